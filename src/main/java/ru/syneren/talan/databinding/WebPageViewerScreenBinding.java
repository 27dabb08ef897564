/*
 * Gives typed access to the views of the web_page_viewer_screen layout, so callers don't look each
 * one up by ID. Both inflate overloads end in bind, which finds five required child views by ID
 * and then calls the private constructor. bind throws if any of those views is absent, so a
 * binding that exists has every field set. getRoot returns the layout root, which must be a
 * CoordinatorLayout.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class WebPageViewerScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout webPageViewerAppbar;

  @NonNull
  public final DataLoadingErrorView webPageViewerDataErrorLoading;

  @NonNull
  public final LoadingIndicatorViewNative webPageViewerLoadingIndicatorView;

  @NonNull
  public final Toolbar webPageViewerToolbar;

  @NonNull
  public final LollipopFixedWebView webPageViewerWebView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after all five
   * lookups succeeded.
   */
  private WebPageViewerScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout webPageViewerAppbar,
      @NonNull DataLoadingErrorView webPageViewerDataErrorLoading,
      @NonNull LoadingIndicatorViewNative webPageViewerLoadingIndicatorView,
      @NonNull Toolbar webPageViewerToolbar, @NonNull LollipopFixedWebView webPageViewerWebView) {
    this.rootView = rootView;
    this.webPageViewerAppbar = webPageViewerAppbar;
    this.webPageViewerDataErrorLoading = webPageViewerDataErrorLoading;
    this.webPageViewerLoadingIndicatorView = webPageViewerLoadingIndicatorView;
    this.webPageViewerToolbar = webPageViewerToolbar;
    this.webPageViewerWebView = webPageViewerWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageViewerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the inflated root is returned detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageViewerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent rather
    // than the new view when attaching. The manual addView below keeps the returned root as the
    // layout's own view.
    View root = inflater.inflate(R.layout.web_page_viewer_screen, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageViewerScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so that after a break the error path can name the
    // view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the exception below. The first missing view in this order ends the search, so only that
    // one is reported.
    missingId: {
      id = R.id.webPageViewerAppbar;
      AppBarLayout webPageViewerAppbar = ViewBindings.findChildViewById(rootView, id);
      if (webPageViewerAppbar == null) {
        break missingId;
      }

      id = R.id.webPageViewerDataErrorLoading;
      DataLoadingErrorView webPageViewerDataErrorLoading = ViewBindings.findChildViewById(rootView, id);
      if (webPageViewerDataErrorLoading == null) {
        break missingId;
      }

      id = R.id.webPageViewerLoadingIndicatorView;
      LoadingIndicatorViewNative webPageViewerLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (webPageViewerLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.webPageViewerToolbar;
      Toolbar webPageViewerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webPageViewerToolbar == null) {
        break missingId;
      }

      id = R.id.webPageViewerWebView;
      LollipopFixedWebView webPageViewerWebView = ViewBindings.findChildViewById(rootView, id);
      if (webPageViewerWebView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type fails here
      // with ClassCastException even though every child was found.
      return new WebPageViewerScreenBinding((CoordinatorLayout) rootView, webPageViewerAppbar,
          webPageViewerDataErrorLoading, webPageViewerLoadingIndicatorView, webPageViewerToolbar,
          webPageViewerWebView);
    }
    // For example, if only the toolbar is absent, id still equals R.id.webPageViewerToolbar.
    // getResourceName turns it into the full package:type/entry resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
