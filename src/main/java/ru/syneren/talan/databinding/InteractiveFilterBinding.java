/*
 * Binds the interactive filter panel. inflate builds R.layout.interactive_filter, and bind
 * collects an action button, a close icon and four InteractiveFilterFieldView fields from under a
 * LinearLayout root into final public fields. Callers reach the panel's views through this holder,
 * whose fields are set once in the constructor. bind checks the six IDs in a fixed order and
 * throws a NullPointerException naming the first one absent, so a partial binding is never
 * returned.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveFilterFieldView;

public final class InteractiveFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so callers get its concrete
   * type without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView interactiveFilterActionBtn;

  /**
   * This is one of four fields of the same view type, told apart only by the ID each was found
   * under, so swapping those IDs in the layout would swap these references without any error.
   */
  @NonNull
  public final InteractiveFilterFieldView interactiveFilterBlockField;

  @NonNull
  public final ImageView interactiveFilterBtnClose;

  @NonNull
  public final InteractiveFilterFieldView interactiveFilterFloorField;

  @NonNull
  public final InteractiveFilterFieldView interactiveFilterRcField;

  @NonNull
  public final InteractiveFilterFieldView interactiveFilterSectionField;

  private InteractiveFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView interactiveFilterActionBtn,
      @NonNull InteractiveFilterFieldView interactiveFilterBlockField,
      @NonNull ImageView interactiveFilterBtnClose,
      @NonNull InteractiveFilterFieldView interactiveFilterFloorField,
      @NonNull InteractiveFilterFieldView interactiveFilterRcField,
      @NonNull InteractiveFilterFieldView interactiveFilterSectionField) {
    this.rootView = rootView;
    this.interactiveFilterActionBtn = interactiveFilterActionBtn;
    this.interactiveFilterBlockField = interactiveFilterBlockField;
    this.interactiveFilterBtnClose = interactiveFilterBtnClose;
    this.interactiveFilterFloorField = interactiveFilterFloorField;
    this.interactiveFilterRcField = interactiveFilterRcField;
    this.interactiveFilterSectionField = interactiveFilterSectionField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows the parent's layout params; attaching happens
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.interactive_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveFilterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves it naming the missing view: if
    // interactiveFilterFloorField is absent, id is R.id.interactiveFilterFloorField and the Rc and
    // Section fields are never searched.
    missingId: {
      id = R.id.interactiveFilterActionBtn;
      TextView interactiveFilterActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (interactiveFilterActionBtn == null) {
        break missingId;
      }

      id = R.id.interactiveFilterBlockField;
      InteractiveFilterFieldView interactiveFilterBlockField = ViewBindings.findChildViewById(rootView, id);
      if (interactiveFilterBlockField == null) {
        break missingId;
      }

      id = R.id.interactiveFilterBtnClose;
      ImageView interactiveFilterBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (interactiveFilterBtnClose == null) {
        break missingId;
      }

      id = R.id.interactiveFilterFloorField;
      InteractiveFilterFieldView interactiveFilterFloorField = ViewBindings.findChildViewById(rootView, id);
      if (interactiveFilterFloorField == null) {
        break missingId;
      }

      id = R.id.interactiveFilterRcField;
      InteractiveFilterFieldView interactiveFilterRcField = ViewBindings.findChildViewById(rootView, id);
      if (interactiveFilterRcField == null) {
        break missingId;
      }

      id = R.id.interactiveFilterSectionField;
      InteractiveFilterFieldView interactiveFilterSectionField = ViewBindings.findChildViewById(rootView, id);
      if (interactiveFilterSectionField == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new InteractiveFilterBinding((LinearLayout) rootView, interactiveFilterActionBtn,
          interactiveFilterBlockField, interactiveFilterBtnClose, interactiveFilterFloorField,
          interactiveFilterRcField, interactiveFilterSectionField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
