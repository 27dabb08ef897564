/*
 * Gives typed access to the three child views of an inflated payment_way_item layout: a check box,
 * a Fresco SimpleDraweeView for the icon, and a title. Both inflate overloads pass the inflated
 * root to bind, which finds the three views by ID and builds the binding only when none is
 * missing.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

/**
 * Binding for payment_way_item: one payment way with its icon, name and check box.
 */
public final class PaymentWayItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox paymentWayItemCheckbox;

  @NonNull
  public final SimpleDraweeView paymentWayItemIcon;

  @NonNull
  public final TextView paymentWayItemTitle;

  private PaymentWayItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox paymentWayItemCheckbox, @NonNull SimpleDraweeView paymentWayItemIcon,
      @NonNull TextView paymentWayItemTitle) {
    this.rootView = rootView;
    this.paymentWayItemCheckbox = paymentWayItemCheckbox;
    this.paymentWayItemIcon = paymentWayItemIcon;
    this.paymentWayItemTitle = paymentWayItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout parameters from parent
    // without adding the root to it. The add happens below only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_way_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWayItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The break exits with id naming the view that was not found. Example: if
    // payment_way_item_icon is absent, the check box has already been found, the title is never
    // looked up, and the message names the icon's ID.
    missingId: {
      id = R.id.payment_way_item_checkbox;
      CheckBox paymentWayItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentWayItemCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_way_item_icon;
      SimpleDraweeView paymentWayItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentWayItemIcon == null) {
        break missingId;
      }

      id = R.id.payment_way_item_title;
      TextView paymentWayItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentWayItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // three children exist.
      return new PaymentWayItemBinding((LinearLayout) rootView, paymentWayItemCheckbox,
          paymentWayItemIcon, paymentWayItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
