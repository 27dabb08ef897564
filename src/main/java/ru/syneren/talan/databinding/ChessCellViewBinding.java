/*
 * Wraps the chess_cell_view layout, a LinearLayout root holding two AppCompatTextView children for
 * a cell's area and room count, and exposes them as public final fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up both children by id and builds
 * the instance through the private constructor, and getRoot returns the root view it was given.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ChessCellViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView chessCellArea;

  @NonNull
  public final AppCompatTextView chessCellRoomCount;

  private ChessCellViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView chessCellArea, @NonNull AppCompatTextView chessCellRoomCount) {
    this.rootView = rootView;
    this.chessCellArea = chessCellArea;
    this.chessCellRoomCount = chessCellRoomCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChessCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChessCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the parent; attachment happens separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chess_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChessCellViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child not
    // found; the area view is checked before the room count.
    missingId: {
      id = R.id.chessCellArea;
      AppCompatTextView chessCellArea = ViewBindings.findChildViewById(rootView, id);
      if (chessCellArea == null) {
        break missingId;
      }

      id = R.id.chessCellRoomCount;
      AppCompatTextView chessCellRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (chessCellRoomCount == null) {
        break missingId;
      }

      return new ChessCellViewBinding((LinearLayout) rootView, chessCellArea, chessCellRoomCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
