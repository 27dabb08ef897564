/*
 * Binds the academy_history_operation_screen layout to typed fields under a ConstraintLayout root:
 * an app bar with a toolbar and title, a tab layout, a view pager, a content container and a
 * loading indicator. Callers either inflate the layout through one of the inflate overloads or
 * hand an existing view to bind. bind resolves all seven children by id before building the
 * binding, so the private constructor only receives views that were found and every public field
 * is non-null. An absent child becomes a NullPointerException naming its resource.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

public final class AcademyHistoryOperationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aacademyHistoryScreenToolbarTitle;

  @NonNull
  public final LinearLayout academyHistoryScreenContent;

  @NonNull
  public final LoadingIndicatorViewNative academyHistoryScreenLoader;

  @NonNull
  public final TabLayout academyHistoryScreenTabLayout;

  @NonNull
  public final Toolbar academyHistoryScreenToolbar;

  @NonNull
  public final ViewPager academyHistoryScreenViewPager;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private AcademyHistoryOperationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aacademyHistoryScreenToolbarTitle,
      @NonNull LinearLayout academyHistoryScreenContent,
      @NonNull LoadingIndicatorViewNative academyHistoryScreenLoader,
      @NonNull TabLayout academyHistoryScreenTabLayout,
      @NonNull Toolbar academyHistoryScreenToolbar,
      @NonNull ViewPager academyHistoryScreenViewPager, @NonNull AppBarLayout appBar) {
    this.rootView = rootView;
    this.aacademyHistoryScreenToolbarTitle = aacademyHistoryScreenToolbarTitle;
    this.academyHistoryScreenContent = academyHistoryScreenContent;
    this.academyHistoryScreenLoader = academyHistoryScreenLoader;
    this.academyHistoryScreenTabLayout = academyHistoryScreenTabLayout;
    this.academyHistoryScreenToolbar = academyHistoryScreenToolbar;
    this.academyHistoryScreenViewPager = academyHistoryScreenViewPager;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyHistoryOperationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyHistoryOperationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so root is always the layout's own root view and
    // not the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.academy_history_operation_screen, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyHistoryOperationScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The lookups run from the toolbar title first to the app bar last. When several children are
    // absent, the exception names only the first one; for example, the tab layout is reported
    // ahead of the view pager.
    missingId: {
      id = R.id.aacademyHistoryScreenToolbarTitle;
      TextView aacademyHistoryScreenToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (aacademyHistoryScreenToolbarTitle == null) {
        break missingId;
      }

      id = R.id.academyHistoryScreenContent;
      LinearLayout academyHistoryScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (academyHistoryScreenContent == null) {
        break missingId;
      }

      id = R.id.academyHistoryScreenLoader;
      // The lookup result is cast to the declared type at this assignment. A view of another class
      // under this id fails here with a ClassCastException instead of the missing-view exception.
      LoadingIndicatorViewNative academyHistoryScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (academyHistoryScreenLoader == null) {
        break missingId;
      }

      id = R.id.academyHistoryScreenTabLayout;
      TabLayout academyHistoryScreenTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (academyHistoryScreenTabLayout == null) {
        break missingId;
      }

      id = R.id.academyHistoryScreenToolbar;
      Toolbar academyHistoryScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (academyHistoryScreenToolbar == null) {
        break missingId;
      }

      id = R.id.academyHistoryScreenViewPager;
      ViewPager academyHistoryScreenViewPager = ViewBindings.findChildViewById(rootView, id);
      if (academyHistoryScreenViewPager == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout.
      return new AcademyHistoryOperationScreenBinding((ConstraintLayout) rootView,
          aacademyHistoryScreenToolbarTitle, academyHistoryScreenContent,
          academyHistoryScreenLoader, academyHistoryScreenTabLayout, academyHistoryScreenToolbar,
          academyHistoryScreenViewPager, appBar);
    }
    // id holds the failed lookup's id here, because each id is assigned just before its view is
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
