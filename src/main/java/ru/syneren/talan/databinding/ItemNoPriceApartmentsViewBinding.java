/*
 * Binds the item_no_price_apartments_view layout, a ConstraintLayout root holding three text
 * views. Both inflate overloads end in bind, which looks them up in the order itemNoPriceText,
 * itemNoPriceViewRooms, itemNoPriceViewSizeApartments. The first missing view ends the lookups and
 * is named in the exception, so every returned instance has all three fields set.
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

public final class ItemNoPriceApartmentsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNoPriceText;

  @NonNull
  public final TextView itemNoPriceViewRooms;

  @NonNull
  public final TextView itemNoPriceViewSizeApartments;

  private ItemNoPriceApartmentsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNoPriceText, @NonNull TextView itemNoPriceViewRooms,
      @NonNull TextView itemNoPriceViewSizeApartments) {
    this.rootView = rootView;
    this.itemNoPriceText = itemNoPriceText;
    this.itemNoPriceViewRooms = itemNoPriceViewRooms;
    this.itemNoPriceViewSizeApartments = itemNoPriceViewSizeApartments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoPriceApartmentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoPriceApartmentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_no_price_apartments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoPriceApartmentsViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, which on a break is the one that failed.
    missingId: {
      id = R.id.itemNoPriceText;
      TextView itemNoPriceText = ViewBindings.findChildViewById(rootView, id);
      if (itemNoPriceText == null) {
        break missingId;
      }

      // Runs only after itemNoPriceText was found.
      id = R.id.itemNoPriceViewRooms;
      TextView itemNoPriceViewRooms = ViewBindings.findChildViewById(rootView, id);
      if (itemNoPriceViewRooms == null) {
        break missingId;
      }

      // Example: the first two texts found and this one absent leaves id as
      // R.id.itemNoPriceViewSizeApartments for the message.
      id = R.id.itemNoPriceViewSizeApartments;
      TextView itemNoPriceViewSizeApartments = ViewBindings.findChildViewById(rootView, id);
      if (itemNoPriceViewSizeApartments == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemNoPriceApartmentsViewBinding((ConstraintLayout) rootView, itemNoPriceText,
          itemNoPriceViewRooms, itemNoPriceViewSizeApartments);
    }
    // Turns the stored id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
