package ru.syneren.talan.di.component;

import javax.inject.Provider;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.android.popup_shower.SendFeedbackUseCase;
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
import ru.syneren.talan.di.component.controller.OpenDataComponent;
import ru.syneren.talan.di.component.controller.PartnerProgramComponent;
import ru.syneren.talan.di.component.controller.PhotoReportComponent;
import ru.syneren.talan.di.component.controller.ProductControllerComponent;
import ru.syneren.talan.di.component.controller.ProfileComponent;
import ru.syneren.talan.di.component.controller.PromotionCardComponent;
import ru.syneren.talan.di.component.controller.PromotionsComponent;
import ru.syneren.talan.di.component.controller.ProxyControllerComponent;
import ru.syneren.talan.di.component.controller.PushHistoryComponent;
import ru.syneren.talan.di.component.controller.RatingControllerComponent;
import ru.syneren.talan.di.component.controller.RegisterRequestControllerComponent;
import ru.syneren.talan.di.component.controller.RequestForTradeInComponent;
import ru.syneren.talan.di.component.controller.RequestProductControllerComponent;
import ru.syneren.talan.di.component.controller.ReserveComponent;
import ru.syneren.talan.di.component.controller.ReserveFormComponent;
import ru.syneren.talan.di.component.controller.SaleCheckComponent;
import ru.syneren.talan.di.component.controller.SalesHistoryComponent;
import ru.syneren.talan.di.component.controller.SearchResultComponent;
import ru.syneren.talan.di.component.controller.SecondOfferCardComponent;
import ru.syneren.talan.di.component.controller.SelectEnterTypeControllerComponent;
import ru.syneren.talan.di.component.controller.SelectPaymentWayComponent;
import ru.syneren.talan.di.component.controller.SelectReasonComponent;
import ru.syneren.talan.di.component.controller.ShareComponent;
import ru.syneren.talan.di.component.controller.SmsCodeComponent;
import ru.syneren.talan.di.component.controller.SpecialOfferCardComponent;
import ru.syneren.talan.di.component.controller.SplashComponent;
import ru.syneren.talan.di.component.controller.SubscribeComponent;
import ru.syneren.talan.di.component.controller.SupportComponent;
import ru.syneren.talan.di.component.controller.Tour3DComponent;
import ru.syneren.talan.di.component.controller.UpVersionPopupComponent;
import ru.syneren.talan.di.component.controller.VideoConsultationControllerComponent;
import ru.syneren.talan.di.component.controller.VideoTranslationComponent;
import ru.syneren.talan.di.module.PresenterModule;
import ru.syneren.talan.di.module.ResolutionModule;
import ru.syneren.talan.di.module.controller.OffersListComponent;
import ru.syneren.talan.di.module.controller.OnboardSubcomponent;
import ru.syneren.talan.di.module.controller.SelectFavoritesFolderComponent;
import ru.syneren.talan.di.module.controller.StoryControllerSubcomponent;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewSubcomponent;
import ru.syneren.talan.presentation.screen.main_screen.MainScreenSubcomponent;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.WebPageControllerSubcomponent;

