/*
 * Binds the deferred_paymentway_button_view layout, a ConstraintLayout root with one ImageView and
 * two TextViews, to typed fields. Both inflate overloads produce the view tree and pass it to
 * bind, which can also wrap a view that was inflated elsewhere. bind looks the three children up
 * by ID in a fixed order and constructs the binding only when all three exist. When one is
 * missing, the search stops there and a NullPointerException carries that view's resource name.
 * The fields are final, so a binding always refers to the views found at bind time.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class DeferredPaymentwayButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deferredPaymentWayButtonViewImage;

  @NonNull
  public final TextView deferredPaymentWayButtonViewPrice;

  @NonNull
  public final TextView deferredPaymentWayButtonViewTitle;

  /**
   * Private so that every instance passes through bind's lookups and null checks first.
   */
  private DeferredPaymentwayButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deferredPaymentWayButtonViewImage,
      @NonNull TextView deferredPaymentWayButtonViewPrice,
      @NonNull TextView deferredPaymentWayButtonViewTitle) {
    this.rootView = rootView;
    this.deferredPaymentWayButtonViewImage = deferredPaymentWayButtonViewImage;
    this.deferredPaymentWayButtonViewPrice = deferredPaymentWayButtonViewPrice;
    this.deferredPaymentWayButtonViewTitle = deferredPaymentWayButtonViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeferredPaymentwayButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeferredPaymentwayButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.deferred_paymentway_button_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeferredPaymentwayButtonViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    // Order is image, price, title; if the price and title views are both missing, only the price
    // ID is reported.
    missingId: {
      id = R.id.deferredPaymentWayButtonViewImage;
      ImageView deferredPaymentWayButtonViewImage = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentWayButtonViewImage == null) {
        break missingId;
      }

      id = R.id.deferredPaymentWayButtonViewPrice;
      TextView deferredPaymentWayButtonViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentWayButtonViewPrice == null) {
        break missingId;
      }

      id = R.id.deferredPaymentWayButtonViewTitle;
      TextView deferredPaymentWayButtonViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentWayButtonViewTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children have been found.
      return new DeferredPaymentwayButtonViewBinding((ConstraintLayout) rootView,
          deferredPaymentWayButtonViewImage, deferredPaymentWayButtonViewPrice,
          deferredPaymentWayButtonViewTitle);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
