/*
 * Wraps the simple_text_dialog layout in typed references to its CardView root and its one
 * TextView. Both inflate overloads end in bind, which finds the text view or throws.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

/**
 * A view binding class for the layout <code>simple_text_dialog.xml</code>.
 *
 */
public final class SimpleTextDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView simpleTextDialogText;

  private SimpleTextDialogBinding(
      @NonNull CardView rootView,
      @NonNull TextView simpleTextDialogText) {
    this.rootView = rootView;
    this.simpleTextDialogText = simpleTextDialogText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this call returns the layout root rather than the parent, which bind then
    // casts to CardView. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.simple_text_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.simpleTextDialogText;
      TextView simpleTextDialogText = ViewBindings.findChildViewById(rootView, id);
      if (simpleTextDialogText == null) {
        break missingId;
      }

      // Any root that is not a CardView throws ClassCastException at this cast.
      return new SimpleTextDialogBinding((CardView) rootView, simpleTextDialogText);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a name like
    // <package>:id/simpleTextDialogText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
