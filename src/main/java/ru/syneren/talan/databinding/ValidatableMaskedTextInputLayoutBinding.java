/*
 * Binds validatable_masked_text_input_layout, whose views are inflated directly into a
 * caller-supplied parent, and exposes its MaskedEditText. The parent itself becomes the binding's
 * root, which is why getRoot returns a plain View and bind performs no cast.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.syneren.talan.R;
import ru.syneren.talan.view.MaskedEditText.MaskedEditText;

public final class ValidatableMaskedTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaskedEditText validatableMaskedEditText;

  private ValidatableMaskedTextInputLayoutBinding(@NonNull View rootView,
      @NonNull MaskedEditText validatableMaskedEditText) {
    this.rootView = rootView;
    this.validatableMaskedEditText = validatableMaskedEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidatableMaskedTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is always attached to it and then searched as the
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.validatable_masked_text_input_layout, parent);
    // bind receives parent, not the inflated view, so the search covers everything the parent now
    // holds.
    return bind(parent);
  }

  @NonNull
  public static ValidatableMaskedTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.validatableMaskedEditText;
      MaskedEditText validatableMaskedEditText = ViewBindings.findChildViewById(rootView, id);
      // This is the single required view; if it is absent, id names it in the thrown message.
      if (validatableMaskedEditText == null) {
        break missingId;
      }

      return new ValidatableMaskedTextInputLayoutBinding(rootView, validatableMaskedEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
