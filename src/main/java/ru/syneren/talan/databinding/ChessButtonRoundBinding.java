/*
 * Binds the chess_button_round layout, with the same three ids and field names as
 * ChessButtonBinding, so code that uses those fields reads the same for either layout. inflate
 * creates the view detached, attaches it only when asked, and binds it. bind casts the root to
 * ConstraintLayout and throws a NullPointerException naming the first required id that is absent.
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

public final class ChessButtonRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chessButtonArrow;

  @NonNull
  public final TextView chessButtonDescription;

  @NonNull
  public final TextView chessButtonTitle;

  private ChessButtonRoundBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ChessButtonRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChessButtonRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false a non-null parent only supplies layout params; the inflated root,
    // not parent, is what gets bound.
    View root = inflater.inflate(R.layout.chess_button_round, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChessButtonRoundBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, description, title; the first null leaves the block with id naming that
    // view.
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

      return new ChessButtonRoundBinding((ConstraintLayout) rootView, chessButtonArrow,
          chessButtonDescription, chessButtonTitle);
    }
    // id is the failed lookup; its full resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
