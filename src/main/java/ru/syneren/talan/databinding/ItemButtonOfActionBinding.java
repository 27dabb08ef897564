/*
 * Binds the item_button_of_action layout. bind resolves two TextViews, two Fresco SimpleDraweeView
 * image views and a FrameLayout from the root's descendants and wraps them with the
 * ConstraintLayout root. The inflate overloads build the tree without attaching it, add it to the
 * parent only on request, then call bind. Any child that cannot be found stops binding with an
 * exception naming that child's ID.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

public final class ItemButtonOfActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemButtonOfActionDescription;

  /**
   * This field and itemButtonOfActionImageCircle share one type and differ only by the ID they are
   * found under. Code that loads an image must choose the field deliberately, because mixing them
   * up compiles without error.
   */
  @NonNull
  public final SimpleDraweeView itemButtonOfActionImage;

  @NonNull
  public final SimpleDraweeView itemButtonOfActionImageCircle;

  /**
   * A separate FrameLayout found by its own ID. The binding records nothing about which of the
   * image views, if any, sit inside it.
   */
  @NonNull
  public final FrameLayout itemButtonOfActionImageFrame;

  @NonNull
  public final TextView itemButtonOfActionTitle;

  private ItemButtonOfActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemButtonOfActionDescription,
      @NonNull SimpleDraweeView itemButtonOfActionImage,
      @NonNull SimpleDraweeView itemButtonOfActionImageCircle,
      @NonNull FrameLayout itemButtonOfActionImageFrame,
      @NonNull TextView itemButtonOfActionTitle) {
    this.rootView = rootView;
    this.itemButtonOfActionDescription = itemButtonOfActionDescription;
    this.itemButtonOfActionImage = itemButtonOfActionImage;
    this.itemButtonOfActionImageCircle = itemButtonOfActionImageCircle;
    this.itemButtonOfActionImageFrame = itemButtonOfActionImageFrame;
    this.itemButtonOfActionTitle = itemButtonOfActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonOfActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonOfActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root that fit that container.
    // false leaves attaching to the step below.
    View root = inflater.inflate(R.layout.item_button_of_action, parent, false);
    // A non-null parent is required when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonOfActionBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    // Lookups run in field order: description, image, circle image, frame, then title. A failure
    // stops the chain, so views after the first missing one are not checked. For example, a layout
    // missing both the frame and the title reports only the frame.
    missingId: {
      id = R.id.itemButtonOfActionDescription;
      TextView itemButtonOfActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonOfActionDescription == null) {
        break missingId;
      }

      id = R.id.itemButtonOfActionImage;
      SimpleDraweeView itemButtonOfActionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonOfActionImage == null) {
        break missingId;
      }

      id = R.id.itemButtonOfActionImageCircle;
      SimpleDraweeView itemButtonOfActionImageCircle = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonOfActionImageCircle == null) {
        break missingId;
      }

      id = R.id.itemButtonOfActionImageFrame;
      FrameLayout itemButtonOfActionImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonOfActionImageFrame == null) {
        break missingId;
      }

      id = R.id.itemButtonOfActionTitle;
      TextView itemButtonOfActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonOfActionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all five
      // lookups have succeeded.
      return new ItemButtonOfActionBinding((ConstraintLayout) rootView,
          itemButtonOfActionDescription, itemButtonOfActionImage, itemButtonOfActionImageCircle,
          itemButtonOfActionImageFrame, itemButtonOfActionTitle);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
