/*
 * Gives typed access to the two text views of the offer_info_item_view layout, whose root is a
 * ConstraintLayout. inflate builds the tree, optionally adds it to a parent, and passes the root
 * to bind. bind finds the property view first and then the value view, failing at the first one
 * that is absent. It then wraps both in a binding whose fields are all final.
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

public final class OfferInfoItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView offerInfoItemProperty;

  @NonNull
  public final TextView offerInfoItemValue;

  private OfferInfoItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView offerInfoItemProperty, @NonNull TextView offerInfoItemValue) {
    this.rootView = rootView;
    this.offerInfoItemProperty = offerInfoItemProperty;
    this.offerInfoItemValue = offerInfoItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferInfoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferInfoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a given parent only supplies layout params. When attachToParent
    // is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.offer_info_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferInfoItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      // Checked before the value view, so if both are missing, the message names
      // offerInfoItemProperty.
      id = R.id.offerInfoItemProperty;
      TextView offerInfoItemProperty = ViewBindings.findChildViewById(rootView, id);
      if (offerInfoItemProperty == null) {
        break missingId;
      }

      id = R.id.offerInfoItemValue;
      TextView offerInfoItemValue = ViewBindings.findChildViewById(rootView, id);
      if (offerInfoItemValue == null) {
        break missingId;
      }

      // Runs only when both text views were found. The root cast requires the layout root to be a
      // ConstraintLayout.
      return new OfferInfoItemViewBinding((ConstraintLayout) rootView, offerInfoItemProperty,
          offerInfoItemValue);
    }
    // If only the value view is missing, the message names
    // "ru.syneren.talan:id/offerInfoItemValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
