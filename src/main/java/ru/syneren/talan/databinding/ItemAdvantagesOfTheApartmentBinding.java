/*
 * Wraps the root ConstraintLayout of the item_advantages_of_the_apartment layout and exposes no
 * child views, only getRoot. Both inflate overloads build the tree and pass its root to bind,
 * which rejects null and casts the root.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.syneren.talan.R;

public final class ItemAdvantagesOfTheApartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAdvantagesOfTheApartmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvantagesOfTheApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvantagesOfTheApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_advantages_of_the_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvantagesOfTheApartmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument is rejected here with
    // a NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdvantagesOfTheApartmentBinding((ConstraintLayout) rootView);
  }
}
