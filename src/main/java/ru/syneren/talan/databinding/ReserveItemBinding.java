/*
 * Holds typed references to the five views of the reserve_item layout. inflate creates the layout
 * and passes its root to bind, and bind checks each required child by id before calling the
 * private constructor. The fields are final, so each binding belongs to exactly one inflated item
 * view.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

public final class ReserveItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton appBarToolbarBtnFavorite;

  @NonNull
  public final TextView reserveItemDescription;

  /**
   * SimpleDraweeView comes from Fresco's drawee package. bind requires the layout to declare a
   * compatible class under reserve_item_picture.
   */
  @NonNull
  public final SimpleDraweeView reserveItemPicture;

  @NonNull
  public final TextView reserveItemPrice;

  @NonNull
  public final TextView reserveItemShop;

  private ReserveItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton appBarToolbarBtnFavorite,
      @NonNull TextView reserveItemDescription, @NonNull SimpleDraweeView reserveItemPicture,
      @NonNull TextView reserveItemPrice, @NonNull TextView reserveItemShop) {
    this.rootView = rootView;
    this.appBarToolbarBtnFavorite = appBarToolbarBtnFavorite;
    this.reserveItemDescription = reserveItemDescription;
    this.reserveItemPicture = reserveItemPicture;
    this.reserveItemPrice = reserveItemPrice;
    this.reserveItemShop = reserveItemShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item's own root. A given parent still
    // supplies layout params, and the root is only added to it when attachToParent is true.
    View root = inflater.inflate(R.layout.reserve_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order. The first absent id breaks out of the block and is reported
    // below.
    missingId: {
      // This id is camelCase, while the other four use snake_case resource names such as
      // reserve_item_description. Each field is looked up by its own exact id, so renaming an id
      // in the layout means changing the matching R.id here.
      id = R.id.appBarToolbarBtnFavorite;
      ImageButton appBarToolbarBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarBtnFavorite == null) {
        break missingId;
      }

      id = R.id.reserve_item_description;
      TextView reserveItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemDescription == null) {
        break missingId;
      }

      id = R.id.reserve_item_picture;
      SimpleDraweeView reserveItemPicture = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemPicture == null) {
        break missingId;
      }

      id = R.id.reserve_item_price;
      TextView reserveItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemPrice == null) {
        break missingId;
      }

      id = R.id.reserve_item_shop;
      TextView reserveItemShop = ViewBindings.findChildViewById(rootView, id);
      if (reserveItemShop == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a layout whose root is another class throws
      // ClassCastException here rather than the missing-view error.
      return new ReserveItemBinding((ConstraintLayout) rootView, appBarToolbarBtnFavorite,
          reserveItemDescription, reserveItemPicture, reserveItemPrice, reserveItemShop);
    }
    // id still holds the value of the failed lookup, and it is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
