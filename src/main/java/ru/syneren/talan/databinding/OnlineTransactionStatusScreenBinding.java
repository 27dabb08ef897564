/*
 * Wraps the online_transaction_status_screen layout: a FrameLayout root plus six required
 * children, including a RecyclerView, a SwipeRefreshLayout, a Toolbar and two project view
 * classes. Callers either inflate a fresh tree or pass an existing root to bind. Both routes end
 * in bind, which resolves each id in turn, fails fast on the first absence, and otherwise stores
 * all references in final public fields. The binding keeps no other state and does no work beyond
 * these lookups.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.InternetConnectionErrorView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

public final class OnlineTransactionStatusScreenBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InternetConnectionErrorView onlineTransactionStatusScreenInternetError;

  @NonNull
  public final LoadingIndicatorViewNative onlineTransactionStatusScreenLoading;

  @NonNull
  public final RecyclerView onlineTransactionStatusScreenRecyclerView;

  @NonNull
  public final SwipeRefreshLayout onlineTransactionStatusScreenSwipeRefresh;

  @NonNull
  public final TextView onlineTransactionStatusScreenTitle;

  @NonNull
  public final Toolbar onlineTransactionStatusScreenToolbar;

  /**
   * Reachable only from bind, which guarantees each of the six views is non-null.
   */
  private OnlineTransactionStatusScreenBinding(@NonNull FrameLayout rootView,
      @NonNull InternetConnectionErrorView onlineTransactionStatusScreenInternetError,
      @NonNull LoadingIndicatorViewNative onlineTransactionStatusScreenLoading,
      @NonNull RecyclerView onlineTransactionStatusScreenRecyclerView,
      @NonNull SwipeRefreshLayout onlineTransactionStatusScreenSwipeRefresh,
      @NonNull TextView onlineTransactionStatusScreenTitle,
      @NonNull Toolbar onlineTransactionStatusScreenToolbar) {
    this.rootView = rootView;
    this.onlineTransactionStatusScreenInternetError = onlineTransactionStatusScreenInternetError;
    this.onlineTransactionStatusScreenLoading = onlineTransactionStatusScreenLoading;
    this.onlineTransactionStatusScreenRecyclerView = onlineTransactionStatusScreenRecyclerView;
    this.onlineTransactionStatusScreenSwipeRefresh = onlineTransactionStatusScreenSwipeRefresh;
    this.onlineTransactionStatusScreenTitle = onlineTransactionStatusScreenTitle;
    this.onlineTransactionStatusScreenToolbar = onlineTransactionStatusScreenToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineTransactionStatusScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineTransactionStatusScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching always off. Adding it below
    // keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.online_transaction_status_screen, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineTransactionStatusScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.onlineTransactionStatusScreenInternetError;
      // The generic lookup is assigned to InternetConnectionErrorView, so a view of an unrelated
      // class under this id raises a ClassCastException rather than the missing-view error.
      InternetConnectionErrorView onlineTransactionStatusScreenInternetError = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionStatusScreenInternetError == null) {
        break missingId;
      }

      id = R.id.onlineTransactionStatusScreenLoading;
      LoadingIndicatorViewNative onlineTransactionStatusScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionStatusScreenLoading == null) {
        break missingId;
      }

      id = R.id.onlineTransactionStatusScreenRecyclerView;
      RecyclerView onlineTransactionStatusScreenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionStatusScreenRecyclerView == null) {
        break missingId;
      }

      id = R.id.onlineTransactionStatusScreenSwipeRefresh;
      SwipeRefreshLayout onlineTransactionStatusScreenSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionStatusScreenSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.onlineTransactionStatusScreenTitle;
      TextView onlineTransactionStatusScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionStatusScreenTitle == null) {
        break missingId;
      }

      id = R.id.onlineTransactionStatusScreenToolbar;
      Toolbar onlineTransactionStatusScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionStatusScreenToolbar == null) {
        break missingId;
      }

      // Runs only after all six non-null checks. A root that is not a FrameLayout still fails at
      // this cast.
      return new OnlineTransactionStatusScreenBinding((FrameLayout) rootView,
          onlineTransactionStatusScreenInternetError, onlineTransactionStatusScreenLoading,
          onlineTransactionStatusScreenRecyclerView, onlineTransactionStatusScreenSwipeRefresh,
          onlineTransactionStatusScreenTitle, onlineTransactionStatusScreenToolbar);
    }
    // Resolves the failing id to its resource name. If the loading view and the toolbar were both
    // absent, only onlineTransactionStatusScreenLoading would be named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
