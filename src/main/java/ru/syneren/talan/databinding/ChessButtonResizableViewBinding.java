/*
 * Binds the chess_button_resizable_view layout, a ConstraintLayout root holding three CardViews
 * and one plain View, each reached by a fixed id. inflate builds the layout detached, adds it to a
 * parent only when asked, and passes the result to bind. bind resolves the four ids in declaration
 * order and casts the root to ConstraintLayout. It throws a NullPointerException naming the first
 * id it cannot find.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ChessButtonResizableViewBinding implements ViewBinding {
  /**
   * The inflated layout root itself, unlike a binding built around a caller's parent; getRoot
   * exposes it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView buyerNewOfferCardInOtherFloors;

  @NonNull
  public final CardView buyerNewOfferCardToChess;

  @NonNull
  public final CardView buyerNewOfferCardToChessBlock;

  /**
   * Declared as plain View, so a view of any class under this id binds without a cast failure.
   */
  @NonNull
  public final View chessButtonResizableViewHelpView;

  private ChessButtonResizableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buyerNewOfferCardInOtherFloors,
      @NonNull CardView buyerNewOfferCardToChess, @NonNull CardView buyerNewOfferCardToChessBlock,
      @NonNull View chessButtonResizableViewHelpView) {
    this.rootView = rootView;
    this.buyerNewOfferCardInOtherFloors = buyerNewOfferCardInOtherFloors;
    this.buyerNewOfferCardToChess = buyerNewOfferCardToChess;
    this.buyerNewOfferCardToChessBlock = buyerNewOfferCardToChessBlock;
    this.chessButtonResizableViewHelpView = chessButtonResizableViewHelpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChessButtonResizableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChessButtonResizableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that a non-null parent only supplies layout params, and
    // attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.chess_button_resizable_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChessButtonResizableViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id set to the lookup that failed; the three
    // CardView ids are tried before the plain View.
    missingId: {
      id = R.id.buyerNewOfferCardInOtherFloors;
      CardView buyerNewOfferCardInOtherFloors = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardInOtherFloors == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardToChess;
      CardView buyerNewOfferCardToChess = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardToChess == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardToChessBlock;
      CardView buyerNewOfferCardToChessBlock = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardToChessBlock == null) {
        break missingId;
      }

      id = R.id.chessButtonResizableViewHelpView;
      View chessButtonResizableViewHelpView = ViewBindings.findChildViewById(rootView, id);
      if (chessButtonResizableViewHelpView == null) {
        break missingId;
      }

      // Only reached with all four views found; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new ChessButtonResizableViewBinding((ConstraintLayout) rootView,
          buyerNewOfferCardInOtherFloors, buyerNewOfferCardToChess, buyerNewOfferCardToChessBlock,
          chessButtonResizableViewHelpView);
    }
    // For example, if only the third lookup fails, id names buyerNewOfferCardToChessBlock and the
    // message ends in "id/buyerNewOfferCardToChessBlock".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
