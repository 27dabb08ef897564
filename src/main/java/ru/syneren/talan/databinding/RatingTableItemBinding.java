/*
 * Wraps the rating_table_item layout, exposing its LinearLayout root, the RelativeLayout itemView,
 * a FrameLayout positionFixFrame and three TextViews for name, position and talanBalance. inflate
 * builds the tree, and bind resolves the five children by id in a fixed order, stopping at the
 * first absent one and throwing with its name. bind is the only path to the private constructor,
 * so every field of a returned binding is non-null.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class RatingTableItemBinding implements ViewBinding {
  /**
   * This is kept private and exposed through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final FrameLayout positionFixFrame;

  @NonNull
  public final TextView talanBalance;

  private RatingTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemView, @NonNull TextView name, @NonNull TextView position,
      @NonNull FrameLayout positionFixFrame, @NonNull TextView talanBalance) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.name = name;
    this.position = position;
    this.positionFixFrame = positionFixFrame;
    this.talanBalance = talanBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here rather than inside the inflater call, so that bind always receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.rating_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingTableItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a check fails, id holds exactly the id that was
    // not found. For example, if name and talanBalance are both missing, the break at name is hit
    // first and only name is reported.
    missingId: {
      id = R.id.itemView;
      RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.positionFixFrame;
      FrameLayout positionFixFrame = ViewBindings.findChildViewById(rootView, id);
      if (positionFixFrame == null) {
        break missingId;
      }

      id = R.id.talanBalance;
      TextView talanBalance = ViewBindings.findChildViewById(rootView, id);
      if (talanBalance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type of the
      // rootView field and of getRoot.
      return new RatingTableItemBinding((LinearLayout) rootView, itemView, name, position,
          positionFixFrame, talanBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
