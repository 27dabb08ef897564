package ru.syneren.talan.di.component;

import com.bluelinelabs.conductor.Controller;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import java.util.Map;

import javax.inject.Provider;
import ru.syneren.talan.di.component.controller.AcademyProxyControllerComponent;
import ru.syneren.talan.di.component.controller.AgentProgramComponent;
import ru.syneren.talan.di.component.controller.ArticleControllerSubcomponent;
import ru.syneren.talan.di.component.controller.AveragePriceByRCComponent;
import ru.syneren.talan.di.component.controller.AveragePricesComponent;
import ru.syneren.talan.di.component.controller.BonusClubControllerComponent;
import ru.syneren.talan.di.component.controller.BookmarksComponent;
import ru.syneren.talan.di.component.controller.BuildRouteComponent;
import ru.syneren.talan.di.component.controller.BuildingProgressComponent;
import ru.syneren.talan.di.component.controller.BuildingQualityComponent;
import ru.syneren.talan.di.component.controller.ChessBlockSelectorComponent;
import ru.syneren.talan.di.component.controller.ChooseAgencyControllerComponent;
import ru.syneren.talan.di.component.controller.ChooseCityControllerComponent;
import ru.syneren.talan.di.component.controller.ComplaintComponent;
import ru.syneren.talan.di.component.controller.ContactComponent;
import ru.syneren.talan.di.component.controller.ContactMapComponent;
import ru.syneren.talan.di.component.controller.DeleteAccountComponent;
import ru.syneren.talan.di.component.controller.EnterPhoneComponent;
import ru.syneren.talan.di.component.controller.EventCardComponent;
import ru.syneren.talan.di.component.controller.EventRegisterFormComponent;
import ru.syneren.talan.di.component.controller.FameOfCompanyComponent;
import ru.syneren.talan.di.component.controller.FavoritesComponent;
import ru.syneren.talan.di.component.controller.FavoritesFolderComponent;
import ru.syneren.talan.di.component.controller.FilterMainControllerComponent;
import ru.syneren.talan.di.component.controller.HistoryControllerComponent;
import ru.syneren.talan.di.component.controller.HomeComponent;
import ru.syneren.talan.di.component.controller.HouseOfferCardComponent;
import ru.syneren.talan.di.component.controller.InfrastructureComponent;
import ru.syneren.talan.di.component.controller.MakeExcursionComponent;
import ru.syneren.talan.di.component.controller.MarketControllerComponent;
import ru.syneren.talan.di.component.controller.MarketSharesComponent;
import ru.syneren.talan.di.component.controller.NewOfferCardComponent;
import ru.syneren.talan.di.component.controller.NotificationTrableComponent;
import ru.syneren.talan.di.component.controller.OfferCardComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionDocumentsComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionFormComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionInfoComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionMainComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionStatusComponent;
import ru.syneren.talan.di.component.controller.OnlineTransactionWebViewComponent;
import ru.syneren.talan.di.module.controller.ApartmentResidentialComplexCardSubcomponent;
import ru.syneren.talan.di.module.controller.ContactManagerComponent;
import ru.syneren.talan.di.module.controller.OffersListComponent;
import ru.syneren.talan.di.module.controller.OnboardSubcomponent;
import ru.syneren.talan.presentation.BaseController;
import ru.syneren.talan.presentation.common.chess.ChessController;
import ru.syneren.talan.presentation.screen.academy.AcademySubcomponent;
import ru.syneren.talan.presentation.screen.academy.academy_proxy.AcademyProxyController;
import ru.syneren.talan.presentation.screen.academy.bonus_club.BonusClubController;
import ru.syneren.talan.presentation.screen.academy.history.HistoryController;
import ru.syneren.talan.presentation.screen.academy.main.AcademyController;
import ru.syneren.talan.presentation.screen.academy.market.MarketController;
import ru.syneren.talan.presentation.screen.academy.product.ProductController;
import ru.syneren.talan.presentation.screen.academy.rating.RatingController;
import ru.syneren.talan.presentation.screen.academy.request.RequestProductController;
import ru.syneren.talan.presentation.screen.agent_program.AgentProgramController;
import ru.syneren.talan.presentation.screen.air_tour.Tour3DController;
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksController;
import ru.syneren.talan.presentation.screen.build_route.BuildRouteController;
import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressController;
import ru.syneren.talan.presentation.screen.chess.ChessSubcomponent;
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorController;
import ru.syneren.talan.presentation.screen.complaint.ComplaintController;
import ru.syneren.talan.presentation.screen.contact.ContactController;
import ru.syneren.talan.presentation.screen.contact_map.ContactMapController;
import ru.syneren.talan.presentation.screen.disclaimer_contact_form.DisclaimerContactFormController;
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceComponent;
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceController;
import ru.syneren.talan.presentation.screen.favorites.FavoritesController;
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController;
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderController;
import ru.syneren.talan.presentation.screen.filter.FilterController;
import ru.syneren.talan.presentation.screen.home.HomeController;
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureController;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewController;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewSubcomponent;
import ru.syneren.talan.presentation.screen.login.choose_agency.ChooseAgencyController;
import ru.syneren.talan.presentation.screen.login.choose_city.ChooseCityController;
import ru.syneren.talan.presentation.screen.login.enter_phone.EnterPhoneController;
import ru.syneren.talan.presentation.screen.login.register.RegisterRequestController;
import ru.syneren.talan.presentation.screen.login.selecter_user_type.SelectEnterTypeController;
import ru.syneren.talan.presentation.screen.main_screen.MainScreenController;
import ru.syneren.talan.presentation.screen.main_screen.MainScreenSubcomponent;
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionController;
import ru.syneren.talan.presentation.screen.notification.NotificationTrableController;
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.new_building.NewOfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardController;
import ru.syneren.talan.presentation.screen.offers_list.OffersListController;
import ru.syneren.talan.presentation.screen.onboard.OnboardController;
import ru.syneren.talan.presentation.screen.online_transaction.documents_screen.OnlineTransactionDocumentsController;
import ru.syneren.talan.presentation.screen.online_transaction.form_screen.OnlineTransactionFormController;
import ru.syneren.talan.presentation.screen.online_transaction.info_screen.OnlineTransactionInfoController;
import ru.syneren.talan.presentation.screen.online_transaction.main_screen.OnlineTransactionMainController;
import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusController;
import ru.syneren.talan.presentation.screen.online_transaction.web_view.WebViewOnlineTransactionController;
import ru.syneren.talan.presentation.screen.open_data.OpenDataController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesController;
import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramController;
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportController;
import ru.syneren.talan.presentation.screen.profile.ProfileController;
import ru.syneren.talan.presentation.screen.profile.delete.DeleteAccountController;
import ru.syneren.talan.presentation.screen.profile.select_reason.SelectReasonController;
import ru.syneren.talan.presentation.screen.profile.support.SupportController;
import ru.syneren.talan.presentation.screen.promotions.PromotionsController;
import ru.syneren.talan.presentation.screen.promotions.cards.PromotionCardController;
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController;
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardController;
import ru.syneren.talan.presentation.screen.push_history.PushHistoryController;
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormController;
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormController;
import ru.syneren.talan.presentation.screen.reserve.ReserveController;
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController;
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayController;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController;
import ru.syneren.talan.presentation.screen.sales_history.SalesHistoryController;
import ru.syneren.talan.presentation.screen.search_result.SearchResultController;
import ru.syneren.talan.presentation.screen.share.ShareController;
import ru.syneren.talan.presentation.screen.sms_code.SmsCodeController;
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckController;
import ru.syneren.talan.presentation.screen.splash.SplashController;
import ru.syneren.talan.presentation.screen.story.article.ArticleController;
import ru.syneren.talan.presentation.screen.story.main.StoryController;
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormController;
import ru.syneren.talan.presentation.screen.up_version_popup.UpVersionPopupController;
import ru.syneren.talan.presentation.screen.video_consultation.VideoConsultationController;
import ru.syneren.talan.presentation.screen.video_translation.VideoTranslationsController;
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController;

