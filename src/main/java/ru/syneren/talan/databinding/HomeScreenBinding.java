/*
 * Wraps the home screen layout in typed view references. inflate builds the tree from
 * R.layout.home_screen and passes its root to bind. bind finds the bottom navigation, content
 * frame and loading indicator by ID and stores them with the root in final fields. Lookups run in
 * a fixed order and stop at the first absent view, which is named in a NullPointerException.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AHBottomNavigation homeBottomNavigation;

  @NonNull
  public final FrameLayout homeContent;

  @NonNull
  public final LoadingIndicatorViewNative loadingIndicator;

  private HomeScreenBinding(@NonNull FrameLayout rootView,
      @NonNull AHBottomNavigation homeBottomNavigation, @NonNull FrameLayout homeContent,
      @NonNull LoadingIndicatorViewNative loadingIndicator) {
    this.rootView = rootView;
    this.homeBottomNavigation = homeBottomNavigation;
    this.homeContent = homeContent;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view: a missing homeContent leaves id
    // as R.id.homeContent, and loadingIndicator is never searched.
    missingId: {
      id = R.id.homeBottomNavigation;
      AHBottomNavigation homeBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNavigation == null) {
        break missingId;
      }

      id = R.id.homeContent;
      FrameLayout homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LoadingIndicatorViewNative loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException even after
      // all three lookups succeeded.
      return new HomeScreenBinding((FrameLayout) rootView, homeBottomNavigation, homeContent,
          loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
