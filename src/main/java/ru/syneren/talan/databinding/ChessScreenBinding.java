/*
 * Binds the chess_screen layout, whose root is itself a ChessBottomSheetLayout with no child views
 * bound. bind checks the root for null, casts it, and stores the same object both as the private
 * root returned by getRoot and as the public chessCoordinator field.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.syneren.talan.R;
import ru.syneren.talan.presentation.screen.chess.ChessBottomSheetLayout;

public final class ChessScreenBinding implements ViewBinding {
  @NonNull
  private final ChessBottomSheetLayout rootView;

  @NonNull
  public final ChessBottomSheetLayout chessCoordinator;

  private ChessScreenBinding(@NonNull ChessBottomSheetLayout rootView,
      @NonNull ChessBottomSheetLayout chessCoordinator) {
    this.rootView = rootView;
    this.chessCoordinator = chessCoordinator;
  }

  @Override
  @NonNull
  public ChessBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chess_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChessScreenBinding bind(@NonNull View rootView) {
    // With no children to look up there is no id to report, so a null root is rejected by name
    // here; a root of any other view type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChessBottomSheetLayout chessCoordinator = (ChessBottomSheetLayout) rootView;

    return new ChessScreenBinding((ChessBottomSheetLayout) rootView, chessCoordinator);
  }
}
