/*
 * Wraps the root of the academy_market_product_item layout as a typed ConstraintLayout. Both
 * inflate overloads build the view tree and pass its root to bind, which looks up no child views
 * and only checks for null and casts.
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

/**
 * A view binding implementation for R.layout.academy_market_product_item.
 */
@SuppressWarnings("unused")
public final class AcademyMarketProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AcademyMarketProductItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyMarketProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyMarketProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to create the root's layout params
    // but does not add it; adding happens below only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.academy_market_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyMarketProductItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // an immediate, named error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a ConstraintLayout.
    return new AcademyMarketProductItemBinding((ConstraintLayout) rootView);
  }
}
