/*
 * Binds the item_drop_dawn_title layout, a ConstraintLayout root with an image and a text. The
 * inflate overloads build the view tree and hand it to bind, which looks up the image and then the
 * text and returns an instance only when both exist; otherwise it throws, naming the first missing
 * view.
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

public final class ItemDropDawnTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDropDawnTitleImage;

  @NonNull
  public final TextView itemDropDawnTitleText;

  private ItemDropDawnTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDropDawnTitleImage, @NonNull TextView itemDropDawnTitleText) {
    this.rootView = rootView;
    this.itemDropDawnTitleImage = itemDropDawnTitleImage;
    this.itemDropDawnTitleText = itemDropDawnTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDawnTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDawnTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_drop_dawn_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDawnTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, bypassing the constructor, with id holding the view that
    // was not found.
    missingId: {
      id = R.id.itemDropDawnTitleImage;
      ImageView itemDropDawnTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDropDawnTitleImage == null) {
        break missingId;
      }

      // Skipped when the image is missing, so at most one missing view is ever reported.
      id = R.id.itemDropDawnTitleText;
      TextView itemDropDawnTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemDropDawnTitleText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemDropDawnTitleBinding((ConstraintLayout) rootView, itemDropDawnTitleImage,
          itemDropDawnTitleText);
    }
    // Example: image absent, so id is R.id.itemDropDawnTitleImage and the message names it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
