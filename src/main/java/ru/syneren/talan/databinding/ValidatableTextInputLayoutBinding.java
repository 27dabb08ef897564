/*
 * Binds validatable_text_input_layout into a caller-supplied parent and exposes its
 * AppCompatEditText. The layout is attached during inflation, so the parent acts as root and bind
 * accepts any View type without casting.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.syneren.talan.R;

public final class ValidatableTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText validatableEditText;

  private ValidatableTextInputLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatEditText validatableEditText) {
    this.rootView = rootView;
    this.validatableEditText = validatableEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidatableTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since this binding has no detached mode.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.validatable_text_input_layout, parent);
    // Searching from parent means the edit text is looked for among all of the parent's children,
    // not only the new ones.
    return bind(parent);
  }

  @NonNull
  public static ValidatableTextInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.validatableEditText;
      AppCompatEditText validatableEditText = ViewBindings.findChildViewById(rootView, id);
      if (validatableEditText == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the parent that was passed to inflate.
      return new ValidatableTextInputLayoutBinding(rootView, validatableEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
