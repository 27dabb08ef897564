/*
 * Binds the item_button_call_small_block layout. bind finds one ImageView and one TextView among
 * the root's descendants and wraps them with the ConstraintLayout root. The inflate overloads
 * build the tree without attaching it, add it to the parent only when asked, then call bind. The
 * image is looked up before the text, so if both are absent the error reports the image's ID.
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

public final class ItemButtonCallSmallBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemButtonCallSmallBlockImage;

  @NonNull
  public final TextView itemButtonCallSmallBlockText;

  private ItemButtonCallSmallBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemButtonCallSmallBlockImage,
      @NonNull TextView itemButtonCallSmallBlockText) {
    this.rootView = rootView;
    this.itemButtonCallSmallBlockImage = itemButtonCallSmallBlockImage;
    this.itemButtonCallSmallBlockText = itemButtonCallSmallBlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonCallSmallBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonCallSmallBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root that fit that container.
    // false leaves attaching to the step below.
    View root = inflater.inflate(R.layout.item_button_call_small_block, parent, false);
    // A non-null parent is required when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonCallSmallBlockBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.itemButtonCallSmallBlockImage;
      ImageView itemButtonCallSmallBlockImage = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonCallSmallBlockImage == null) {
        break missingId;
      }

      id = R.id.itemButtonCallSmallBlockText;
      TextView itemButtonCallSmallBlockText = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonCallSmallBlockText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after both child lookups
      // have succeeded.
      return new ItemButtonCallSmallBlockBinding((ConstraintLayout) rootView,
          itemButtonCallSmallBlockImage, itemButtonCallSmallBlockText);
    }
    // id still holds the ID whose lookup failed, and getResourceName converts it to its
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
