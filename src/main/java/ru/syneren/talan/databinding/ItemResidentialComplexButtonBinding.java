/*
 * Binds the item_residential_complex_button layout: a ConstraintLayout root holding an arrow
 * image, a cover image and a title text. inflate produces the tree, and bind walks the three IDs
 * in a fixed order, stopping at the first one it cannot find. Only a fully resolved tree yields a
 * binding. Its fields then give callers direct access to the cover and title for filling and to
 * the arrow for display.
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

public final class ItemResidentialComplexButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemResidentialComplexButtonArrow;

  @NonNull
  public final ImageView itemResidentialComplexButtonCover;

  @NonNull
  public final TextView itemResidentialComplexButtonTitle;

  private ItemResidentialComplexButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemResidentialComplexButtonArrow,
      @NonNull ImageView itemResidentialComplexButtonCover,
      @NonNull TextView itemResidentialComplexButtonTitle) {
    this.rootView = rootView;
    this.itemResidentialComplexButtonArrow = itemResidentialComplexButtonArrow;
    this.itemResidentialComplexButtonCover = itemResidentialComplexButtonCover;
    this.itemResidentialComplexButtonTitle = itemResidentialComplexButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResidentialComplexButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidentialComplexButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's layout parameters even though attachment
    // is decided separately. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_residential_complex_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResidentialComplexButtonBinding bind(@NonNull View rootView) {
    int id;
    // id carries the ID of the current lookup out of the block. If the cover is absent, for
    // instance, the arrow check passes, id becomes itemResidentialComplexButtonCover, the break
    // fires, and the message names the cover.
    missingId: {
      id = R.id.itemResidentialComplexButtonArrow;
      ImageView itemResidentialComplexButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemResidentialComplexButtonArrow == null) {
        break missingId;
      }

      id = R.id.itemResidentialComplexButtonCover;
      ImageView itemResidentialComplexButtonCover = ViewBindings.findChildViewById(rootView, id);
      if (itemResidentialComplexButtonCover == null) {
        break missingId;
      }

      id = R.id.itemResidentialComplexButtonTitle;
      TextView itemResidentialComplexButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemResidentialComplexButtonTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. A root of any other
      // type makes bind fail with ClassCastException after all three children were found.
      return new ItemResidentialComplexButtonBinding((ConstraintLayout) rootView,
          itemResidentialComplexButtonArrow, itemResidentialComplexButtonCover,
          itemResidentialComplexButtonTitle);
    }
    // The message is built with concat, and it uses the resolved resource name rather than the raw
    // integer, so the failure identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
