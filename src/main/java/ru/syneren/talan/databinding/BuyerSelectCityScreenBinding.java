/*
 * Binds R.layout.buyer_select_city_screen. inflate adds its views straight into a required parent,
 * and the parent, not a view of the layout, becomes the binding's root. bind then finds four
 * children by ID below that root and keeps them, or throws with the resource name of the first
 * missing ID.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class BuyerSelectCityScreenBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view the caller bound, such as the parent
   * passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buyerSelectCityArrow;

  @NonNull
  public final ImageView buyerSelectCityBtnClose;

  @NonNull
  public final RecyclerView buyerSelectCityRecyclerView;

  @NonNull
  public final TextView selectCityTitle;

  private BuyerSelectCityScreenBinding(@NonNull View rootView, @NonNull ImageView buyerSelectCityArrow,
      @NonNull ImageView buyerSelectCityBtnClose,
      @NonNull RecyclerView buyerSelectCityRecyclerView, @NonNull TextView selectCityTitle) {
    this.rootView = rootView;
    this.buyerSelectCityArrow = buyerSelectCityArrow;
    this.buyerSelectCityBtnClose = buyerSelectCityBtnClose;
    this.buyerSelectCityRecyclerView = buyerSelectCityRecyclerView;
    this.selectCityTitle = selectCityTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerSelectCityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs before inflating, so a null parent fails with the message "parent" instead
    // of somewhere inside inflation or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. The view it returns is
    // ignored, and parent is what gets bound.
    inflater.inflate(R.layout.buyer_select_city_screen, parent);
    return bind(parent);
  }

  @NonNull
  public static BuyerSelectCityScreenBinding bind(@NonNull View rootView) {
    int id;
    // Same pattern as the other bindings: id always holds the last ID tried, so a break reports
    // exactly the view that was not found.
    missingId: {
      id = R.id.buyerSelectCityArrow;
      ImageView buyerSelectCityArrow = ViewBindings.findChildViewById(rootView, id);
      if (buyerSelectCityArrow == null) {
        break missingId;
      }

      id = R.id.buyerSelectCityBtnClose;
      ImageView buyerSelectCityBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (buyerSelectCityBtnClose == null) {
        break missingId;
      }

      id = R.id.buyerSelectCityRecyclerView;
      RecyclerView buyerSelectCityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (buyerSelectCityRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_city_title;
      TextView selectCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCityTitle == null) {
        break missingId;
      }

      // rootView is kept as given and is not cast, so any view containing these four IDs can be
      // bound.
      return new BuyerSelectCityScreenBinding(rootView, buyerSelectCityArrow,
          buyerSelectCityBtnClose, buyerSelectCityRecyclerView, selectCityTitle);
    }
    // The numeric ID is turned into its resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
