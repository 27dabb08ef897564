/*
 * Binds the item_price_view layout, a ConstraintLayout root holding a nested ConstraintLayout and
 * six text views. Both inflate overloads pass the new tree to bind, which looks up the seven views
 * one after another in a fixed order and only then calls the private constructor. The first lookup
 * that returns null stops the sequence and is reported by name in a NullPointerException, so a
 * returned instance always has every field filled.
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

public final class ItemPriceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root-alias fields of other bindings here, this is a separate child found by id
   * lookup, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutOfPrices;

  @NonNull
  public final TextView itemPriceViewPersonalPrice;

  @NonNull
  public final TextView itemPriceViewPrice;

  @NonNull
  public final TextView itemPriceViewPriceOfSize;

  @NonNull
  public final TextView itemPriceViewRooms;

  @NonNull
  public final TextView itemPriceViewSizeApartments;

  @NonNull
  public final TextView itemPriceViewStrikePrice;

  private ItemPriceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutOfPrices,
      @NonNull TextView itemPriceViewPersonalPrice, @NonNull TextView itemPriceViewPrice,
      @NonNull TextView itemPriceViewPriceOfSize, @NonNull TextView itemPriceViewRooms,
      @NonNull TextView itemPriceViewSizeApartments, @NonNull TextView itemPriceViewStrikePrice) {
    this.rootView = rootView;
    this.constraintLayoutOfPrices = constraintLayoutOfPrices;
    this.itemPriceViewPersonalPrice = itemPriceViewPersonalPrice;
    this.itemPriceViewPrice = itemPriceViewPrice;
    this.itemPriceViewPriceOfSize = itemPriceViewPriceOfSize;
    this.itemPriceViewRooms = itemPriceViewRooms;
    this.itemPriceViewSizeApartments = itemPriceViewSizeApartments;
    this.itemPriceViewStrikePrice = itemPriceViewStrikePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent is applied below through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceViewBinding bind(@NonNull View rootView) {
    // Reassigned before each of the seven lookups so the error path reports whichever failed.
    int id;
    missingId: {
      // First in the order; if the nested layout is missing, none of the six text lookups run.
      id = R.id.constraintLayoutOfPrices;
      ConstraintLayout constraintLayoutOfPrices = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOfPrices == null) {
        break missingId;
      }

      // Each later lookup runs only when all earlier ones succeeded, so at most one missing view
      // is reported per call.
      id = R.id.itemPriceViewPersonalPrice;
      TextView itemPriceViewPersonalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceViewPersonalPrice == null) {
        break missingId;
      }

      id = R.id.itemPriceViewPrice;
      TextView itemPriceViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceViewPrice == null) {
        break missingId;
      }

      id = R.id.itemPriceViewPriceOfSize;
      TextView itemPriceViewPriceOfSize = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceViewPriceOfSize == null) {
        break missingId;
      }

      id = R.id.itemPriceViewRooms;
      TextView itemPriceViewRooms = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceViewRooms == null) {
        break missingId;
      }

      id = R.id.itemPriceViewSizeApartments;
      TextView itemPriceViewSizeApartments = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceViewSizeApartments == null) {
        break missingId;
      }

      // Last lookup. Example: six views found and this one absent leaves id as
      // R.id.itemPriceViewStrikePrice when the block is left.
      id = R.id.itemPriceViewStrikePrice;
      TextView itemPriceViewStrikePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceViewStrikePrice == null) {
        break missingId;
      }

      // The root is cast here; a root other than a ConstraintLayout throws ClassCastException even
      // after all seven lookups passed.
      return new ItemPriceViewBinding((ConstraintLayout) rootView, constraintLayoutOfPrices,
          itemPriceViewPersonalPrice, itemPriceViewPrice, itemPriceViewPriceOfSize,
          itemPriceViewRooms, itemPriceViewSizeApartments, itemPriceViewStrikePrice);
    }
    // Reached only by a break; getResourceName gives the stored id as package:id/name, for
    // instance one ending in id/itemPriceViewPrice when the third lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
