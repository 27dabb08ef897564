/*
 * Binds the error_internet_conn_view layout: a ConstraintLayout root with a title, a text, an
 * image and a TextView held as errorViewBtn. inflate creates the tree, and bind resolves the four
 * children by id. It returns a binding only when all four exist and otherwise throws a
 * NullPointerException that names the first missing id. The public final fields never change after
 * construction.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

public final class ErrorInternetConnViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so callers get no Button-specific API through this field.
   */
  @NonNull
  public final TextView errorViewBtn;

  @NonNull
  public final ImageView errorViewImage;

  @NonNull
  public final TextView errorViewText;

  @NonNull
  public final TextView errorViewTitle;

  private ErrorInternetConnViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorViewBtn, @NonNull ImageView errorViewImage,
      @NonNull TextView errorViewText, @NonNull TextView errorViewTitle) {
    this.rootView = rootView;
    this.errorViewBtn = errorViewBtn;
    this.errorViewImage = errorViewImage;
    this.errorViewText = errorViewText;
    this.errorViewTitle = errorViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorInternetConnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorInternetConnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line, so the inflater never attaches on its own. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.error_internet_conn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorInternetConnViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.errorViewBtn;
      TextView errorViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorViewBtn == null) {
        break missingId;
      }

      id = R.id.errorViewImage;
      ImageView errorViewImage = ViewBindings.findChildViewById(rootView, id);
      if (errorViewImage == null) {
        break missingId;
      }

      id = R.id.errorViewText;
      TextView errorViewText = ViewBindings.findChildViewById(rootView, id);
      if (errorViewText == null) {
        break missingId;
      }

      id = R.id.errorViewTitle;
      TextView errorViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups succeed, so a missing view is
      // reported before a wrong root type would raise ClassCastException.
      return new ErrorInternetConnViewBinding((ConstraintLayout) rootView, errorViewBtn,
          errorViewImage, errorViewText, errorViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
