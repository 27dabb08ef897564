/*
 * Binds the buyer search result layout. inflate turns R.layout.buyer_search_result into a view
 * tree and passes its root to bind. bind looks up fourteen child views by ID and keeps them,
 * together with the root, as final fields. Inflating fresh views and binding an existing tree both
 * end in bind, so a missing ID fails the same way on either path. The root must be a FrameLayout,
 * and it is exposed both through getRoot and as buyerSearchResultContainer.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

import ru.syneren.talan.R;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

/**
 * Instances come only from the private constructor, which only bind calls, so every field is
 * non-null once a binding exists. The binding holds references into the inflated tree; the views
 * themselves stay in that tree.
 */
public final class BuyerSearchResultBinding implements ViewBinding {
  /**
   * This is the same object as buyerSearchResultContainer. getRoot returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout buyerSearchAppBar;

  @NonNull
  public final CoordinatorLayout buyerSearchCoordinatorContainer;

  @NonNull
  public final HorizontalScrollView buyerSearchResultCollections;

  /**
   * This view is not found by ID. bind fills it with the root itself, so this field and getRoot
   * refer to one view.
   */
  @NonNull
  public final FrameLayout buyerSearchResultContainer;

  @NonNull
  public final TextView buyerSearchResultFilterBadge;

  @NonNull
  public final AppCompatSpinner buyerSearchResultOrderSpinner;

  @NonNull
  public final LoadingIndicatorViewNative buyerSearchResultProgress;

  @NonNull
  public final RecyclerView buyerSearchResultRecycler;

  @NonNull
  public final SwipeRefreshLayout buyerSearchResultRefresh;

  @NonNull
  public final SimpleDraweeView buyerSearchResultSaleBanner;

  @NonNull
  public final Toolbar buyerSearchResultToolbar;

  @NonNull
  public final TextView buyerSearchResultToolbarBtnFilter;

  @NonNull
  public final TextView buyerSearchResultToolbarTitle;

  @NonNull
  public final TextView searchResultDisclaimer;

  @NonNull
  public final TextView searchResultToOnlyPromotion;

