/*
 * Binds the item_button_redirection_big_block layout, exposing a cover ImageView, a title TextView
 * and the ConstraintLayout root. The root is exposed twice: once through getRoot and once through
 * itemCardButtonApartmentsBigBlockView. The inflate overloads build the tree without attaching it,
 * add it to the parent only when asked, then call bind. Only the cover and the title are looked up
 * by ID, so only they can trigger the missing-view error.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ItemButtonRedirectionBigBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemButtonRedirectionBigBlockCover;

  @NonNull
  public final TextView itemButtonRedirectionBigBlockTitle;

  /**
   * The same object that getRoot returns, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final ConstraintLayout itemCardButtonApartmentsBigBlockView;

  private ItemButtonRedirectionBigBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemButtonRedirectionBigBlockCover,
      @NonNull TextView itemButtonRedirectionBigBlockTitle,
      @NonNull ConstraintLayout itemCardButtonApartmentsBigBlockView) {
    this.rootView = rootView;
    this.itemButtonRedirectionBigBlockCover = itemButtonRedirectionBigBlockCover;
    this.itemButtonRedirectionBigBlockTitle = itemButtonRedirectionBigBlockTitle;
    this.itemCardButtonApartmentsBigBlockView = itemCardButtonApartmentsBigBlockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonRedirectionBigBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonRedirectionBigBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit that container.
    // false leaves attaching to the step below.
    View root = inflater.inflate(R.layout.item_button_redirection_big_block, parent, false);
    // A non-null parent is required when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonRedirectionBigBlockBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.itemButtonRedirectionBigBlockCover;
      ImageView itemButtonRedirectionBigBlockCover = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonRedirectionBigBlockCover == null) {
        break missingId;
      }

      id = R.id.itemButtonRedirectionBigBlockTitle;
      TextView itemButtonRedirectionBigBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonRedirectionBigBlockTitle == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast instead of an ID lookup, so it needs no null
      // check and can never cause the missing-ID error. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout itemCardButtonApartmentsBigBlockView = (ConstraintLayout) rootView;

      return new ItemButtonRedirectionBigBlockBinding((ConstraintLayout) rootView,
          itemButtonRedirectionBigBlockCover, itemButtonRedirectionBigBlockTitle,
          itemCardButtonApartmentsBigBlockView);
    }
    // id still holds the ID of the failed lookup, either the cover or the title, and
    // getResourceName turns it into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
