/*
 * Gives typed access to the three children of the bottom_sheet_estimate_office layout, whose root
 * is a ConstraintLayout: a close ImageView, an ImodjiRatingViewNative and a title TextView.
 * inflate produces the tree and passes it to bind. bind looks up the three ids in turn and
 * constructs the binding only when all are present; otherwise it throws naming the first missing
 * id.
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
import ru.syneren.talan.view.raiting.ImodjiRatingViewNative;

public final class BottomSheetEstimateOfficeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetEstimateOfficeClose;

  @NonNull
  public final ImodjiRatingViewNative bottomSheetEstimateOfficeRating;

  @NonNull
  public final TextView bottomSheetEstimateOfficeTitle;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private BottomSheetEstimateOfficeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetEstimateOfficeClose,
      @NonNull ImodjiRatingViewNative bottomSheetEstimateOfficeRating,
      @NonNull TextView bottomSheetEstimateOfficeTitle) {
    this.rootView = rootView;
    this.bottomSheetEstimateOfficeClose = bottomSheetEstimateOfficeClose;
    this.bottomSheetEstimateOfficeRating = bottomSheetEstimateOfficeRating;
    this.bottomSheetEstimateOfficeTitle = bottomSheetEstimateOfficeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEstimateOfficeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEstimateOfficeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the sheet's own root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_estimate_office, parent, false);
    // A true attachToParent requires a non-null parent; attaching happens before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEstimateOfficeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.bottomSheetEstimateOfficeClose;
      ImageView bottomSheetEstimateOfficeClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEstimateOfficeClose == null) {
        break missingId;
      }

      id = R.id.bottomSheetEstimateOfficeRating;
      // ImodjiRatingViewNative is an app class; a view of another class under this id fails here
      // with a ClassCastException rather than being reported as missing.
      ImodjiRatingViewNative bottomSheetEstimateOfficeRating = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEstimateOfficeRating == null) {
        break missingId;
      }

      id = R.id.bottomSheetEstimateOfficeTitle;
      TextView bottomSheetEstimateOfficeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEstimateOfficeTitle == null) {
        break missingId;
      }

      // The cast of the root comes after the three lookups, so a missing child is reported before
      // a wrong root type.
      return new BottomSheetEstimateOfficeBinding((ConstraintLayout) rootView,
          bottomSheetEstimateOfficeClose, bottomSheetEstimateOfficeRating,
          bottomSheetEstimateOfficeTitle);
    }
    // For example, if the close view is present but the rating view is absent, id holds
    // R.id.bottomSheetEstimateOfficeRating and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
