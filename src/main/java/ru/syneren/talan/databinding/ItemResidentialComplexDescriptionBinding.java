/*
 * Binds the item_residential_complex_description layout, whose ConstraintLayout root holds a
 * single description text view. inflate builds the tree and hands it to bind. bind performs one
 * lookup and either returns the binding or throws when the text view is absent.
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

public final class ItemResidentialComplexDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemResidentialComplexDescriptionText;

  private ItemResidentialComplexDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemResidentialComplexDescriptionText) {
    this.rootView = rootView;
    this.itemResidentialComplexDescriptionText = itemResidentialComplexDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResidentialComplexDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResidentialComplexDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in the inflater call, so when attachToParent is true the view is added
    // only through the explicit addView. That requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_residential_complex_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResidentialComplexDescriptionBinding bind(@NonNull View rootView) {
    // With a single required child, the check is inline rather than a labelled block, since there
    // is only one ID to report.
    int id = R.id.itemResidentialComplexDescriptionText;
    TextView itemResidentialComplexDescriptionText = ViewBindings.findChildViewById(rootView, id);
    if (itemResidentialComplexDescriptionText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a ConstraintLayout. Otherwise bind throws
    // ClassCastException even after the text view was found.
    return new ItemResidentialComplexDescriptionBinding((ConstraintLayout) rootView,
        itemResidentialComplexDescriptionText);
  }
}
