/*
 * Binds the app_bar_apartments layout, whose views are inflated straight into a parent the caller
 * supplies rather than kept under a root of their own. inflate attaches the layout to that parent
 * and then binds the parent itself, so getRoot returns the parent and every lookup searches the
 * parent's whole subtree. bind requires twenty-two views: banner image and pager, two sets of
 * action buttons, collapsing-toolbar and toolbar parts, a tab layout, text views and containers.
 * It throws naming the first absent id. Once constructed, every public field is non-null and
 * final.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.syneren.talan.R;

public final class AppBarApartmentsBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind. It is typed as a plain
   * View because bind applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView appBarBannerImg;

  @NonNull
  public final ViewPager appBarBannerPager;

  /**
   * The four appBarBtn buttons and the four appBarToolbarBtn buttons each have their own id and
   * are all required. A layout that keeps only one set fails in bind.
   */
  @NonNull
  public final ImageButton appBarBtnBack;

  @NonNull
  public final ImageButton appBarBtnCall;

  @NonNull
  public final ImageButton appBarBtnFavorite;

  @NonNull
  public final ImageButton appBarBtnShare;

  @NonNull
  public final CollapsingToolbarLayout appBarCollapsingToolbarLayout;

  @NonNull
  public final FrameLayout appBarCollapsingToolbarLayoutContainer;

  @NonNull
  public final TextView appBarReservation;

  @NonNull
  public final TabLayout appBarTabLayout;

  @NonNull
  public final Toolbar appBarToolbar;

  @NonNull
  public final ImageButton appBarToolbarBtnBack;

  @NonNull
  public final ImageButton appBarToolbarBtnCall;

  @NonNull
  public final ImageButton appBarToolbarBtnFavorite;

  @NonNull
  public final ImageButton appBarToolbarBtnShare;

  @NonNull
  public final ConstraintLayout appBarToolbarContainer;

  @NonNull
  public final TextView appBarToolbarTitle;

  @NonNull
  public final TextView appBarViews;

  @NonNull
  public final LinearLayout appBarViewsLinear;

  @NonNull
  public final ConstraintLayout constraintLayoutButtons;

  @NonNull
  public final LinearLayout linearAppBar;

  @NonNull
  public final LinearLayout linearToolbar;

  /**
   * Takes the root followed by the 22 views, in the same order bind looks them up. It is private,
   * so only bind creates instances, and only after its null checks.
   */
  private AppBarApartmentsBinding(@NonNull View rootView, @NonNull SimpleDraweeView appBarBannerImg,
      @NonNull ViewPager appBarBannerPager, @NonNull ImageButton appBarBtnBack,
      @NonNull ImageButton appBarBtnCall, @NonNull ImageButton appBarBtnFavorite,
      @NonNull ImageButton appBarBtnShare,
      @NonNull CollapsingToolbarLayout appBarCollapsingToolbarLayout,
      @NonNull FrameLayout appBarCollapsingToolbarLayoutContainer,
      @NonNull TextView appBarReservation, @NonNull TabLayout appBarTabLayout,
      @NonNull Toolbar appBarToolbar, @NonNull ImageButton appBarToolbarBtnBack,
      @NonNull ImageButton appBarToolbarBtnCall, @NonNull ImageButton appBarToolbarBtnFavorite,
      @NonNull ImageButton appBarToolbarBtnShare,
      @NonNull ConstraintLayout appBarToolbarContainer, @NonNull TextView appBarToolbarTitle,
      @NonNull TextView appBarViews, @NonNull LinearLayout appBarViewsLinear,
      @NonNull ConstraintLayout constraintLayoutButtons, @NonNull LinearLayout linearAppBar,
      @NonNull LinearLayout linearToolbar) {
    this.rootView = rootView;
    this.appBarBannerImg = appBarBannerImg;
    this.appBarBannerPager = appBarBannerPager;
    this.appBarBtnBack = appBarBtnBack;
    this.appBarBtnCall = appBarBtnCall;
    this.appBarBtnFavorite = appBarBtnFavorite;
    this.appBarBtnShare = appBarBtnShare;
    this.appBarCollapsingToolbarLayout = appBarCollapsingToolbarLayout;
    this.appBarCollapsingToolbarLayoutContainer = appBarCollapsingToolbarLayoutContainer;
    this.appBarReservation = appBarReservation;
    this.appBarTabLayout = appBarTabLayout;
    this.appBarToolbar = appBarToolbar;
    this.appBarToolbarBtnBack = appBarToolbarBtnBack;
    this.appBarToolbarBtnCall = appBarToolbarBtnCall;
    this.appBarToolbarBtnFavorite = appBarToolbarBtnFavorite;
    this.appBarToolbarBtnShare = appBarToolbarBtnShare;
    this.appBarToolbarContainer = appBarToolbarContainer;
    this.appBarToolbarTitle = appBarToolbarTitle;
    this.appBarViews = appBarViews;
    this.appBarViewsLinear = appBarViewsLinear;
    this.constraintLayoutButtons = constraintLayoutButtons;
    this.linearAppBar = linearAppBar;
    this.linearToolbar = linearToolbar;
  }

  /**
   * When the binding comes from inflate, this is the parent the layout was inflated into, not a
   * view from the layout itself.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag: the layout is always attached to
   * parent.
   */
  @NonNull
  public static AppBarApartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first, so a null parent fails with a named exception before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to it. Its
    // return value, the parent, is not needed here.
    inflater.inflate(R.layout.app_bar_apartments, parent);
    // Binding the parent means lookups cover all of parent's children, including views that did
    // not come from this layout. For each id, the first child in order that holds a matching view
    // wins.
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree contains all 22 ids. It need not be the parent used by inflate.
   */
  @NonNull
  public static AppBarApartmentsBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here with id left at the failing id, so only the first missing
    // view is reported even when several are absent.
    missingId: {
      id = R.id.appBarBannerImg;
      SimpleDraweeView appBarBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (appBarBannerImg == null) {
        break missingId;
      }

      id = R.id.appBarBannerPager;
      ViewPager appBarBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (appBarBannerPager == null) {
        break missingId;
      }

      id = R.id.appBarBtnBack;
      ImageButton appBarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (appBarBtnBack == null) {
        break missingId;
      }

      id = R.id.appBarBtnCall;
      ImageButton appBarBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (appBarBtnCall == null) {
        break missingId;
      }

      id = R.id.appBarBtnFavorite;
      ImageButton appBarBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (appBarBtnFavorite == null) {
        break missingId;
      }

      id = R.id.appBarBtnShare;
      ImageButton appBarBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (appBarBtnShare == null) {
        break missingId;
      }

      id = R.id.appBarCollapsingToolbarLayout;
      CollapsingToolbarLayout appBarCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.appBarCollapsingToolbarLayoutContainer;
      FrameLayout appBarCollapsingToolbarLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarCollapsingToolbarLayoutContainer == null) {
        break missingId;
      }

      id = R.id.appBarReservation;
      TextView appBarReservation = ViewBindings.findChildViewById(rootView, id);
      if (appBarReservation == null) {
        break missingId;
      }

      id = R.id.appBarTabLayout;
      TabLayout appBarTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarTabLayout == null) {
        break missingId;
      }

      id = R.id.appBarToolbar;
      Toolbar appBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbar == null) {
        break missingId;
      }

      id = R.id.appBarToolbarBtnBack;
      ImageButton appBarToolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.appBarToolbarBtnCall;
      ImageButton appBarToolbarBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarBtnCall == null) {
        break missingId;
      }

      id = R.id.appBarToolbarBtnFavorite;
      ImageButton appBarToolbarBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarBtnFavorite == null) {
        break missingId;
      }

      id = R.id.appBarToolbarBtnShare;
      ImageButton appBarToolbarBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarBtnShare == null) {
        break missingId;
      }

      id = R.id.appBarToolbarContainer;
      ConstraintLayout appBarToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarContainer == null) {
        break missingId;
      }

      id = R.id.appBarToolbarTitle;
      TextView appBarToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarToolbarTitle == null) {
        break missingId;
      }

      id = R.id.appBarViews;
      TextView appBarViews = ViewBindings.findChildViewById(rootView, id);
      if (appBarViews == null) {
        break missingId;
      }

      id = R.id.appBarViewsLinear;
      LinearLayout appBarViewsLinear = ViewBindings.findChildViewById(rootView, id);
      if (appBarViewsLinear == null) {
        break missingId;
      }

      id = R.id.constraintLayoutButtons;
      ConstraintLayout constraintLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutButtons == null) {
        break missingId;
      }

      id = R.id.linearAppBar;
      LinearLayout linearAppBar = ViewBindings.findChildViewById(rootView, id);
      if (linearAppBar == null) {
        break missingId;
      }

      id = R.id.linearToolbar;
      LinearLayout linearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (linearToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed as is, since the root field
      // is a plain View.
      return new AppBarApartmentsBinding(rootView, appBarBannerImg, appBarBannerPager,
          appBarBtnBack, appBarBtnCall, appBarBtnFavorite, appBarBtnShare,
          appBarCollapsingToolbarLayout, appBarCollapsingToolbarLayoutContainer, appBarReservation,
          appBarTabLayout, appBarToolbar, appBarToolbarBtnBack, appBarToolbarBtnCall,
          appBarToolbarBtnFavorite, appBarToolbarBtnShare, appBarToolbarContainer,
          appBarToolbarTitle, appBarViews, appBarViewsLinear, constraintLayoutButtons,
          linearAppBar, linearToolbar);
    }
    // getResourceName maps the integer id back to its resource name for the message. The exception
    // is a NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
