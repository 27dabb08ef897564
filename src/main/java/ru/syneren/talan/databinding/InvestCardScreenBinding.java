/*
 * Binds the invest_card_screen layout to typed fields, so screen code can reach its views without
 * repeated lookups. Either inflate method builds the view tree from R.layout.invest_card_screen
 * and passes it to bind. bind finds each required child by ID in a fixed order and builds the
 * binding through the private constructor only when every view is found. If a lookup fails, bind
 * stops at the first missing view and throws a NullPointerException naming that ID, so a layout
 * edit that drops or renames a view fails at bind time rather than later. The root must be a
 * FrameLayout, and it also serves as the investCardContainer field.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import ru.syneren.talan.presentation.screen.invest_card.FrameEditSeekbarView;
import ru.syneren.talan.view.FixedNestedScrollView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;

public final class InvestCardScreenBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object stored in investCardContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view fields are public and final, so callers read them directly. Each one is non-null once
   * bind has returned.
   */
  @NonNull
  public final TextView investCardActionButton;

  @NonNull
  public final AppBarLayout investCardAppBarLayout;

  @NonNull
  public final View investCardAppBarShade;

  @NonNull
  public final SimpleDraweeView investCardBanner;

  @NonNull
  public final ImageButton investCardBtnBack;

  @NonNull
  public final ImageButton investCardBtnCall;

  @NonNull
  public final CollapsingToolbarLayout investCardCollapsingToolbar;

  @NonNull
  public final TextView investCardContactsButton;

  /**
   * Filled with the root view itself rather than with a child found by ID.
   */
  @NonNull
  public final FrameLayout investCardContainer;

  @NonNull
  public final LinearLayout investCardContent;

  @NonNull
  public final CoordinatorLayout investCardCoordinator;

  @NonNull
  public final TextView investCardInvestmentPeriod;

  @NonNull
  public final LoadingIndicatorViewNative investCardLoading;

  @NonNull
  public final FixedNestedScrollView investCardNestedScroll;

  @NonNull
  public final RelativeLayout investCardPeriodOuter;

  @NonNull
  public final TextView investCardPresentation;

  @NonNull
  public final TextView investCardProfitability;

  @NonNull
  public final RelativeLayout investCardResultDown;

  @NonNull
  public final View investCardResultDownCenter;

  @NonNull
  public final LinearLayout investCardScrollContainer;

  @NonNull
  public final FrameEditSeekbarView investCardSumSlider;

  @NonNull
  public final TextView investCardTitle;

  @NonNull
  public final Toolbar investCardToolbar;

  @NonNull
  public final TextView investCardTotalIncomeTax;

  @NonNull
  public final TextView investCardTotalNetIncome;

  @NonNull
  public final TextView investCardTotalSum;

  @NonNull
  public final View investCardTotalTop;

  @NonNull
  public final WebView investCardWebview;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private InvestCardScreenBinding(@NonNull FrameLayout rootView,
      @NonNull TextView investCardActionButton, @NonNull AppBarLayout investCardAppBarLayout,
      @NonNull View investCardAppBarShade, @NonNull SimpleDraweeView investCardBanner,
      @NonNull ImageButton investCardBtnBack, @NonNull ImageButton investCardBtnCall,
      @NonNull CollapsingToolbarLayout investCardCollapsingToolbar,
      @NonNull TextView investCardContactsButton, @NonNull FrameLayout investCardContainer,
      @NonNull LinearLayout investCardContent, @NonNull CoordinatorLayout investCardCoordinator,
      @NonNull TextView investCardInvestmentPeriod,
      @NonNull LoadingIndicatorViewNative investCardLoading,
      @NonNull FixedNestedScrollView investCardNestedScroll,
      @NonNull RelativeLayout investCardPeriodOuter, @NonNull TextView investCardPresentation,
      @NonNull TextView investCardProfitability, @NonNull RelativeLayout investCardResultDown,
      @NonNull View investCardResultDownCenter,
      @NonNull LinearLayout investCardScrollContainer,
      @NonNull FrameEditSeekbarView investCardSumSlider, @NonNull TextView investCardTitle,
      @NonNull Toolbar investCardToolbar, @NonNull TextView investCardTotalIncomeTax,
      @NonNull TextView investCardTotalNetIncome, @NonNull TextView investCardTotalSum,
      @NonNull View investCardTotalTop, @NonNull WebView investCardWebview) {
    // Only stores references; no view property is changed, so creating the binding has no visible
    // effect on the screen.
    this.rootView = rootView;
    this.investCardActionButton = investCardActionButton;
    this.investCardAppBarLayout = investCardAppBarLayout;
    this.investCardAppBarShade = investCardAppBarShade;
    this.investCardBanner = investCardBanner;
    this.investCardBtnBack = investCardBtnBack;
    this.investCardBtnCall = investCardBtnCall;
    this.investCardCollapsingToolbar = investCardCollapsingToolbar;
    this.investCardContactsButton = investCardContactsButton;
    this.investCardContainer = investCardContainer;
    this.investCardContent = investCardContent;
    this.investCardCoordinator = investCardCoordinator;
    this.investCardInvestmentPeriod = investCardInvestmentPeriod;
    this.investCardLoading = investCardLoading;
    this.investCardNestedScroll = investCardNestedScroll;
    this.investCardPeriodOuter = investCardPeriodOuter;
    this.investCardPresentation = investCardPresentation;
    this.investCardProfitability = investCardProfitability;
    this.investCardResultDown = investCardResultDown;
    this.investCardResultDownCenter = investCardResultDownCenter;
    this.investCardScrollContainer = investCardScrollContainer;
    this.investCardSumSlider = investCardSumSlider;
    this.investCardTitle = investCardTitle;
    this.investCardToolbar = investCardToolbar;
    this.investCardTotalIncomeTax = investCardTotalIncomeTax;
    this.investCardTotalNetIncome = investCardTotalNetIncome;
    this.investCardTotalSum = investCardTotalSum;
    this.investCardTotalTop = investCardTotalTop;
    this.investCardWebview = investCardWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the top-level FrameLayout that callers place on screen, e.g. by passing it to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static InvestCardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below with addView. The
    // parent is still passed so the root's layout parameters are built for that parent type.
    View root = inflater.inflate(R.layout.invest_card_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are separate, so bind can also be called on a tree inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static InvestCardScreenBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it, which skips the constructor call and
    // falls through to the exception after the block.
    missingId: {
      id = R.id.investCardActionButton;
      // findChildViewById searches the root's descendants. Its generic result is cast to the
      // variable type here, so a view with this ID but of another class fails with
      // ClassCastException, not a null.
      TextView investCardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (investCardActionButton == null) {
        break missingId;
      }

      id = R.id.investCardAppBarLayout;
      AppBarLayout investCardAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (investCardAppBarLayout == null) {
        break missingId;
      }

      id = R.id.investCardAppBarShade;
      View investCardAppBarShade = ViewBindings.findChildViewById(rootView, id);
      if (investCardAppBarShade == null) {
        break missingId;
      }

      id = R.id.investCardBanner;
      SimpleDraweeView investCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (investCardBanner == null) {
        break missingId;
      }

      id = R.id.investCardBtnBack;
      ImageButton investCardBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (investCardBtnBack == null) {
        break missingId;
      }

      id = R.id.investCardBtnCall;
      ImageButton investCardBtnCall = ViewBindings.findChildViewById(rootView, id);
      if (investCardBtnCall == null) {
        break missingId;
      }

      id = R.id.investCardCollapsingToolbar;
      CollapsingToolbarLayout investCardCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (investCardCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.investCardContactsButton;
      TextView investCardContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (investCardContactsButton == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so a root that is not a FrameLayout
      // throws ClassCastException at this cast.
      FrameLayout investCardContainer = (FrameLayout) rootView;

      id = R.id.investCardContent;
      LinearLayout investCardContent = ViewBindings.findChildViewById(rootView, id);
      if (investCardContent == null) {
        break missingId;
      }

      id = R.id.investCardCoordinator;
      CoordinatorLayout investCardCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (investCardCoordinator == null) {
        break missingId;
      }

      // Layout IDs here mix camelCase and snake_case. Each lookup must use the exact resource name
      // even where the field name is camelCase.
      id = R.id.invest_card_investment_period;
      TextView investCardInvestmentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (investCardInvestmentPeriod == null) {
        break missingId;
      }

      id = R.id.investCardLoading;
      LoadingIndicatorViewNative investCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (investCardLoading == null) {
        break missingId;
      }

      id = R.id.investCardNestedScroll;
      FixedNestedScrollView investCardNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (investCardNestedScroll == null) {
        break missingId;
      }

      id = R.id.invest_card_period_outer;
      RelativeLayout investCardPeriodOuter = ViewBindings.findChildViewById(rootView, id);
      if (investCardPeriodOuter == null) {
        break missingId;
      }

      id = R.id.investCardPresentation;
      TextView investCardPresentation = ViewBindings.findChildViewById(rootView, id);
      if (investCardPresentation == null) {
        break missingId;
      }

      id = R.id.invest_card_profitability;
      TextView investCardProfitability = ViewBindings.findChildViewById(rootView, id);
      if (investCardProfitability == null) {
        break missingId;
      }

      id = R.id.invest_card_result_down;
      RelativeLayout investCardResultDown = ViewBindings.findChildViewById(rootView, id);
      if (investCardResultDown == null) {
        break missingId;
      }

      id = R.id.invest_card_result_down_center;
      View investCardResultDownCenter = ViewBindings.findChildViewById(rootView, id);
      if (investCardResultDownCenter == null) {
        break missingId;
      }

      id = R.id.investCardScrollContainer;
      LinearLayout investCardScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (investCardScrollContainer == null) {
        break missingId;
      }

      id = R.id.invest_card_sum_slider;
      FrameEditSeekbarView investCardSumSlider = ViewBindings.findChildViewById(rootView, id);
      if (investCardSumSlider == null) {
        break missingId;
      }

      id = R.id.investCardTitle;
      TextView investCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (investCardTitle == null) {
        break missingId;
      }

      id = R.id.investCardToolbar;
      Toolbar investCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (investCardToolbar == null) {
        break missingId;
      }

      id = R.id.invest_card_total_income_tax;
      TextView investCardTotalIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (investCardTotalIncomeTax == null) {
        break missingId;
      }

      id = R.id.invest_card_total_net_income;
      TextView investCardTotalNetIncome = ViewBindings.findChildViewById(rootView, id);
      if (investCardTotalNetIncome == null) {
        break missingId;
      }

      id = R.id.invest_card_total_sum;
      TextView investCardTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (investCardTotalSum == null) {
        break missingId;
      }

      id = R.id.invest_card_total_top;
      View investCardTotalTop = ViewBindings.findChildViewById(rootView, id);
      if (investCardTotalTop == null) {
        break missingId;
      }

      id = R.id.invest_card_webview;
      WebView investCardWebview = ViewBindings.findChildViewById(rootView, id);
      if (investCardWebview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order; two neighbouring views of the same type, such as the TextViews, would
      // compile even if swapped.
      return new InvestCardScreenBinding((FrameLayout) rootView, investCardActionButton,
          investCardAppBarLayout, investCardAppBarShade, investCardBanner, investCardBtnBack,
          investCardBtnCall, investCardCollapsingToolbar, investCardContactsButton,
          investCardContainer, investCardContent, investCardCoordinator, investCardInvestmentPeriod,
          investCardLoading, investCardNestedScroll, investCardPeriodOuter, investCardPresentation,
          investCardProfitability, investCardResultDown, investCardResultDownCenter,
          investCardScrollContainer, investCardSumSlider, investCardTitle, investCardToolbar,
          investCardTotalIncomeTax, investCardTotalNetIncome, investCardTotalSum, investCardTotalTop,
          investCardWebview);
    }
    // getResourceName gives the full "package:id/name" form. If the layout lacked
    // investCardBanner, the first three lookups succeed, id is left at R.id.investCardBanner, and
    // the message ends with ":id/investCardBanner".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; lookups after it are never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
