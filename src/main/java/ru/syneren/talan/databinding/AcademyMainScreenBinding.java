/*
 * Binds the academy_main_screen layout, a CoordinatorLayout with a collapsing app bar and a nested
 * scroll of content, to fifteen typed fields. Besides library views such as the app bar,
 * collapsing toolbar, banner image and card, it holds several of the app's own views. These are
 * banner recyclers for the bonus club and events, a drop-down advantages view, a net error view, a
 * loading indicator and a fixed nested scroll view. inflate builds the tree and hands it to bind,
 * which looks up the fifteen children one by one and builds the binding only when all are found.
 * The first absent child ends the search with a NullPointerException naming its resource.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.syneren.talan.R;
import ru.syneren.talan.presentation.screen.main_screen.BannerRecyclerViewNative;
import ru.syneren.talan.view.FixedNestedScrollView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.academy.AcademyNetErrorView;
import ru.syneren.talan.view.buyer_new_offer.DropDawnAdvantagesView;

public final class AcademyMainScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout academyCardAppBarLayout;

  @NonNull
  public final View academyCardAppBarShade;

  @NonNull
  public final SimpleDraweeView academyCardBanner;

  @NonNull
  public final CollapsingToolbarLayout academyCardCollapsingToolbar;

  @NonNull
  public final FixedNestedScrollView academyCardNestedScroll;

  @NonNull
  public final Toolbar academyCardToolbar;

  /**
   * academyMainScreenBonusClub and academyMainScreenEvents share the class
   * BannerRecyclerViewNative and are told apart only by their ids.
   */
  @NonNull
  public final BannerRecyclerViewNative academyMainScreenBonusClub;

  @NonNull
  public final CardView academyMainScreenCardViewCertificate;

  @NonNull
  public final TextView academyMainScreenCertificate;

  @NonNull
  public final LinearLayout academyMainScreenContent;

  @NonNull
  public final DropDawnAdvantagesView academyMainScreenDescriptions;

  @NonNull
  public final AcademyNetErrorView academyMainScreenError;

  @NonNull
  public final BannerRecyclerViewNative academyMainScreenEvents;

  @NonNull
  public final LoadingIndicatorViewNative academyMainScreenLoader;

  @NonNull
  public final TextView appBarTitle;

  /**
   * Private; bind is the only caller, and it passes views it has already found, in the same order
   * as the fields.
   */
  private AcademyMainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout academyCardAppBarLayout, @NonNull View academyCardAppBarShade,
      @NonNull SimpleDraweeView academyCardBanner,
      @NonNull CollapsingToolbarLayout academyCardCollapsingToolbar,
      @NonNull FixedNestedScrollView academyCardNestedScroll, @NonNull Toolbar academyCardToolbar,
      @NonNull BannerRecyclerViewNative academyMainScreenBonusClub,
      @NonNull CardView academyMainScreenCardViewCertificate,
      @NonNull TextView academyMainScreenCertificate, @NonNull LinearLayout academyMainScreenContent,
      @NonNull DropDawnAdvantagesView academyMainScreenDescriptions,
      @NonNull AcademyNetErrorView academyMainScreenError,
      @NonNull BannerRecyclerViewNative academyMainScreenEvents,
      @NonNull LoadingIndicatorViewNative academyMainScreenLoader, @NonNull TextView appBarTitle) {
    this.rootView = rootView;
    this.academyCardAppBarLayout = academyCardAppBarLayout;
    this.academyCardAppBarShade = academyCardAppBarShade;
    this.academyCardBanner = academyCardBanner;
    this.academyCardCollapsingToolbar = academyCardCollapsingToolbar;
    this.academyCardNestedScroll = academyCardNestedScroll;
    this.academyCardToolbar = academyCardToolbar;
    this.academyMainScreenBonusClub = academyMainScreenBonusClub;
    this.academyMainScreenCardViewCertificate = academyMainScreenCardViewCertificate;
    this.academyMainScreenCertificate = academyMainScreenCertificate;
    this.academyMainScreenContent = academyMainScreenContent;
    this.academyMainScreenDescriptions = academyMainScreenDescriptions;
    this.academyMainScreenError = academyMainScreenError;
    this.academyMainScreenEvents = academyMainScreenEvents;
    this.academyMainScreenLoader = academyMainScreenLoader;
    this.appBarTitle = appBarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so root is the layout's root view itself. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.academy_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyMainScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // The lookups follow the field order, from the app bar layout down to the title. If two
    // children are absent, say the error view and the loader, the message names
    // academyMainScreenError because it is checked first.
    missingId: {
      id = R.id.academyCardAppBarLayout;
      AppBarLayout academyCardAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (academyCardAppBarLayout == null) {
        break missingId;
      }

      id = R.id.academyCardAppBarShade;
      // A plain View accepts whatever class sits under this id, so this lookup can fail only by
      // the view being absent, never by its type.
      View academyCardAppBarShade = ViewBindings.findChildViewById(rootView, id);
      if (academyCardAppBarShade == null) {
        break missingId;
      }

      id = R.id.academyCardBanner;
      SimpleDraweeView academyCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (academyCardBanner == null) {
        break missingId;
      }

      id = R.id.academyCardCollapsingToolbar;
      // Each lookup is cast to the variable's type at assignment. A child of the wrong class
      // therefore throws a ClassCastException here rather than the missing-view exception.
      CollapsingToolbarLayout academyCardCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (academyCardCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.academyCardNestedScroll;
      FixedNestedScrollView academyCardNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (academyCardNestedScroll == null) {
        break missingId;
      }

      id = R.id.academyCardToolbar;
      Toolbar academyCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (academyCardToolbar == null) {
        break missingId;
      }

      id = R.id.academyMainScreenBonusClub;
      BannerRecyclerViewNative academyMainScreenBonusClub = ViewBindings.findChildViewById(rootView, id);
      if (academyMainScreenBonusClub == null) {
        break missingId;
      }

      id = R.id.academyMainScreenCardViewCertificate;
      CardView academyMainScreenCardViewCertificate = ViewBindings.findChildViewById(rootView, id);
      if (academyMainScreenCardViewCertificate == null) {
        break missingId;
      }

      // This id is written in snake case, unlike the camelCase ids around it. Renaming it in the
      // layout means changing this reference, while the field name stays
      // academyMainScreenCertificate.
      id = R.id.academy_main_screen_certificate;
      TextView academyMainScreenCertificate = ViewBindings.findChildViewById(rootView, id);
      if (academyMainScreenCertificate == null) {
        break missingId;
      }

      id = R.id.academyMainScreenContent;
      LinearLayout academyMainScreenContent = ViewBindings.findChildViewById(rootView, id);
      if (academyMainScreenContent == null) {
        break missingId;
      }

      id = R.id.academyMainScreenDescriptions;
      DropDawnAdvantagesView academyMainScreenDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (academyMainScreenDescriptions == null) {
        break missingId;
      }

      id = R.id.academyMainScreenError;
      // The layout must declare AcademyNetErrorView, or a subclass of it, under this id for the
      // cast to succeed. The same holds for the other app classes looked up here.
      AcademyNetErrorView academyMainScreenError = ViewBindings.findChildViewById(rootView, id);
      if (academyMainScreenError == null) {
        break missingId;
      }

      id = R.id.academyMainScreenEvents;
      BannerRecyclerViewNative academyMainScreenEvents = ViewBindings.findChildViewById(rootView, id);
      if (academyMainScreenEvents == null) {
        break missingId;
      }

      id = R.id.academyMainScreenLoader;
      LoadingIndicatorViewNative academyMainScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (academyMainScreenLoader == null) {
        break missingId;
      }

      id = R.id.appBarTitle;
      TextView appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      // The cast requires the root of academy_main_screen to be a CoordinatorLayout.
      return new AcademyMainScreenBinding((CoordinatorLayout) rootView, academyCardAppBarLayout,
          academyCardAppBarShade, academyCardBanner, academyCardCollapsingToolbar,
          academyCardNestedScroll, academyCardToolbar, academyMainScreenBonusClub,
          academyMainScreenCardViewCertificate, academyMainScreenCertificate,
          academyMainScreenContent, academyMainScreenDescriptions, academyMainScreenError,
          academyMainScreenEvents, academyMainScreenLoader, appBarTitle);
    }
    // id holds the value from the failed lookup, since each id is assigned just before its view is
    // searched. getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
