/*
 * Inflates the reserve_send_ddu_bottomsheet layout and binds its FrameLayout root and nine child
 * views to typed final fields; several of those views are app-specific input, loader and scroll
 * classes. The inflate overloads build the view tree and hand it to bind. bind searches for each
 * child by id, then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Callers therefore never receive a
 * binding with a missing child.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.FixedNestedScrollView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.validatable_view.ValidatableEditNative;
import ru.syneren.talan.view.validatable_view.ValidatablePhoneInputNative;
import ru.syneren.talan.view.validatable_view.ValidatableUserAgreement;

public final class ReserveSendDduBottomsheetBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to FrameLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView reserveBottomsheetApplyButton;

  @NonNull
  public final ImageButton reserveBottomsheetClose;

  /**
   * This field and the two other ValidatableEditNative fields share one type and differ only by
   * the id that bind used to find each.
   */
  @NonNull
  public final ValidatableEditNative reserveBottomsheetFirstname;

  @NonNull
  public final ValidatableEditNative reserveBottomsheetLastname;

  @NonNull
  public final LoadingIndicatorViewNative reserveBottomsheetLoader;

  @NonNull
  public final ValidatableEditNative reserveBottomsheetMiddlename;

  @NonNull
  public final ValidatablePhoneInputNative reserveBottomsheetPhone;

  @NonNull
  public final FixedNestedScrollView reserveBottomsheetScroll;

  @NonNull
  public final ValidatableUserAgreement reserveBottomsheetUserAgreement;

  private ReserveSendDduBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView reserveBottomsheetApplyButton, @NonNull ImageButton reserveBottomsheetClose,
      @NonNull ValidatableEditNative reserveBottomsheetFirstname,
      @NonNull ValidatableEditNative reserveBottomsheetLastname,
      @NonNull LoadingIndicatorViewNative reserveBottomsheetLoader,
      @NonNull ValidatableEditNative reserveBottomsheetMiddlename,
      @NonNull ValidatablePhoneInputNative reserveBottomsheetPhone,
      @NonNull FixedNestedScrollView reserveBottomsheetScroll,
      @NonNull ValidatableUserAgreement reserveBottomsheetUserAgreement) {
    this.rootView = rootView;
    this.reserveBottomsheetApplyButton = reserveBottomsheetApplyButton;
    this.reserveBottomsheetClose = reserveBottomsheetClose;
    this.reserveBottomsheetFirstname = reserveBottomsheetFirstname;
    this.reserveBottomsheetLastname = reserveBottomsheetLastname;
    this.reserveBottomsheetLoader = reserveBottomsheetLoader;
    this.reserveBottomsheetMiddlename = reserveBottomsheetMiddlename;
    this.reserveBottomsheetPhone = reserveBottomsheetPhone;
    this.reserveBottomsheetScroll = reserveBottomsheetScroll;
    this.reserveBottomsheetUserAgreement = reserveBottomsheetUserAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveSendDduBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveSendDduBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Passing false keeps the inflater returning
    // the inflated root, which is the view bind expects to cast.
    View root = inflater.inflate(R.layout.reserve_send_ddu_bottomsheet, parent, false);
    // A true flag with a null parent fails at addView, so parent is required whenever
    // attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveSendDduBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each null check breaks out of this labeled block and skips the return. Because id lives
    // outside the block, the failing id is still known when control reaches the throw.
    missingId: {
      id = R.id.reserve_bottomsheet_apply_button;
      TextView reserveBottomsheetApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveBottomsheetApplyButton == null) {
        break missingId;
      }

      id = R.id.reserve_bottomsheet_close;
      ImageButton reserveBottomsheetClose = ViewBindings.findChildViewById(rootView, id);
      if (reserveBottomsheetClose == null) {
        break missingId;
      }

      id = R.id.reserve_bottomsheet_firstname;
      ValidatableEditNative reserveBottomsheetFirstname = ViewBindings.findChildViewById(rootView, id);
      if (reserveBottomsheetFirstname == null) {
        break missingId;
      }

      id = R.id.reserve_bottomsheet_lastname;
      ValidatableEditNative reserveBottomsheetLastname = ViewBindings.findChildViewById(rootView, id);
      if (reserveBottomsheetLastname == null) {
        break missingId;
      }

      id = R.id.reserve_bottomsheet_loader;
      LoadingIndicatorViewNative reserveBottomsheetLoader = ViewBindings.findChildViewById(rootView, id);
      if (reserveBottomsheetLoader == null) {
        break missingId;
      }

      id = R.id.reserve_bottomsheet_middlename;
      ValidatableEditNative reserveBottomsheetMiddlename = ViewBindings.findChildViewById(rootView, id);
      if (reserveBottomsheetMiddlename == null) {
        break missingId;
      }

      id = R.id.reserve_bottomsheet_phone;
      ValidatablePhoneInputNative reserveBottomsheetPhone = ViewBindings.findChildViewById(rootView, id);
      if (reserveBottomsheetPhone == null) {
        break missingId;
      }

      id = R.id.reserve_bottomsheet_scroll;
      // If the view at this id is not a FixedNestedScrollView, the assignment from the generic
      // lookup throws ClassCastException instead of breaking out.
      FixedNestedScrollView reserveBottomsheetScroll = ViewBindings.findChildViewById(rootView, id);
      if (reserveBottomsheetScroll == null) {
        break missingId;
      }

      id = R.id.reserve_bottomsheet_user_agreement;
      ValidatableUserAgreement reserveBottomsheetUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (reserveBottomsheetUserAgreement == null) {
        break missingId;
      }

      // Reached only once all nine children were found. The cast requires the root passed to bind
      // to be a FrameLayout.
      return new ReserveSendDduBottomsheetBinding((FrameLayout) rootView, reserveBottomsheetApplyButton,
          reserveBottomsheetClose, reserveBottomsheetFirstname, reserveBottomsheetLastname,
          reserveBottomsheetLoader, reserveBottomsheetMiddlename, reserveBottomsheetPhone,
          reserveBottomsheetScroll, reserveBottomsheetUserAgreement);
    }
    // The message carries the full resource name of the failing id. For example, when only the
    // phone view is missing, the name ends in id/reserve_bottomsheet_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
