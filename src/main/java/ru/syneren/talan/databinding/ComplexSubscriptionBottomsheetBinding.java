/*
 * Binds the views of the complex_subscription_bottomsheet layout, whose root is a FrameLayout, to
 * typed fields. Both inflate methods end in bind, and a caller that already has an inflated view
 * can call bind directly. bind looks up eight child views by ID in a fixed order and builds the
 * binding only when every one is found. Otherwise it turns the first missing ID into its resource
 * name and throws a NullPointerException. After construction the fields never change, so each
 * holds the same view instance for the life of the binding.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.validatable_view.ValidatableEditNative;
import ru.syneren.talan.view.validatable_view.ValidatableEmailNative;
import ru.syneren.talan.view.validatable_view.ValidatablePhoneInputNative;
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement;

public final class ComplexSubscriptionBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyerResidentialComplexSubscribeButton;

  @NonNull
  public final ImageButton complexSubscriptionClose;

  @NonNull
  public final ValidatableEmailNative complexSubscriptionEmail;

  @NonNull
  public final TextView complexSubscriptionList1;

  @NonNull
  public final ValidatableEditNative complexSubscriptionName;

  @NonNull
  public final ValidatablePhoneInputNative complexSubscriptionPhone;

  @NonNull
  public final ScrollView complexSubscriptionScroll;

  @NonNull
  public final ValidatableUserAgreement complexSubscriptionUserAgreement;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null before calling this.
   */
  private ComplexSubscriptionBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buyerResidentialComplexSubscribeButton,
      @NonNull ImageButton complexSubscriptionClose,
      @NonNull ValidatableEmailNative complexSubscriptionEmail,
      @NonNull TextView complexSubscriptionList1,
      @NonNull ValidatableEditNative complexSubscriptionName,
      @NonNull ValidatablePhoneInputNative complexSubscriptionPhone,
      @NonNull ScrollView complexSubscriptionScroll,
      @NonNull ValidatableUserAgreement complexSubscriptionUserAgreement) {
    this.rootView = rootView;
    this.buyerResidentialComplexSubscribeButton = buyerResidentialComplexSubscribeButton;
    this.complexSubscriptionClose = complexSubscriptionClose;
    this.complexSubscriptionEmail = complexSubscriptionEmail;
    this.complexSubscriptionList1 = complexSubscriptionList1;
    this.complexSubscriptionName = complexSubscriptionName;
    this.complexSubscriptionPhone = complexSubscriptionPhone;
    this.complexSubscriptionScroll = complexSubscriptionScroll;
    this.complexSubscriptionUserAgreement = complexSubscriptionUserAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexSubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexSubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params for
    // the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.complex_subscription_bottomsheet, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexSubscriptionBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported.
    // For example, if both complex_subscription_email and complex_subscription_phone are absent,
    // the exception names the email ID.
    missingId: {
      id = R.id.buyerResidentialComplexSubscribeButton;
      TextView buyerResidentialComplexSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexSubscribeButton == null) {
        break missingId;
      }

      id = R.id.complex_subscription_close;
      ImageButton complexSubscriptionClose = ViewBindings.findChildViewById(rootView, id);
      if (complexSubscriptionClose == null) {
        break missingId;
      }

      id = R.id.complex_subscription_email;
      ValidatableEmailNative complexSubscriptionEmail = ViewBindings.findChildViewById(rootView, id);
      if (complexSubscriptionEmail == null) {
        break missingId;
      }

      id = R.id.complex_subscription_list1;
      TextView complexSubscriptionList1 = ViewBindings.findChildViewById(rootView, id);
      if (complexSubscriptionList1 == null) {
        break missingId;
      }

      id = R.id.complex_subscription_name;
      ValidatableEditNative complexSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (complexSubscriptionName == null) {
        break missingId;
      }

      id = R.id.complex_subscription_phone;
      ValidatablePhoneInputNative complexSubscriptionPhone = ViewBindings.findChildViewById(rootView, id);
      if (complexSubscriptionPhone == null) {
        break missingId;
      }

      id = R.id.complex_subscription_scroll;
      ScrollView complexSubscriptionScroll = ViewBindings.findChildViewById(rootView, id);
      if (complexSubscriptionScroll == null) {
        break missingId;
      }

      id = R.id.complex_subscription_user_agreement;
      ValidatableUserAgreement complexSubscriptionUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (complexSubscriptionUserAgreement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, even when all eight
      // children were found.
      return new ComplexSubscriptionBottomsheetBinding((FrameLayout) rootView,
          buyerResidentialComplexSubscribeButton, complexSubscriptionClose,
          complexSubscriptionEmail, complexSubscriptionList1, complexSubscriptionName,
          complexSubscriptionPhone, complexSubscriptionScroll, complexSubscriptionUserAgreement);
    }
    // id still holds the ID of the failed lookup, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
