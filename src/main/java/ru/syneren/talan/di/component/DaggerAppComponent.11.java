package ru.syneren.talan.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.syneren.sl.api.SupportApi;
import ru.syneren.talan.data.app_info.AppInfo;
import ru.syneren.talan.data.preference.Preferences;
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
import ru.syneren.talan.di.module.FavoriteCheckerPresenterDelegateModule;
import ru.syneren.talan.di.module.PopupsModule_ProvidePopupShowerFactory;
import ru.syneren.talan.di.module.PopupsModule_ProvideSendPopupFeedbackUseCaseFactory;
import ru.syneren.talan.di.module.controller.ApartmentResidentialComplexCardSubcomponent;
import ru.syneren.talan.di.module.controller.ContactManagerComponent;
import ru.syneren.talan.di.module.controller.OffersListComponent;
import ru.syneren.talan.di.module.controller.OnboardSubcomponent;
import ru.syneren.talan.di.module.controller.SelectFavoritesFolderComponent;
import ru.syneren.talan.di.module.controller.StoryControllerSubcomponent;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.interactor.source.UserSessionDurationStorage;
import ru.syneren.talan.presentation.screen.academy.AcademySubcomponent;
import ru.syneren.talan.presentation.screen.chess.ChessSubcomponent;
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceComponent;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder_Factory;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewSubcomponent;
import ru.syneren.talan.presentation.screen.main_screen.MainScreenSubcomponent;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.WebPageControllerSubcomponent;