/**
 * Declared final, so it cannot be subclassed. All access from outside goes through the
 * AppComponent interface it implements.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * A non-static inner class, so each instance holds a hidden reference to the enclosing
   * DaggerAppComponent. It can reach that component's members, and it keeps the outer component
   * reachable for as long as the subcomponent itself is reachable.
   */
  private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
    /**
     * The module references belong to this subcomponent instance alone. Two
     * MainActivitySubComponentImpl objects do not share these fields, even when they point to
     * equal module objects.
     */
    private PresenterModule presenterModule;

    private ResolutionModule resolutionModule;

    /**
     * The activity is held both directly and behind seedInstanceProvider. These are two
     * independent fields, and nothing in this class forces them to refer to the same MainActivity.
     */
    private MainActivity seedInstance;

    private Provider<MainActivity> seedInstanceProvider;

    /**
     * Each child screen gets a Provider of its component Builder rather than a ready Builder. A
     * builder is only obtained when get() is called on the provider. Under javax.inject, whether
     * repeated get() calls return a new or a shared instance depends on how the binding is scoped,
     * not on this field.
     */
    private Provider<HomeComponent.Builder> homeComponentBuilderProvider;

    private Provider<ProfileComponent.Builder> profileComponentBuilderProvider;

    private Provider<UpVersionPopupComponent.Builder> upVersionPopupComponentBuilderProvider;

    private Provider<MainScreenSubcomponent.Builder> mainScreenSubcomponentBuilderProvider;

    private Provider<OnboardSubcomponent.Builder> onboardSubcomponentBuilderProvider;

    private Provider<SelectEnterTypeControllerComponent.Builder>
        selectEnterTypeControllerComponentBuilderProvider;

    private Provider<RegisterRequestControllerComponent.Builder>
        registerRequestControllerComponentBuilderProvider;

    private Provider<HistoryControllerComponent.Builder> historyControllerComponentBuilderProvider;

    private Provider<PushHistoryComponent.Builder> pushHistoryComponentBuilderProvider;

    private Provider<RatingControllerComponent.Builder> ratingControllerComponentBuilderProvider;

    private Provider<SplashComponent.Builder> splashComponentBuilderProvider;

    private Provider<MarketControllerComponent.Builder> marketControllerComponentBuilderProvider;

    private Provider<MarketSharesComponent.Builder> marketSharesComponentBuilderProvider;

    private Provider<OnlineTransactionMainComponent.Builder>
        onlineTransactionMainComponentBuilderProvider;

    private Provider<OnlineTransactionFormComponent.Builder>
        onlineTransactionFormComponentBuilderProvider;

    private Provider<OnlineTransactionInfoComponent.Builder>
        onlineTransactionInfoComponentBuilderProvider;

    private Provider<OnlineTransactionWebViewComponent.Builder>
        onlineTransactionWebViewComponentBuilderProvider;

    private Provider<OnlineTransactionDocumentsComponent.Builder>
        onlineTransactionDocumentsComponentBuilderProvider;

    private Provider<OnlineTransactionStatusComponent.Builder>
        onlineTransactionStatusComponentBuilderProvider;

    private Provider<PromotionCardComponent.Builder> promotionCardComponentBuilderProvider;

    private Provider<OfferCardComponent.Builder> offerCardComponentBuilderProvider;

    private Provider<SpecialOfferCardComponent.Builder> specialOfferCardComponentBuilderProvider;

    private Provider<NewOfferCardComponent.Builder> newOfferCardComponentBuilderProvider;

    private Provider<SecondOfferCardComponent.Builder> secondOfferCardComponentBuilderProvider;

    private Provider<HouseOfferCardComponent.Builder> houseOfferCardComponentBuilderProvider;

    private Provider<FilterMainControllerComponent.Builder>
        filterMainControllerComponentBuilderProvider;

    private Provider<OffersListComponent.Builder> offersListComponentBuilderProvider;

    private Provider<SubscribeComponent.Builder> subscribeComponentBuilderProvider;

    private Provider<ReserveFormComponent.Builder> reserveFormComponentBuilderProvider;

    private Provider<PartnerProgramComponent.Builder> partnerProgramComponentBuilderProvider;

    private Provider<SalesHistoryComponent.Builder> salesHistoryComponentBuilderProvider;

    private Provider<StoryControllerSubcomponent.Builder>
        storyControllerSubcomponentBuilderProvider;

    private Provider<ReserveComponent.Builder> reserveComponentBuilderProvider;

    private Provider<NotificationTrableComponent.Builder>
        notificationTrableComponentBuilderProvider;

    private Provider<WebPageControllerSubcomponent.Builder>
        webPageControllerSubcomponentBuilderProvider;

    private Provider<InteractiveViewSubcomponent.Builder>
        interactiveViewSubcomponentBuilderProvider;

    private Provider<PhotoReportComponent.Builder> photoReportComponentBuilderProvider;

    private Provider<Tour3DComponent.Builder> tour3DComponentBuilderProvider;

    private Provider<SupportComponent.Builder> supportComponentBuilderProvider;

    private Provider<SelectReasonComponent.Builder> selectReasonComponentBuilderProvider;

    private Provider<MakeExcursionComponent.Builder> makeExcursionComponentBuilderProvider;

    private Provider<RequestForTradeInComponent.Builder>
        requestForTradeInComponentBuilderProvider;

    private Provider<InfrastructureComponent.Builder> infrastructureComponentBuilderProvider;

    private Provider<SearchResultComponent.Builder> searchResultComponentBuilderProvider;

    private Provider<SelectFavoritesFolderComponent.Builder>
        selectFavoritesFolderComponentBuilderProvider;

    private Provider<FavoritesFolderComponent.Builder> favoritesFolderComponentBuilderProvider;

    private Provider<SelectPaymentWayComponent.Builder>
        selectPaymentWayComponentBuilderProvider;

    private Provider<OpenDataComponent.Builder> openDataComponentBuilderProvider;

    private Provider<SmsCodeComponent.Builder> smsCodeComponentBuilderProvider;

    private Provider<ProductControllerComponent.Builder>
        productControllerComponentBuilderProvider;

    private Provider<PromotionsComponent.Builder> promotionsComponentBuilderProvider;

    private Provider<SaleCheckComponent.Builder> saleCheckComponentBuilderProvider;

    /**
     * Unlike the builder providers around it, these three supply services (a dialog holder, a
     * feedback use case and a popup shower) rather than child component builders.
     */
    private Provider<GlobalDialogHolder> globalDialogHolderProvider;

    private Provider<SendFeedbackUseCase> provideSendPopupFeedbackUseCaseProvider;

    /**
     * Field order carries no meaning for construction. Only the assignment order inside initialize
     * decides which providers exist when another provider is built from them.
     */
    private Provider<PopupShower> providePopupShowerProvider;

    private Provider<ShareComponent.Builder> shareComponentBuilderProvider;

    private Provider<ProxyControllerComponent.Builder> proxyControllerComponentBuilderProvider;

    private Provider<VideoTranslationComponent.Builder>
        videoTranslationComponentBuilderProvider;

    private Provider<VideoConsultationControllerComponent.Builder>
        videoConsultationControllerComponentBuilderProvider;

    private Provider<RequestProductControllerComponent.Builder>
        requestProductControllerComponentBuilderProvider;

    /**
     * The constructor assigns no field itself and hands the builder straight to
     * initialize(builder). Any field that call leaves unset stays at Java's default of null, so
     * nothing here should be read before initialize returns.
     */
    private MainActivitySubComponentImpl(MainActivitySubComponentBuilder builder) {
      initialize(builder);
    }

  }
}
