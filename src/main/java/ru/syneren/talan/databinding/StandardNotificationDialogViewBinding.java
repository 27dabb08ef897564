/*
 * Binds the standard_notification_dialog_view layout, rooted at a FrameLayout, to final fields for
 * two guidelines, two image views and two text views. inflate builds the tree and passes its root
 * to bind. bind resolves all six ids before calling the private constructor, so no binding exists
 * with a missing view. Callers read the public fields and use getRoot to place the tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

/**
 * A view binding class for the layout <code>standard_notification_dialog_view.xml</code>.
 *
 */
public final class StandardNotificationDialogViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The two Guideline fields are required just like the visible views: a layout lacking either id
   * cannot be bound.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView standardNotificationDialogClose;

  @NonNull
  public final TextView standardNotificationDialogDescription;

  @NonNull
  public final ImageView standardNotificationDialogIcon;

  @NonNull
  public final TextView standardNotificationDialogTitle;

  private StandardNotificationDialogViewBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull ImageView standardNotificationDialogClose,
      @NonNull TextView standardNotificationDialogDescription,
      @NonNull ImageView standardNotificationDialogIcon,
      @NonNull TextView standardNotificationDialogTitle) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.standardNotificationDialogClose = standardNotificationDialogClose;
    this.standardNotificationDialogDescription = standardNotificationDialogDescription;
    this.standardNotificationDialogIcon = standardNotificationDialogIcon;
    this.standardNotificationDialogTitle = standardNotificationDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardNotificationDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate cannot build layout params for the root, so its layout_ attributes
    // are dropped. Pass a parent through the other overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardNotificationDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so this call returns the FrameLayout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.standard_notification_dialog_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardNotificationDialogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that after a break it names the failed view. Checks follow
    // field-name order, so the guidelines are checked before the dialog views.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.standardNotificationDialogClose;
      ImageView standardNotificationDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (standardNotificationDialogClose == null) {
        break missingId;
      }

      id = R.id.standardNotificationDialogDescription;
      TextView standardNotificationDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (standardNotificationDialogDescription == null) {
        break missingId;
      }

      id = R.id.standardNotificationDialogIcon;
      ImageView standardNotificationDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (standardNotificationDialogIcon == null) {
        break missingId;
      }

      id = R.id.standardNotificationDialogTitle;
      TextView standardNotificationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (standardNotificationDialogTitle == null) {
        break missingId;
      }

      // All six views were found. A root other than a FrameLayout throws ClassCastException here.
      return new StandardNotificationDialogViewBinding((FrameLayout) rootView, guidelineBottom,
          guidelineTop, standardNotificationDialogClose, standardNotificationDialogDescription,
          standardNotificationDialogIcon, standardNotificationDialogTitle);
    }
    // Example: a layout missing only standardNotificationDialogIcon passes the first four checks
    // and throws with a message ending in <package>:id/standardNotificationDialogIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
