/*
 * Binds the academy_product_screen layout. Its CoordinatorLayout root contains an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a SimpleDraweeView banner, an ImageButton, a
 * ProductPriceView and several LinearLayout and TextView sections. inflate creates the view tree
 * and passes its root to bind, which resolves sixteen child views by id into public final fields,
 * so callers can update them without searching the tree. The lookups run in a fixed order and stop
 * at the first id not found, which is reported in a NullPointerException. A binding exists only
 * when every one of the sixteen views was found.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.syneren.talan.R;
import ru.syneren.talan.view.academy.ProductPriceView;

/**
 * A view binding implementation for R.layout.academy_product_screen.
 */
@SuppressWarnings("unused")
public final class AcademyProductScreenBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot hands it out without a cast at the call site.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout academyProductScreenAppBarLayout;

  /**
   * Declared as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View academyProductScreenAppBarShade;

  /**
   * A Fresco SimpleDraweeView, so images are shown through that library's view rather than a plain
   * ImageView.
   */
  @NonNull
  public final SimpleDraweeView academyProductScreenBanner;

  @NonNull
  public final ImageButton academyProductScreenBtnBack;

  @NonNull
  public final TextView academyProductScreenBtnReserve;

  @NonNull
  public final CollapsingToolbarLayout academyProductScreenCollapsingToolbar;

  @NonNull
  public final LinearLayout academyProductScreenConditionsFrame;

  @NonNull
  public final TextView academyProductScreenConditionsText;

  @NonNull
  public final TextView academyProductScreenConditionsTitle;

  @NonNull
  public final LinearLayout academyProductScreenDescriptionFrame;

  @NonNull
  public final TextView academyProductScreenDescriptionText;

  @NonNull
  public final TextView academyProductScreenDescriptionTitle;

  /**
   * A project view type. The binding requires only that the view with this id exists and is a
   * ProductPriceView.
   */
  @NonNull
  public final ProductPriceView academyProductScreenPrice;

  @NonNull
  public final TextView academyProductScreenTitle;

  @NonNull
  public final Toolbar academyProductScreenToolbar;

  @NonNull
  public final TextView appBarAcademyProductPrice;

  /**
   * Parameters follow the field order, and bind passes its arguments by position. Many share the
   * type TextView or LinearLayout, so a swapped pair would still compile but attach the wrong
   * views to fields.
   */
  private AcademyProductScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout academyProductScreenAppBarLayout,
      @NonNull View academyProductScreenAppBarShade,
      @NonNull SimpleDraweeView academyProductScreenBanner,
      @NonNull ImageButton academyProductScreenBtnBack,
      @NonNull TextView academyProductScreenBtnReserve,
      @NonNull CollapsingToolbarLayout academyProductScreenCollapsingToolbar,
      @NonNull LinearLayout academyProductScreenConditionsFrame,
      @NonNull TextView academyProductScreenConditionsText,
      @NonNull TextView academyProductScreenConditionsTitle,
      @NonNull LinearLayout academyProductScreenDescriptionFrame,
      @NonNull TextView academyProductScreenDescriptionText,
      @NonNull TextView academyProductScreenDescriptionTitle,
      @NonNull ProductPriceView academyProductScreenPrice,
      @NonNull TextView academyProductScreenTitle, @NonNull Toolbar academyProductScreenToolbar,
      @NonNull TextView appBarAcademyProductPrice) {
    this.rootView = rootView;
    this.academyProductScreenAppBarLayout = academyProductScreenAppBarLayout;
    this.academyProductScreenAppBarShade = academyProductScreenAppBarShade;
    this.academyProductScreenBanner = academyProductScreenBanner;
    this.academyProductScreenBtnBack = academyProductScreenBtnBack;
    this.academyProductScreenBtnReserve = academyProductScreenBtnReserve;
    this.academyProductScreenCollapsingToolbar = academyProductScreenCollapsingToolbar;
    this.academyProductScreenConditionsFrame = academyProductScreenConditionsFrame;
    this.academyProductScreenConditionsText = academyProductScreenConditionsText;
    this.academyProductScreenConditionsTitle = academyProductScreenConditionsTitle;
    this.academyProductScreenDescriptionFrame = academyProductScreenDescriptionFrame;
    this.academyProductScreenDescriptionText = academyProductScreenDescriptionText;
    this.academyProductScreenDescriptionTitle = academyProductScreenDescriptionTitle;
    this.academyProductScreenPrice = academyProductScreenPrice;
    this.academyProductScreenTitle = academyProductScreenTitle;
    this.academyProductScreenToolbar = academyProductScreenToolbar;
    this.appBarAcademyProductPrice = appBarAcademyProductPrice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyProductScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyProductScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout params from parent. The root is
    // added manually below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.academy_product_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyProductScreenBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so the error code after the labeled block can name the view
    // that was not found.
    int id;
    // Each null check breaks to the error path. For example, if
    // academyProductScreenConditionsFrame is absent, the six earlier views were found, id equals
    // R.id.academyProductScreenConditionsFrame, and the nine later ids are never looked up.
    missingId: {
      id = R.id.academyProductScreenAppBarLayout;
      // findChildViewById returns a generic type that is cast on assignment. A view found under
      // this id but of another class throws ClassCastException here instead of reaching the
      // missing-id message, and the same holds for every lookup below.
      AppBarLayout academyProductScreenAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenAppBarLayout == null) {
        break missingId;
      }

      id = R.id.academyProductScreenAppBarShade;
      View academyProductScreenAppBarShade = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenAppBarShade == null) {
        break missingId;
      }

      id = R.id.academyProductScreenBanner;
      SimpleDraweeView academyProductScreenBanner = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenBanner == null) {
        break missingId;
      }

      id = R.id.academyProductScreenBtnBack;
      ImageButton academyProductScreenBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenBtnBack == null) {
        break missingId;
      }

      id = R.id.academyProductScreenBtnReserve;
      TextView academyProductScreenBtnReserve = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenBtnReserve == null) {
        break missingId;
      }

      id = R.id.academyProductScreenCollapsingToolbar;
      CollapsingToolbarLayout academyProductScreenCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.academyProductScreenConditionsFrame;
      LinearLayout academyProductScreenConditionsFrame = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenConditionsFrame == null) {
        break missingId;
      }

      id = R.id.academyProductScreenConditionsText;
      TextView academyProductScreenConditionsText = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenConditionsText == null) {
        break missingId;
      }

      id = R.id.academyProductScreenConditionsTitle;
      TextView academyProductScreenConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenConditionsTitle == null) {
        break missingId;
      }

      id = R.id.academyProductScreenDescriptionFrame;
      LinearLayout academyProductScreenDescriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenDescriptionFrame == null) {
        break missingId;
      }

      id = R.id.academyProductScreenDescriptionText;
      TextView academyProductScreenDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenDescriptionText == null) {
        break missingId;
      }

      id = R.id.academyProductScreenDescriptionTitle;
      TextView academyProductScreenDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.academyProductScreenPrice;
      ProductPriceView academyProductScreenPrice = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenPrice == null) {
        break missingId;
      }

      id = R.id.academyProductScreenTitle;
      TextView academyProductScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenTitle == null) {
        break missingId;
      }

      id = R.id.academyProductScreenToolbar;
      Toolbar academyProductScreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (academyProductScreenToolbar == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means all sixteen views were found.
      id = R.id.appBarAcademyProductPrice;
      TextView appBarAcademyProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (appBarAcademyProductPrice == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. The argument order must stay aligned with the
      // constructor's parameters, since the types alone do not catch a swap.
      return new AcademyProductScreenBinding((CoordinatorLayout) rootView,
          academyProductScreenAppBarLayout, academyProductScreenAppBarShade,
          academyProductScreenBanner, academyProductScreenBtnBack, academyProductScreenBtnReserve,
          academyProductScreenCollapsingToolbar, academyProductScreenConditionsFrame,
          academyProductScreenConditionsText, academyProductScreenConditionsTitle,
          academyProductScreenDescriptionFrame, academyProductScreenDescriptionText,
          academyProductScreenDescriptionTitle, academyProductScreenPrice,
          academyProductScreenTitle, academyProductScreenToolbar, appBarAcademyProductPrice);
    }
    // Only reached through a break. getResourceName gives the readable name of the id that failed,
    // which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
