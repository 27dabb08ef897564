/*
 * Binds the form_of_count_deals_view layout: a FrameLayout root holding a ValidatableEdit and
 * three check boxes. Either inflate method builds the layout, optionally attaches it to a parent,
 * and passes the root to bind. bind looks the four views up in field order and returns a binding
 * only if all are found, otherwise throwing with the name of the first missing id.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.validatable_view.ext.ValidatableEdit;

public final class FormOfCountDealsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ValidatableEdit countOfDeal;

  @NonNull
  public final CheckBox countOfDealVar1;

  @NonNull
  public final CheckBox countOfDealVar2;

  @NonNull
  public final CheckBox countOfDealVar3;

  private FormOfCountDealsViewBinding(@NonNull FrameLayout rootView,
      @NonNull ValidatableEdit countOfDeal, @NonNull CheckBox countOfDealVar1,
      @NonNull CheckBox countOfDealVar2, @NonNull CheckBox countOfDealVar3) {
    this.rootView = rootView;
    this.countOfDeal = countOfDeal;
    this.countOfDealVar1 = countOfDealVar1;
    this.countOfDealVar2 = countOfDealVar2;
    this.countOfDealVar3 = countOfDealVar3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOfCountDealsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOfCountDealsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.form_of_count_deals_view, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOfCountDealsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view. For example, a
    // layout with no countOfDealVar2 leaves id = R.id.countOfDealVar2, and the two views already
    // found are discarded.
    missingId: {
      id = R.id.count_of_deal;
      ValidatableEdit countOfDeal = ViewBindings.findChildViewById(rootView, id);
      if (countOfDeal == null) {
        break missingId;
      }

      id = R.id.countOfDealVar1;
      CheckBox countOfDealVar1 = ViewBindings.findChildViewById(rootView, id);
      if (countOfDealVar1 == null) {
        break missingId;
      }

      id = R.id.countOfDealVar2;
      CheckBox countOfDealVar2 = ViewBindings.findChildViewById(rootView, id);
      if (countOfDealVar2 == null) {
        break missingId;
      }

      id = R.id.countOfDealVar3;
      CheckBox countOfDealVar3 = ViewBindings.findChildViewById(rootView, id);
      if (countOfDealVar3 == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a non-FrameLayout root fails here with
      // ClassCastException rather than with a missing-view error.
      return new FormOfCountDealsViewBinding((FrameLayout) rootView, countOfDeal, countOfDealVar1,
          countOfDealVar2, countOfDealVar3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
