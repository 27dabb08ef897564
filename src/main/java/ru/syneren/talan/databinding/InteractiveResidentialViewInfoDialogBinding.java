/*
 * Binds the residential info dialog. inflate builds
 * R.layout.interactive_residential_view_info_dialog, and bind finds a button, an icon, a text and
 * a title under a FrameLayout root, storing them in final fields. Its IDs and field names match
 * those of InteractiveViewInfoDialogBinding. However, this one expects a FrameLayout root where
 * the other expects a CardView, so the two cannot bind the same inflated tree.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class InteractiveResidentialViewInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView interactiveViewInfoDialogButton;

  @NonNull
  public final ImageView interactiveViewInfoDialogIcon;

  @NonNull
  public final TextView interactiveViewInfoDialogText;

  @NonNull
  public final TextView interactiveViewInfoDialogTitle;

  private InteractiveResidentialViewInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView interactiveViewInfoDialogButton,
      @NonNull ImageView interactiveViewInfoDialogIcon,
      @NonNull TextView interactiveViewInfoDialogText,
      @NonNull TextView interactiveViewInfoDialogTitle) {
    this.rootView = rootView;
    this.interactiveViewInfoDialogButton = interactiveViewInfoDialogButton;
    this.interactiveViewInfoDialogIcon = interactiveViewInfoDialogIcon;
    this.interactiveViewInfoDialogText = interactiveViewInfoDialogText;
    this.interactiveViewInfoDialogTitle = interactiveViewInfoDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveResidentialViewInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the dialog content unattached; with no parent, the root keeps no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveResidentialViewInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and attachment is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.interactive_residential_view_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveResidentialViewInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the view that was missing: a missing icon leaves id as
    // R.id.interactiveViewInfoDialogIcon and skips the text and title lookups.
    missingId: {
      id = R.id.interactiveViewInfoDialogButton;
      TextView interactiveViewInfoDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewInfoDialogButton == null) {
        break missingId;
      }

      id = R.id.interactiveViewInfoDialogIcon;
      ImageView interactiveViewInfoDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewInfoDialogIcon == null) {
        break missingId;
      }

      id = R.id.interactiveViewInfoDialogText;
      TextView interactiveViewInfoDialogText = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewInfoDialogText == null) {
        break missingId;
      }

      id = R.id.interactiveViewInfoDialogTitle;
      TextView interactiveViewInfoDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewInfoDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new InteractiveResidentialViewInfoDialogBinding((FrameLayout) rootView,
          interactiveViewInfoDialogButton, interactiveViewInfoDialogIcon,
          interactiveViewInfoDialogText, interactiveViewInfoDialogTitle);
    }
    // The message carries the missing view's resource name, built from the id left behind by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
