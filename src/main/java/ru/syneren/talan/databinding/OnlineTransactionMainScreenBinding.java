/*
 * Binds the online_transaction_main_screen layout to typed fields. The screen has an empty-state
 * frame, an internet error view, a loading indicator, a RecyclerView, a SwipeRefreshLayout and a
 * toolbar. inflate builds the tree and hands the root to bind. bind finds all six views by id in a
 * fixed order and throws at the first one that is missing. This class holds only the references;
 * it sets no visibility or adapter on them.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.InternetConnectionErrorView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

public final class OnlineTransactionMainScreenBinding implements ViewBinding {
  /**
   * The root is the CoordinatorLayout that bind casts from its argument. A layout with another
   * root type makes bind throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The empty-state view is a bare FrameLayout. Nothing in this class shows or hides it.
   */
  @NonNull
  public final FrameLayout onlineTransactionMainEmpty;

  @NonNull
  public final InternetConnectionErrorView onlineTransactionMainInternetError;

  @NonNull
  public final LoadingIndicatorViewNative onlineTransactionMainLoading;

  /**
   * The RecyclerView is bound without an adapter or layout manager; those must be set by whatever
   * uses this binding.
   */
  @NonNull
  public final RecyclerView onlineTransactionMainRecyclerView;

  @NonNull
  public final SwipeRefreshLayout onlineTransactionMainSwipeRefresh;

  @NonNull
  public final Toolbar onlineTransactionMainToolbar;

  /**
   * The constructor is private so that instances come only from bind, after every field has been
   * checked for null.
   */
  private OnlineTransactionMainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout onlineTransactionMainEmpty,
      @NonNull InternetConnectionErrorView onlineTransactionMainInternetError,
      @NonNull LoadingIndicatorViewNative onlineTransactionMainLoading,
      @NonNull RecyclerView onlineTransactionMainRecyclerView,
      @NonNull SwipeRefreshLayout onlineTransactionMainSwipeRefresh,
      @NonNull Toolbar onlineTransactionMainToolbar) {
    this.rootView = rootView;
    this.onlineTransactionMainEmpty = onlineTransactionMainEmpty;
    this.onlineTransactionMainInternetError = onlineTransactionMainInternetError;
    this.onlineTransactionMainLoading = onlineTransactionMainLoading;
    this.onlineTransactionMainRecyclerView = onlineTransactionMainRecyclerView;
    this.onlineTransactionMainSwipeRefresh = onlineTransactionMainSwipeRefresh;
    this.onlineTransactionMainToolbar = onlineTransactionMainToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineTransactionMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineTransactionMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the screen's own root rather than the parent;
    // the parent is still used for layout params.
    View root = inflater.inflate(R.layout.online_transaction_main_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineTransactionMainScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On any missing view, the break skips the return and reaches the throw, with id naming that
    // view. For example, if the RecyclerView is missing, the first three lookups succeed and the
    // swipe refresh and toolbar lookups are skipped.
    missingId: {
      id = R.id.onlineTransactionMainEmpty;
      FrameLayout onlineTransactionMainEmpty = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionMainEmpty == null) {
        break missingId;
      }

      id = R.id.onlineTransactionMainInternetError;
      InternetConnectionErrorView onlineTransactionMainInternetError = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionMainInternetError == null) {
        break missingId;
      }

      id = R.id.onlineTransactionMainLoading;
      LoadingIndicatorViewNative onlineTransactionMainLoading = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionMainLoading == null) {
        break missingId;
      }

      id = R.id.onlineTransactionMainRecyclerView;
      // findChildViewById searches the whole tree below the root. The RecyclerView is found even
      // if it sits inside the SwipeRefreshLayout rather than directly under the root.
      RecyclerView onlineTransactionMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.onlineTransactionMainSwipeRefresh;
      SwipeRefreshLayout onlineTransactionMainSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionMainSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.onlineTransactionMainToolbar;
      Toolbar onlineTransactionMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionMainToolbar == null) {
        break missingId;
      }

      return new OnlineTransactionMainScreenBinding((CoordinatorLayout) rootView,
          onlineTransactionMainEmpty, onlineTransactionMainInternetError,
          onlineTransactionMainLoading, onlineTransactionMainRecyclerView,
          onlineTransactionMainSwipeRefresh, onlineTransactionMainToolbar);
    }
    // getResourceName maps the failed numeric id to its full name. The exception thrown is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
