/*
 * Binds the estimate_app_view layout: a FrameLayout root with two ConstraintLayout groups, named
 * for rating and for the store prompt, plus text, image and ImodjiRatingViewNative views. Every
 * lookup in bind starts at the root, not at either group, so each view is found wherever it sits
 * beneath the root. bind checks seven ids in field order and returns the binding only when all are
 * present. The first absent id is reported in a thrown NullPointerException.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.raiting.ImodjiRatingViewNative;

public final class EstimateAppViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a FrameLayout so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up from the root like the views named after it; bind does not search inside this group.
   */
  @NonNull
  public final ConstraintLayout layoutRatingView;

  @NonNull
  public final ImodjiRatingViewNative layoutRatingViewImodjiRatingView;

  @NonNull
  public final TextView layoutRatingViewName;

  @NonNull
  public final ConstraintLayout layoutToStoreView;

  @NonNull
  public final TextView layoutToStoreViewActionName;

  @NonNull
  public final TextView layoutToStoreViewDescription;

  @NonNull
  public final ImageView layoutToStoreViewIcon;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private EstimateAppViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutRatingView,
      @NonNull ImodjiRatingViewNative layoutRatingViewImodjiRatingView,
      @NonNull TextView layoutRatingViewName, @NonNull ConstraintLayout layoutToStoreView,
      @NonNull TextView layoutToStoreViewActionName,
      @NonNull TextView layoutToStoreViewDescription, @NonNull ImageView layoutToStoreViewIcon) {
    this.rootView = rootView;
    this.layoutRatingView = layoutRatingView;
    this.layoutRatingViewImodjiRatingView = layoutRatingViewImodjiRatingView;
    this.layoutRatingViewName = layoutRatingViewName;
    this.layoutToStoreView = layoutToStoreView;
    this.layoutToStoreViewActionName = layoutToStoreViewActionName;
    this.layoutToStoreViewDescription = layoutToStoreViewDescription;
    this.layoutToStoreViewIcon = layoutToStoreViewIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EstimateAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout params are not applied and the caller
    // must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EstimateAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the right layout params. The addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.estimate_app_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EstimateAppViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutRatingView;
      ConstraintLayout layoutRatingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatingView == null) {
        break missingId;
      }

      // The rating view is typed by its own class, so a different view type under this id fails at
      // this assignment with ClassCastException rather than with the missing-view error.
      id = R.id.layoutRatingViewImodjiRatingView;
      ImodjiRatingViewNative layoutRatingViewImodjiRatingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatingViewImodjiRatingView == null) {
        break missingId;
      }

      id = R.id.layoutRatingViewName;
      TextView layoutRatingViewName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatingViewName == null) {
        break missingId;
      }

      id = R.id.layoutToStoreView;
      ConstraintLayout layoutToStoreView = ViewBindings.findChildViewById(rootView, id);
      if (layoutToStoreView == null) {
        break missingId;
      }

      id = R.id.layoutToStoreViewActionName;
      TextView layoutToStoreViewActionName = ViewBindings.findChildViewById(rootView, id);
      if (layoutToStoreViewActionName == null) {
        break missingId;
      }

      id = R.id.layoutToStoreViewDescription;
      TextView layoutToStoreViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutToStoreViewDescription == null) {
        break missingId;
      }

      id = R.id.layoutToStoreViewIcon;
      ImageView layoutToStoreViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutToStoreViewIcon == null) {
        break missingId;
      }

      return new EstimateAppViewBinding((FrameLayout) rootView, layoutRatingView,
          layoutRatingViewImodjiRatingView, layoutRatingViewName, layoutToStoreView,
          layoutToStoreViewActionName, layoutToStoreViewDescription, layoutToStoreViewIcon);
    }
    // Reached only through a break, so id is the last one assigned. For example, it holds
    // R.id.layoutToStoreViewIcon when the six earlier views exist and the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
