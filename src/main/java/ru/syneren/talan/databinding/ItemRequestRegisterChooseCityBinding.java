/*
 * Binds the item_request_register_choose_city layout: a ConstraintLayout root with a city-name
 * text view and a radio button that marks the selection. Each inflate overload creates the tree
 * and routes it through bind, so the same two lookups run whether the tree is inflated fresh or
 * already exists. Construction succeeds only when both children resolve. A failed lookup ends in a
 * NullPointerException naming the missing ID.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ItemRequestRegisterChooseCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView requestRegisterChooseCityName;

  @NonNull
  public final RadioButton requestRegisterChooseCitySelected;

  private ItemRequestRegisterChooseCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView requestRegisterChooseCityName,
      @NonNull RadioButton requestRegisterChooseCitySelected) {
    this.rootView = rootView;
    this.requestRegisterChooseCityName = requestRegisterChooseCityName;
    this.requestRegisterChooseCitySelected = requestRegisterChooseCitySelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestRegisterChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestRegisterChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, so an attached result comes only from the
    // explicit addView below. Skipping that call, as the one-argument inflate does, leaves the
    // root free to be added to a container elsewhere.
    View root = inflater.inflate(R.layout.item_request_register_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestRegisterChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. When both children are absent, the error names
    // requestRegisterChooseCityName, because the break happens before the second ID is assigned.
    missingId: {
      id = R.id.requestRegisterChooseCityName;
      TextView requestRegisterChooseCityName = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterChooseCityName == null) {
        break missingId;
      }

      id = R.id.requestRegisterChooseCitySelected;
      RadioButton requestRegisterChooseCitySelected = ViewBindings.findChildViewById(rootView, id);
      if (requestRegisterChooseCitySelected == null) {
        break missingId;
      }

      // Returning from inside the block skips the error path entirely. Reaching the lines after
      // the block therefore always means a lookup came back null.
      return new ItemRequestRegisterChooseCityBinding((ConstraintLayout) rootView,
          requestRegisterChooseCityName, requestRegisterChooseCitySelected);
    }
    // If id is unknown to rootView's resources, getResourceName throws Resources.NotFoundException
    // instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
