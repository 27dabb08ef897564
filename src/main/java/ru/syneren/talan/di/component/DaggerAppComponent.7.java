package ru.syneren.talan.di.component;

import com.bluelinelabs.conductor.Controller;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.sl.api.CollectionsApi;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.sl.api.ShopsApi;
import ru.syneren.sl.api.StoriesApi;
import ru.syneren.sl.api.SupportApi;
import ru.syneren.talan.App;
import ru.syneren.talan.App_MembersInjector;
import ru.syneren.talan.data.app_info.AppInfo;
import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao;
import ru.syneren.talan.data.database.talan_db.MainDb;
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
import ru.syneren.talan.di.component.controller.NotificationTrableActivitySubComponent;
import ru.syneren.talan.di.module.CityModule;
import ru.syneren.talan.di.module.CityModule_ProvideGetCityByGroupIdUseCaseFactory;
import ru.syneren.talan.di.module.CityModule_ProvidesGetCityListByIdsUseCaseFactory;
import ru.syneren.talan.di.module.CityModule_ProvidesGetDefaultUserCityUseCaseFactory;
import ru.syneren.talan.di.module.ContactModule;
import ru.syneren.talan.di.module.ContactModule_ProvideGetOfficeInfoListUseCaseFactory;
import ru.syneren.talan.di.module.FavoriteCheckerPresenterDelegateModule;
import ru.syneren.talan.di.module.LinkParcerModule;
import ru.syneren.talan.di.module.LinkParcerModule_ProvidesGoogleFormParcerUseCaseFactory;
import ru.syneren.talan.di.module.OfferGroupModule;
import ru.syneren.talan.di.module.OfferGroupModule_ProvideOfferGroupsReaderFactory;
import ru.syneren.talan.di.module.OfferGroupModule_ProvideOfferGroupsWriterFactory;
import ru.syneren.talan.di.module.OfferGroupModule_ProvideUpdateOfferGroupMinPriceUseCaseFactory;
import ru.syneren.talan.di.module.OfferModule;
import ru.syneren.talan.di.module.OfferModule_ProvidesFactory;
import ru.syneren.talan.di.module.OnlineTransactionModule;
import ru.syneren.talan.di.module.PopupModule_ProvideNeedShowNotificationTrableUseCaseFactory;
import ru.syneren.talan.di.module.PromotionsModule;
import ru.syneren.talan.di.module.PromotionsModule_ProvideGetPromotionForPopupUseCaseFactory;
import ru.syneren.talan.di.module.PromotionsModule_ProvidesPromotionsIdsRepositoryFactory;
import ru.syneren.talan.di.module.StoriesModule_ProvideGetArticleFactory;
import ru.syneren.talan.di.module.StoriesModule_ProvideGetStoriesUseCaseFactory;
import ru.syneren.talan.di.module.StoriesModule_ProvideMarkSlideViewedFactory;
import ru.syneren.talan.di.module.SubscribeModule_ProvidesFactory;
import ru.syneren.talan.di.module.VideoConsultationModule;
import ru.syneren.talan.di.module.controller.ApartmentResidentialComplexCardSubcomponent;
import ru.syneren.talan.di.module.controller.ContactManagerComponent;
import ru.syneren.talan.interactor.GetCityByGroupIdUseCase;
import ru.syneren.talan.interactor.GetCityListByIdsUseCase;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetOfferStateChessUseCase;
import ru.syneren.talan.interactor.GetOffersByIdsUseCase;
import ru.syneren.talan.interactor.GetOfficeInfoListUseCase;
import ru.syneren.talan.interactor.GetPromotionForPopupUseCase;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.OfferSubscribeSendUseCase;
import ru.syneren.talan.interactor.ParseGoogleFormUseCase;
import ru.syneren.talan.interactor.SendPushTokenUseCase;
import ru.syneren.talan.interactor.city.PutCityOfficeMapsUseCase;
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase;
import ru.syneren.talan.interactor.popup.NeedShowNotificationTrableUseCase;
import ru.syneren.talan.interactor.source.CitiesReader;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.FilterStorage;
import ru.syneren.talan.interactor.source.OfferGroupReader;
import ru.syneren.talan.interactor.source.OfferGroupWriter;
import ru.syneren.talan.interactor.source.PromotionsIdsRepository;
import ru.syneren.talan.interactor.source.RealEstateReader;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.interactor.source.UserSessionDurationStorage;
import ru.syneren.talan.interactor.stories.GetArticleUseCase;
import ru.syneren.talan.interactor.stories.GetStoriesUseCase;
import ru.syneren.talan.interactor.stories.GetViewedSlidesForStoryUseCase;
import ru.syneren.talan.interactor.stories.MarkStorySlideViewedUseCase;
import ru.syneren.talan.notifications.TaMessagingService;
import ru.syneren.talan.notifications.TaMessagingService_MembersInjector;
import ru.syneren.talan.presentation.activity.NotificationTrableActivity;
import ru.syneren.talan.presentation.activity.NotificationTrableActivity_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.AcademySubcomponent;
import ru.syneren.talan.presentation.screen.chess.ChessSubcomponent;
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceComponent;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ChessModule;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ChessModule_ProvidesGetOfferGroupsByIdsUseCaseFactory;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase;

