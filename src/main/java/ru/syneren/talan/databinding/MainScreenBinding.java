/*
 * Gives typed access to the views of the main_screen layout. inflate builds the tree from
 * R.layout.main_screen, optionally adds it to a parent, and passes the root to bind. bind can also
 * be called alone on a tree that is already inflated. It looks up each required child by id and
 * packs the results into a MainScreenBinding whose fields are all final. The root must be a
 * FrameLayout and each looked-up id must exist beneath it; otherwise bind throws, naming the first
 * id that failed in its fixed lookup order.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.presentation.screen.main_screen.BannerRecyclerViewNative;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

/**
 * Instances can only be built through bind, because the constructor is private, so every instance
 * has all twenty-one view fields set to views of the same inflated tree.
 */
public final class MainScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as mainScreenContainer, because bind casts the root
   * for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Three fields share the BannerRecyclerViewNative type and differ only by the id bind uses to
   * find them. Swapping two of their ids in bind would give no type error.
   */
  @NonNull
  public final BannerRecyclerViewNative buyerMainStoriesBanner;

  @NonNull
  public final FrameLayout mainScreenAcademy;

  @NonNull
  public final FrameLayout mainScreenAgencyAwardBanner;

  /**
   * Two fields have the LoadingIndicatorViewNative type: this one is found by id
   * main_screen_all_realty_loader and mainScreenProgress by main_screen_progress.
   */
  @NonNull
  public final LoadingIndicatorViewNative mainScreenAllRealtyLoader;

  @NonNull
  public final FrameLayout mainScreenApartments;

  @NonNull
  public final FrameLayout mainScreenApartmentsPresale;

  @NonNull
  public final ImageButton mainScreenBtnCall;

  @NonNull
  public final TextView mainScreenCityText;

  @NonNull
  public final FrameLayout mainScreenCommercial;

  /**
   * Unlike the other public fields, this one is not found by an id lookup. bind fills it with the
   * root view itself.
   */
  @NonNull
  public final FrameLayout mainScreenContainer;

  @NonNull
  public final TextView mainScreenDisclaimer;

  @NonNull
  public final TextView mainScreenFavorites;

  @NonNull
  public final FrameLayout mainScreenGarages;

  @NonNull
  public final LinearLayout mainScreenLinearContainer;

  @NonNull
  public final FrameLayout mainScreenPantries;

  @NonNull
  public final LoadingIndicatorViewNative mainScreenProgress;

  @NonNull
  public final BannerRecyclerViewNative mainScreenPromotionsBanner;

  @NonNull
  public final SwipeRefreshLayout mainScreenRefresh;

  @NonNull
  public final BannerRecyclerViewNative mainScreenResidentialComplexBanner;

  @NonNull
  public final NestedScrollView mainScreenScrollView;

  @NonNull
  public final Toolbar mainScreenToolbar;

  /**
   * Only called from bind, after every lookup has succeeded. The parameter order must match the
   * argument order in bind's return statement, because several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private MainScreenBinding(@NonNull FrameLayout rootView,
      @NonNull BannerRecyclerViewNative buyerMainStoriesBanner,
      @NonNull FrameLayout mainScreenAcademy, @NonNull FrameLayout mainScreenAgencyAwardBanner,
      @NonNull LoadingIndicatorViewNative mainScreenAllRealtyLoader,
      @NonNull FrameLayout mainScreenApartments,
      @NonNull FrameLayout mainScreenApartmentsPresale, @NonNull ImageButton mainScreenBtnCall,
      @NonNull TextView mainScreenCityText, @NonNull FrameLayout mainScreenCommercial,
      @NonNull FrameLayout mainScreenContainer, @NonNull TextView mainScreenDisclaimer,
      @NonNull TextView mainScreenFavorites, @NonNull FrameLayout mainScreenGarages,
      @NonNull LinearLayout mainScreenLinearContainer, @NonNull FrameLayout mainScreenPantries,
      @NonNull LoadingIndicatorViewNative mainScreenProgress,
      @NonNull BannerRecyclerViewNative mainScreenPromotionsBanner,
      @NonNull SwipeRefreshLayout mainScreenRefresh,
      @NonNull BannerRecyclerViewNative mainScreenResidentialComplexBanner,
      @NonNull NestedScrollView mainScreenScrollView, @NonNull Toolbar mainScreenToolbar) {
    this.rootView = rootView;
    this.buyerMainStoriesBanner = buyerMainStoriesBanner;
    this.mainScreenAcademy = mainScreenAcademy;
    this.mainScreenAgencyAwardBanner = mainScreenAgencyAwardBanner;
    this.mainScreenAllRealtyLoader = mainScreenAllRealtyLoader;
    this.mainScreenApartments = mainScreenApartments;
    this.mainScreenApartmentsPresale = mainScreenApartmentsPresale;
    this.mainScreenBtnCall = mainScreenBtnCall;
    this.mainScreenCityText = mainScreenCityText;
    this.mainScreenCommercial = mainScreenCommercial;
    this.mainScreenContainer = mainScreenContainer;
    this.mainScreenDisclaimer = mainScreenDisclaimer;
    this.mainScreenFavorites = mainScreenFavorites;
    this.mainScreenGarages = mainScreenGarages;
    this.mainScreenLinearContainer = mainScreenLinearContainer;
    this.mainScreenPantries = mainScreenPantries;
    this.mainScreenProgress = mainScreenProgress;
    this.mainScreenPromotionsBanner = mainScreenPromotionsBanner;
    this.mainScreenRefresh = mainScreenRefresh;
    this.mainScreenResidentialComplexBanner = mainScreenResidentialComplexBanner;
    this.mainScreenScrollView = mainScreenScrollView;
    this.mainScreenToolbar = mainScreenToolbar;
  }

  /**
   * Part of the ViewBinding contract. The return type is narrowed to FrameLayout, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent until the
   * caller adds it to one.
   */
  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When given, the parent only supplies layout params for the root.
    // Attaching, if wanted, is done separately on the next lines.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      // Runs before bind, so the views are already in the parent when the binding is created. A
      // bind failure still leaves the root added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it casts the root to FrameLayout. A root of another type therefore fails
   * with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A break from any failed lookup skips the return statement and falls through to the exception
    // code below the block.
    missingId: {
      // Lookups run in field order. For example, if both this banner and the toolbar were missing,
      // only this first id would be reported.
      id = R.id.buyerMainStoriesBanner;
      BannerRecyclerViewNative buyerMainStoriesBanner = ViewBindings.findChildViewById(rootView, id);
      if (buyerMainStoriesBanner == null) {
        break missingId;
      }

      id = R.id.main_screen_academy;
      FrameLayout mainScreenAcademy = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenAcademy == null) {
        break missingId;
      }

      id = R.id.main_screen_agency_award_banner;
      FrameLayout mainScreenAgencyAwardBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenAgencyAwardBanner == null) {
        break missingId;
      }

      id = R.id.main_screen_all_realty_loader;
      LoadingIndicatorViewNative mainScreenAllRealtyLoader = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenAllRealtyLoader == null) {
        break missingId;
      }

      id = R.id.main_screen_apartments;
      FrameLayout mainScreenApartments = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenApartments == null) {
        break missingId;
      }

      id = R.id.main_screen_apartments_presale;
      FrameLayout mainScreenApartmentsPresale = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenApartmentsPresale == null) {
        break missingId;
      }

      id = R.id.main_screen_btn_call;
      ImageButton mainScreenBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenBtnCall == null) {
        break missingId;
      }

      id = R.id.main_screen_city_text;
      TextView mainScreenCityText = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenCityText == null) {
        break missingId;
      }

      id = R.id.main_screen_commercial;
      FrameLayout mainScreenCommercial = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenCommercial == null) {
        break missingId;
      }

      // Needs no null check, because the root itself is used. Here id still holds
      // main_screen_commercial, but no break can follow this line before id is reassigned.
      FrameLayout mainScreenContainer = (FrameLayout) rootView;

      id = R.id.main_screen_disclaimer;
      TextView mainScreenDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenDisclaimer == null) {
        break missingId;
      }

      id = R.id.main_screen_favorites;
      TextView mainScreenFavorites = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenFavorites == null) {
        break missingId;
      }

      id = R.id.main_screen_garages;
      FrameLayout mainScreenGarages = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenGarages == null) {
        break missingId;
      }

      id = R.id.main_screen_linear_container;
      LinearLayout mainScreenLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenLinearContainer == null) {
        break missingId;
      }

      id = R.id.main_screen_pantries;
      FrameLayout mainScreenPantries = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenPantries == null) {
        break missingId;
      }

      id = R.id.main_screen_progress;
      LoadingIndicatorViewNative mainScreenProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenProgress == null) {
        break missingId;
      }

      id = R.id.main_screen_promotions_banner;
      BannerRecyclerViewNative mainScreenPromotionsBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenPromotionsBanner == null) {
        break missingId;
      }

      id = R.id.main_screen_refresh;
      SwipeRefreshLayout mainScreenRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenRefresh == null) {
        break missingId;
      }

      id = R.id.main_screen_residential_complex_banner;
      BannerRecyclerViewNative mainScreenResidentialComplexBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenResidentialComplexBanner == null) {
        break missingId;
      }

      id = R.id.main_screen_scroll_view;
      NestedScrollView mainScreenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenScrollView == null) {
        break missingId;
      }

      id = R.id.main_screen_toolbar;
      Toolbar mainScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenToolbar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new MainScreenBinding((FrameLayout) rootView, buyerMainStoriesBanner,
          mainScreenAcademy, mainScreenAgencyAwardBanner, mainScreenAllRealtyLoader,
          mainScreenApartments, mainScreenApartmentsPresale, mainScreenBtnCall, mainScreenCityText,
          mainScreenCommercial, mainScreenContainer, mainScreenDisclaimer, mainScreenFavorites,
          mainScreenGarages, mainScreenLinearContainer, mainScreenPantries, mainScreenProgress,
          mainScreenPromotionsBanner, mainScreenRefresh, mainScreenResidentialComplexBanner,
          mainScreenScrollView, mainScreenToolbar);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // "ru.syneren.talan:id/main_screen_toolbar" when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a missing view instead of returning null, so callers never get a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
