/*
 * Gives typed access to the five required children of the notification_popup layout, which has a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and passes the
 * root to bind. bind finds each child by id in a fixed order, throwing at the first one that is
 * absent. It then wraps the children in a binding whose fields are all final.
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

/**
 * The only way to get an instance is through inflate or bind. The constructor is private and is
 * called only after all five lookups succeed.
 */
public final class NotificationPopupBinding implements ViewBinding {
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

  private NotificationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeButton, @NonNull ImageView close,
      @NonNull LinearLayout descriptionLinear, @NonNull ImageView illustation,
      @NonNull TextView title) {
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
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the optional addView below can happen before bind. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.notification_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The field illustation is looked up under the id of the same spelling, so renaming the field
    // alone would not change which view it finds.
    missingId: {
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

      // The root is cast to ConstraintLayout here. If the layout root is another type, bind fails
      // with a ClassCastException even after every child has been found.
      return new NotificationPopupBinding((ConstraintLayout) rootView, activeButton, close,
          descriptionLinear, illustation, title);
    }
    // id holds the failed lookup, e.g. R.id.close, which appears in the message as
    // "ru.syneren.talan:id/close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
