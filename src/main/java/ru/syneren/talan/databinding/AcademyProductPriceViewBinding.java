/*
 * Binds the academy_product_price_view layout, whose root is a LinearLayout, and exposes three
 * TextViews found by id as public final fields. inflate creates the view tree and delegates to
 * bind. bind resolves price, priceNotAvailable and priceText in that order and builds the binding
 * only when all three exist; otherwise it throws, naming the missing id.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

/**
 * A view binding implementation for R.layout.academy_product_price_view.
 */
@SuppressWarnings("unused")
public final class AcademyProductPriceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceNotAvailable;

  @NonNull
  public final TextView priceText;

  private AcademyProductPriceViewBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull TextView priceNotAvailable, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.price = price;
    this.priceNotAvailable = priceNotAvailable;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyProductPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyProductPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent's layout params. The manual
    // addView below runs only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.academy_product_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyProductPriceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view. So if
    // priceNotAvailable is missing, priceText is never searched and the message names
    // priceNotAvailable.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceNotAvailable;
      TextView priceNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (priceNotAvailable == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new AcademyProductPriceViewBinding((LinearLayout) rootView, price, priceNotAvailable,
          priceText);
    }
    // Only reached after a break. The numeric id is converted to its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