/**
 * Implements AppComponent by holding one Provider per binding and wiring them together in
 * initialize2. The inject methods read these fields, so every field they touch must be assigned
 * before inject is first called.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Provider fields passed into factories in initialize2 but not assigned there must already
     * hold their final value when it runs. Each factory keeps the reference it is given, so
     * reassigning a field afterwards does not reach factories built earlier.
     */
    private Provider<CacheDb> providesCacheDbProvider;
    private Provider<OfferGroupReader> provideOfferGroupsReaderProvider;
    private Provider<MainDb> provideMainDbProvider;
    /**
     * Module instances kept on the component. initialize2 reads modules from the builder instead,
     * and only videoConsultationModule and onlineTransactionModule are copied into these fields
     * there.
     */
    private ChessModule chessModule;
    private CityModule cityModule;
    private ContactModule contactModule;
    private LinkParcerModule linkParcerModule;
    private OfferGroupModule offerGroupModule;
    private OfferModule offerModule;
    private OnlineTransactionModule onlineTransactionModule;
    private PromotionsModule promotionsModule;
    private VideoConsultationModule videoConsultationModule;
    private Provider<FilterStorage> filterStorageProvider;
    private Provider<CitiesReader> providesCitiesReaderProvider;
    private Provider<GetCityByGroupIdUseCase> provideGetCityByGroupIdUseCaseProvider;
    private Provider<App> provideAppProvider;
    private Provider<SupportApi> provideSupportApiProvider;
    private Provider<UserDataStorage> provideUserDataSourceProvider;
    private Provider<ConnectionChecker> provideConnectionCheckerProvider;
    private Provider<DeviceDataSource> provideDeviceDataSourceProvider;
    private Provider<CollectionsApi> provideCollectionsApiProvider;
    private Provider<AppInfo> provideAppInfoProvider;
    private Provider<StoriesApi> provideStoriesApiProvider;
    private Provider<RoomStoriesDao> provideStoriesDaoProvider;
    private Provider<InfosystemsApi> provideInfosystemsApiProvider;
    private Provider<CatalogsApi> provideCatalogsApiProvider;
    private Provider<ShopsApi> provideShopsApiProvider;
    private Provider<SendPushTokenUseCase> provideSendPushTokenUseCaseProvider;
    private Provider<GetCityListByIdsUseCase> providesGetCityListByIdsUseCaseProvider;
    private Provider<RealEstateReader> provideRealEstateListReaderProvider;
    private Provider<OfferGroupWriter> provideOfferGroupsWriterProvider;
    private Provider<UpdateOfferGroupMinPriceUseCase> provideUpdateOfferGroupMinPriceUseCaseProvider;
    private Provider<GetOfferGroupsByIdsUseCase> providesGetOfferGroupsByIdsUseCaseProvider;
    private Provider<GetOffersByIdsUseCase> provideGetOffersByIdsUseCaseProvider;
    private Provider<GetOfficeInfoListUseCase> provideGetOfficeInfoListUseCaseProvider;
    private Provider<GetViewedSlidesForStoryUseCase> provideGetSlidesForStoryProvider;
    private Provider<GetStoriesUseCase> provideGetStoriesUseCaseProvider;
    private Provider<PutCityOfficeMapsUseCase> providePutCityOfficeMapsUseCaseProvider;
    private Provider<GetDefaultUserCityUseCase> providesGetDefaultUserCityUseCaseProvider;
    private Provider<Preferences> providePublicPreferencesProvider;
    private Provider<PromotionsIdsRepository> providesPromotionsIdsRepositoryProvider;
    private Provider<ParseGoogleFormUseCase> providesGoogleFormParcerUseCaseProvider;
    private Provider<GetUserUseCase> provideGetUserProvider;
    /**
     * Despite the generic name, this provides GetOfferStateChessUseCase. providesProvider2 below
     * is the OfferSubscribeSendUseCase provider.
     */
    private Provider<GetOfferStateChessUseCase> providesProvider;
    private Provider<GetPromotionForPopupUseCase> provideGetPromotionForPopupUseCaseProvider;
    private Provider<OfferSubscribeSendUseCase> providesProvider2;
    private Provider<MarkStorySlideViewedUseCase> provideMarkSlideViewedProvider;
    private Provider<GetArticleUseCase> provideGetArticleProvider;
    private Provider<UserSessionDurationStorage> provideInAppTimeStorageProvider;
    private Provider<NeedShowNotificationTrableUseCase> provideNeedShowNotificationTrableUseCaseProvider;

    /**
     * Statement order matters. A provider field must be assigned before any later factory takes it
     * as an argument, or that factory keeps whatever the field held at that point. For example,
     * the reader, writer and min-price providers are built before the chess use case that consumes
     * all three. Wrappers without DoubleCheck call the module method on every get(). The
     * DoubleCheck ones create their value once and return that same instance afterwards.
     */
    private void initialize2(final Builder builder) {

        // Assigned first because both the city-by-group use case and the offer-groups-by-ids use
        // case below take this provider.
        this.provideOfferGroupsReaderProvider =
                OfferGroupModule_ProvideOfferGroupsReaderFactory.create(builder.offerGroupModule, providesCacheDbProvider);

        this.provideGetCityByGroupIdUseCaseProvider =
                CityModule_ProvideGetCityByGroupIdUseCaseFactory.create(builder.cityModule,
                        providesCitiesReaderProvider,
                        provideOfferGroupsReaderProvider);

        // The writer is shared by the min-price update and the offer-groups-by-ids use case, so it
        // must exist before either is created.
        this.provideOfferGroupsWriterProvider =
                OfferGroupModule_ProvideOfferGroupsWriterFactory.create(builder.offerGroupModule,
                        providesCacheDbProvider);

        this.provideUpdateOfferGroupMinPriceUseCaseProvider =
                OfferGroupModule_ProvideUpdateOfferGroupMinPriceUseCaseFactory.create(builder.offerGroupModule,
                        provideCatalogsApiProvider, provideOfferGroupsWriterProvider, provideRealEstateListReaderProvider);

        // Depends on the reader, the writer and the min-price provider, so this must stay after
        // all three.
        this.providesGetOfferGroupsByIdsUseCaseProvider =
                ChessModule_ProvidesGetOfferGroupsByIdsUseCaseFactory.create(builder.chessModule,
                        provideOfferGroupsReaderProvider, provideOfferGroupsWriterProvider,
                        provideUpdateOfferGroupMinPriceUseCaseProvider, provideShopsApiProvider);

        // The use case built here is the one the stories use case below receives as
        // providesProvider. Moving this after that statement would hand the stories factory the
        // old field value.
        this.providesProvider =
                OfferModule_ProvidesFactory.create(
                        builder.offerModule,
                        provideConnectionCheckerProvider,
                        provideGetOffersByIdsUseCaseProvider,
                        provideGetCityByGroupIdUseCaseProvider,
                        providesGetOfferGroupsByIdsUseCaseProvider,
                        provideInfosystemsApiProvider);

        // Wrapped in DoubleCheck, so every consumer gets the same GetStoriesUseCase instance once
        // it has been created.
        this.provideGetStoriesUseCaseProvider =
                DoubleCheck.provider(
                        StoriesModule_ProvideGetStoriesUseCaseFactory.create(builder.storiesModule,
                                provideStoriesApiProvider, provideGetSlidesForStoryProvider, providesProvider));

        // Needed both by the default-city use case and by the promotion popup use case, so it
        // comes before both.
        this.providesGetCityListByIdsUseCaseProvider =
                CityModule_ProvidesGetCityListByIdsUseCaseFactory.create(builder.cityModule,
                        providesCitiesReaderProvider);

        this.provideGetOfficeInfoListUseCaseProvider =
                ContactModule_ProvideGetOfficeInfoListUseCaseFactory.create(builder.contactModule,
                        providesCitiesReaderProvider, provideCollectionsApiProvider);

        // Combines the user data source, the city list, the office-map writer and the office info
        // list. The office info provider is assigned just above for this reason.
        this.providesGetDefaultUserCityUseCaseProvider =
                CityModule_ProvidesGetDefaultUserCityUseCaseFactory.create(builder.cityModule,
                        provideUserDataSourceProvider,
                        providesGetCityListByIdsUseCaseProvider,
                        providePutCityOfficeMapsUseCaseProvider,
                        provideGetOfficeInfoListUseCaseProvider);

        this.providesPromotionsIdsRepositoryProvider =
                PromotionsModule_ProvidesPromotionsIdsRepositoryFactory.create(builder.promotionsModule,
                        provideMainDbProvider);

        this.providesGoogleFormParcerUseCaseProvider =
                LinkParcerModule_ProvidesGoogleFormParcerUseCaseFactory.create(builder.linkParcerModule,
                        provideUserDataSourceProvider,
                        providesCitiesReaderProvider,
                        provideGetUserProvider);

        // Has eight dependencies. The default-city, city-list, promotion-ids and Google-form
        // providers are all assigned earlier in this method, and the rest must be set before the
        // method runs. DoubleCheck keeps a single popup use case instance.
        this.provideGetPromotionForPopupUseCaseProvider =
                DoubleCheck.provider(
                        PromotionsModule_ProvideGetPromotionForPopupUseCaseFactory.create(builder.promotionsModule,
                                provideInfosystemsApiProvider,
                                providesGetDefaultUserCityUseCaseProvider,
                                providesGetCityListByIdsUseCaseProvider,
                                providesPromotionsIdsRepositoryProvider,
                                providesGoogleFormParcerUseCaseProvider,
                                providePublicPreferencesProvider,
                                provideGetUserProvider,
                                provideInAppTimeStorageProvider));

        // Single cached OfferSubscribeSendUseCase built from device data, app info, connectivity,
        // the current user and the support API.
        this.providesProvider2 =
                DoubleCheck.provider(
                        SubscribeModule_ProvidesFactory.create(builder.subscribeModule,
                                provideDeviceDataSourceProvider,
                                provideAppInfoProvider,
                                provideConnectionCheckerProvider,
                                provideGetUserProvider,
                                provideSupportApiProvider));

        // The mark-viewed use case and the stories dao it wraps are fixed at the first get(),
        // which DoubleCheck then caches.
        this.provideMarkSlideViewedProvider =
                DoubleCheck.provider(
                        StoriesModule_ProvideMarkSlideViewedFactory.create(builder.storiesModule,
                                provideStoriesDaoProvider));

        this.provideGetArticleProvider =
                DoubleCheck.provider(
                        StoriesModule_ProvideGetArticleFactory.create(builder.storiesModule,
                                provideInfosystemsApiProvider));

        // These two modules are copied onto the component so they stay available after the builder
        // is discarded.
        this.videoConsultationModule = builder.videoConsultationModule;

        this.onlineTransactionModule = builder.onlineTransactionModule;

        // Reads the App and public preferences providers. Both must be assigned before this call,
        // and DoubleCheck caches the resulting use case.
        this.provideNeedShowNotificationTrableUseCaseProvider =
                DoubleCheck.provider(
                        PopupModule_ProvideNeedShowNotificationTrableUseCaseFactory.create(builder.popupModule,
                                provideAppProvider, providePublicPreferencesProvider));
    }

    /**
     * Scope for the main activity. Each field hands out Builder objects for one controller
     * subcomponent, so every controller gets its own component instance.
     */
    private final class MainActivitySubComponentImpl implements MainActivitySubComponent {
        private FavoriteCheckerPresenterDelegateModule favoriteCheckerPresenterDelegateModule;

        private Provider<ChooseCityControllerComponent.Builder> chooseCityControllerComponentBuilderProvider;

        private Provider<ChooseAgencyControllerComponent.Builder> chooseAgencyControllerComponentBuilderProvider;

        private Provider<BuildingQualityComponent.Builder> buildingQualityComponentBuilderProvider;

        private Provider<BuildRouteComponent.Builder> buildRouteComponentBuilderProvider;

        private Provider<DownloadPriceComponent.Builder> downloadPriceComponentBuilderProvider;

        private Provider<ComplaintComponent.Builder> complaintComponentBuilderProvider;

        private Provider<BookmarksComponent.Builder> bookmarksComponentBuilderProvider;

        private Provider<FavoritesComponent.Builder> favoritesComponentBuilderProvider;

        private Provider<BuildingProgressComponent.Builder> buildingProgressComponentBuilderProvider;

        private Provider<ChessBlockSelectorComponent.Builder> chessBlockSelectorComponentBuilderProvider;

        private Provider<ChessSubcomponent.Builder> chessSubcomponentBuilderProvider;

        private Provider<FameOfCompanyComponent.Builder> fameOfCompanyComponentBuilderProvider;

        private Provider<AveragePriceByRCComponent.Builder> averagePriceByRCComponentBuilderProvider;

        private Provider<AveragePricesComponent.Builder> averagePricesComponentBuilderProvider;

        private Provider<ApartmentResidentialComplexCardSubcomponent.Builder> apartmentResidentialComplexCardSubcomponentBuilderProvider;

        private Provider<EnterPhoneComponent.Builder> enterPhoneComponentBuilderProvider;

        private Provider<ContactMapComponent.Builder> contactMapComponentBuilderProvider;

        private Provider<ContactComponent.Builder> contactComponentBuilderProvider;

        private Provider<AcademySubcomponent.Builder> academySubcomponentBuilderProvider;

        private Provider<DeleteAccountComponent.Builder> deleteAccountComponentBuilderProvider;

        private Provider<EventCardComponent.Builder> eventCardComponentBuilderProvider;

        private Provider<EventRegisterFormComponent.Builder> eventRegisterFormComponentBuilderProvider;

        private Provider<ArticleControllerSubcomponent.Builder> articleControllerSubcomponentBuilderProvider;

        private Provider<BonusClubControllerComponent.Builder> bonusClubControllerComponentBuilderProvider;

        private Provider<AgentProgramComponent.Builder> agentProgramComponentBuilderProvider;

        private Provider<AcademyProxyControllerComponent.Builder> academyProxyControllerComponentBuilderProvider;

        private Provider<ContactManagerComponent.Builder> contactManagerComponentBuilderProvider;

    }

    /**
     * build() only succeeds after seedInstance() has received an activity.
     */
    private final class NotificationTrableActivitySubComponentBuilder extends NotificationTrableActivitySubComponent.Builder{
        private NotificationTrableActivity seedInstance;

        @Override
        public NotificationTrableActivitySubComponent build() {
            // Fails fast with the class name in the message, rather than building a subcomponent
            // for an unset activity.
            if (seedInstance == null) {
                throw new IllegalStateException(NotificationTrableActivity.class.getCanonicalName() + " must be set");
            }
            return new NotificationTrableActivitySubComponentImpl(this);
        }

        @Override
        public void seedInstance(NotificationTrableActivity instance) {
            // A null activity is rejected here by Preconditions.checkNotNull, so seedInstance
            // never stores null.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class NotificationTrableActivitySubComponentImpl implements NotificationTrableActivitySubComponent {
        /**
         * The builder is accepted but nothing is read from it. The seeded activity is not stored
         * on the subcomponent.
         */
        private NotificationTrableActivitySubComponentImpl(NotificationTrableActivitySubComponentBuilder builder) {

        }

        private NotificationTrableActivity injectNotificationTrableActivity(NotificationTrableActivity instance) {
            // The activity gets a dispatching injector for Conductor controllers. That injector is
            // built fresh on every call.
            NotificationTrableActivity_MembersInjector.injectDispatchingControllerInjector(instance, getDispatchingAndroidInjectorOfController());
            return instance;
        }

        private DispatchingAndroidInjector<Controller> getDispatchingAndroidInjectorOfController() {
            // The map is empty, so this injector has no Controller type bound. A new
            // DispatchingAndroidInjector is created on each call.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.of());
        }

        @Override
        public void inject(NotificationTrableActivity activity) {
            injectNotificationTrableActivity(activity);
        }
    }

    @Override
    public void inject(App app) {
        // Delegates to injectApp. Fields are set on the passed instance, which must not be
        // injected before the providers used there are assigned.
        injectApp(app);
    }

    @Override
    public void inject(TaMessagingService service) {
        injectTaMessagingService(service);
    }

    /**
     * Sets the activity injector and the user data storage. The storage is resolved with get()
     * once here, so the App keeps that single value.
     */
    private App injectApp(App instance) {
        App_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
        App_MembersInjector.injectUserDataStorage(instance, provideUserDataSourceProvider.get());
        return instance;
    }

    private TaMessagingService injectTaMessagingService(TaMessagingService instance) {
        // The service receives the providers themselves, not resolved values. It can call get()
        // whenever it needs the push token use case or the filter storage, and nothing is created
        // at injection time.
        TaMessagingService_MembersInjector.injectSendPushToken(instance, provideSendPushTokenUseCaseProvider);
        TaMessagingService_MembersInjector.injectFilterStorage(instance, filterStorageProvider);
        return instance;
    }

}
