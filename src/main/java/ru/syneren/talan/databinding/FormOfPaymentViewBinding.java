/*
 * Binds the form_of_payment_view layout: a FrameLayout root with two radio groups and six radio
 * buttons, three named for payment kinds and three numbered mortgage variants. inflate builds the
 * layout, attaches it to a parent only when asked, and passes the root to bind. bind looks the
 * eight views up in a fixed order and stops at the first id it cannot find, throwing with that
 * id's resource name. As a result, a constructed binding always holds all eight views.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class FormOfPaymentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton deferredPayment;

  @NonNull
  public final RadioButton fullPayValue;

  /**
   * Both groups are plain fields; which button belongs to which group is set by the layout, not by
   * this class.
   */
  @NonNull
  public final RadioGroup mainRadioGroup;

  @NonNull
  public final RadioButton mortgage;

  @NonNull
  public final RadioButton mortgageVar1;

  @NonNull
  public final RadioButton mortgageVar2;

  @NonNull
  public final RadioButton mortgageVar3;

  @NonNull
  public final RadioGroup radioGroupMortgageVariants;

  private FormOfPaymentViewBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton deferredPayment, @NonNull RadioButton fullPayValue,
      @NonNull RadioGroup mainRadioGroup, @NonNull RadioButton mortgage,
      @NonNull RadioButton mortgageVar1, @NonNull RadioButton mortgageVar2,
      @NonNull RadioButton mortgageVar3, @NonNull RadioGroup radioGroupMortgageVariants) {
    this.rootView = rootView;
    this.deferredPayment = deferredPayment;
    this.fullPayValue = fullPayValue;
    this.mainRadioGroup = mainRadioGroup;
    this.mortgage = mortgage;
    this.mortgageVar1 = mortgageVar1;
    this.mortgageVar2 = mortgageVar2;
    this.mortgageVar3 = mortgageVar3;
    this.radioGroupMortgageVariants = radioGroupMortgageVariants;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOfPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOfPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_of_payment_view, parent, false);
    // addView needs a non-null parent, so callers passing true must also pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOfPaymentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id naming the one that returned null. For
    // instance, with mortgage_var3 absent, the six lookups before it succeed (deferred_payment
    // through mortgage_var2) and the message names mortgage_var3.
    missingId: {
      id = R.id.deferred_payment;
      RadioButton deferredPayment = ViewBindings.findChildViewById(rootView, id);
      if (deferredPayment == null) {
        break missingId;
      }

      id = R.id.full_pay_value;
      RadioButton fullPayValue = ViewBindings.findChildViewById(rootView, id);
      if (fullPayValue == null) {
        break missingId;
      }

      id = R.id.mainRadioGroup;
      // Typed as RadioGroup, so a view with this id of another class throws ClassCastException at
      // this assignment instead of reaching the missing-id path.
      RadioGroup mainRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioGroup == null) {
        break missingId;
      }

      id = R.id.mortgage;
      RadioButton mortgage = ViewBindings.findChildViewById(rootView, id);
      if (mortgage == null) {
        break missingId;
      }

      id = R.id.mortgage_var1;
      RadioButton mortgageVar1 = ViewBindings.findChildViewById(rootView, id);
      if (mortgageVar1 == null) {
        break missingId;
      }

      id = R.id.mortgage_var2;
      RadioButton mortgageVar2 = ViewBindings.findChildViewById(rootView, id);
      if (mortgageVar2 == null) {
        break missingId;
      }

      id = R.id.mortgage_var3;
      RadioButton mortgageVar3 = ViewBindings.findChildViewById(rootView, id);
      if (mortgageVar3 == null) {
        break missingId;
      }

      id = R.id.radio_group_mortgage_variants;
      RadioGroup radioGroupMortgageVariants = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMortgageVariants == null) {
        break missingId;
      }

      // Reached only once all eight lookups have returned views; the cast of the root to
      // FrameLayout can still fail if the layout root is another type.
      return new FormOfPaymentViewBinding((FrameLayout) rootView, deferredPayment, fullPayValue,
          mainRadioGroup, mortgage, mortgageVar1, mortgageVar2, mortgageVar3,
          radioGroupMortgageVariants);
    }
    // Converts the id to its package:type/entry resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
