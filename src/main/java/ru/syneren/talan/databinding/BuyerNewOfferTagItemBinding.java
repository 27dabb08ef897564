/*
 * Binds the buyer_new_offer_tag_item layout, a FrameLayout root holding a SimpleDraweeView image
 * and a TextView label, to typed fields. inflate builds the tree and hands its root to bind, which
 * finds both children by id and throws a NullPointerException naming the first one missing.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

/**
 * Only bind creates instances, so both fields refer to views found in the tree it was given.
 */
public final class BuyerNewOfferTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView buyerNewOfferTagImage;

  @NonNull
  public final TextView buyerNewOfferTagLabel;

  private BuyerNewOfferTagItemBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView buyerNewOfferTagImage, @NonNull TextView buyerNewOfferTagLabel) {
    this.rootView = rootView;
    this.buyerNewOfferTagImage = buyerNewOfferTagImage;
    this.buyerNewOfferTagLabel = buyerNewOfferTagLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerNewOfferTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerNewOfferTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root is returned; passing attachToParent as
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.buyer_new_offer_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerNewOfferTagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The image is looked up before the label, so if both are absent the message names
    // buyer_new_offer_tag_image.
    missingId: {
      id = R.id.buyer_new_offer_tag_image;
      SimpleDraweeView buyerNewOfferTagImage = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferTagImage == null) {
        break missingId;
      }

      id = R.id.buyer_new_offer_tag_label;
      TextView buyerNewOfferTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferTagLabel == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new BuyerNewOfferTagItemBinding((FrameLayout) rootView, buyerNewOfferTagImage,
          buyerNewOfferTagLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
