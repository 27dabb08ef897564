/*
 * Binds the tour_3d_banner_layout_view layout, rooted at a ConstraintLayout, to final fields for
 * its two TextViews. inflate creates the tree and passes the root to bind. bind requires both ids
 * before building the binding and otherwise throws naming the first one missing.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;

/**
 * A view binding class for the layout <code>tour_3d_banner_layout_view.xml</code>.
 *
 */
public final class Tour3dBannerLayoutViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mortgageCalculatorBannerViewTitle;

  /**
   * Typed as TextView, so whatever view the layout places under this id must be a TextView or
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView mortgageCalculatorButton;

  private Tour3dBannerLayoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mortgageCalculatorBannerViewTitle,
      @NonNull TextView mortgageCalculatorButton) {
    this.rootView = rootView;
    this.mortgageCalculatorBannerViewTitle = mortgageCalculatorBannerViewTitle;
    this.mortgageCalculatorButton = mortgageCalculatorButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tour3dBannerLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tour3dBannerLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the ConstraintLayout root that bind needs, while the
    // parent still drives layout params.
    View root = inflater.inflate(R.layout.tour_3d_banner_layout_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tour3dBannerLayoutViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mortgageCalculatorBannerViewTitle;
      TextView mortgageCalculatorBannerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorBannerViewTitle == null) {
        break missingId;
      }

      id = R.id.mortgageCalculatorButton;
      TextView mortgageCalculatorButton = ViewBindings.findChildViewById(rootView, id);
      if (mortgageCalculatorButton == null) {
        break missingId;
      }

      // Both lookups succeeded. A root that is not a ConstraintLayout throws ClassCastException at
      // this cast.
      return new Tour3dBannerLayoutViewBinding((ConstraintLayout) rootView,
          mortgageCalculatorBannerViewTitle, mortgageCalculatorButton);
    }
    // Example: if both ids are missing, the title is checked first, so the message names
    // mortgageCalculatorBannerViewTitle only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
