/*
 * Binds the academy_error_view layout, a ConstraintLayout holding a button text, an image, a body
 * text and a title, to typed fields. inflate builds the tree and passes it to bind. bind checks
 * the four children in a fixed order and throws on the first one it cannot find. Callers therefore
 * get either a complete binding or an exception.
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

public final class AcademyErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView academyErrorViewBtn;

  @NonNull
  public final ImageView academyErrorViewImage;

  @NonNull
  public final TextView academyErrorViewText;

  @NonNull
  public final TextView academyErrorViewTitle;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private AcademyErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView academyErrorViewBtn, @NonNull ImageView academyErrorViewImage,
      @NonNull TextView academyErrorViewText, @NonNull TextView academyErrorViewTitle) {
    this.rootView = rootView;
    this.academyErrorViewBtn = academyErrorViewBtn;
    this.academyErrorViewImage = academyErrorViewImage;
    this.academyErrorViewText = academyErrorViewText;
    this.academyErrorViewTitle = academyErrorViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so root is the layout's own root rather than the parent. When
    // attachToParent is true, root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.academy_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyErrorViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The order matters only for the error. If both the image and the title are absent, the search
    // stops at the image and the message names academyErrorViewImage.
    missingId: {
      id = R.id.academyErrorViewBtn;
      TextView academyErrorViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (academyErrorViewBtn == null) {
        break missingId;
      }

      id = R.id.academyErrorViewImage;
      ImageView academyErrorViewImage = ViewBindings.findChildViewById(rootView, id);
      if (academyErrorViewImage == null) {
        break missingId;
      }

      id = R.id.academyErrorViewText;
      TextView academyErrorViewText = ViewBindings.findChildViewById(rootView, id);
      if (academyErrorViewText == null) {
        break missingId;
      }

      id = R.id.academyErrorViewTitle;
      TextView academyErrorViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (academyErrorViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new AcademyErrorViewBinding((ConstraintLayout) rootView, academyErrorViewBtn,
          academyErrorViewImage, academyErrorViewText, academyErrorViewTitle);
    }
    // getResourceName resolves the failed id against the root view's resources to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
