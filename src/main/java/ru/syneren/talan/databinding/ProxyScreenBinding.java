/*
 * Wraps the proxy_screen layout, exposing its ConstraintLayout root, an AcademyNetErrorView and a
 * LoadingIndicatorViewNative as fields. inflate builds the tree from the layout and passes it to
 * bind. bind looks up both views by id and throws if either is missing, so a returned binding
 * always holds non-null views.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.academy.AcademyNetErrorView;

public final class ProxyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcademyNetErrorView proxyError;

  @NonNull
  public final LoadingIndicatorViewNative proxyLoading;

  /**
   * This constructor is private and only called from bind, after both lookups have succeeded.
   */
  private ProxyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcademyNetErrorView proxyError,
      @NonNull LoadingIndicatorViewNative proxyLoading) {
    this.rootView = rootView;
    this.proxyError = proxyError;
    this.proxyLoading = proxyLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProxyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProxyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can use its layout parameters; attaching is done
    // separately below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.proxy_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProxyScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.proxyError;
      AcademyNetErrorView proxyError = ViewBindings.findChildViewById(rootView, id);
      if (proxyError == null) {
        break missingId;
      }

      id = R.id.proxyLoading;
      LoadingIndicatorViewNative proxyLoading = ViewBindings.findChildViewById(rootView, id);
      if (proxyLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type would fail
      // here with a ClassCastException after both lookups succeed.
      return new ProxyScreenBinding((ConstraintLayout) rootView, proxyError, proxyLoading);
    }
    // Lookups run proxyError first and then proxyLoading, so if both are missing the message names
    // proxyError only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
