/*
 * Binds the info dialog card. inflate builds R.layout.interactive_view_info_dialog, and bind finds
 * a button, an icon, a text and a title under a CardView root, storing them with the root in final
 * fields. The lookups follow a fixed order and stop at the first absent ID, which is named in a
 * NullPointerException, so a binding is returned only when all four views exist.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class InteractiveViewInfoDialogBinding implements ViewBinding {
  /**
   * Typed as the androidx CardView, so getRoot gives callers card-specific methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView interactiveViewInfoDialogButton;

  @NonNull
  public final ImageView interactiveViewInfoDialogIcon;

  @NonNull
  public final TextView interactiveViewInfoDialogText;

  @NonNull
  public final TextView interactiveViewInfoDialogTitle;

  private InteractiveViewInfoDialogBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveViewInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveViewInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only lends layout params, and
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.interactive_view_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveViewInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the missing view's ID: if the title is absent, the first three
    // lookups succeed and id ends as R.id.interactiveViewInfoDialogTitle.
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

      // The root must be a CardView, or this cast throws ClassCastException.
      return new InteractiveViewInfoDialogBinding((CardView) rootView,
          interactiveViewInfoDialogButton, interactiveViewInfoDialogIcon,
          interactiveViewInfoDialogText, interactiveViewInfoDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
