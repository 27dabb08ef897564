/*
 * Maps the popup_two_views layout to its LinearLayout root plus twelve typed, non-null child
 * views. These are an image, an award view, a reserve button, a close icon, a LinearLayout under
 * the discount_constraint ID, and text views for apartment, complex, description, title and three
 * prices. The inflate overloads inflate the layout and hand the root to bind. bind resolves every
 * view by ID, stops at the first one it cannot find, and otherwise builds the binding through the
 * private constructor. Because every field is final and checked non-null, callers can use any of
 * them without null checks.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;
import ru.syneren.talan.view.buyer_new_offer.AwardItemView;

/**
 * Binding for popup_two_views, shown after an offer was viewed twice.
 */
public final class PopupTwoViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under two_view_popup_apartment_image, the only ID here that starts with two_view rather
   * than two_views. That spelling is also why it sorts, and is looked up, first in bind.
   */
  @NonNull
  public final SimpleDraweeView twoViewPopupApartmentImage;

  @NonNull
  public final TextView twoViewsPopupApartment;

  /**
   * Typed as the app's AwardItemView. A view of another class under two_views_popup_award makes
   * bind fail with ClassCastException instead of the missing-ID exception.
   */
  @NonNull
  public final AwardItemView twoViewsPopupAward;

  @NonNull
  public final Button twoViewsPopupBtnReserve;

  @NonNull
  public final ImageView twoViewsPopupClose;

  @NonNull
  public final TextView twoViewsPopupComplex;

  @NonNull
  public final TextView twoViewsPopupDescription;

  /**
   * Typed as LinearLayout, so the layout must declare the view under
   * two_views_popup_discount_constraint as a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout twoViewsPopupDiscountConstraint;

  /**
   * One of three separate price text views, with twoViewsPopupDiscountRealPrice and
   * twoViewsPopupPrice. bind requires all three to exist in the layout.
   */
  @NonNull
  public final TextView twoViewsPopupDiscountPrice;

  @NonNull
  public final TextView twoViewsPopupDiscountRealPrice;

  @NonNull
  public final TextView twoViewsPopupPrice;

  @NonNull
  public final TextView twoViewsPopupTitle;

  /**
   * Called only from bind, after each of the twelve child arguments has been checked for null.
   */
  private PopupTwoViewsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView twoViewPopupApartmentImage,
      @NonNull TextView twoViewsPopupApartment, @NonNull AwardItemView twoViewsPopupAward,
      @NonNull Button twoViewsPopupBtnReserve, @NonNull ImageView twoViewsPopupClose,
      @NonNull TextView twoViewsPopupComplex, @NonNull TextView twoViewsPopupDescription,
      @NonNull LinearLayout twoViewsPopupDiscountConstraint,
      @NonNull TextView twoViewsPopupDiscountPrice,
      @NonNull TextView twoViewsPopupDiscountRealPrice, @NonNull TextView twoViewsPopupPrice,
      @NonNull TextView twoViewsPopupTitle) {
    this.rootView = rootView;
    this.twoViewPopupApartmentImage = twoViewPopupApartmentImage;
    this.twoViewsPopupApartment = twoViewsPopupApartment;
    this.twoViewsPopupAward = twoViewsPopupAward;
    this.twoViewsPopupBtnReserve = twoViewsPopupBtnReserve;
    this.twoViewsPopupClose = twoViewsPopupClose;
    this.twoViewsPopupComplex = twoViewsPopupComplex;
    this.twoViewsPopupDescription = twoViewsPopupDescription;
    this.twoViewsPopupDiscountConstraint = twoViewsPopupDiscountConstraint;
    this.twoViewsPopupDiscountPrice = twoViewsPopupDiscountPrice;
    this.twoViewsPopupDiscountRealPrice = twoViewsPopupDiscountRealPrice;
    this.twoViewsPopupPrice = twoViewsPopupPrice;
    this.twoViewsPopupTitle = twoViewsPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTwoViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach request, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTwoViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. The root is added below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_two_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTwoViewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Twelve lookups in alphabetical ID order. Example: if both two_views_popup_close and
    // two_views_popup_price are missing, the first four lookups succeed, the fifth breaks out, and
    // only two_views_popup_close is reported.
    missingId: {
      id = R.id.two_view_popup_apartment_image;
      SimpleDraweeView twoViewPopupApartmentImage = ViewBindings.findChildViewById(rootView, id);
      if (twoViewPopupApartmentImage == null) {
        break missingId;
      }

      id = R.id.two_views_popup_apartment;
      TextView twoViewsPopupApartment = ViewBindings.findChildViewById(rootView, id);
      if (twoViewsPopupApartment == null) {
        break missingId;
      }

      id = R.id.two_views_popup_award;
      AwardItemView twoViewsPopupAward = ViewBindings.findChildViewById(rootView, id);
      if (twoViewsPopupAward == null) {
        break missingId;
      }

      id = R.id.two_views_popup_btn_reserve;
      Button twoViewsPopupBtnReserve = ViewBindings.findChildViewById(rootView, id);
      if (twoViewsPopupBtnReserve == null) {
        break missingId;
      }

      id = R.id.two_views_popup_close;
      ImageView twoViewsPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (twoViewsPopupClose == null) {
        break missingId;
      }

      id = R.id.two_views_popup_complex;
      TextView twoViewsPopupComplex = ViewBindings.findChildViewById(rootView, id);
      if (twoViewsPopupComplex == null) {
        break missingId;
      }

      id = R.id.two_views_popup_description;
      TextView twoViewsPopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (twoViewsPopupDescription == null) {
        break missingId;
      }

      id = R.id.two_views_popup_discount_constraint;
      LinearLayout twoViewsPopupDiscountConstraint = ViewBindings.findChildViewById(rootView, id);
      if (twoViewsPopupDiscountConstraint == null) {
        break missingId;
      }

      id = R.id.two_views_popup_discount_price;
      TextView twoViewsPopupDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (twoViewsPopupDiscountPrice == null) {
        break missingId;
      }

      id = R.id.two_views_popup_discount_real_price;
      TextView twoViewsPopupDiscountRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (twoViewsPopupDiscountRealPrice == null) {
        break missingId;
      }

      id = R.id.two_views_popup_price;
      TextView twoViewsPopupPrice = ViewBindings.findChildViewById(rootView, id);
      if (twoViewsPopupPrice == null) {
        break missingId;
      }

      id = R.id.two_views_popup_title;
      TextView twoViewsPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoViewsPopupTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new PopupTwoViewsBinding((LinearLayout) rootView, twoViewPopupApartmentImage,
          twoViewsPopupApartment, twoViewsPopupAward, twoViewsPopupBtnReserve, twoViewsPopupClose,
          twoViewsPopupComplex, twoViewsPopupDescription, twoViewsPopupDiscountConstraint,
          twoViewsPopupDiscountPrice, twoViewsPopupDiscountRealPrice, twoViewsPopupPrice,
          twoViewsPopupTitle);
    }
    // id is the ID whose lookup failed, and the message carries its full resource name. Code that
    // wants to catch a missing view has to catch NullPointerException, the type thrown here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
