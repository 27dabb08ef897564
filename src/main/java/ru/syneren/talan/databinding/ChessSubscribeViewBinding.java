/*
 * Binds the chess_subscribe_view layout, a ConstraintLayout root with four TextViews for the
 * description, notify text, number text and sub-description. The inflate overloads produce the
 * view tree and delegate to bind. bind finds each TextView among the root's descendants and
 * constructs the binding only when all four are present.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ChessSubscribeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chessSubscribeDescription;

  @NonNull
  public final TextView chessSubscribeNotify;

  @NonNull
  public final TextView chessSubscribeNumberText;

  @NonNull
  public final TextView chessSubscribeSubDescription;

  private ChessSubscribeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chessSubscribeDescription, @NonNull TextView chessSubscribeNotify,
      @NonNull TextView chessSubscribeNumberText, @NonNull TextView chessSubscribeSubDescription) {
    this.rootView = rootView;
    this.chessSubscribeDescription = chessSubscribeDescription;
    this.chessSubscribeNotify = chessSubscribeNotify;
    this.chessSubscribeNumberText = chessSubscribeNumberText;
    this.chessSubscribeSubDescription = chessSubscribeSubDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChessSubscribeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the returned root is not in any container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChessSubscribeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the explicit addView below does the attaching and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chess_subscribe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChessSubscribeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id being searched; for example, a missing notify view breaks out after the
    // description was found.
    missingId: {
      id = R.id.chessSubscribeDescription;
      TextView chessSubscribeDescription = ViewBindings.findChildViewById(rootView, id);
      if (chessSubscribeDescription == null) {
        break missingId;
      }

      id = R.id.chessSubscribeNotify;
      TextView chessSubscribeNotify = ViewBindings.findChildViewById(rootView, id);
      if (chessSubscribeNotify == null) {
        break missingId;
      }

      id = R.id.chessSubscribeNumberText;
      TextView chessSubscribeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (chessSubscribeNumberText == null) {
        break missingId;
      }

      id = R.id.chessSubscribeSubDescription;
      TextView chessSubscribeSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (chessSubscribeSubDescription == null) {
        break missingId;
      }

      // rootView is cast, not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all four children are found.
      return new ChessSubscribeViewBinding((ConstraintLayout) rootView, chessSubscribeDescription,
          chessSubscribeNotify, chessSubscribeNumberText, chessSubscribeSubDescription);
    }
    // getResourceName gives the full name, e.g. ru.syneren.talan:id/chessSubscribeNotify when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
