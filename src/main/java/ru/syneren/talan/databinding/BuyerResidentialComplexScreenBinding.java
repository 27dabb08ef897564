/*
 * Binds the views of the layout R.layout.buyer_residential_complex_screen to typed final fields,
 * so screen code can reach them without calling findViewById itself. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up 36 child views by id in a fixed
 * order, takes the root itself as the coordinator layout, and passes all 37 references plus the
 * root to the private constructor. If any lookup comes back empty, no binding is created and bind
 * throws an exception that names the missing id. An instance holds no state beyond these
 * references, which are set once and never reassigned.
 */
package ru.syneren.talan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.syneren.talan.R;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ButtonContainer;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.CardMapViewNative;
import ru.syneren.talan.view.LoadingIndicatorViewNative;
import ru.syneren.talan.view.buyer_new_offer.AppBarApartmentsView;
import ru.syneren.talan.view.buyer_new_offer.ButtonRedirectionBigBlockView;
import ru.syneren.talan.view.buyer_new_offer.ButtonRedirectionSmallBlockView;
import ru.syneren.talan.view.buyer_new_offer.ResidentialComplexButtonView;
import ru.syneren.talan.view.buyer_new_offer.ResidentialComplexDeadlinesView;
import ru.syneren.talan.view.interactive.ResidentialInteractiveView;
import ru.syneren.talan.view.residential_complex.Tour3DBannerView;

/**
 * Instances come only from bind, directly or through inflate, so every public field is non-null
 * once an object exists. The fields can be read in any order after that.
 */
public final class BuyerResidentialComplexScreenBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to CoordinatorLayout, and getRoot returns it. It is the
   * same reference as buyerResidentialComplexCoordinatorLayout, because bind passes that cast
   * result for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id. A caller that needs a
   * narrower type must cast it.
   */
  @NonNull
  public final View buyerCommercialOfferCardBtnStub;

  @NonNull
  public final ButtonRedirectionBigBlockView buyerNewOfferCardToChessBlock;

  @NonNull
  public final Tour3DBannerView buyerResidentialComplex3dTour;

  @NonNull
  public final AppBarApartmentsView buyerResidentialComplexAppBar;

  @NonNull
  public final TextView buyerResidentialComplexBtnConsultation;

  @NonNull
  public final ImageView buyerResidentialComplexBtnInfrastructureDetail;

  @NonNull
  public final CardView buyerResidentialComplexCardAttributes;

  /**
   * This view is not found by id. It is the root itself, so changing its layout params or
   * visibility affects the whole screen.
   */
  @NonNull
  public final CoordinatorLayout buyerResidentialComplexCoordinatorLayout;

  @NonNull
  public final ResidentialComplexDeadlinesView buyerResidentialComplexDeadlines;

  @NonNull
  public final CardView buyerResidentialComplexInfrastructureCard;

  @NonNull
  public final TextView buyerResidentialComplexInfrastructureTitle;

  @NonNull
  public final TextView buyerResidentialComplexInteractiveTitle;

  @NonNull
  public final ResidentialInteractiveView buyerResidentialComplexInteractiveView;

  @NonNull
  public final CardView buyerResidentialComplexInteractiveViewSection;

  @NonNull
  public final ButtonRedirectionSmallBlockView buyerResidentialComplexLearnAboutNewApartments;

  @NonNull
  public final LoadingIndicatorViewNative buyerResidentialComplexLoadingIndicator;

  @NonNull
  public final CardMapViewNative buyerResidentialComplexMapView;

  @NonNull
  public final TextView buyerResidentialComplexPrice;

  @NonNull
  public final CardView buyerResidentialComplexRealEstatesCardView;

  @NonNull
  public final ButtonContainer buyerResidentialComplexRealEstatesContainer;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, so the owning screen
   * must supply both before any items can show.
   */
  @NonNull
  public final RecyclerView buyerResidentialComplexRvAttributes;

  @NonNull
  public final NestedScrollView buyerResidentialComplexScrollView;

  @NonNull
  public final ConstraintLayout buyerResidentialComplexSmallBlock;

  @NonNull
  public final ButtonRedirectionSmallBlockView buyerResidentialComplexToChess;

  @NonNull
  public final ResidentialComplexButtonView constructionProgress;

  @NonNull
  public final ResidentialComplexButtonView documentationOfTheComplex;

  @NonNull
  public final CardView icConstructionProgressCardView;

  @NonNull
  public final CardView icDocumentationOfTheComplexCardView;

  @NonNull
  public final CardView icPhotoReportOfConstructionCardView;

  @NonNull
  public final CardView icVideoBroadcastCardView;

  @NonNull
  public final ImageView interactiveHelpButtonView;

  @NonNull
  public final ResidentialComplexButtonView photoReportOfConstruction;

  @NonNull
  public final RelativeLayout presentationOfTheResidentialComplex;

  /**
   * Like the stub above, this is a plain View, so the lookup matches whatever class the layout
   * places under this id.
   */
  @NonNull
  public final View relativeViewInSmallBlock;

  @NonNull
  public final ImageView sendPresentationImage;

  @NonNull
  public final ImageView sendPresentationImageArrow;

  @NonNull
  public final ResidentialComplexButtonView videoBroadcast;

  /**
   * The constructor is private, so callers can only reach it through bind, which has already
   * null-checked each argument. No further checks happen here.
   */
  private BuyerResidentialComplexScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View buyerCommercialOfferCardBtnStub,
      @NonNull ButtonRedirectionBigBlockView buyerNewOfferCardToChessBlock,
      @NonNull Tour3DBannerView buyerResidentialComplex3dTour,
      @NonNull AppBarApartmentsView buyerResidentialComplexAppBar,
      @NonNull TextView buyerResidentialComplexBtnConsultation,
      @NonNull ImageView buyerResidentialComplexBtnInfrastructureDetail,
      @NonNull CardView buyerResidentialComplexCardAttributes,
      @NonNull CoordinatorLayout buyerResidentialComplexCoordinatorLayout,
      @NonNull ResidentialComplexDeadlinesView buyerResidentialComplexDeadlines,
      @NonNull CardView buyerResidentialComplexInfrastructureCard,
      @NonNull TextView buyerResidentialComplexInfrastructureTitle,
      @NonNull TextView buyerResidentialComplexInteractiveTitle,
      @NonNull ResidentialInteractiveView buyerResidentialComplexInteractiveView,
      @NonNull CardView buyerResidentialComplexInteractiveViewSection,
      @NonNull ButtonRedirectionSmallBlockView buyerResidentialComplexLearnAboutNewApartments,
      @NonNull LoadingIndicatorViewNative buyerResidentialComplexLoadingIndicator,
      @NonNull CardMapViewNative buyerResidentialComplexMapView,
      @NonNull TextView buyerResidentialComplexPrice,
      @NonNull CardView buyerResidentialComplexRealEstatesCardView,
      @NonNull ButtonContainer buyerResidentialComplexRealEstatesContainer,
      @NonNull RecyclerView buyerResidentialComplexRvAttributes,
      @NonNull NestedScrollView buyerResidentialComplexScrollView,
      @NonNull ConstraintLayout buyerResidentialComplexSmallBlock,
      @NonNull ButtonRedirectionSmallBlockView buyerResidentialComplexToChess,
      @NonNull ResidentialComplexButtonView constructionProgress,
      @NonNull ResidentialComplexButtonView documentationOfTheComplex,
      @NonNull CardView icConstructionProgressCardView,
      @NonNull CardView icDocumentationOfTheComplexCardView,
      @NonNull CardView icPhotoReportOfConstructionCardView,
      @NonNull CardView icVideoBroadcastCardView, @NonNull ImageView interactiveHelpButtonView,
      @NonNull ResidentialComplexButtonView photoReportOfConstruction,
      @NonNull RelativeLayout presentationOfTheResidentialComplex,
      @NonNull View relativeViewInSmallBlock, @NonNull ImageView sendPresentationImage,
      @NonNull ImageView sendPresentationImageArrow,
      @NonNull ResidentialComplexButtonView videoBroadcast) {
    // Each assignment only stores the reference bind passed in. Nothing is created or inflated at
    // this point.
    this.rootView = rootView;
    this.buyerCommercialOfferCardBtnStub = buyerCommercialOfferCardBtnStub;
    this.buyerNewOfferCardToChessBlock = buyerNewOfferCardToChessBlock;
    this.buyerResidentialComplex3dTour = buyerResidentialComplex3dTour;
    this.buyerResidentialComplexAppBar = buyerResidentialComplexAppBar;
    this.buyerResidentialComplexBtnConsultation = buyerResidentialComplexBtnConsultation;
    this.buyerResidentialComplexBtnInfrastructureDetail = buyerResidentialComplexBtnInfrastructureDetail;
    this.buyerResidentialComplexCardAttributes = buyerResidentialComplexCardAttributes;
    this.buyerResidentialComplexCoordinatorLayout = buyerResidentialComplexCoordinatorLayout;
    this.buyerResidentialComplexDeadlines = buyerResidentialComplexDeadlines;
    this.buyerResidentialComplexInfrastructureCard = buyerResidentialComplexInfrastructureCard;
    this.buyerResidentialComplexInfrastructureTitle = buyerResidentialComplexInfrastructureTitle;
    this.buyerResidentialComplexInteractiveTitle = buyerResidentialComplexInteractiveTitle;
    this.buyerResidentialComplexInteractiveView = buyerResidentialComplexInteractiveView;
    this.buyerResidentialComplexInteractiveViewSection = buyerResidentialComplexInteractiveViewSection;
    this.buyerResidentialComplexLearnAboutNewApartments = buyerResidentialComplexLearnAboutNewApartments;
    this.buyerResidentialComplexLoadingIndicator = buyerResidentialComplexLoadingIndicator;
    this.buyerResidentialComplexMapView = buyerResidentialComplexMapView;
    this.buyerResidentialComplexPrice = buyerResidentialComplexPrice;
    this.buyerResidentialComplexRealEstatesCardView = buyerResidentialComplexRealEstatesCardView;
    this.buyerResidentialComplexRealEstatesContainer = buyerResidentialComplexRealEstatesContainer;
    this.buyerResidentialComplexRvAttributes = buyerResidentialComplexRvAttributes;
    this.buyerResidentialComplexScrollView = buyerResidentialComplexScrollView;
    this.buyerResidentialComplexSmallBlock = buyerResidentialComplexSmallBlock;
    this.buyerResidentialComplexToChess = buyerResidentialComplexToChess;
    this.constructionProgress = constructionProgress;
    this.documentationOfTheComplex = documentationOfTheComplex;
    this.icConstructionProgressCardView = icConstructionProgressCardView;
    this.icDocumentationOfTheComplexCardView = icDocumentationOfTheComplexCardView;
    this.icPhotoReportOfConstructionCardView = icPhotoReportOfConstructionCardView;
    this.icVideoBroadcastCardView = icVideoBroadcastCardView;
    this.interactiveHelpButtonView = interactiveHelpButtonView;
    this.photoReportOfConstruction = photoReportOfConstruction;
    this.presentationOfTheResidentialComplex = presentationOfTheResidentialComplex;
    this.relativeViewInSmallBlock = relativeViewInSmallBlock;
    this.sendPresentationImage = sendPresentationImage;
    this.sendPresentationImageArrow = sendPresentationImageArrow;
    this.videoBroadcast = videoBroadcast;
  }

  /**
   * Returns the same root on every call. The ViewBinding contract lets generic code, such as a
   * fragment's onCreateView, return it without knowing the concrete binding type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflater has no parent from which to build layout
   * params for the root. The layout's root layout_ attributes are therefore not applied until some
   * caller adds the view to a container.
   */
  @NonNull
  public static BuyerResidentialComplexScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true and a null parent, the
   * addView call below dereferences null.
   */
  @NonNull
  public static BuyerResidentialComplexScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches manually afterwards. Passing parent still lets the
    // inflater build matching layout params, and this returns the inflated root rather than
    // parent. If true were passed, the inflater would return parent and bind would be handed the
    // wrong view.
    View root = inflater.inflate(R.layout.buyer_residential_complex_screen, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws for a missing id, the root has
      // already been added to parent and stays there.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a view tree built by either overload is checked by
    // exactly the same rules as one passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere, for example by a fragment or an adapter. Its root must
   * be a CoordinatorLayout, and every listed id must exist below it.
   */
  @NonNull
  public static BuyerResidentialComplexScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any break out of this block skips the return at its end and falls through to the error path
    // below. Lookups run in field order, so only the first missing id is ever reported.
    missingId: {
      id = R.id.buyerCommercialOfferCardBtnStub;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // That is why the coordinator layout further down is taken by casting rather than by lookup.
      View buyerCommercialOfferCardBtnStub = ViewBindings.findChildViewById(rootView, id);
      if (buyerCommercialOfferCardBtnStub == null) {
        break missingId;
      }

      id = R.id.buyerNewOfferCardToChessBlock;
      // The generic result is inferred from the declared local type. If a view of some other class
      // carries this id, the assignment fails with a ClassCastException instead of the
      // missing-view error.
      ButtonRedirectionBigBlockView buyerNewOfferCardToChessBlock = ViewBindings.findChildViewById(rootView, id);
      if (buyerNewOfferCardToChessBlock == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplex3dTour;
      Tour3DBannerView buyerResidentialComplex3dTour = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplex3dTour == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexAppBar;
      AppBarApartmentsView buyerResidentialComplexAppBar = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexAppBar == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexBtnConsultation;
      TextView buyerResidentialComplexBtnConsultation = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexBtnConsultation == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexBtnInfrastructureDetail;
      ImageView buyerResidentialComplexBtnInfrastructureDetail = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexBtnInfrastructureDetail == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexCardAttributes;
      CardView buyerResidentialComplexCardAttributes = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexCardAttributes == null) {
        break missingId;
      }

      // Taken without a lookup or null check because rootView is the root. A root that is not a
      // CoordinatorLayout fails here with a ClassCastException, after the seven earlier lookups
      // have already succeeded.
      CoordinatorLayout buyerResidentialComplexCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.buyerResidentialComplexDeadlines;
      ResidentialComplexDeadlinesView buyerResidentialComplexDeadlines = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexDeadlines == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexInfrastructureCard;
      CardView buyerResidentialComplexInfrastructureCard = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexInfrastructureCard == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexInfrastructureTitle;
      TextView buyerResidentialComplexInfrastructureTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexInfrastructureTitle == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexInteractiveTitle;
      TextView buyerResidentialComplexInteractiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexInteractiveTitle == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexInteractiveView;
      ResidentialInteractiveView buyerResidentialComplexInteractiveView = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexInteractiveView == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexInteractiveViewSection;
      CardView buyerResidentialComplexInteractiveViewSection = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexInteractiveViewSection == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexLearnAboutNewApartments;
      ButtonRedirectionSmallBlockView buyerResidentialComplexLearnAboutNewApartments = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexLearnAboutNewApartments == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexLoadingIndicator;
      LoadingIndicatorViewNative buyerResidentialComplexLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexMapView;
      CardMapViewNative buyerResidentialComplexMapView = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexMapView == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexPrice;
      TextView buyerResidentialComplexPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexPrice == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexRealEstatesCardView;
      CardView buyerResidentialComplexRealEstatesCardView = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexRealEstatesCardView == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexRealEstatesContainer;
      ButtonContainer buyerResidentialComplexRealEstatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexRealEstatesContainer == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexRvAttributes;
      RecyclerView buyerResidentialComplexRvAttributes = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexRvAttributes == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexScrollView;
      NestedScrollView buyerResidentialComplexScrollView = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexScrollView == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexSmallBlock;
      ConstraintLayout buyerResidentialComplexSmallBlock = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexSmallBlock == null) {
        break missingId;
      }

      id = R.id.buyerResidentialComplexToChess;
      ButtonRedirectionSmallBlockView buyerResidentialComplexToChess = ViewBindings.findChildViewById(rootView, id);
      if (buyerResidentialComplexToChess == null) {
        break missingId;
      }

      // These ids are snake_case in the layout while the fields are camelCase. Renaming an id in
      // the XML without renaming the field breaks this line at compile time, because the R.id
      // constant no longer exists.
      id = R.id.construction_progress;
      ResidentialComplexButtonView constructionProgress = ViewBindings.findChildViewById(rootView, id);
      if (constructionProgress == null) {
        break missingId;
      }

      id = R.id.documentation_of_the_complex;
      ResidentialComplexButtonView documentationOfTheComplex = ViewBindings.findChildViewById(rootView, id);
      if (documentationOfTheComplex == null) {
        break missingId;
      }

      id = R.id.ic_construction_progress_card_view;
      CardView icConstructionProgressCardView = ViewBindings.findChildViewById(rootView, id);
      if (icConstructionProgressCardView == null) {
        break missingId;
      }

      id = R.id.ic_documentation_of_the_complex_card_view;
      CardView icDocumentationOfTheComplexCardView = ViewBindings.findChildViewById(rootView, id);
      if (icDocumentationOfTheComplexCardView == null) {
        break missingId;
      }

      id = R.id.ic_photo_report_of_construction_card_view;
      CardView icPhotoReportOfConstructionCardView = ViewBindings.findChildViewById(rootView, id);
      if (icPhotoReportOfConstructionCardView == null) {
        break missingId;
      }

      id = R.id.ic_video_broadcast_card_view;
      CardView icVideoBroadcastCardView = ViewBindings.findChildViewById(rootView, id);
      if (icVideoBroadcastCardView == null) {
        break missingId;
      }

      id = R.id.interactiveHelpButtonView;
      ImageView interactiveHelpButtonView = ViewBindings.findChildViewById(rootView, id);
      if (interactiveHelpButtonView == null) {
        break missingId;
      }

      id = R.id.photo_report_of_construction;
      ResidentialComplexButtonView photoReportOfConstruction = ViewBindings.findChildViewById(rootView, id);
      if (photoReportOfConstruction == null) {
        break missingId;
      }

      // Typed RelativeLayout, so the layout must keep this container as a RelativeLayout or a
      // subclass of it. Switching it to another layout class would throw at this assignment.
      id = R.id.presentation_of_the_residential_complex;
      RelativeLayout presentationOfTheResidentialComplex = ViewBindings.findChildViewById(rootView, id);
      if (presentationOfTheResidentialComplex == null) {
        break missingId;
      }

      id = R.id.relativeViewInSmallBlock;
      View relativeViewInSmallBlock = ViewBindings.findChildViewById(rootView, id);
      if (relativeViewInSmallBlock == null) {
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

      // This is the last check. Every lookup has passed once the code gets past it, and id is not
      // read again on the success path.
      id = R.id.video_broadcast;
      ResidentialComplexButtonView videoBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (videoBroadcast == null) {
        break missingId;
      }

      // The root is cast again and passed twice. Once it becomes rootView for getRoot, and once it
      // arrives as buyerResidentialComplexCoordinatorLayout, so both fields hold the same object.
      return new BuyerResidentialComplexScreenBinding((CoordinatorLayout) rootView,
          buyerCommercialOfferCardBtnStub, buyerNewOfferCardToChessBlock,
          buyerResidentialComplex3dTour, buyerResidentialComplexAppBar,
          buyerResidentialComplexBtnConsultation, buyerResidentialComplexBtnInfrastructureDetail,
          buyerResidentialComplexCardAttributes, buyerResidentialComplexCoordinatorLayout,
          buyerResidentialComplexDeadlines, buyerResidentialComplexInfrastructureCard,
          buyerResidentialComplexInfrastructureTitle, buyerResidentialComplexInteractiveTitle,
          buyerResidentialComplexInteractiveView,
          buyerResidentialComplexInteractiveViewSection,
          buyerResidentialComplexLearnAboutNewApartments,
          buyerResidentialComplexLoadingIndicator, buyerResidentialComplexMapView,
          buyerResidentialComplexPrice, buyerResidentialComplexRealEstatesCardView,
          buyerResidentialComplexRealEstatesContainer, buyerResidentialComplexRvAttributes,
          buyerResidentialComplexScrollView, buyerResidentialComplexSmallBlock,
          buyerResidentialComplexToChess, constructionProgress, documentationOfTheComplex,
          icConstructionProgressCardView, icDocumentationOfTheComplexCardView,
          icPhotoReportOfConstructionCardView, icVideoBroadcastCardView,
          interactiveHelpButtonView, photoReportOfConstruction,
          presentationOfTheResidentialComplex, relativeViewInSmallBlock,
          sendPresentationImage, sendPresentationImageArrow, videoBroadcast);
    }
    // Reached only through a break. Each id assignment comes just before its check, so id names
    // the failing view. For example, if the layout lacked the video broadcast button, id would be
    // R.id.video_broadcast, and getResourceName would return the package name followed by
    // ":id/video_broadcast".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no catch
    // clause. A mismatch between the layout XML and these lookups surfaces as a crash at bind
    // time, not later at the point of use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
