/*
 * Holds typed references to every view of the invest_request_screen layout, so callers reach the
 * input fields, user agreement, loading indicator, toolbar, scroll view and submit text without
 * their own lookups. An instance comes from one of the inflate methods, which inflate the layout
 * and hand its root to bind, or from calling bind directly on a view that is already inflated.
 * bind looks up each child by id and stops at the first one that is missing by throwing. The
 * private constructor is only reached once every lookup has returned a view, so a finished binding
 * never holds a null reference. It keeps no other state.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.validatable_view.ValidatableEditNative;
import ru.syneren.talan.view.validatable_view.ValidatablePhoneInputNative;
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement;

public final class InvestRequestScreenBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to LinearLayout there, and is what getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ValidatableEditNative investRequestLastname;

  @NonNull
  public final LoadingIndicatorViewNative investRequestLoading;

  @NonNull
  public final ValidatableEditNative investRequestMiddlename;

  @NonNull
  public final ValidatableEditNative investRequestName;

  @NonNull
  public final ValidatablePhoneInputNative investRequestPhone;

  @NonNull
  public final ValidatableEditNative investRequestRealtorAgency;

  @NonNull
  public final ValidatableEditNative investRequestRealtorLastname;

  @NonNull
  public final ValidatableEditNative investRequestRealtorName;

  @NonNull
  public final ScrollView investRequestScrollview;

  @NonNull
  public final Toolbar investRequestToolbar;

  @NonNull
  public final ValidatableUserAgreement investRequestUserAgreement;

  @NonNull
  public final TextView sendSupportRequestSubmit;

  /**
   * Private, so bind is the only caller, and bind calls it only after all twelve lookups
   * succeeded.
   */
  private InvestRequestScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ValidatableEditNative investRequestLastname,
      @NonNull LoadingIndicatorViewNative investRequestLoading,
      @NonNull ValidatableEditNative investRequestMiddlename,
      @NonNull ValidatableEditNative investRequestName,
      @NonNull ValidatablePhoneInputNative investRequestPhone,
      @NonNull ValidatableEditNative investRequestRealtorAgency,
      @NonNull ValidatableEditNative investRequestRealtorLastname,
      @NonNull ValidatableEditNative investRequestRealtorName,
      @NonNull ScrollView investRequestScrollview, @NonNull Toolbar investRequestToolbar,
      @NonNull ValidatableUserAgreement investRequestUserAgreement,
      @NonNull TextView sendSupportRequestSubmit) {
    this.rootView = rootView;
    this.investRequestLastname = investRequestLastname;
    this.investRequestLoading = investRequestLoading;
    this.investRequestMiddlename = investRequestMiddlename;
    this.investRequestName = investRequestName;
    this.investRequestPhone = investRequestPhone;
    this.investRequestRealtorAgency = investRequestRealtorAgency;
    this.investRequestRealtorLastname = investRequestRealtorLastname;
    this.investRequestRealtorName = investRequestRealtorName;
    this.investRequestScrollview = investRequestScrollview;
    this.investRequestToolbar = investRequestToolbar;
    this.investRequestUserAgreement = investRequestUserAgreement;
    this.sendSupportRequestSubmit = sendSupportRequestSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static InvestRequestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestRequestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent; bind has to search beneath that root.
    View root = inflater.inflate(R.layout.invest_request_screen, parent, false);
    // Attaching is done here instead, with addView, so passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and reports only the first one that is missing; if both the
   * phone input and the toolbar are absent, the exception names invest_request_phone, because that
   * lookup runs first.
   */
  @NonNull
  public static InvestRequestScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.invest_request_lastname;
      // findChildViewById returns the view with this id cast to the declared type, or null when
      // none is found; a view that has the id but a different class fails this assignment with
      // ClassCastException instead.
      ValidatableEditNative investRequestLastname = ViewBindings.findChildViewById(rootView, id);
      if (investRequestLastname == null) {
        break missingId;
      }

      id = R.id.invest_request_loading;
      LoadingIndicatorViewNative investRequestLoading = ViewBindings.findChildViewById(rootView, id);
      if (investRequestLoading == null) {
        break missingId;
      }

      id = R.id.invest_request_middlename;
      ValidatableEditNative investRequestMiddlename = ViewBindings.findChildViewById(rootView, id);
      if (investRequestMiddlename == null) {
        break missingId;
      }

      id = R.id.invest_request_name;
      ValidatableEditNative investRequestName = ViewBindings.findChildViewById(rootView, id);
      if (investRequestName == null) {
        break missingId;
      }

      id = R.id.invest_request_phone;
      ValidatablePhoneInputNative investRequestPhone = ViewBindings.findChildViewById(rootView, id);
      if (investRequestPhone == null) {
        break missingId;
      }

      id = R.id.invest_request_realtor_agency;
      ValidatableEditNative investRequestRealtorAgency = ViewBindings.findChildViewById(rootView, id);
      if (investRequestRealtorAgency == null) {
        break missingId;
      }

      id = R.id.invest_request_realtor_lastname;
      ValidatableEditNative investRequestRealtorLastname = ViewBindings.findChildViewById(rootView, id);
      if (investRequestRealtorLastname == null) {
        break missingId;
      }

      id = R.id.invest_request_realtor_name;
      ValidatableEditNative investRequestRealtorName = ViewBindings.findChildViewById(rootView, id);
      if (investRequestRealtorName == null) {
        break missingId;
      }

      id = R.id.invest_request_scrollview;
      ScrollView investRequestScrollview = ViewBindings.findChildViewById(rootView, id);
      if (investRequestScrollview == null) {
        break missingId;
      }

      id = R.id.invest_request_toolbar;
      Toolbar investRequestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (investRequestToolbar == null) {
        break missingId;
      }

      id = R.id.investRequestUserAgreement;
      ValidatableUserAgreement investRequestUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (investRequestUserAgreement == null) {
        break missingId;
      }

      id = R.id.sendSupportRequestSubmit;
      TextView sendSupportRequestSubmit = ViewBindings.findChildViewById(rootView, id);
      if (sendSupportRequestSubmit == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type fails
      // here even when every child was found.
      return new InvestRequestScreenBinding((LinearLayout) rootView, investRequestLastname,
          investRequestLoading, investRequestMiddlename, investRequestName, investRequestPhone,
          investRequestRealtorAgency, investRequestRealtorLastname, investRequestRealtorName,
          investRequestScrollview, investRequestToolbar, investRequestUserAgreement,
          sendSupportRequestSubmit);
    }
    // getResourceName turns the int id left over from the last assignment into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
