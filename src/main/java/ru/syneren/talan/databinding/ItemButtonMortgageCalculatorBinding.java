/*
 * Binds the item_button_mortgage_calculator layout, exposing its two TextViews alongside the
 * ConstraintLayout root. The inflate overloads build the tree without attaching it, add it to the
 * parent only on request, then call bind. bind looks up the calculate view before the mortgage
 * view, so if both are absent the error names the calculate view's ID. Both fields share one type,
 * so code must pick the right field by name.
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

public final class ItemButtonMortgageCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemButtonMortgageCalculatorCalculate;

  @NonNull
  public final TextView itemButtonMortgageCalculatorMortgage;

  private ItemButtonMortgageCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemButtonMortgageCalculatorCalculate,
      @NonNull TextView itemButtonMortgageCalculatorMortgage) {
    this.rootView = rootView;
    this.itemButtonMortgageCalculatorCalculate = itemButtonMortgageCalculatorCalculate;
    this.itemButtonMortgageCalculatorMortgage = itemButtonMortgageCalculatorMortgage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonMortgageCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit that container.
    // false leaves attaching to the check below.
    View root = inflater.inflate(R.layout.item_button_mortgage_calculator, parent, false);
    // A non-null parent is required when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonMortgageCalculatorBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.itemButtonMortgageCalculatorCalculate;
      TextView itemButtonMortgageCalculatorCalculate = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonMortgageCalculatorCalculate == null) {
        break missingId;
      }

      id = R.id.itemButtonMortgageCalculatorMortgage;
      TextView itemButtonMortgageCalculatorMortgage = ViewBindings.findChildViewById(rootView, id);
      if (itemButtonMortgageCalculatorMortgage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after both lookups have
      // succeeded.
      return new ItemButtonMortgageCalculatorBinding((ConstraintLayout) rootView,
          itemButtonMortgageCalculatorCalculate, itemButtonMortgageCalculatorMortgage);
    }
    // id still holds the ID whose lookup failed, and getResourceName converts it to its
    // package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