/**
 * Implements AppComponent and encloses the activity-level subcomponent, so that subcomponent
 * always belongs to one instance of this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A non-static inner class: each instance keeps a reference to the enclosing DaggerAppComponent
   * and can only be created through one. It holds one builder provider per controller-level
   * component, and the map method below pairs each of these providers with a controller class.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    /**
     * Each provider field is read only when the map below is built, not when this object is
     * created. Every one of them must be assigned before that method first runs.
     */
    private Provider<EnterPhoneComponent.Builder> enterPhoneComponentBuilderProvider;

    private Provider<AveragePriceByRCComponent.Builder> averagePriceByRCComponentBuilderProvider;

    /**
     * Keyed under AveragePricesByCityController. That controller's name does not match this
     * component's name, so trace the screen through this field.
     */
    private Provider<AveragePricesComponent.Builder> averagePricesComponentBuilderProvider;

    private Provider<FameOfCompanyComponent.Builder> fameOfCompanyComponentBuilderProvider;

    private Provider<MarketSharesComponent.Builder> marketSharesComponentBuilderProvider;

    private Provider<BuildingQualityComponent.Builder> buildingQualityComponentBuilderProvider;

    private Provider<HomeComponent.Builder> homeComponentBuilderProvider;

    private Provider<OfferCardComponent.Builder> offerCardComponentBuilderProvider;

    private Provider<NewOfferCardComponent.Builder> newOfferCardComponentBuilderProvider;

    private Provider<HouseOfferCardComponent.Builder> houseOfferCardComponentBuilderProvider;

    private Provider<ChessBlockSelectorComponent.Builder> chessBlockSelectorComponentBuilderProvider;

    private Provider<ContactComponent.Builder> contactComponentBuilderProvider;

    private Provider<ContactMapComponent.Builder> contactMapComponentBuilderProvider;

    private Provider<InfrastructureComponent.Builder> infrastructureComponentBuilderProvider;

    private Provider<BuildRouteComponent.Builder> buildRouteComponentBuilderProvider;

    private Provider<MakeExcursionComponent.Builder> makeExcursionComponentBuilderProvider;

    private Provider<FavoritesComponent.Builder> favoritesComponentBuilderProvider;

    private Provider<FavoritesFolderComponent.Builder> favoritesFolderComponentBuilderProvider;

    private Provider<BookmarksComponent.Builder> bookmarksComponentBuilderProvider;

    /**
     * Keyed under BuyerResidentialComplexController, not under a controller named after this
     * subcomponent.
     */
    private Provider<ApartmentResidentialComplexCardSubcomponent.Builder> apartmentResidentialComplexCardSubcomponentBuilderProvider;

    private Provider<EventRegisterFormComponent.Builder> eventRegisterFormComponentBuilderProvider;

    private Provider<EventCardComponent.Builder> eventCardComponentBuilderProvider;

    private Provider<BuildingProgressComponent.Builder> buildingProgressComponentBuilderProvider;

    private Provider<OnboardSubcomponent.Builder> onboardSubcomponentBuilderProvider;

    private Provider<AgentProgramComponent.Builder> agentProgramComponentBuilderProvider;

    /**
     * Keyed under DisclaimerContactFormController, which has a different name from this component.
     */
    private Provider<ContactManagerComponent.Builder> contactManagerComponentBuilderProvider;

    private Provider<OffersListComponent.Builder> offersListComponentBuilderProvider;

    private Provider<DownloadPriceComponent.Builder> downloadPriceComponentBuilderProvider;

    private Provider<InteractiveViewSubcomponent.Builder> interactiveViewSubcomponentBuilderProvider;

    private Provider<ChessSubcomponent.Builder> chessSubcomponentBuilderProvider;

    private Provider<AcademySubcomponent.Builder> academySubcomponentBuilderProvider;

    private Provider<MainScreenSubcomponent.Builder> mainScreenSubcomponentBuilderProvider;

    private Provider<ArticleControllerSubcomponent.Builder> articleControllerSubcomponentBuilderProvider;

    private Provider<MarketControllerComponent.Builder> marketControllerComponentBuilderProvider;

    private Provider<BonusClubControllerComponent.Builder> bonusClubControllerComponentBuilderProvider;

    private Provider<HistoryControllerComponent.Builder> historyControllerComponentBuilderProvider;

    private Provider<AcademyProxyControllerComponent.Builder> academyProxyControllerComponentBuilderProvider;

    /**
     * Keyed under FilterController, which has a different name from this component.
     */
    private Provider<FilterMainControllerComponent.Builder> filterMainControllerComponentBuilderProvider;

    private Provider<ComplaintComponent.Builder> complaintComponentBuilderProvider;

    private Provider<ChooseAgencyControllerComponent.Builder> chooseAgencyControllerComponentBuilderProvider;

    private Provider<ChooseCityControllerComponent.Builder> chooseCityControllerComponentBuilderProvider;

    private Provider<DeleteAccountComponent.Builder> deleteAccountComponentBuilderProvider;

    private Provider<OnlineTransactionMainComponent.Builder> onlineTransactionMainComponentBuilderProvider;

    private Provider<OnlineTransactionFormComponent.Builder> onlineTransactionFormComponentBuilderProvider;

    private Provider<OnlineTransactionInfoComponent.Builder> onlineTransactionInfoComponentBuilderProvider;

    private Provider<OnlineTransactionDocumentsComponent.Builder> onlineTransactionDocumentsComponentBuilderProvider;

    private Provider<OnlineTransactionStatusComponent.Builder> onlineTransactionStatusComponentBuilderProvider;

    /**
     * Keyed under WebViewOnlineTransactionController, whose word order differs from this field's
     * name.
     */
    private Provider<OnlineTransactionWebViewComponent.Builder> onlineTransactionWebViewComponentBuilderProvider;

    private Provider<NotificationTrableComponent.Builder> notificationTrableComponentBuilderProvider;

    // Maps each controller class to the provider of the builder that injects it.
    private Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // A new map is built on every call, and each provider field is read at that moment. Guava's
      // ImmutableMap builder throws a NullPointerException from put when a value is null, so one
      // field left unassigned fails the whole map, not just its own screen. build() throws an
      // IllegalArgumentException if the same controller class is put twice, so each new screen
      // needs exactly one entry here. Keys are matched by Class equality, so a subclass of
      // BaseController does not resolve through the BaseController entry and needs a line of its
      // own. The raw (Provider) casts let a Provider of a specific Builder pass as a Provider of
      // AndroidInjector.Factory, which Java's invariant generics would otherwise reject. Once
      // cast, the compiler no longer checks the pairing, so each builder must really be a factory
      // for the controller class it is keyed by. A wrong pairing shows up as a ClassCastException
      // at run time, not at compile time. The map keeps insertion order for iteration, but that
      // order has no effect on lookup.
      return ImmutableMap.<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>builder()
      .put(SplashController.class, ((Provider) splashComponentBuilderProvider))
      .put(ShareController.class, ((Provider) shareComponentBuilderProvider))
      .put(EnterPhoneController.class, ((Provider) enterPhoneComponentBuilderProvider))
      .put(SmsCodeController.class, ((Provider) smsCodeComponentBuilderProvider))
      .put(AveragePriceByRCController.class, ((Provider) averagePriceByRCComponentBuilderProvider))
      .put(AveragePricesByCityController.class, ((Provider) averagePricesComponentBuilderProvider))
      .put(FameOfCompanyController.class, ((Provider) fameOfCompanyComponentBuilderProvider))
      .put(MarketSharesController.class, ((Provider) marketSharesComponentBuilderProvider))
      .put(BuildingQualityController.class, ((Provider) buildingQualityComponentBuilderProvider))
      .put(HomeController.class, ((Provider) homeComponentBuilderProvider))
      .put(SearchResultController.class, ((Provider) searchResultComponentBuilderProvider))
      .put(OfferCardController.class, ((Provider) offerCardComponentBuilderProvider))
      .put(NewOfferCardController.class, ((Provider) newOfferCardComponentBuilderProvider))
      .put(SecondOfferCardController.class, ((Provider) secondOfferCardComponentBuilderProvider))
      .put(HouseOfferCardController.class, ((Provider) houseOfferCardComponentBuilderProvider))
      .put(ChessBlockSelectorController.class, ((Provider) chessBlockSelectorComponentBuilderProvider))
      .put(ContactController.class, ((Provider) contactComponentBuilderProvider))
      .put(ContactMapController.class, ((Provider) contactMapComponentBuilderProvider))
      .put(InfrastructureController.class, ((Provider) infrastructureComponentBuilderProvider))
      .put(BuildRouteController.class, ((Provider) buildRouteComponentBuilderProvider))
      .put(ReserveFormController.class, ((Provider) reserveFormComponentBuilderProvider))
      .put(MakeExcursionController.class, ((Provider) makeExcursionComponentBuilderProvider))
      .put(FavoritesController.class, ((Provider) favoritesComponentBuilderProvider))
      .put(FavoritesFolderController.class, ((Provider) favoritesFolderComponentBuilderProvider))
      .put(ReserveController.class, ((Provider) reserveComponentBuilderProvider))
      .put(BookmarksController.class, ((Provider) bookmarksComponentBuilderProvider))
      .put(BuyerResidentialComplexController.class, ((Provider) apartmentResidentialComplexCardSubcomponentBuilderProvider))
      .put(PromotionsController.class, ((Provider) promotionsComponentBuilderProvider))
      .put(EventRegisterFormController.class, ((Provider) eventRegisterFormComponentBuilderProvider))
      .put(EventCardController.class, ((Provider) eventCardComponentBuilderProvider))
      .put(SpecialOfferCardController.class, ((Provider) specialOfferCardComponentBuilderProvider))
      .put(PushHistoryController.class, ((Provider) pushHistoryComponentBuilderProvider))
      .put(PromotionCardController.class, ((Provider) promotionCardComponentBuilderProvider))
      .put(SaleCheckController.class, ((Provider) saleCheckComponentBuilderProvider))
      .put(RequestForTradeInFormController.class, ((Provider) requestForTradeInComponentBuilderProvider))
      .put(SelectPaymentWayController.class, ((Provider) selectPaymentWayComponentBuilderProvider))
      .put(BuildingProgressController.class, ((Provider) buildingProgressComponentBuilderProvider))
      .put(OnboardController.class, ((Provider) onboardSubcomponentBuilderProvider))
      .put(ProfileController.class, ((Provider) profileComponentBuilderProvider))
      .put(PartnerProgramController.class, ((Provider) partnerProgramComponentBuilderProvider))
      .put(SalesHistoryController.class, ((Provider) salesHistoryComponentBuilderProvider))
      .put(PhotoReportController.class, ((Provider) photoReportComponentBuilderProvider))
      .put(AgentProgramController.class, ((Provider) agentProgramComponentBuilderProvider))
      .put(BaseController.class, ((Provider) proxyControllerComponentBuilderProvider))
      .put(OpenDataController.class, ((Provider) openDataComponentBuilderProvider))
      .put(VideoTranslationsController.class, ((Provider) videoTranslationComponentBuilderProvider))
      .put(SupportController.class, ((Provider) supportComponentBuilderProvider))
      .put(DisclaimerContactFormController.class, ((Provider) contactManagerComponentBuilderProvider))
      .put(OffersListController.class, ((Provider) offersListComponentBuilderProvider))
      .put(SelectFavoritesFolderController.class, ((Provider) selectFavoritesFolderComponentBuilderProvider))
      .put(DownloadPriceController.class, ((Provider) downloadPriceComponentBuilderProvider))
      .put(InteractiveViewController.class, ((Provider) interactiveViewSubcomponentBuilderProvider))
      .put(WebPageViewerController.class, ((Provider) webPageControllerSubcomponentBuilderProvider))
      .put(ChessController.class, ((Provider) chessSubcomponentBuilderProvider))
      .put(AcademyController.class, ((Provider) academySubcomponentBuilderProvider))
      .put(MainScreenController.class, ((Provider) mainScreenSubcomponentBuilderProvider))
      .put(SubscribeFormController.class, ((Provider) subscribeComponentBuilderProvider))
      .put(StoryController.class, ((Provider) storyControllerSubcomponentBuilderProvider))
      .put(ArticleController.class, ((Provider) articleControllerSubcomponentBuilderProvider))
      .put(MarketController.class, ((Provider) marketControllerComponentBuilderProvider))
      .put(ProductController.class, ((Provider) productControllerComponentBuilderProvider))
      .put(RatingController.class, ((Provider) ratingControllerComponentBuilderProvider))
      .put(BonusClubController.class, ((Provider) bonusClubControllerComponentBuilderProvider))
      .put(HistoryController.class, ((Provider) historyControllerComponentBuilderProvider))
      .put(RequestProductController.class, ((Provider) requestProductControllerComponentBuilderProvider))
      .put(AcademyProxyController.class, ((Provider) academyProxyControllerComponentBuilderProvider))
      .put(FilterController.class, ((Provider) filterMainControllerComponentBuilderProvider))
      .put(VideoConsultationController.class, ((Provider) videoConsultationControllerComponentBuilderProvider))
      .put(UpVersionPopupController.class, ((Provider) upVersionPopupComponentBuilderProvider))
      .put(ComplaintController.class, ((Provider) complaintComponentBuilderProvider))
      .put(SelectEnterTypeController.class, ((Provider) selectEnterTypeControllerComponentBuilderProvider))
      .put(RegisterRequestController.class, ((Provider) registerRequestControllerComponentBuilderProvider))
      .put(ChooseAgencyController.class, ((Provider) chooseAgencyControllerComponentBuilderProvider))
      .put(ChooseCityController.class, ((Provider) chooseCityControllerComponentBuilderProvider))
      .put(DeleteAccountController.class, ((Provider) deleteAccountComponentBuilderProvider))
      .put(SelectReasonController.class, ((Provider) selectReasonComponentBuilderProvider))
      .put(Tour3DController.class, ((Provider) tour3DComponentBuilderProvider))
      .put(OnlineTransactionMainController.class, ((Provider) onlineTransactionMainComponentBuilderProvider))
      .put(OnlineTransactionFormController.class, ((Provider) onlineTransactionFormComponentBuilderProvider))
      .put(OnlineTransactionInfoController.class, ((Provider) onlineTransactionInfoComponentBuilderProvider))
      .put(OnlineTransactionDocumentsController.class, ((Provider) onlineTransactionDocumentsComponentBuilderProvider))
      .put(OnlineTransactionStatusController.class, ((Provider) onlineTransactionStatusComponentBuilderProvider))
      .put(WebViewOnlineTransactionController.class, ((Provider) onlineTransactionWebViewComponentBuilderProvider))
      .put(NotificationTrableController.class, ((Provider) notificationTrableComponentBuilderProvider))
      .build();
    }

  }
}
