/*
 * Gives typed access to the description, image and title views of the empty_layout_view layout.
 * inflate inflates that layout into a caller-supplied parent and then binds the parent itself, so
 * getRoot returns the parent rather than a view taken from the layout. bind needs all three ids to
 * exist beneath the view it is given. If one is absent it throws a NullPointerException naming the
 * first missing id, checked in description, image, title order.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.syneren.talan.R;

public final class EmptyLayoutViewBinding implements ViewBinding {
  /**
   * Typed only as View because bind accepts whatever parent or view it is handed and applies no
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView emptyLayoutDescription;

  @NonNull
  public final ImageView emptyLayoutImage;

  @NonNull
  public final TextView emptyLayoutTitle;

  private EmptyLayoutViewBinding(@NonNull View rootView,
      @NonNull TextView emptyLayoutDescription, @NonNull ImageView emptyLayoutImage,
      @NonNull TextView emptyLayoutTitle) {
    this.rootView = rootView;
    this.emptyLayoutDescription = emptyLayoutDescription;
    this.emptyLayoutImage = emptyLayoutImage;
    this.emptyLayoutTitle = emptyLayoutTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before anything is inflated; there
    // is no overload without a parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Its return value is not kept
    // because the lookups start from parent.
    inflater.inflate(R.layout.empty_layout_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyLayoutViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyLayoutDescription;
      TextView emptyLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutDescription == null) {
        break missingId;
      }

      id = R.id.emptyLayoutImage;
      ImageView emptyLayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutImage == null) {
        break missingId;
      }

      id = R.id.emptyLayoutTitle;
      TextView emptyLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutTitle == null) {
        break missingId;
      }

      return new EmptyLayoutViewBinding(rootView, emptyLayoutDescription, emptyLayoutImage,
          emptyLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
