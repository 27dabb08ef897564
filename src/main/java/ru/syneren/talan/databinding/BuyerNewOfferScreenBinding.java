/*
 * Binds the views of the buyer_new_offer_screen layout to typed fields, so screen code can reach
 * them without its own lookups. The inflate methods build the view tree from the layout resource
 * and hand its root to bind. bind finds each required child by id and stops at the first one that
 * is absent, throwing a NullPointerException that names that id; otherwise it passes every view to
 * the private constructor. The root must be a CoordinatorLayout, and it is stored twice: as
 * rootView for getRoot and as buyerNewOfferCardCoordinator. A binding holds only references to the
 * live views and keeps no other state.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.CardMapViewNative;
import ru.syneren.talan.view.FixedNestedScrollView;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.buyer_new_offer.AdditionalButtonsView;
import ru.syneren.talan.view.buyer_new_offer.AppBarApartmentsView;
import ru.syneren.talan.view.buyer_new_offer.AwardItemView;
import ru.syneren.talan.view.buyer_new_offer.ButtonOfActionView;
import ru.syneren.talan.view.buyer_new_offer.ChessButtonsResizableView;
import ru.syneren.talan.view.buyer_new_offer.DeferredPaymentButtonView;
import ru.syneren.talan.view.buyer_new_offer.DropDawnAdvantagesView;
import ru.syneren.talan.view.buyer_new_offer.NoPriceView;
import ru.syneren.talan.view.buyer_new_offer.PriceView;
import ru.syneren.talan.view.card.CardItemPropertiesView;
import ru.syneren.talan.view.residential_complex.Tour3DBannerView;

/**
 * Instances come only from bind, through the private constructor, so each public field refers to a
 * view that was found in the tree given to bind; the fields are final and never reassigned.
 */
public final class BuyerNewOfferScreenBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as
   * buyerNewOfferCardCoordinator, because bind passes the one cast root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AwardItemView buyerNewOfferAwardItem;

  @NonNull
  public final DropDawnAdvantagesView buyerNewOfferCardAdvantages;

  @NonNull
  public final AppBarApartmentsView buyerNewOfferCardAppBar;

  @NonNull
  public final TextView buyerNewOfferCardBtnReserve;

  @NonNull
  public final ChessButtonsResizableView buyerNewOfferCardChessButtonsResizable;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout buyerNewOfferCardCoordinator;

  @NonNull
  public final LinearLayout buyerNewOfferCardInfo;

  @NonNull
  public final TextView buyerNewOfferCardInfrastructureAboutComplex;

  @NonNull
  public final CardView buyerNewOfferCardInfrastructureCard;

  @NonNull
  public final ImageView buyerNewOfferCardInfrastructureDetail;

  @NonNull
  public final CardMapViewNative buyerNewOfferCardMapView;

  @NonNull
  public final FixedNestedScrollView buyerNewOfferCardNestedScroll;

  @NonNull
  public final CardItemPropertiesView buyerNewOfferCardPropertyView;

  @NonNull
  public final RecyclerView buyerNewOfferCardTags;

  @NonNull
  public final FrameLayout buyerNewOfferCardTooltipContainer;

  @NonNull
  public final NoPriceView buyerNewOfferNoPriceView;

  @NonNull
  public final PriceView buyerNewOfferPriceView;

  @NonNull
  public final Tour3DBannerView buyerNewOfferScreen3dTour;

  @NonNull
  public final AdditionalButtonsView buyerNewOfferScreenAdditionalBlock;

  @NonNull
  public final ButtonOfActionView buyerNewOfferScreenConsultationOfASpecialist;

  @NonNull
  public final ButtonOfActionView buyerNewOfferScreenPaymentMethods;

  @NonNull
  public final CardView buyerNewOfferScreenPaymentMethodsCardView;

  @NonNull
  public final ButtonOfActionView buyerNewOfferScreenVideoConsultation;

  @NonNull
  public final RelativeLayout buyerNewOfferSendPresentation;

  @NonNull
  public final CardView buyerNewOfferSendPresentationCardView;

  @NonNull
  public final LoadingIndicatorViewNative buyerOfferCardLoadingIndicator;

  @NonNull
  public final CardView consultationOfASpecialistCardView;

  @NonNull
  public final DeferredPaymentButtonView deferredPaymentButton;

  @NonNull
  public final ImageView sendPresentationImage;

  @NonNull
  public final ImageView sendPresentationImageArrow;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView videoConsultationCardView;

  /**
   * Private so that bind is the only way in; arguments are stored as given with no checks, since
   * bind has already rejected every null before calling here. Argument order must match the call
   * in bind exactly, because several parameters share a type (ButtonOfActionView, CardView,
   * ImageView, TextView), and a swap would still compile but wire the wrong view to a field.
   */
  private BuyerNewOfferScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AwardItemView buyerNewOfferAwardItem,
      @NonNull DropDawnAdvantagesView buyerNewOfferCardAdvantages,
      @NonNull AppBarApartmentsView buyerNewOfferCardAppBar,
      @NonNull TextView buyerNewOfferCardBtnReserve,
      @NonNull ChessButtonsResizableView buyerNewOfferCardChessButtonsResizable,
      @NonNull CoordinatorLayout buyerNewOfferCardCoordinator,
      @NonNull LinearLayout buyerNewOfferCardInfo,
      @NonNull TextView buyerNewOfferCardInfrastructureAboutComplex,
      @NonNull CardView buyerNewOfferCardInfrastructureCard,
      @NonNull ImageView buyerNewOfferCardInfrastructureDetail,
      @NonNull CardMapViewNative buyerNewOfferCardMapView,
      @NonNull FixedNestedScrollView buyerNewOfferCardNestedScroll,
      @NonNull CardItemPropertiesView buyerNewOfferCardPropertyView,
      @NonNull RecyclerView buyerNewOfferCardTags,
      @NonNull FrameLayout buyerNewOfferCardTooltipContainer,
      @NonNull NoPriceView buyerNewOfferNoPriceView, @NonNull PriceView buyerNewOfferPriceView,
      @NonNull Tour3DBannerView buyerNewOfferScreen3dTour,
      @NonNull AdditionalButtonsView buyerNewOfferScreenAdditionalBlock,
      @NonNull ButtonOfActionView buyerNewOfferScreenConsultationOfASpecialist,
      @NonNull ButtonOfActionView buyerNewOfferScreenPaymentMethods,
      @NonNull CardView buyerNewOfferScreenPaymentMethodsCardView,
      @NonNull ButtonOfActionView buyerNewOfferScreenVideoConsultation,
      @NonNull RelativeLayout buyerNewOfferSendPresentation,
      @NonNull CardView buyerNewOfferSendPresentationCardView,
      @NonNull LoadingIndicatorViewNative buyerOfferCardLoadingIndicator,
      @NonNull CardView consultationOfASpecialistCardView,
      @NonNull DeferredPaymentButtonView deferredPaymentButton,
      @NonNull ImageView sendPresentationImage, @NonNull ImageView sendPresentationImageArrow,
      @NonNull TextView textView2, @NonNull CardView videoConsultationCardView) {
    this.rootView = rootView;
    this.buyerNewOfferAwardItem = buyerNewOfferAwardItem;
    this.buyerNewOfferCardAdvantages = buyerNewOfferCardAdvantages;
    this.buyerNewOfferCardAppBar = buyerNewOfferCardAppBar;
    this.buyerNewOfferCardBtnReserve = buyerNewOfferCardBtnReserve;
    this.buyerNewOfferCardChessButtonsResizable = buyerNewOfferCardChessButtonsResizable;
    this.buyerNewOfferCardCoordinator = buyerNewOfferCardCoordinator;
    this.buyerNewOfferCardInfo = buyerNewOfferCardInfo;
    this.buyerNewOfferCardInfrastructureAboutComplex = buyerNewOfferCardInfrastructureAboutComplex;
    this.buyerNewOfferCardInfrastructureCard = buyerNewOfferCardInfrastructureCard;
    this.buyerNewOfferCardInfrastructureDetail = buyerNewOfferCardInfrastructureDetail;
    this.buyerNewOfferCardMapView = buyerNewOfferCardMapView;
    this.buyerNewOfferCardNestedScroll = buyerNewOfferCardNestedScroll;
    this.buyerNewOfferCardPropertyView = buyerNewOfferCardPropertyView;
    this.buyerNewOfferCardTags = buyerNewOfferCardTags;
    this.buyerNewOfferCardTooltipContainer = buyerNewOfferCardTooltipContainer;
    this.buyerNewOfferNoPriceView = buyerNewOfferNoPriceView;
    this.buyerNewOfferPriceView = buyerNewOfferPriceView;
    this.buyerNewOfferScreen3dTour = buyerNewOfferScreen3dTour;
    this.buyerNewOfferScreenAdditionalBlock = buyerNewOfferScreenAdditionalBlock;
    this.buyerNewOfferScreenConsultationOfASpecialist = buyerNewOfferScreenConsultationOfASpecialist;
    this.buyerNewOfferScreenPaymentMethods = buyerNewOfferScreenPaymentMethods;
    this.buyerNewOfferScreenPaymentMethodsCardView = buyerNewOfferScreenPaymentMethodsCardView;
    this.buyerNewOfferScreenVideoConsultation = buyerNewOfferScreenVideoConsultation;
    this.buyerNewOfferSendPresentation = buyerNewOfferSendPresentation;
    this.buyerNewOfferSendPresentationCardView = buyerNewOfferSendPresentationCardView;
    this.buyerOfferCardLoadingIndicator = buyerOfferCardLoadingIndicator;
    this.consultationOfASpecialistCardView = consultationOfASpecialistCardView;
    this.deferredPaymentButton = deferredPaymentButton;
    this.sendPresentationImage = sendPresentationImage;
    this.sendPresentationImageArrow = sendPresentationImageArrow;
    this.textView2 = textView2;
    this.videoConsultationCardView = videoConsultationCardView;
  }

  /**
   * Returns the CoordinatorLayout root, narrowing the View type that ViewBinding declares, so
   * callers can use it as a content view or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller is left to place the returned root,
   * for example as an activity's content view.
   */
  @NonNull
  public static BuyerNewOfferScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   * When a parent is given, it is passed to the inflater so the root's layout attributes are
   * resolved against that parent's layout params type.
   */
  @NonNull
  public static BuyerNewOfferScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs; attaching, if requested, is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.buyer_new_offer_screen, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the inflated tree
    // is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the ids below, including one inflated elsewhere;
   * rootView must be a CoordinatorLayout or the casts throw ClassCastException. Nothing is cached,
   * so each call repeats every lookup and returns a new binding over the same views.
   */
  @NonNull
  public static BuyerNewOfferScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the id it searched for,
    // skipping the return and falling to the throw below. Lookups run in this fixed order, so only
    // the first absent view is reported. For example, if only buyerNewOfferCardTags is absent, the
    // twelve lookups before it succeed, id is left as R.id.buyerNewOfferCardTags, and the message
    // ends with its resource name in package:id/buyerNewOfferCardTags form.
    missingId: {
      id = R.id.buyerNewOfferAwardItem;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null rather than throwing when nothing matches. The generic result is cast to
      // the local variable's type, so a view of another class under this id fails here with
      // ClassCastException instead of returning null.
      AwardItemView buyerNewOfferAwardItem = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferAwardItem == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardAdvantages;
      DropDawnAdvantagesView buyerNewOfferCardAdvantages = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardAdvantages == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardAppBar;
      AppBarApartmentsView buyerNewOfferCardAppBar = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardAppBar == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardBtnReserve;
      TextView buyerNewOfferCardBtnReserve = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardBtnReserve == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardChessButtonsResizable;
      ChessButtonsResizableView buyerNewOfferCardChessButtonsResizable = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardChessButtonsResizable == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it is cast rather than searched for;
      // findChildViewById looks only below the root, so the root has to be taken directly.
      CoordinatorLayout buyerNewOfferCardCoordinator = (CoordinatorLayout) rootView;

      id = R.id.buyerNewOfferCardInfo;
      LinearLayout buyerNewOfferCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardInfo == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardInfrastructureAboutComplex;
      TextView buyerNewOfferCardInfrastructureAboutComplex = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardInfrastructureAboutComplex == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardInfrastructureCard;
      CardView buyerNewOfferCardInfrastructureCard = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardInfrastructureCard == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardInfrastructureDetail;
      ImageView buyerNewOfferCardInfrastructureDetail = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardInfrastructureDetail == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardMapView;
      CardMapViewNative buyerNewOfferCardMapView = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardMapView == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardNestedScroll;
      FixedNestedScrollView buyerNewOfferCardNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardNestedScroll == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardPropertyView;
      CardItemPropertiesView buyerNewOfferCardPropertyView = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardPropertyView == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardTags;
      RecyclerView buyerNewOfferCardTags = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardTags == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardTooltipContainer;
      FrameLayout buyerNewOfferCardTooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardTooltipContainer == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferNoPriceView;
      NoPriceView buyerNewOfferNoPriceView = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferNoPriceView == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferPriceView;
      PriceView buyerNewOfferPriceView = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferPriceView == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferScreen3dTour;
      Tour3DBannerView buyerNewOfferScreen3dTour = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferScreen3dTour == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferScreenAdditionalBlock;
      AdditionalButtonsView buyerNewOfferScreenAdditionalBlock = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferScreenAdditionalBlock == null) {
        break missingId;
      }

      // Three fields share the ButtonOfActionView type, and each is found by its own id, so the
      // ids, not the types, decide which field gets which view.
      id = R.id.buyerNewOfferScreenConsultationOfASpecialist;
      ButtonOfActionView buyerNewOfferScreenConsultationOfASpecialist = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferScreenConsultationOfASpecialist == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferScreenPaymentMethods;
      ButtonOfActionView buyerNewOfferScreenPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferScreenPaymentMethods == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferScreenPaymentMethodsCardView;
      CardView buyerNewOfferScreenPaymentMethodsCardView = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferScreenPaymentMethodsCardView == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferScreenVideoConsultation;
      ButtonOfActionView buyerNewOfferScreenVideoConsultation = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferScreenVideoConsultation == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferSendPresentation;
      RelativeLayout buyerNewOfferSendPresentation = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferSendPresentation == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferSendPresentationCardView;
      CardView buyerNewOfferSendPresentationCardView = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferSendPresentationCardView == null) {
        break missingId;
      }

      id = R.id.buyerOfferCardLoadingIndicator;
      LoadingIndicatorViewNative buyerOfferCardLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferCardLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.consultationOfASpecialistCardView;
      CardView consultationOfASpecialistCardView = ViewBindings.findChildViewById(rootView, id);
      if (consultationOfASpecialistCardView == null) {
        break missingId;
      }

      id = R.id.deferredPaymentButton;
      DeferredPaymentButtonView deferredPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentButton == null) {
        break missingId;
      }

      id = R.id.sendPresentationImage;
      ImageView sendPresentationImage = ViewBindings.findChildViewById(rootView, id);
      if (sendPresentationImage == null) {
        break missingId;
      }

      id = R.id.sendPresentationImageArrow;
      ImageView sendPresentationImageArrow = ViewBindings.findChildViewById(rootView, id);
      if (sendPresentationImageArrow == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every lookup found a view.
      id = R.id.videoConsultationCardView;
      CardView videoConsultationCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultationCardView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and passed as
      // rootView, alongside buyerNewOfferCardCoordinator from the earlier cast, so the two fields
      // always hold the same object.
      return new BuyerNewOfferScreenBinding((CoordinatorLayout) rootView, buyerNewOfferAwardItem,
          buyerNewOfferCardAdvantages, buyerNewOfferCardAppBar, buyerNewOfferCardBtnReserve,
          buyerNewOfferCardChessButtonsResizable, buyerNewOfferCardCoordinator,
          buyerNewOfferCardInfo, buyerNewOfferCardInfrastructureAboutComplex,
          buyerNewOfferCardInfrastructureCard, buyerNewOfferCardInfrastructureDetail,
          buyerNewOfferCardMapView, buyerNewOfferCardNestedScroll, buyerNewOfferCardPropertyView,
          buyerNewOfferCardTags, buyerNewOfferCardTooltipContainer, buyerNewOfferNoPriceView,
          buyerNewOfferPriceView, buyerNewOfferScreen3dTour, buyerNewOfferScreenAdditionalBlock,
          buyerNewOfferScreenConsultationOfASpecialist, buyerNewOfferScreenPaymentMethods,
          buyerNewOfferScreenPaymentMethodsCardView, buyerNewOfferScreenVideoConsultation,
          buyerNewOfferSendPresentation, buyerNewOfferSendPresentationCardView,
          buyerOfferCardLoadingIndicator, consultationOfASpecialistCardView,
          deferredPaymentButton, sendPresentationImage, sendPresentationImageArrow, textView2,
          videoConsultationCardView);
    }
    // Reached only by a break; id holds the lookup that failed, and getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding; the message names the missing id, pointing at the layout that lacks
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
