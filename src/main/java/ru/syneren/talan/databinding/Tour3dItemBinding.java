/*
 * Turns the tour_3d_item layout, rooted in a ConstraintLayout, into a holder of typed references
 * to its two ImageViews and its TextView. Both inflate methods build the view tree and hand its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind creates the holder only
 * after every lookup succeeds; otherwise it throws a NullPointerException that names the missing
 * resource.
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

public final class Tour3dItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tour3DItemArrow;

  @NonNull
  public final ImageView tour3DItemIcon;

  @NonNull
  public final TextView tour3DItemTitle;

  private Tour3dItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tour3DItemArrow,
      @NonNull ImageView tour3DItemIcon, @NonNull TextView tour3DItemTitle) {
    this.rootView = rootView;
    this.tour3DItemArrow = tour3DItemArrow;
    this.tour3DItemIcon = tour3DItemIcon;
    this.tour3DItemTitle = tour3DItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tour3dItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tour3dItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give root layout params from the parent without
    // attaching it, and it keeps root, not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.tour_3d_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tour3dItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order arrow, icon, title; the first null jumps out of the block with id
    // still set to that view's ID, so only one missing view is reported.
    missingId: {
      id = R.id.tour3DItemArrow;
      ImageView tour3DItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (tour3DItemArrow == null) {
        break missingId;
      }

      id = R.id.tour3DItemIcon;
      ImageView tour3DItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tour3DItemIcon == null) {
        break missingId;
      }

      id = R.id.tour3DItemTitle;
      TextView tour3DItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tour3DItemTitle == null) {
        break missingId;
      }

      return new Tour3dItemBinding((ConstraintLayout) rootView, tour3DItemArrow, tour3DItemIcon,
          tour3DItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
