/*
 * Binds the talan_market_product_item layout, rooted at a LinearLayout, to final fields for two
 * TextViews, a SimpleDraweeView and a ConstraintLayout background container. inflate builds the
 * tree and passes its root to bind, which resolves all four ids before construction, so a binding
 * never holds a missing view. The three-argument inflate keeps the root's layout params because it
 * passes the parent to the inflater.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.syneren.talan.R;

/**
 * A view binding class for the layout <code>talan_market_product_item.xml</code>.
 *
 */
public final class TalanMarketProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final ConstraintLayout itemBackground;

  @NonNull
  public final TextView price;

  private TalanMarketProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull SimpleDraweeView image,
      @NonNull ConstraintLayout itemBackground, @NonNull TextView price) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.itemBackground = itemBackground;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalanMarketProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalanMarketProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout root comes back instead of the parent, which bind's cast
    // depends on.
    View root = inflater.inflate(R.layout.talan_market_product_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalanMarketProductItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run description, image, itemBackground, price in that order. When the block breaks,
    // id holds the one that failed.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts to SimpleDraweeView on assignment, so a view of another class
      // under image throws ClassCastException.
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      ConstraintLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // All four views were found. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new TalanMarketProductItemBinding((LinearLayout) rootView, description, image,
          itemBackground, price);
    }
    // Example: if only price is missing, three lookups pass and the message reads Missing required
    // view with ID: <package>:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
