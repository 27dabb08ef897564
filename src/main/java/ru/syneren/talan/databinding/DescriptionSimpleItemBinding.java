/*
 * Binds the description_simple_item layout, a ConstraintLayout root with a single TextView, to a
 * typed field. inflate creates the view and passes it to bind, which finds the TextView by ID. If
 * the TextView is absent, bind throws a NullPointerException naming that ID's resource.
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

public final class DescriptionSimpleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionSimpleItemText;

  private DescriptionSimpleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionSimpleItemText) {
    this.rootView = rootView;
    this.descriptionSimpleItemText = descriptionSimpleItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.description_simple_item, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionSimpleItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the resource lookup after it can still read the
    // ID that failed.
    int id;
    missingId: {
      id = R.id.descriptionSimpleItemText;
      TextView descriptionSimpleItemText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSimpleItemText == null) {
        break missingId;
      }

      // Reached only when the TextView was found; a root that is not a ConstraintLayout still
      // throws ClassCastException here.
      return new DescriptionSimpleItemBinding((ConstraintLayout) rootView, descriptionSimpleItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
