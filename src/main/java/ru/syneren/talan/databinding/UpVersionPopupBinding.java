/*
 * Holds typed references into the up_version_popup layout under its ConstraintLayout root: the
 * TextViews activeButton and title, the ImageViews close and illustation, and the LinearLayout
 * descriptionLinear. Callers get it through inflate, which builds the tree and then calls bind, or
 * through bind on an existing tree. bind confirms that all five children exist before constructing
 * the holder, so no field is ever null.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class UpVersionPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout descriptionLinear;

  @NonNull
  public final ImageView illustation;

  @NonNull
  public final TextView title;

  private UpVersionPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView activeButton,
      @NonNull ImageView close, @NonNull LinearLayout descriptionLinear,
      @NonNull ImageView illustation, @NonNull TextView title) {
    this.rootView = rootView;
    this.activeButton = activeButton;
    this.close = close;
    this.descriptionLinear = descriptionLinear;
    this.illustation = illustation;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpVersionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpVersionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the view passed to bind is always the popup's own root;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.up_version_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpVersionPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs here are snake_case, for example active_button for the field activeButton; the first
      // one not found stops the search and becomes the reported ID.
      id = R.id.active_button;
      TextView activeButton = ViewBindings.findChildViewById(rootView, id);
      if (activeButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description_linear;
      LinearLayout descriptionLinear = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLinear == null) {
        break missingId;
      }

      id = R.id.illustation;
      ImageView illustation = ViewBindings.findChildViewById(rootView, id);
      if (illustation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast needs a ConstraintLayout root.
      return new UpVersionPopupBinding((ConstraintLayout) rootView, activeButton, close,
          descriptionLinear, illustation, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Despite the exception type, this signals a layout that lacks a required view; for example, a
    // popup layout without the close image would fail here with close's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
