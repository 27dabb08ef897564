/*
 * Inflates the rooms_count_dialog layout and binds its LinearLayout root, one ImageView and one
 * RecyclerView to final fields. bind looks up both children by id and builds the binding only if
 * both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class RoomsCountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView roomsCountDialogBtnClose;

  @NonNull
  public final RecyclerView roomsCountDialogRecycler;

  /**
   * Private, so bind is the only caller and both fields are always non-null.
   */
  private RoomsCountDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView roomsCountDialogBtnClose,
      @NonNull RecyclerView roomsCountDialogRecycler) {
    this.rootView = rootView;
    this.roomsCountDialogBtnClose = roomsCountDialogBtnClose;
    this.roomsCountDialogRecycler = roomsCountDialogRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomsCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomsCountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rooms_count_dialog, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomsCountDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The close button is checked before the recycler, so if both are missing the error names
    // roomsCountDialogBtnClose.
    missingId: {
      id = R.id.roomsCountDialogBtnClose;
      ImageView roomsCountDialogBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (roomsCountDialogBtnClose == null) {
        break missingId;
      }

      id = R.id.roomsCountDialogRecycler;
      RecyclerView roomsCountDialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (roomsCountDialogRecycler == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new RoomsCountDialogBinding((LinearLayout) rootView, roomsCountDialogBtnClose,
          roomsCountDialogRecycler);
    }
    // Reached only after a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
