/*
 * Binds the academy_market_screen layout. inflate builds the view tree from the layout resource
 * and passes its root to bind, which looks up six required child views by id and stores them in
 * public final fields next to the root. Callers then reach the list, error view, loader, toolbar
 * and its two text views through these fields instead of searching the tree. Binding is
 * all-or-nothing: if any lookup returns null, no object is built and a NullPointerException names
 * the first missing id.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.academy.AcademyNetErrorView;

/**
 * A view binding implementation for R.layout.academy_market_screen.
 */
@SuppressWarnings("unused")
public final class AcademyMarketScreenBinding implements ViewBinding {
  /**
   * getRoot returns this typed root, and bind searches for every other field's view below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView academyMarketRecyclerView;

  @NonNull
  public final AcademyNetErrorView academyMarketScreenError;

  @NonNull
  public final LoadingIndicatorViewNative academyMarketScreenLoader;

  @NonNull
  public final Toolbar academyMarketScreenToolbar;

  @NonNull
  public final TextView academyMarketScreenToolbarTalans;

  @NonNull
  public final TextView academyMarketScreenToolbarTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private AcademyMarketScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView academyMarketRecyclerView,
      @NonNull AcademyNetErrorView academyMarketScreenError,
      @NonNull LoadingIndicatorViewNative academyMarketScreenLoader,
      @NonNull Toolbar academyMarketScreenToolbar,
      @NonNull TextView academyMarketScreenToolbarTalans,
      @NonNull TextView academyMarketScreenToolbarTitle) {
    this.rootView = rootView;
    this.academyMarketRecyclerView = academyMarketRecyclerView;
    this.academyMarketScreenError = academyMarketScreenError;
    this.academyMarketScreenLoader = academyMarketScreenLoader;
    this.academyMarketScreenToolbar = academyMarketScreenToolbar;
    this.academyMarketScreenToolbarTalans = academyMarketScreenToolbarTalans;
    this.academyMarketScreenToolbarTitle = academyMarketScreenToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyMarketScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyMarketScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to make matching layout params. The
    // root is added by hand below when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.academy_market_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyMarketScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the labeled block the
    // message names exactly the view that was absent.
    int id;
    // Each lookup leaves the block at its first null result, so later ids are not checked. For
    // example, if the toolbar is missing, id stays R.id.academyMarketScreenToolbar and the two
    // toolbar text views are never searched.
    missingId: {
      id = R.id.academyMarketRecyclerView;
      RecyclerView academyMarketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (academyMarketRecyclerView == null) {
        break missingId;
      }

      id = R.id.academyMarketScreenError;
      AcademyNetErrorView academyMarketScreenError = ViewBindings.findChildViewById(rootView, id);
      if (academyMarketScreenError == null) {
        break missingId;
      }

      id = R.id.academyMarketScreenLoader;
      LoadingIndicatorViewNative academyMarketScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (academyMarketScreenLoader == null) {
        break missingId;
      }

      id = R.id.academyMarketScreenToolbar;
      Toolbar academyMarketScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (academyMarketScreenToolbar == null) {
        break missingId;
      }

      id = R.id.academyMarketScreenToolbarTalans;
      TextView academyMarketScreenToolbarTalans = ViewBindings.findChildViewById(rootView, id);
      if (academyMarketScreenToolbarTalans == null) {
        break missingId;
      }

      id = R.id.academyMarketScreenToolbarTitle;
      TextView academyMarketScreenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (academyMarketScreenToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AcademyMarketScreenBinding((ConstraintLayout) rootView, academyMarketRecyclerView,
          academyMarketScreenError, academyMarketScreenLoader, academyMarketScreenToolbar,
          academyMarketScreenToolbarTalans, academyMarketScreenToolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
