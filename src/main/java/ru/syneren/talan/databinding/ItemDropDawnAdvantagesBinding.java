/*
 * Binds the item_drop_dawn_advantages layout, whose ConstraintLayout root holds two text views and
 * an image. Both inflate overloads end in bind, which looks up the views in a fixed order,
 * itemDropDawnAdvantagesDisclose, then itemDropDawnAdvantagesImage, then
 * itemDropDawnAdvantagesText. The first lookup that fails stops the sequence and produces an
 * exception naming that view, so an instance exists only when all three were found.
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

public final class ItemDropDawnAdvantagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDropDawnAdvantagesDisclose;

  @NonNull
  public final ImageView itemDropDawnAdvantagesImage;

  @NonNull
  public final TextView itemDropDawnAdvantagesText;

  private ItemDropDawnAdvantagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDropDawnAdvantagesDisclose,
      @NonNull ImageView itemDropDawnAdvantagesImage,
      @NonNull TextView itemDropDawnAdvantagesText) {
    this.rootView = rootView;
    this.itemDropDawnAdvantagesDisclose = itemDropDawnAdvantagesDisclose;
    this.itemDropDawnAdvantagesImage = itemDropDawnAdvantagesImage;
    this.itemDropDawnAdvantagesText = itemDropDawnAdvantagesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDawnAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDawnAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done explicitly below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_drop_dawn_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDawnAdvantagesBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path knows which view was missing.
    int id;
    missingId: {
      id = R.id.itemDropDawnAdvantagesDisclose;
      TextView itemDropDawnAdvantagesDisclose = ViewBindings.findChildViewById(rootView, id);
      if (itemDropDawnAdvantagesDisclose == null) {
        break missingId;
      }

      // Only reached when the disclose text was found; a missing disclose text means this and the
      // next lookup never run.
      id = R.id.itemDropDawnAdvantagesImage;
      ImageView itemDropDawnAdvantagesImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDropDawnAdvantagesImage == null) {
        break missingId;
      }

      // Example: disclose and image found, text absent, so id holds
      // R.id.itemDropDawnAdvantagesText when the block is left.
      id = R.id.itemDropDawnAdvantagesText;
      TextView itemDropDawnAdvantagesText = ViewBindings.findChildViewById(rootView, id);
      if (itemDropDawnAdvantagesText == null) {
        break missingId;
      }

      // The root is cast here; a root other than a ConstraintLayout throws ClassCastException
      // after all three lookups have passed.
      return new ItemDropDawnAdvantagesBinding((ConstraintLayout) rootView,
          itemDropDawnAdvantagesDisclose, itemDropDawnAdvantagesImage, itemDropDawnAdvantagesText);
    }
    // getResourceName gives the package:id/name form of the stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