/**
 * Root component implementation. It holds the application-wide providers that each
 * MainActivitySubComponentImpl reads through DaggerAppComponent.this when it wires its own
 * bindings.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The app-level providers are read by reference when a MainActivitySubComponentImpl is
     * initialized. Each must already hold its final value before any subcomponent is built. A
     * provider reassigned afterwards does not reach factories that already captured the old
     * reference, and a field still null at that point is captured as null.
     */
    private Provider<AppInfo> provideAppInfoProvider;

    private Provider<DeviceDataSource> provideDeviceDataSourceProvider;

    private Provider<GetUserUseCase> provideGetUserProvider;

    private Provider<UserSessionDurationStorage> provideInAppTimeStorageProvider;

    private Provider<Preferences> providePublicPreferencesProvider;

    /**
     * Passed with the user data, device data, get-user and app-info providers into the
     * send-popup-feedback factory. Changing one of these bindings changes what every popup
     * feedback use case receives.
     */
    private Provider<SupportApi> provideSupportApiProvider;

    private Provider<UserDataStorage> provideUserDataSourceProvider;

    /**
     * A non-static inner class, so every instance can reach the enclosing component's providers
     * without copying them. It owns one builder provider per child screen component, plus the
     * popup and dialog bindings that are scoped to this instance.
     */
    private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
        /**
         * Copied from the builder as the last step of initialize. No provider built in initialize
         * reads it, so its place in that sequence does not affect the popup wiring.
         */
        private FavoriteCheckerPresenterDelegateModule favoriteCheckerPresenterDelegateModule;

        private Provider<EnterPhoneComponent.Builder> enterPhoneComponentBuilderProvider;

        private Provider<AveragePriceByRCComponent.Builder> averagePriceByRCComponentBuilderProvider;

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

        /**
         * Holds the DoubleCheck-wrapped provider. Every get() on one MainActivitySubComponentImpl
         * returns the same GlobalDialogHolder, while two separate instances of this class each get
         * their own.
         */
        private Provider<GlobalDialogHolder> globalDialogHolderProvider;

        private Provider<FavoritesComponent.Builder> favoritesComponentBuilderProvider;

        private Provider<FavoritesFolderComponent.Builder> favoritesFolderComponentBuilderProvider;

        private Provider<BookmarksComponent.Builder> bookmarksComponentBuilderProvider;

        private Provider<ApartmentResidentialComplexCardSubcomponent.Builder> apartmentResidentialComplexCardSubcomponentBuilderProvider;

        private Provider<EventRegisterFormComponent.Builder> eventRegisterFormComponentBuilderProvider;

        private Provider<EventCardComponent.Builder> eventCardComponentBuilderProvider;

        private Provider<BuildingProgressComponent.Builder> buildingProgressComponentBuilderProvider;

        private Provider<OnboardSubcomponent.Builder> onboardSubcomponentBuilderProvider;

        private Provider<AgentProgramComponent.Builder> agentProgramComponentBuilderProvider;

        private Provider<OpenDataComponent.Builder> openDataComponentBuilderProvider;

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

        private Provider<FilterMainControllerComponent.Builder> filterMainControllerComponentBuilderProvider;

        private Provider<ComplaintComponent.Builder> complaintComponentBuilderProvider;

        private Provider<ChooseAgencyControllerComponent.Builder> chooseAgencyControllerComponentBuilderProvider;

        private Provider<ChooseCityControllerComponent.Builder> chooseCityControllerComponentBuilderProvider;

        private Provider<DeleteAccountComponent.Builder> deleteAccountComponentBuilderProvider;

        private Provider<NotificationTrableComponent.Builder> notificationTrableComponentBuilderProvider;

        /**
         * Must run exactly once, before any provider field of this instance is read; until then
         * every field is null. The builder providers come first and have no dependencies on each
         * other, so their relative order is free. The popup graph that follows is order-sensitive,
         * because each factory captures the provider references passed to it at creation time.
         */
        private void initialize(final MainActivitySubComponentBuilder builder) {
            // Each child-screen provider below follows the same rule. get() returns a new builder
            // on every call, so two screens never share builder state or seed values. No builder
            // exists until get() is called, so registering a provider here costs only this small
            // object. The anonymous class captures this MainActivitySubComponentImpl, which keeps
            // the instance alive as long as the provider is held.
            this.splashComponentBuilderProvider = new Provider<SplashComponent.Builder>() {
                @Override
                public SplashComponent.Builder get() {
                    return new SplashComponentBuilder();
                }
            };
            this.shareComponentBuilderProvider = new Provider<ShareComponent.Builder>() {
                @Override
                public ShareComponent.Builder get() {
                    return new ShareComponentBuilder();
                }
            };
            this.enterPhoneComponentBuilderProvider = new Provider<EnterPhoneComponent.Builder>() {
                @Override
                public EnterPhoneComponent.Builder get() {
                    return new EnterPhoneComponentBuilder();
                }
            };
            this.smsCodeComponentBuilderProvider = new Provider<SmsCodeComponent.Builder>() {
                @Override
                public SmsCodeComponent.Builder get() {
                    return new SmsCodeComponentBuilder();
                }
            };
            this.averagePriceByRCComponentBuilderProvider = new Provider<AveragePriceByRCComponent.Builder>() {
                @Override
                public AveragePriceByRCComponent.Builder get() {
                    return new AveragePriceByRCComponentBuilder();
                }
            };
            this.averagePricesComponentBuilderProvider = new Provider<AveragePricesComponent.Builder>() {
                @Override
                public AveragePricesComponent.Builder get() {
                    return new AveragePricesComponentBuilder();
                }
            };
            this.fameOfCompanyComponentBuilderProvider = new Provider<FameOfCompanyComponent.Builder>() {
                @Override
                public FameOfCompanyComponent.Builder get() {
                    return new FameOfCompanyComponentBuilder();
                }
            };
            this.marketSharesComponentBuilderProvider = new Provider<MarketSharesComponent.Builder>() {
                @Override
                public MarketSharesComponent.Builder get() {
                    return new MarketSharesComponentBuilder();
                }
            };
            this.buildingQualityComponentBuilderProvider = new Provider<BuildingQualityComponent.Builder>() {
                @Override
                public BuildingQualityComponent.Builder get() {
                    return new BuildingQualityComponentBuilder();
                }
            };
            this.homeComponentBuilderProvider = new Provider<HomeComponent.Builder>() {
                @Override
                public HomeComponent.Builder get() {
                    return new HomeComponentBuilder();
                }
            };
            this.searchResultComponentBuilderProvider = new Provider<SearchResultComponent.Builder>() {
                @Override
                public SearchResultComponent.Builder get() {
                    return new SearchResultComponentBuilder();
                }
            };
            this.offerCardComponentBuilderProvider = new Provider<OfferCardComponent.Builder>() {
                @Override
                public OfferCardComponent.Builder get() {
                    return new OfferCardComponentBuilder();
                }
            };
            this.newOfferCardComponentBuilderProvider = new Provider<NewOfferCardComponent.Builder>() {
                @Override
                public NewOfferCardComponent.Builder get() {
                    return new NewOfferCardComponentBuilder();
                }
            };
            this.secondOfferCardComponentBuilderProvider = new Provider<SecondOfferCardComponent.Builder>() {
                @Override
                public SecondOfferCardComponent.Builder get() {
                    return new SecondOfferCardComponentBuilder();
                }
            };
            this.houseOfferCardComponentBuilderProvider = new Provider<HouseOfferCardComponent.Builder>() {
                @Override
                public HouseOfferCardComponent.Builder get() {
                    return new HouseOfferCardComponentBuilder();
                }
            };
            this.chessBlockSelectorComponentBuilderProvider = new Provider<ChessBlockSelectorComponent.Builder>() {
                @Override
                public ChessBlockSelectorComponent.Builder get() {
                    return new ChessBlockSelectorComponentBuilder();
                }
            };
            this.contactComponentBuilderProvider = new Provider<ContactComponent.Builder>() {
                @Override
                public ContactComponent.Builder get() {
                    return new ContactComponentBuilder();
                }
            };
            this.contactMapComponentBuilderProvider = new Provider<ContactMapComponent.Builder>() {
                @Override
                public ContactMapComponent.Builder get() {
                    return new ContactMapComponentBuilder();
                }
            };
            this.infrastructureComponentBuilderProvider = new Provider<InfrastructureComponent.Builder>() {
                @Override
                public InfrastructureComponent.Builder get() {
                    return new InfrastructureComponentBuilder();
                }
            };
            this.buildRouteComponentBuilderProvider = new Provider<BuildRouteComponent.Builder>() {
                @Override
                public BuildRouteComponent.Builder get() {
                    return new BuildRouteComponentBuilder();
                }
            };
            this.reserveFormComponentBuilderProvider = new Provider<ReserveFormComponent.Builder>() {
                @Override
                public ReserveFormComponent.Builder get() {
                    return new ReserveFormComponentBuilder();
                }
            };
            this.makeExcursionComponentBuilderProvider = new Provider<MakeExcursionComponent.Builder>() {
                @Override
                public MakeExcursionComponent.Builder get() {
                    return new MakeExcursionComponentBuilder();
                }
            };
            this.favoritesComponentBuilderProvider = new Provider<FavoritesComponent.Builder>() {
                @Override
                public FavoritesComponent.Builder get() {
                    return new FavoritesComponentBuilder();
                }
            };
            this.favoritesFolderComponentBuilderProvider = new Provider<FavoritesFolderComponent.Builder>() {
                @Override
                public FavoritesFolderComponent.Builder get() {
                    return new FavoritesFolderComponentBuilder();
                }
            };
            this.reserveComponentBuilderProvider = new Provider<ReserveComponent.Builder>() {
                @Override
                public ReserveComponent.Builder get() {
                    return new ReserveComponentBuilder();
                }
            };
            this.bookmarksComponentBuilderProvider = new Provider<BookmarksComponent.Builder>() {
                @Override
                public BookmarksComponent.Builder get() {
                    return new BookmarksComponentBuilder();
                }
            };
            // Same rule as the other builder providers. A new
            // ApartmentResidentialComplexCardSubcomponent builder is created per get(), and none
            // is shared between callers.
            this.apartmentResidentialComplexCardSubcomponentBuilderProvider = new Provider<ApartmentResidentialComplexCardSubcomponent.Builder>() {
                @Override
                public ApartmentResidentialComplexCardSubcomponent.Builder get() {
                    return new ApartmentResidentialComplexCardSubcomponentBuilder();
                }
            };
            this.promotionsComponentBuilderProvider = new Provider<PromotionsComponent.Builder>() {
                @Override
                public PromotionsComponent.Builder get() {
                    return new PromotionsComponentBuilder();
                }
            };
            this.eventRegisterFormComponentBuilderProvider = new Provider<EventRegisterFormComponent.Builder>() {
                @Override
                public EventRegisterFormComponent.Builder get() {
                    return new EventRegisterFormComponentBuilder();
                }
            };
            this.eventCardComponentBuilderProvider = new Provider<EventCardComponent.Builder>() {
                @Override
                public EventCardComponent.Builder get() {
                    return new EventCardComponentBuilder();
                }
            };
            this.specialOfferCardComponentBuilderProvider = new Provider<SpecialOfferCardComponent.Builder>() {
                @Override
                public SpecialOfferCardComponent.Builder get() {
                    return new SpecialOfferCardComponentBuilder();
                }
            };
            this.pushHistoryComponentBuilderProvider = new Provider<PushHistoryComponent.Builder>() {
                @Override
                public PushHistoryComponent.Builder get() {
                    return new PushHistoryComponentBuilder();
                }
            };
            this.promotionCardComponentBuilderProvider = new Provider<PromotionCardComponent.Builder>() {
                @Override
                public PromotionCardComponent.Builder get() {
                    return new PromotionCardComponentBuilder();
                }
            };
            this.saleCheckComponentBuilderProvider = new Provider<SaleCheckComponent.Builder>() {
                @Override
                public SaleCheckComponent.Builder get() {
                    return new SaleCheckComponentBuilder();
                }
            };
            this.requestForTradeInComponentBuilderProvider = new Provider<RequestForTradeInComponent.Builder>() {
                @Override
                public RequestForTradeInComponent.Builder get() {
                    return new RequestForTradeInComponentBuilder();
                }
            };
            this.selectPaymentWayComponentBuilderProvider = new Provider<SelectPaymentWayComponent.Builder>() {
                @Override
                public SelectPaymentWayComponent.Builder get() {
                    return new SelectPaymentWayComponentBuilder();
                }
            };
            this.buildingProgressComponentBuilderProvider = new Provider<BuildingProgressComponent.Builder>() {
                @Override
                public BuildingProgressComponent.Builder get() {
                    return new BuildingProgressComponentBuilder();
                }
            };
            this.onboardSubcomponentBuilderProvider = new Provider<OnboardSubcomponent.Builder>() {
                @Override
                public OnboardSubcomponent.Builder get() {
                    return new OnboardSubcomponentBuilder();
                }
            };
            this.profileComponentBuilderProvider = new Provider<ProfileComponent.Builder>() {
                @Override
                public ProfileComponent.Builder get() {
                    return new ProfileComponentBuilder();
                }
            };
            this.partnerProgramComponentBuilderProvider = new Provider<PartnerProgramComponent.Builder>() {
                @Override
                public PartnerProgramComponent.Builder get() {
                    return new PartnerProgramComponentBuilder();
                }
            };
            this.salesHistoryComponentBuilderProvider = new Provider<SalesHistoryComponent.Builder>() {
                @Override
                public SalesHistoryComponent.Builder get() {
                    return new SalesHistoryComponentBuilder();
                }
            };
            this.photoReportComponentBuilderProvider = new Provider<PhotoReportComponent.Builder>() {
                @Override
                public PhotoReportComponent.Builder get() {
                    return new PhotoReportComponentBuilder();
                }
            };
            this.agentProgramComponentBuilderProvider = new Provider<AgentProgramComponent.Builder>() {
                @Override
                public AgentProgramComponent.Builder get() {
                    return new AgentProgramComponentBuilder();
                }
            };
            this.proxyControllerComponentBuilderProvider = new Provider<ProxyControllerComponent.Builder>() {
                @Override
                public ProxyControllerComponent.Builder get() {
                    return new ProxyControllerComponentBuilder();
                }
            };
            this.openDataComponentBuilderProvider = new Provider<OpenDataComponent.Builder>() {
                @Override
                public OpenDataComponent.Builder get() {
                    return new OpenDataComponentBuilder();
                }
            };
            this.videoTranslationComponentBuilderProvider = new Provider<VideoTranslationComponent.Builder>() {
                @Override
                public VideoTranslationComponent.Builder get() {
                    return new VideoTranslationComponentBuilder();
                }
            };
            this.supportComponentBuilderProvider = new Provider<SupportComponent.Builder>() {
                @Override
                public SupportComponent.Builder get() {
                    return new SupportComponentBuilder();
                }
            };
            this.contactManagerComponentBuilderProvider = new Provider<ContactManagerComponent.Builder>() {
                @Override
                public ContactManagerComponent.Builder get() {
                    return new ContactManagerComponentBuilder();
                }
            };
            this.offersListComponentBuilderProvider = new Provider<OffersListComponent.Builder>() {
                @Override
                public OffersListComponent.Builder get() {
                    return new OffersListComponentBuilder();
                }
            };
            this.selectFavoritesFolderComponentBuilderProvider = new Provider<SelectFavoritesFolderComponent.Builder>() {
                @Override
                public SelectFavoritesFolderComponent.Builder get() {
                    return new SelectFavoritesFolderComponentBuilder();
                }
            };
            this.downloadPriceComponentBuilderProvider = new Provider<DownloadPriceComponent.Builder>() {
                @Override
                public DownloadPriceComponent.Builder get() {
                    return new DownloadPriceComponentBuilder();
                }
            };
            // InteractiveViewSubcomponent builders are created fresh per call. Components built
            // from them can ask for the GlobalDialogHolder bound on this instance, and they
            // receive the single copy held by globalDialogHolderProvider.
            this.interactiveViewSubcomponentBuilderProvider = new Provider<InteractiveViewSubcomponent.Builder>() {
                @Override
                public InteractiveViewSubcomponent.Builder get() {
                    return new InteractiveViewSubcomponentBuilder();
                }
            };
            this.webPageControllerSubcomponentBuilderProvider = new Provider<WebPageControllerSubcomponent.Builder>() {
                @Override
                public WebPageControllerSubcomponent.Builder get() {
                    return new WebPageControllerSubcomponentBuilder();
                }
            };
            this.chessSubcomponentBuilderProvider = new Provider<ChessSubcomponent.Builder>() {
                @Override
                public ChessSubcomponent.Builder get() {
                    return new ChessSubcomponentBuilder();
                }
            };
            this.academySubcomponentBuilderProvider = new Provider<AcademySubcomponent.Builder>() {
                @Override
                public AcademySubcomponent.Builder get() {
                    return new AcademySubcomponentBuilder();
                }
            };
            this.mainScreenSubcomponentBuilderProvider = new Provider<MainScreenSubcomponent.Builder>() {
                @Override
                public MainScreenSubcomponent.Builder get() {
                    return new MainScreenSubcomponentBuilder();
                }
            };
            this.subscribeComponentBuilderProvider = new Provider<SubscribeComponent.Builder>() {
                @Override
                public SubscribeComponent.Builder get() {
                    return new SubscribeComponentBuilder();
                }
            };
            this.storyControllerSubcomponentBuilderProvider = new Provider<StoryControllerSubcomponent.Builder>() {
                @Override
                public StoryControllerSubcomponent.Builder get() {
                    return new StoryControllerSubcomponentBuilder();
                }
            };
            this.articleControllerSubcomponentBuilderProvider = new Provider<ArticleControllerSubcomponent.Builder>() {
                @Override
                public ArticleControllerSubcomponent.Builder get() {
                    return new ArticleControllerSubcomponentBuilder();
                }
            };
            this.marketControllerComponentBuilderProvider = new Provider<MarketControllerComponent.Builder>() {
                @Override
                public MarketControllerComponent.Builder get() {
                    return new MarketControllerComponentBuilder();
                }
            };
            this.productControllerComponentBuilderProvider = new Provider<ProductControllerComponent.Builder>() {
                @Override
                public ProductControllerComponent.Builder get() {
                    return new ProductControllerComponentBuilder();
                }
            };
            this.ratingControllerComponentBuilderProvider = new Provider<RatingControllerComponent.Builder>() {
                @Override
                public RatingControllerComponent.Builder get() {
                    return new RatingControllerComponentBuilder();
                }
            };
            this.bonusClubControllerComponentBuilderProvider = new Provider<BonusClubControllerComponent.Builder>() {
                @Override
                public BonusClubControllerComponent.Builder get() {
                    return new BonusClubControllerComponentBuilder();
                }
            };
            this.historyControllerComponentBuilderProvider = new Provider<HistoryControllerComponent.Builder>() {
                @Override
                public HistoryControllerComponent.Builder get() {
                    return new HistoryControllerComponentBuilder();
                }
            };
            this.requestProductControllerComponentBuilderProvider = new Provider<RequestProductControllerComponent.Builder>() {
                @Override
                public RequestProductControllerComponent.Builder get() {
                    return new RequestProductControllerComponentBuilder();
                }
            };
            this.academyProxyControllerComponentBuilderProvider = new Provider<AcademyProxyControllerComponent.Builder>() {
                @Override
                public AcademyProxyControllerComponent.Builder get() {
                    return new AcademyProxyControllerComponentBuilder();
                }
            };
            this.filterMainControllerComponentBuilderProvider = new Provider<FilterMainControllerComponent.Builder>() {
                @Override
                public FilterMainControllerComponent.Builder get() {
                    return new FilterMainControllerComponentBuilder();
                }
            };
            this.videoConsultationControllerComponentBuilderProvider = new Provider<VideoConsultationControllerComponent.Builder>() {
                @Override
                public VideoConsultationControllerComponent.Builder get() {
                    return new VideoConsultationControllerComponentBuilder();
                }
            };
            this.upVersionPopupComponentBuilderProvider = new Provider<UpVersionPopupComponent.Builder>() {
                @Override
                public UpVersionPopupComponent.Builder get() {
                    return new UpVersionPopupComponentBuilder();
                }
            };
            this.complaintComponentBuilderProvider = new Provider<ComplaintComponent.Builder>() {
                @Override
                public ComplaintComponent.Builder get() {
                    return new ComplaintComponentBuilder();
                }
            };
            this.selectEnterTypeControllerComponentBuilderProvider = new Provider<SelectEnterTypeControllerComponent.Builder>() {
                @Override
                public SelectEnterTypeControllerComponent.Builder get() {
                    return new SelectEnterTypeControllerComponentBuilder();
                }
            };
            this.registerRequestControllerComponentBuilderProvider = new Provider<RegisterRequestControllerComponent.Builder>() {
                @Override
                public RegisterRequestControllerComponent.Builder get() {
                    return new RegisterRequestControllerComponentBuilder();
                }
            };
            this.chooseAgencyControllerComponentBuilderProvider = new Provider<ChooseAgencyControllerComponent.Builder>() {
                @Override
                public ChooseAgencyControllerComponent.Builder get() {
                    return new ChooseAgencyControllerComponentBuilder();
                }
            };
            this.chooseCityControllerComponentBuilderProvider = new Provider<ChooseCityControllerComponent.Builder>() {
                @Override
                public ChooseCityControllerComponent.Builder get() {
                    return new ChooseCityControllerComponentBuilder();
                }
            };
            this.deleteAccountComponentBuilderProvider = new Provider<DeleteAccountComponent.Builder>() {
                @Override
                public DeleteAccountComponent.Builder get() {
                    return new DeleteAccountComponentBuilder();
                }
            };
            this.selectReasonComponentBuilderProvider = new Provider<SelectReasonComponent.Builder>() {
                @Override
                public SelectReasonComponent.Builder get() {
                    return new SelectReasonComponentBuilder();
                }
            };
            this.tour3DComponentBuilderProvider = new Provider<Tour3DComponent.Builder>() {
                @Override
                public Tour3DComponent.Builder get() {
                    return new Tour3DComponentBuilder();
                }
            };
            this.onlineTransactionMainComponentBuilderProvider = new Provider<OnlineTransactionMainComponent.Builder>() {
                @Override
                public OnlineTransactionMainComponent.Builder get() {
                    return new OnlineTransactionMainComponentBuilder();
                }
            };
            this.onlineTransactionFormComponentBuilderProvider = new Provider<OnlineTransactionFormComponent.Builder>() {
                @Override
                public OnlineTransactionFormComponent.Builder get() {
                    return new OnlineTransactionFormComponentBuilder();
                }
            };
            this.onlineTransactionInfoComponentBuilderProvider = new Provider<OnlineTransactionInfoComponent.Builder>() {
                @Override
                public OnlineTransactionInfoComponent.Builder get() {
                    return new OnlineTransactionInfoComponentBuilder();
                }
            };
            this.onlineTransactionDocumentsComponentBuilderProvider = new Provider<OnlineTransactionDocumentsComponent.Builder>() {
                @Override
                public OnlineTransactionDocumentsComponent.Builder get() {
                    return new OnlineTransactionDocumentsComponentBuilder();
                }
            };
            this.onlineTransactionStatusComponentBuilderProvider = new Provider<OnlineTransactionStatusComponent.Builder>() {
                @Override
                public OnlineTransactionStatusComponent.Builder get() {
                    return new OnlineTransactionStatusComponentBuilder();
                }
            };
            this.onlineTransactionWebViewComponentBuilderProvider = new Provider<OnlineTransactionWebViewComponent.Builder>() {
                @Override
                public OnlineTransactionWebViewComponent.Builder get() {
                    return new OnlineTransactionWebViewComponentBuilder();
                }
            };
            this.notificationTrableComponentBuilderProvider = new Provider<NotificationTrableComponent.Builder>() {
                @Override
                public NotificationTrableComponent.Builder get() {
                    return new NotificationTrableComponentBuilder();
                }
            };
            // Stored before the popup wiring below. The seed object is kept on this instance so
            // that it outlives the builder it came from.
            this.seedInstance = builder.seedInstance;
            // Not wrapped in DoubleCheck, so each get() on this provider builds a new feedback use
            // case. Through the popup shower, though, only one is ever created: the shower is
            // itself memoized, so the use case is requested only when the single shower instance
            // is built. This line has to precede the popup-shower line. If it came after, the
            // shower factory would capture a null field and fail on first use. The five app-level
            // providers are read here and must be non-null at this moment.
            this.provideSendPopupFeedbackUseCaseProvider = PopupsModule_ProvideSendPopupFeedbackUseCaseFactory.create(builder.popupsModule, DaggerAppComponent.this.provideUserDataSourceProvider, DaggerAppComponent.this.provideSupportApiProvider, DaggerAppComponent.this.provideDeviceDataSourceProvider, DaggerAppComponent.this.provideGetUserProvider, DaggerAppComponent.this.provideAppInfoProvider);
            // The assignment inside the argument sets seedInstanceProvider as a side effect. The
            // seed object is wrapped in an InstanceFactory that always returns that same object,
            // and it is handed to the GlobalDialogHolder factory. DoubleCheck then memoizes the
            // holder: the first get() creates it and later calls return it. This line must also
            // run before the popup-shower line, which captures globalDialogHolderProvider by
            // reference. Swapping the two lines would give the shower a null holder provider.
            this.globalDialogHolderProvider = DoubleCheck.provider(GlobalDialogHolder_Factory.create(this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
            // DoubleCheck makes the popup shower a single instance per
            // MainActivitySubComponentImpl. Its first get() pulls one feedback use case and the
            // shared GlobalDialogHolder, and every later caller sees the same shower with the same
            // dependencies. It depends on the two lines above having already assigned their
            // fields, and on the public-preferences and in-app-time providers of the enclosing
            // component being set.
            this.providePopupShowerProvider = DoubleCheck.provider(PopupsModule_ProvidePopupShowerFactory.create(builder.popupsModule, DaggerAppComponent.this.providePublicPreferencesProvider, DaggerAppComponent.this.provideInAppTimeStorageProvider, this.provideSendPopupFeedbackUseCaseProvider, this.globalDialogHolderProvider));
            // These module references are copied after all providers are wired. No factory created
            // in initialize reads them, so moving them earlier or later within initialize does not
            // change the popup or dialog bindings.
            this.resolutionModule = builder.resolutionModule;
            this.presenterModule = builder.presenterModule;
            this.favoriteCheckerPresenterDelegateModule = builder.favoriteCheckerPresenterDelegateModule;
        }
    }
}
