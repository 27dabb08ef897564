/*
 * Keeps one reference to each view of the offers list screen. inflate builds the tree from
 * R.layout.offers_list_screen and passes its root to bind. bind resolves nine children by id, uses
 * the root itself as offersListContainer, and gives them all to the private constructor. The root
 * must be a CoordinatorLayout. bind throws instead of returning a binding with any view absent, so
 * every field of an instance is set.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.syneren.talan.R;
import ru.syneren.talan.view.EmptyLayoutNative;
import ru.syneren.talan.view.ErrorDataLoadingView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

public final class OffersListScreenBinding implements ViewBinding {
  /**
   * Root of the inflated screen, returned by getRoot; it is the same object stored in
   * offersListContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout offersListAppBar;

  /**
   * Not a looked-up child: bind assigns it from the cast root, so this field and getRoot always
   * refer to the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout offersListContainer;

  @NonNull
  public final EmptyLayoutNative offersListEmptyStub;

  /**
   * A second empty-state view of the same type as offersListEmptyStub but with its own id; both
   * are required, and each is looked up separately.
   */
  @NonNull
  public final EmptyLayoutNative offersListEmptyStub2;

  @NonNull
  public final ErrorDataLoadingView offersListErrorStub;

  @NonNull
  public final LoadingIndicatorViewNative offersListLoadingIndicator;

  @NonNull
  public final RecyclerView offersListRecycler;

  @NonNull
  public final SwipeRefreshLayout offersListRefresh;

  @NonNull
  public final Toolbar offersListToolbar;

  @NonNull
  public final AppCompatSpinner offersListToolbarSpinner;

  /**
   * Only bind calls this, after all lookups succeeded; the arguments are stored as given, without
   * further checks.
   */
  private OffersListScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout offersListAppBar, @NonNull CoordinatorLayout offersListContainer,
      @NonNull EmptyLayoutNative offersListEmptyStub,
      @NonNull EmptyLayoutNative offersListEmptyStub2,
      @NonNull ErrorDataLoadingView offersListErrorStub,
      @NonNull LoadingIndicatorViewNative offersListLoadingIndicator,
      @NonNull RecyclerView offersListRecycler, @NonNull SwipeRefreshLayout offersListRefresh,
      @NonNull Toolbar offersListToolbar, @NonNull AppCompatSpinner offersListToolbarSpinner) {
    this.rootView = rootView;
    this.offersListAppBar = offersListAppBar;
    this.offersListContainer = offersListContainer;
    this.offersListEmptyStub = offersListEmptyStub;
    this.offersListEmptyStub2 = offersListEmptyStub2;
    this.offersListErrorStub = offersListErrorStub;
    this.offersListLoadingIndicator = offersListLoadingIndicator;
    this.offersListRecycler = offersListRecycler;
    this.offersListRefresh = offersListRefresh;
    this.offersListToolbar = offersListToolbar;
    this.offersListToolbarSpinner = offersListToolbarSpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the screen's own root rather than the parent,
   * then attaches by hand when asked. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static OffersListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in field order, keeping the current id in id so the error path
   * can name whichever lookup failed first.
   */
  @NonNull
  public static OffersListScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offersListAppBar;
      AppBarLayout offersListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (offersListAppBar == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup or null check. The cast runs after
      // the app bar lookup: a missing app bar still ends in NullPointerException, but if the app
      // bar is found and the root is not a CoordinatorLayout, this line throws ClassCastException.
      CoordinatorLayout offersListContainer = (CoordinatorLayout) rootView;

      id = R.id.offersListEmptyStub;
      EmptyLayoutNative offersListEmptyStub = ViewBindings.findChildViewById(rootView, id);
      if (offersListEmptyStub == null) {
        break missingId;
      }

      id = R.id.offersListEmptyStub2;
      EmptyLayoutNative offersListEmptyStub2 = ViewBindings.findChildViewById(rootView, id);
      if (offersListEmptyStub2 == null) {
        break missingId;
      }

      id = R.id.offersListErrorStub;
      ErrorDataLoadingView offersListErrorStub = ViewBindings.findChildViewById(rootView, id);
      if (offersListErrorStub == null) {
        break missingId;
      }

      id = R.id.offersListLoadingIndicator;
      LoadingIndicatorViewNative offersListLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (offersListLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.offersListRecycler;
      RecyclerView offersListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersListRecycler == null) {
        break missingId;
      }

      id = R.id.offersListRefresh;
      SwipeRefreshLayout offersListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (offersListRefresh == null) {
        break missingId;
      }

      id = R.id.offersListToolbar;
      Toolbar offersListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (offersListToolbar == null) {
        break missingId;
      }

      id = R.id.offersListToolbarSpinner;
      AppCompatSpinner offersListToolbarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (offersListToolbarSpinner == null) {
        break missingId;
      }

      // The root is cast a second time here; by now it is known to be a CoordinatorLayout because
      // the cast for offersListContainer already passed.
      return new OffersListScreenBinding((CoordinatorLayout) rootView, offersListAppBar,
          offersListContainer, offersListEmptyStub, offersListEmptyStub2, offersListErrorStub,
          offersListLoadingIndicator, offersListRecycler, offersListRefresh, offersListToolbar,
          offersListToolbarSpinner);
    }
    // Only reached by break, with id holding the first id whose lookup returned null; the resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