  /**
   * The constructor only stores references. All lookups and checks happen in bind before it is
   * called.
   */
  private BuyerSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout buyerSearchAppBar, @NonNull CoordinatorLayout buyerSearchCoordinatorContainer,
      @NonNull HorizontalScrollView buyerSearchResultCollections,
      @NonNull FrameLayout buyerSearchResultContainer, @NonNull TextView buyerSearchResultFilterBadge,
      @NonNull AppCompatSpinner buyerSearchResultOrderSpinner,
      @NonNull LoadingIndicatorViewNative buyerSearchResultProgress,
      @NonNull RecyclerView buyerSearchResultRecycler,
      @NonNull SwipeRefreshLayout buyerSearchResultRefresh,
      @NonNull SimpleDraweeView buyerSearchResultSaleBanner, @NonNull Toolbar buyerSearchResultToolbar,
      @NonNull TextView buyerSearchResultToolbarBtnFilter,
      @NonNull TextView buyerSearchResultToolbarTitle, @NonNull TextView searchResultDisclaimer,
      @NonNull TextView searchResultToOnlyPromotion) {
    this.rootView = rootView;
    this.buyerSearchAppBar = buyerSearchAppBar;
    this.buyerSearchCoordinatorContainer = buyerSearchCoordinatorContainer;
    this.buyerSearchResultCollections = buyerSearchResultCollections;
    this.buyerSearchResultContainer = buyerSearchResultContainer;
    this.buyerSearchResultFilterBadge = buyerSearchResultFilterBadge;
    this.buyerSearchResultOrderSpinner = buyerSearchResultOrderSpinner;
    this.buyerSearchResultProgress = buyerSearchResultProgress;
    this.buyerSearchResultRecycler = buyerSearchResultRecycler;
    this.buyerSearchResultRefresh = buyerSearchResultRefresh;
    this.buyerSearchResultSaleBanner = buyerSearchResultSaleBanner;
    this.buyerSearchResultToolbar = buyerSearchResultToolbar;
    this.buyerSearchResultToolbarBtnFilter = buyerSearchResultToolbarBtnFilter;
    this.buyerSearchResultToolbarTitle = buyerSearchResultToolbarTitle;
    this.searchResultDisclaimer = searchResultDisclaimer;
    this.searchResultToOnlyPromotion = searchResultToOnlyPromotion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the root's layout
   * params from the XML are not resolved against any container.
   */
  @NonNull
  public static BuyerSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyerSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the parent can supply layout params while
    // attaching is left to the flag below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.buyer_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyerSearchResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Every null lookup breaks out of this block. Because the block ends in a return, code after
    // it runs only when some view is missing.
    missingId: {
      // The ID is assigned before each lookup, so on a break it names the view that was absent.
      // Lookups run in a fixed order, so only the first missing view is reported, even if later
      // ones are missing too.
      id = R.id.buyerSearchAppBar;
      AppBarLayout buyerSearchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchAppBar == null) {
        break missingId;
      }

      id = R.id.buyerSearchCoordinatorContainer;
      CoordinatorLayout buyerSearchCoordinatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchCoordinatorContainer == null) {
        break missingId;
      }

      id = R.id.buyerSearchResultCollections;
      HorizontalScrollView buyerSearchResultCollections = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchResultCollections == null) {
        break missingId;
      }

      // The container is the root itself, not a child. The cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      FrameLayout buyerSearchResultContainer = (FrameLayout) rootView;

      id = R.id.buyerSearchResultFilterBadge;
      TextView buyerSearchResultFilterBadge = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchResultFilterBadge == null) {
        break missingId;
      }

      id = R.id.buyerSearchResultOrderSpinner;
      AppCompatSpinner buyerSearchResultOrderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchResultOrderSpinner == null) {
        break missingId;
      }

      id = R.id.buyerSearchResultProgress;
      LoadingIndicatorViewNative buyerSearchResultProgress = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchResultProgress == null) {
        break missingId;
      }

      id = R.id.buyerSearchResultRecycler;
      RecyclerView buyerSearchResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchResultRecycler == null) {
        break missingId;
      }

      id = R.id.buyerSearchResultRefresh;
      SwipeRefreshLayout buyerSearchResultRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchResultRefresh == null) {
        break missingId;
      }

      id = R.id.buyerSearchResultSaleBanner;
      SimpleDraweeView buyerSearchResultSaleBanner = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchResultSaleBanner == null) {
        break missingId;
      }

      id = R.id.buyerSearchResultToolbar;
      Toolbar buyerSearchResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchResultToolbar == null) {
        break missingId;
      }

      id = R.id.buyerSearchResultToolbarBtnFilter;
      TextView buyerSearchResultToolbarBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchResultToolbarBtnFilter == null) {
        break missingId;
      }

      id = R.id.buyerSearchResultToolbarTitle;
      TextView buyerSearchResultToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyerSearchResultToolbarTitle == null) {
        break missingId;
      }

      id = R.id.search_result_disclaimer;
      TextView searchResultDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultDisclaimer == null) {
        break missingId;
      }

      id = R.id.searchResultToOnlyPromotion;
      TextView searchResultToOnlyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (searchResultToOnlyPromotion == null) {
        break missingId;
      }

      // The root is cast again here for the private field. It is the same object already stored in
      // buyerSearchResultContainer.
      return new BuyerSearchResultBinding((FrameLayout) rootView, buyerSearchAppBar,
          buyerSearchCoordinatorContainer, buyerSearchResultCollections, buyerSearchResultContainer,
          buyerSearchResultFilterBadge, buyerSearchResultOrderSpinner, buyerSearchResultProgress,
          buyerSearchResultRecycler, buyerSearchResultRefresh, buyerSearchResultSaleBanner,
          buyerSearchResultToolbar, buyerSearchResultToolbarBtnFilter, buyerSearchResultToolbarTitle,
          searchResultDisclaimer, searchResultToOnlyPromotion);
    }
    // getResourceName turns the numeric ID into its full package:type/name string. For example, a
    // missing toolbar yields a name ending in id/buyerSearchResultToolbar, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
