/*
 * Binds R.layout.buyer_select_city_item, whose root is a single TextView with no looked-up
 * children. The binding holds only that root, and both inflate overloads end in bind.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.syneren.talan.R;

public final class BuyerSelectCityItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BuyerSelectCityItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyerSelectCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerSelectCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the attachToParent flag alone decides whether addView
    // runs.
    View root = inflater.inflate(R.layout.buyer_select_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerSelectCityItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is what rejects a null root.
    // Without it, the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BuyerSelectCityItemBinding((TextView) rootView);
  }
}
