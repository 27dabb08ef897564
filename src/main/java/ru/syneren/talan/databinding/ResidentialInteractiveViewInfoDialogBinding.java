/*
 * Inflates the residential_interactive_view_info_dialog layout and binds its FrameLayout root and
 * five children to typed final fields, one of them a GifImageView. inflate passes the new tree to
 * bind. bind looks up each child by id and either builds the binding through the private
 * constructor or throws a NullPointerException naming the first missing id.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

import ru.syneren.talan.R;

public final class ResidentialInteractiveViewInfoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView interactiveViewInfoDialogClose;

  /**
   * bind requires the view at this id to be a GifImageView from pl.droidsonroids.gif. Another view
   * class fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final GifImageView interactiveViewInfoDialogIcon;

  @NonNull
  public final TextView interactiveViewInfoDialogText;

  @NonNull
  public final TextView interactiveViewInfoDialogTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so only bind creates instances, and only after all five lookups returned non-null.
   */
  private ResidentialInteractiveViewInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView interactiveViewInfoDialogClose,
      @NonNull GifImageView interactiveViewInfoDialogIcon,
      @NonNull TextView interactiveViewInfoDialogText,
      @NonNull TextView interactiveViewInfoDialogTitle, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.interactiveViewInfoDialogClose = interactiveViewInfoDialogClose;
    this.interactiveViewInfoDialogIcon = interactiveViewInfoDialogIcon;
    this.interactiveViewInfoDialogText = interactiveViewInfoDialogText;
    this.interactiveViewInfoDialogTitle = interactiveViewInfoDialogTitle;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidentialInteractiveViewInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentialInteractiveViewInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind then casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.residential_interactive_view_info_dialog, parent, false);
    // Setting attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentialInteractiveViewInfoDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Breaking out of this labeled block skips the return. The id assigned just before the failing
    // check is what the throw reports.
    missingId: {
      id = R.id.interactiveViewInfoDialogClose;
      ImageView interactiveViewInfoDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (interactiveViewInfoDialogClose == null) {
        break missingId;
      }

      id = R.id.interactiveViewInfoDialogIcon;
      GifImageView interactiveViewInfoDialogIcon = ViewBindings.findChildViewById(rootView, id);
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

      // relativeLayout is checked last, so it is reported only when the four views before it were
      // all found.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a FrameLayout and throws ClassCastException
      // otherwise.
      return new ResidentialInteractiveViewInfoDialogBinding((FrameLayout) rootView,
          interactiveViewInfoDialogClose, interactiveViewInfoDialogIcon,
          interactiveViewInfoDialogText, interactiveViewInfoDialogTitle, relativeLayout);
    }
    // Builds the message from the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
