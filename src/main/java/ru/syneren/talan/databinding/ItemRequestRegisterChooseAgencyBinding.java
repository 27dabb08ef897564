/*
 * Binds the item_request_register_choose_agency layout: a ConstraintLayout root holding the text
 * views chooseAgencyINN and chooseAgencyName and the radio button chooseAgencySelected. inflate
 * creates the tree and hands it to bind. bind resolves every child by ID before it constructs the
 * binding, and any missing child aborts with an exception. A caller then fills the texts and reads
 * or sets the check state through the public final fields.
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

public final class ItemRequestRegisterChooseAgencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseAgencyINN;

  @NonNull
  public final TextView chooseAgencyName;

  @NonNull
  public final RadioButton chooseAgencySelected;

  private ItemRequestRegisterChooseAgencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseAgencyINN, @NonNull TextView chooseAgencyName,
      @NonNull RadioButton chooseAgencySelected) {
    this.rootView = rootView;
    this.chooseAgencyINN = chooseAgencyINN;
    this.chooseAgencyName = chooseAgencyName;
    this.chooseAgencySelected = chooseAgencySelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestRegisterChooseAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build parameters from,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestRegisterChooseAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_request_register_choose_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestRegisterChooseAgencyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared error path. For example, a tree that
    // has chooseAgencyINN but lacks chooseAgencyName breaks out with id still naming
    // chooseAgencyName.
    missingId: {
      id = R.id.chooseAgencyINN;
      TextView chooseAgencyINN = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencyINN == null) {
        break missingId;
      }

      id = R.id.chooseAgencyName;
      TextView chooseAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencyName == null) {
        break missingId;
      }

      id = R.id.chooseAgencySelected;
      RadioButton chooseAgencySelected = ViewBindings.findChildViewById(rootView, id);
      if (chooseAgencySelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, for example
      // when a view from another layout is passed to bind.
      return new ItemRequestRegisterChooseAgencyBinding((ConstraintLayout) rootView,
          chooseAgencyINN, chooseAgencyName, chooseAgencySelected);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
