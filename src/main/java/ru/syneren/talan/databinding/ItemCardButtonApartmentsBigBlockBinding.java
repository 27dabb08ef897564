/*
 * Wraps the item_card_button_apartments_big_block layout, exposing its cover image, its title text
 * and its ConstraintLayout root, the root appearing both as getRoot() and as
 * itemCardButtonApartmentsBigBlockView. Both inflate overloads build the view tree and pass it to
 * bind, which checks the two children in a fixed order, cover then title, before constructing the
 * object. A missing child stops the checks at once and raises an exception naming that child, so
 * no instance is built with an absent view.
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

public final class ItemCardButtonApartmentsBigBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCardButtonApartmentsBigBlockCover;

  @NonNull
  public final TextView itemCardButtonApartmentsBigBlockTitle;

  /**
   * Not a child: bind assigns the root here, so this field and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout itemCardButtonApartmentsBigBlockView;

  private ItemCardButtonApartmentsBigBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCardButtonApartmentsBigBlockCover,
      @NonNull TextView itemCardButtonApartmentsBigBlockTitle,
      @NonNull ConstraintLayout itemCardButtonApartmentsBigBlockView) {
    this.rootView = rootView;
    this.itemCardButtonApartmentsBigBlockCover = itemCardButtonApartmentsBigBlockCover;
    this.itemCardButtonApartmentsBigBlockTitle = itemCardButtonApartmentsBigBlockTitle;
    this.itemCardButtonApartmentsBigBlockView = itemCardButtonApartmentsBigBlockView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardButtonApartmentsBigBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardButtonApartmentsBigBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params, and
    // attaching happens below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_button_apartments_big_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardButtonApartmentsBigBlockBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error path below can name it.
    int id;
    missingId: {
      id = R.id.itemCardButtonApartmentsBigBlockCover;
      ImageView itemCardButtonApartmentsBigBlockCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCardButtonApartmentsBigBlockCover == null) {
        break missingId;
      }

      // Checked only once the cover was found; if the cover is absent, the title is never looked
      // up.
      id = R.id.itemCardButtonApartmentsBigBlockTitle;
      TextView itemCardButtonApartmentsBigBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCardButtonApartmentsBigBlockTitle == null) {
        break missingId;
      }

      // Cast of the root itself; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout itemCardButtonApartmentsBigBlockView = (ConstraintLayout) rootView;

      return new ItemCardButtonApartmentsBigBlockBinding((ConstraintLayout) rootView,
          itemCardButtonApartmentsBigBlockCover, itemCardButtonApartmentsBigBlockTitle,
          itemCardButtonApartmentsBigBlockView);
    }
    // Example: cover found, title absent, so id equals R.id.itemCardButtonApartmentsBigBlockTitle
    // and the message ends with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
