/*
 * Collects the online_transaction_webview_screen layout's views into final typed fields: an app
 * bar, a close image, a toolbar, a web view, a loading indicator and an error view. Control always
 * flows from inflate to bind, or straight into bind with an existing tree. bind verifies six
 * required ids one after another before building the object. Any absent id stops construction with
 * a NullPointerException that names it. Nothing is cached or shared between instances; each call
 * does its own lookups against the given root.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.syneren.talan.R;
import ru.syneren.talan.presentation.screen.interactive_view.DataLoadingErrorView;
import ru.syneren.talan.presentation.screen.web_page_viewer.LollipopFixedWebView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

public final class OnlineTransactionWebviewScreenBinding implements ViewBinding {
  /**
   * Root of the screen, required by the cast in bind to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout onlineTransactionWebViewScreenAppbar;

  @NonNull
  public final ImageView onlineTransactionWebViewScreenClose;

  @NonNull
  public final DataLoadingErrorView onlineTransactionWebViewScreenDataErrorLoading;

  @NonNull
  public final LoadingIndicatorViewNative onlineTransactionWebViewScreenLoadingIndicatorView;

  @NonNull
  public final Toolbar onlineTransactionWebViewScreenToolbar;

  @NonNull
  public final LollipopFixedWebView onlineTransactionWebViewScreenWebView;

  /**
   * Private constructor; bind is its only caller and supplies six verified non-null views.
   */
  private OnlineTransactionWebviewScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout onlineTransactionWebViewScreenAppbar,
      @NonNull ImageView onlineTransactionWebViewScreenClose,
      @NonNull DataLoadingErrorView onlineTransactionWebViewScreenDataErrorLoading,
      @NonNull LoadingIndicatorViewNative onlineTransactionWebViewScreenLoadingIndicatorView,
      @NonNull Toolbar onlineTransactionWebViewScreenToolbar,
      @NonNull LollipopFixedWebView onlineTransactionWebViewScreenWebView) {
    this.rootView = rootView;
    this.onlineTransactionWebViewScreenAppbar = onlineTransactionWebViewScreenAppbar;
    this.onlineTransactionWebViewScreenClose = onlineTransactionWebViewScreenClose;
    this.onlineTransactionWebViewScreenDataErrorLoading = onlineTransactionWebViewScreenDataErrorLoading;
    this.onlineTransactionWebViewScreenLoadingIndicatorView = onlineTransactionWebViewScreenLoadingIndicatorView;
    this.onlineTransactionWebViewScreenToolbar = onlineTransactionWebViewScreenToolbar;
    this.onlineTransactionWebViewScreenWebView = onlineTransactionWebViewScreenWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineTransactionWebviewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineTransactionWebviewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off means the inflated root is what gets bound, even when a parent is
    // supplied. The parent still influences the root's layout params.
    View root = inflater.inflate(R.layout.online_transaction_webview_screen, parent, false);
    // When this is true, parent must not be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineTransactionWebviewScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.onlineTransactionWebViewScreenAppbar;
      AppBarLayout onlineTransactionWebViewScreenAppbar = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionWebViewScreenAppbar == null) {
        break missingId;
      }

      id = R.id.onlineTransactionWebViewScreenClose;
      ImageView onlineTransactionWebViewScreenClose = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionWebViewScreenClose == null) {
        break missingId;
      }

      id = R.id.onlineTransactionWebViewScreenDataErrorLoading;
      DataLoadingErrorView onlineTransactionWebViewScreenDataErrorLoading = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionWebViewScreenDataErrorLoading == null) {
        break missingId;
      }

      id = R.id.onlineTransactionWebViewScreenLoadingIndicatorView;
      LoadingIndicatorViewNative onlineTransactionWebViewScreenLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionWebViewScreenLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.onlineTransactionWebViewScreenToolbar;
      Toolbar onlineTransactionWebViewScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionWebViewScreenToolbar == null) {
        break missingId;
      }

      id = R.id.onlineTransactionWebViewScreenWebView;
      // The result is cast to LollipopFixedWebView on assignment, so a plain view of another class
      // under this id throws a ClassCastException here.
      LollipopFixedWebView onlineTransactionWebViewScreenWebView = ViewBindings.findChildViewById(rootView, id);
      if (onlineTransactionWebViewScreenWebView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must still be a CoordinatorLayout
      // for this cast to pass.
      return new OnlineTransactionWebviewScreenBinding((CoordinatorLayout) rootView,
          onlineTransactionWebViewScreenAppbar, onlineTransactionWebViewScreenClose,
          onlineTransactionWebViewScreenDataErrorLoading,
          onlineTransactionWebViewScreenLoadingIndicatorView, onlineTransactionWebViewScreenToolbar,
          onlineTransactionWebViewScreenWebView);
    }
    // For example, if the close image is the first absent view, the message ends with the resource
    // name for onlineTransactionWebViewScreenClose, even when later views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
