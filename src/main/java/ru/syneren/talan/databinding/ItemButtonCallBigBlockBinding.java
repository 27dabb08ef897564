/*
 * Binds the item_button_call_big_block layout. bind finds one ImageView and one TextView among the
 * root's descendants and wraps them with the ConstraintLayout root. The inflate overloads build
 * the tree without attaching it, add it to the parent only on request, then call bind. The image
 * is looked up before the title, so if both are absent the error names the image's ID.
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

public final class ItemButtonCallBigBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemButtonCallBigBlockImage;

  @NonNull
  public final TextView itemButtonCallBigBlockTitle;

  private ItemButtonCallBigBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemButtonCallBigBlockImage,
      @NonNull TextView itemButtonCallBigBlockTitle) {
    this.rootView = rootView;
    this.itemButtonCallBigBlockImage = itemButtonCallBigBlockImage;
    this.itemButtonCallBigBlockTitle = itemButtonCallBigBlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonCallBigBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonCallBigBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root that match that
    // container. false keeps attaching under this method's control.
    View root = inflater.inflate(R.layout.item_button_call_big_block, parent, false);
    // A non-null parent is required when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonCallBigBlockBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.itemButtonCallBigBlockImage;
      ImageView itemButtonCallBigBlockImage = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonCallBigBlockImage == null) {
        break missingId;
      }

      id = R.id.itemButtonCallBigBlockTitle;
      TextView itemButtonCallBigBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonCallBigBlockTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though both children
      // were found.
      return new ItemButtonCallBigBlockBinding((ConstraintLayout) rootView,
          itemButtonCallBigBlockImage, itemButtonCallBigBlockTitle);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
