/*
 * Wraps the register_agency_frame layout, giving typed access to its ConstraintLayout root and one
 * inner LinearLayout. inflate builds the tree, and bind checks that the LinearLayout is present
 * before creating the binding.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class RegisterAgencyFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  private RegisterAgencyFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterAgencyFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload delegates with null and false, so the attach step is skipped and the
    // null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterAgencyFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root to the parent here; if attachToParent is true, the
    // root is added to the parent on the following line instead.
    View root = inflater.inflate(R.layout.register_agency_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterAgencyFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; the inner linearLayout is a separate child found
      // under it, not the root.
      return new RegisterAgencyFrameBinding((ConstraintLayout) rootView, linearLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception text
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
