/*
 * Binds the three views of the chess_button layout, whose root must be a ConstraintLayout. inflate
 * creates the layout detached, adds it to a parent only on request, and hands it to bind. bind
 * looks up the three ids in turn and stops with a NullPointerException at the first one it cannot
 * find.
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

public final class ChessButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chessButtonArrow;

  @NonNull
  public final TextView chessButtonDescription;

  @NonNull
  public final TextView chessButtonTitle;

  private ChessButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chessButtonArrow, @NonNull TextView chessButtonDescription,
      @NonNull TextView chessButtonTitle) {
    this.rootView = rootView;
    this.chessButtonArrow = chessButtonArrow;
    this.chessButtonDescription = chessButtonDescription;
    this.chessButtonTitle = chessButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is never
   * attached.
   */
  @NonNull
  public static ChessButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChessButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets a non-null parent supply layout params,
    // while keeping the new root, not parent, as the view that is returned and bound.
    View root = inflater.inflate(R.layout.chess_button, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChessButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chessButtonArrow;
      ImageView chessButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (chessButtonArrow == null) {
        break missingId;
      }

      id = R.id.chessButtonDescription;
      TextView chessButtonDescription = ViewBindings.findChildViewById(rootView, id);
      if (chessButtonDescription == null) {
        break missingId;
      }

      id = R.id.chessButtonTitle;
      TextView chessButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (chessButtonTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only a root of that class.
      return new ChessButtonBinding((ConstraintLayout) rootView, chessButtonArrow,
          chessButtonDescription, chessButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
