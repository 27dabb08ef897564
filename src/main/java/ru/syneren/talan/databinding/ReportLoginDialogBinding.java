/*
 * Wraps the report_login_dialog layout: a FrameLayout root holding a ScrollView, title,
 * description and button TextViews, an ImageButton, and custom input views for name, phone, city,
 * comment and the user agreement. inflate builds the tree from the layout and passes it to bind.
 * bind checks all ten children by id in a fixed order and stops at the first one that is missing.
 * The private constructor only receives views that bind has already found, so each public field of
 * a returned binding refers to a found child. Callers read the fields directly; the class holds no
 * other state.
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
import ru.syneren.talan.view.UserAgreementNativeMy;
import ru.syneren.talan.view.login.ValidatableNotEditableWithArrow;
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit;
import ru.syneren.talan.view.validatable_view.ext.ValidatablePhoneInput;

public final class ReportLoginDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field maps to the id complex_subscription_scroll, as seen in bind, unlike the other
   * fields, whose ids match their names.
   */
  @NonNull
  public final ScrollView complexSubscriptionScroll;

  @NonNull
  public final TextView reportLoginDialogButton;

  @NonNull
  public final ValidatableNotEditableWithArrow reportLoginDialogCity;

  @NonNull
  public final ValidatableEdit reportLoginDialogComment;

  @NonNull
  public final TextView reportLoginDialogDescription;

  @NonNull
  public final ImageButton reportLoginDialogIcon;

  @NonNull
  public final ValidatableEdit reportLoginDialogName;

  @NonNull
  public final ValidatablePhoneInput reportLoginDialogPhone;

  @NonNull
  public final TextView reportLoginDialogTitle;

  @NonNull
  public final UserAgreementNativeMy reportLoginDialogUserAgreement;

  /**
   * The argument order matches the field declarations and the lookup order in bind. Swapping two
   * views of the same type, such as the name and comment ValidatableEdit fields, would still
   * compile but bind each to the wrong child.
   */
  private ReportLoginDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView complexSubscriptionScroll, @NonNull TextView reportLoginDialogButton,
      @NonNull ValidatableNotEditableWithArrow reportLoginDialogCity,
      @NonNull ValidatableEdit reportLoginDialogComment,
      @NonNull TextView reportLoginDialogDescription, @NonNull ImageButton reportLoginDialogIcon,
      @NonNull ValidatableEdit reportLoginDialogName,
      @NonNull ValidatablePhoneInput reportLoginDialogPhone,
      @NonNull TextView reportLoginDialogTitle,
      @NonNull UserAgreementNativeMy reportLoginDialogUserAgreement) {
    this.rootView = rootView;
    this.complexSubscriptionScroll = complexSubscriptionScroll;
    this.reportLoginDialogButton = reportLoginDialogButton;
    this.reportLoginDialogCity = reportLoginDialogCity;
    this.reportLoginDialogComment = reportLoginDialogComment;
    this.reportLoginDialogDescription = reportLoginDialogDescription;
    this.reportLoginDialogIcon = reportLoginDialogIcon;
    this.reportLoginDialogName = reportLoginDialogName;
    this.reportLoginDialogPhone = reportLoginDialogPhone;
    this.reportLoginDialogTitle = reportLoginDialogTitle;
    this.reportLoginDialogUserAgreement = reportLoginDialogUserAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. Attaching is done below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.report_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLoginDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ten lookups run in the order the fields are declared, so when several views are missing,
    // only the earliest one is reported, starting with complex_subscription_scroll.
    missingId: {
      id = R.id.complex_subscription_scroll;
      ScrollView complexSubscriptionScroll = ViewBindings.findChildViewById(rootView, id);
      if (complexSubscriptionScroll == null) {
        break missingId;
      }

      id = R.id.reportLoginDialogButton;
      TextView reportLoginDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (reportLoginDialogButton == null) {
        break missingId;
      }

      id = R.id.reportLoginDialogCity;
      // The generic lookup returns the child as the declared type. A child with this id but of
      // another class would fail at this assignment with a ClassCastException rather than reach
      // the null check.
      ValidatableNotEditableWithArrow reportLoginDialogCity = ViewBindings.findChildViewById(rootView, id);
      if (reportLoginDialogCity == null) {
        break missingId;
      }

      id = R.id.reportLoginDialogComment;
      ValidatableEdit reportLoginDialogComment = ViewBindings.findChildViewById(rootView, id);
      if (reportLoginDialogComment == null) {
        break missingId;
      }

      id = R.id.reportLoginDialogDescription;
      TextView reportLoginDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (reportLoginDialogDescription == null) {
        break missingId;
      }

      id = R.id.reportLoginDialogIcon;
      ImageButton reportLoginDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportLoginDialogIcon == null) {
        break missingId;
      }

      id = R.id.reportLoginDialogName;
      // This has the same ValidatableEdit type as the comment field, so only the id tells the two
      // apart.
      ValidatableEdit reportLoginDialogName = ViewBindings.findChildViewById(rootView, id);
      if (reportLoginDialogName == null) {
        break missingId;
      }

      id = R.id.reportLoginDialogPhone;
      ValidatablePhoneInput reportLoginDialogPhone = ViewBindings.findChildViewById(rootView, id);
      if (reportLoginDialogPhone == null) {
        break missingId;
      }

      id = R.id.reportLoginDialogTitle;
      TextView reportLoginDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportLoginDialogTitle == null) {
        break missingId;
      }

      id = R.id.reportLoginDialogUserAgreement;
      // This is the last lookup. Once it passes, all ten views are known to be non-null, and the
      // constructor call below cannot receive a missing view.
      UserAgreementNativeMy reportLoginDialogUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (reportLoginDialogUserAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the rootView field and
      // the return type of getRoot.
      return new ReportLoginDialogBinding((FrameLayout) rootView, complexSubscriptionScroll,
          reportLoginDialogButton, reportLoginDialogCity, reportLoginDialogComment,
          reportLoginDialogDescription, reportLoginDialogIcon, reportLoginDialogName,
          reportLoginDialogPhone, reportLoginDialogTitle, reportLoginDialogUserAgreement);
    }
    // For example, if only the phone input is absent, the seven earlier lookups succeed and the
    // break at reportLoginDialogPhone leaves id set to R.id.reportLoginDialogPhone. The message
    // then ends with its resource name, and the remaining two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
