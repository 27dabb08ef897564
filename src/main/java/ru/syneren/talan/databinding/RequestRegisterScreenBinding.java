/*
 * Binds the views of the request_register_screen layout to typed public fields, so callers reach
 * each view without repeated lookups. Both inflate overloads inflate the layout unattached, add it
 * to the parent only when asked, and pass the root to bind. bind looks up eighteen required child
 * IDs in a fixed order. It either builds an instance holding all of them or throws a
 * NullPointerException naming the first ID it could not find. The private constructor only stores
 * references, so every instance comes from bind with every field non-null.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.syneren.talan.R;
import ru.syneren.talan.view.FixedNestedScrollView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.UserAgreementNativeMy;
import ru.syneren.talan.view.login.ValidatableDateView;
import ru.syneren.talan.view.login.ValidatableNotEditableWithArrow;
import ru.syneren.talan.view.login.ValidatablePhoneInputLogin;
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit;
import ru.syneren.talan.view.validatable_view.ext.ValidatableEmail;

public final class RequestRegisterScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind fills it by
   * casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout requestRegisterScreen;

  @NonNull
  public final ValidatableNotEditableWithArrow requestRegisterScreenAgency;

  @NonNull
  public final ValidatableEdit requestRegisterScreenCity;

  @NonNull
  public final ValidatableDateView requestRegisterScreenDateOfBirth;

  @NonNull
  public final ValidatableEmail requestRegisterScreenEmail;

  @NonNull
  public final ValidatableEdit requestRegisterScreenFirstName;

  @NonNull
  public final ValidatableEdit requestRegisterScreenINN;

  @NonNull
  public final TextView requestRegisterScreenInfoBlock;

  @NonNull
  public final ValidatableEdit requestRegisterScreenLastName;

  @NonNull
  public final LoadingIndicatorViewNative requestRegisterScreenLoading;

  @NonNull
  public final ValidatableEdit requestRegisterScreenMiddleName;

  @NonNull
  public final ValidatablePhoneInputLogin requestRegisterScreenPhone;

  @NonNull
  public final FixedNestedScrollView requestRegisterScreenScroll;

  @NonNull
  public final TextView requestRegisterScreenSendRequest;

  @NonNull
  public final TabLayout requestRegisterScreenTabLayout;

  @NonNull
  public final Toolbar requestRegisterScreenToolbar;

  @NonNull
  public final TextView requestRegisterScreenToolbarTitle;

  @NonNull
  public final UserAgreementNativeMy requestRegisterScreenUserAgreement;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself stores the references without any check.
   */
  private RequestRegisterScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout requestRegisterScreen,
      @NonNull ValidatableNotEditableWithArrow requestRegisterScreenAgency,
      @NonNull ValidatableEdit requestRegisterScreenCity,
      @NonNull ValidatableDateView requestRegisterScreenDateOfBirth,
      @NonNull ValidatableEmail requestRegisterScreenEmail,
      @NonNull ValidatableEdit requestRegisterScreenFirstName,
      @NonNull ValidatableEdit requestRegisterScreenINN,
      @NonNull TextView requestRegisterScreenInfoBlock,
      @NonNull ValidatableEdit requestRegisterScreenLastName,
      @NonNull LoadingIndicatorViewNative requestRegisterScreenLoading,
      @NonNull ValidatableEdit requestRegisterScreenMiddleName,
      @NonNull ValidatablePhoneInputLogin requestRegisterScreenPhone,
      @NonNull FixedNestedScrollView requestRegisterScreenScroll,
      @NonNull TextView requestRegisterScreenSendRequest,
      @NonNull TabLayout requestRegisterScreenTabLayout, @NonNull Toolbar requestRegisterScreenToolbar,
      @NonNull TextView requestRegisterScreenToolbarTitle,
      @NonNull UserAgreementNativeMy requestRegisterScreenUserAgreement) {
    this.rootView = rootView;
    this.requestRegisterScreen = requestRegisterScreen;
    this.requestRegisterScreenAgency = requestRegisterScreenAgency;
    this.requestRegisterScreenCity = requestRegisterScreenCity;
    this.requestRegisterScreenDateOfBirth = requestRegisterScreenDateOfBirth;
    this.requestRegisterScreenEmail = requestRegisterScreenEmail;
    this.requestRegisterScreenFirstName = requestRegisterScreenFirstName;
    this.requestRegisterScreenINN = requestRegisterScreenINN;
    this.requestRegisterScreenInfoBlock = requestRegisterScreenInfoBlock;
    this.requestRegisterScreenLastName = requestRegisterScreenLastName;
    this.requestRegisterScreenLoading = requestRegisterScreenLoading;
    this.requestRegisterScreenMiddleName = requestRegisterScreenMiddleName;
    this.requestRegisterScreenPhone = requestRegisterScreenPhone;
    this.requestRegisterScreenScroll = requestRegisterScreenScroll;
    this.requestRegisterScreenSendRequest = requestRegisterScreenSendRequest;
    this.requestRegisterScreenTabLayout = requestRegisterScreenTabLayout;
    this.requestRegisterScreenToolbar = requestRegisterScreenToolbar;
    this.requestRegisterScreenToolbarTitle = requestRegisterScreenToolbarTitle;
    this.requestRegisterScreenUserAgreement = requestRegisterScreenUserAgreement;
  }

  /**
   * Returns the exact view that was passed to bind, typed as ConstraintLayout, which is the view
   * to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's XML layout parameters
   * against, and nothing is attached.
   */
  @NonNull
  public static RequestRegisterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the
    // three-argument overload never runs for this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestRegisterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets parent still supply layout parameters for the
    // root while attachment follows the caller's flag alone.
    View root = inflater.inflate(R.layout.request_register_screen, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is attached before bind looks anything up.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root itself, so its lookups search the fresh hierarchy whether or
    // not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries the expected IDs, not only one produced by inflate in
   * this class.
   */
  @NonNull
  public static RequestRegisterScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a lookup returns null the break leaves id
    // holding that view's ID for the error message below. Lookups run in declaration order, so
    // only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.requestRegisterScreen;
      // findChildViewById is generic and returns null for an absent ID. A view that has this ID
      // but another class fails the implicit cast with ClassCastException instead of reaching the
      // null check.
      LinearLayout requestRegisterScreen = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreen == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenAgency;
      ValidatableNotEditableWithArrow requestRegisterScreenAgency = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenAgency == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenCity;
      ValidatableEdit requestRegisterScreenCity = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenCity == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenDateOfBirth;
      ValidatableDateView requestRegisterScreenDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenDateOfBirth == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenEmail;
      ValidatableEmail requestRegisterScreenEmail = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenEmail == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenFirstName;
      ValidatableEdit requestRegisterScreenFirstName = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenFirstName == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenINN;
      ValidatableEdit requestRegisterScreenINN = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenINN == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenInfoBlock;
      TextView requestRegisterScreenInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenInfoBlock == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenLastName;
      ValidatableEdit requestRegisterScreenLastName = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenLastName == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenLoading;
      LoadingIndicatorViewNative requestRegisterScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenLoading == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenMiddleName;
      ValidatableEdit requestRegisterScreenMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenMiddleName == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenPhone;
      ValidatablePhoneInputLogin requestRegisterScreenPhone = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenPhone == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenScroll;
      FixedNestedScrollView requestRegisterScreenScroll = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenScroll == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenSendRequest;
      TextView requestRegisterScreenSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenSendRequest == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenTabLayout;
      TabLayout requestRegisterScreenTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenTabLayout == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenToolbar;
      Toolbar requestRegisterScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenToolbar == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenToolbarTitle;
      TextView requestRegisterScreenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenToolbarTitle == null) {
        break missingId;
      }

      id = R.id.requestRegisterScreenUserAgreement;
      UserAgreementNativeMy requestRegisterScreenUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterScreenUserAgreement == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new RequestRegisterScreenBinding((ConstraintLayout) rootView, requestRegisterScreen,
          requestRegisterScreenAgency, requestRegisterScreenCity, requestRegisterScreenDateOfBirth,
          requestRegisterScreenEmail, requestRegisterScreenFirstName, requestRegisterScreenINN,
          requestRegisterScreenInfoBlock, requestRegisterScreenLastName, requestRegisterScreenLoading,
          requestRegisterScreenMiddleName, requestRegisterScreenPhone, requestRegisterScreenScroll,
          requestRegisterScreenSendRequest, requestRegisterScreenTabLayout,
          requestRegisterScreenToolbar, requestRegisterScreenToolbarTitle,
          requestRegisterScreenUserAgreement);
    }
    // getResourceName yields package:type/entry, for example
    // "ru.syneren.talan:id/requestRegisterScreenCity" when the city field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported by throwing rather than by returning null, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
