/*
 * Wraps the reason_select_item layout, exposing a TextView for the name and a RadioButton for the
 * selection under a ConstraintLayout root. inflate creates the tree and calls bind. bind finds
 * both children by id and throws a NullPointerException naming the first one it cannot find.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ReasonSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reasonSelectItemName;

  @NonNull
  public final RadioButton reasonSelectItemSelected;

  /**
   * This constructor is private, so instances come only from bind, with both views already
   * confirmed present.
   */
  private ReasonSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reasonSelectItemName, @NonNull RadioButton reasonSelectItemSelected) {
    this.rootView = rootView;
    this.reasonSelectItemName = reasonSelectItemName;
    this.reasonSelectItemSelected = reasonSelectItemSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reason_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonSelectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The name is checked before the radio button, so a layout missing both views reports
      // reasonSelectItemName.
      id = R.id.reasonSelectItemName;
      TextView reasonSelectItemName = ViewBindings.findChildViewById(rootView, id);
      if (reasonSelectItemName == null) {
        break missingId;
      }

      id = R.id.reasonSelectItemSelected;
      RadioButton reasonSelectItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (reasonSelectItemSelected == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a missing
      // child is reported before any wrong root type would be.
      return new ReasonSelectItemBinding((ConstraintLayout) rootView, reasonSelectItemName,
          reasonSelectItemSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
