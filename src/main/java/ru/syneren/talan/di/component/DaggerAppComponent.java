package ru.syneren.talan.di.component;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.util.LruCache;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.app_framework.presentation.ViewStateHolder;
import ru.syneren.sl.ApiClient;
import ru.syneren.sl.api.AcademyApi;
import ru.syneren.sl.api.AnalyticsApi;
import ru.syneren.sl.api.AuthApi;
import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.sl.api.CollectionsApi;
import ru.syneren.sl.api.DocumentsApi;
import ru.syneren.sl.api.FileApi;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.sl.api.OrdersApi;
import ru.syneren.sl.api.RealtyApi;
import ru.syneren.sl.api.ShopsApi;
import ru.syneren.sl.api.StoriesApi;
import ru.syneren.sl.api.SupportApi;
import ru.syneren.sl.api.TalanApi;
import ru.syneren.sl.api.TalanAuthApi;
import ru.syneren.sl.api.UsersApi;
import ru.syneren.talan.App;
import ru.syneren.talan.data.app_info.AppInfo;
import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.data.database.talan_cache.agency_award.AgencyAwardOffersDao;
import ru.syneren.talan.data.database.talan_cache.apartmentViews.ApartmentViewsDao;
import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao;
import ru.syneren.talan.data.database.talan_db.MainDb;
import ru.syneren.talan.data.migration.OnBoardingMigration;
import ru.syneren.talan.data.preference.HawkDelegate;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.component.controller.NotificationTrableActivitySubComponent;
import ru.syneren.talan.di.module.AcademyModule;
import ru.syneren.talan.di.module.ActivityResultModule;
import ru.syneren.talan.di.module.AgencyModule;
import ru.syneren.talan.di.module.ApartmentViewsModule;
import ru.syneren.talan.di.module.AppModule;
import ru.syneren.talan.di.module.AttributeModule;
import ru.syneren.talan.di.module.AuthModule;
import ru.syneren.talan.di.module.BookmarksModule;
import ru.syneren.talan.di.module.ChatModule;
import ru.syneren.talan.di.module.CheckUpdateModule;
import ru.syneren.talan.di.module.CityModule;
import ru.syneren.talan.di.module.ContactModule;
import ru.syneren.talan.di.module.FavoritesModule;
import ru.syneren.talan.di.module.FileSaverModule;
import ru.syneren.talan.di.module.FilesApiModule;
import ru.syneren.talan.di.module.FilterModule;
import ru.syneren.talan.di.module.InfrastructureModule;
import ru.syneren.talan.di.module.LinkParcerModule;
import ru.syneren.talan.di.module.LkActionsModule;
import ru.syneren.talan.di.module.LoadingStartupDataModule;
import ru.syneren.talan.di.module.MakeExcursionModule;
import ru.syneren.talan.di.module.OfferGroupModule;
import ru.syneren.talan.di.module.OfferModule;
import ru.syneren.talan.di.module.OnBoardModule;
import ru.syneren.talan.di.module.OnlineTransactionModule;
import ru.syneren.talan.di.module.OpenDataModule;
import ru.syneren.talan.di.module.OrdersModule;
import ru.syneren.talan.di.module.PhotoReportModule;
import ru.syneren.talan.di.module.ProfileModule;
import ru.syneren.talan.di.module.PromotionsModule;
import ru.syneren.talan.di.module.PushHistoryModule;
import ru.syneren.talan.di.module.RealEstateModule;
import ru.syneren.talan.di.module.SearchModule;
import ru.syneren.talan.di.module.SharingModule;
import ru.syneren.talan.di.module.ShotWatcherModule;
import ru.syneren.talan.di.module.StatisticModule;
import ru.syneren.talan.di.module.SupportModule;
import ru.syneren.talan.di.module.TimerModule;
import ru.syneren.talan.di.module.TradeInModule;
import ru.syneren.talan.di.module.UrlShortenerModule;
import ru.syneren.talan.di.module.UserDataModule;
import ru.syneren.talan.di.module.VideoConsultationModule;
import ru.syneren.talan.entity.AttributeModel;
import ru.syneren.talan.entity.InfrastructureItem;
import ru.syneren.talan.interactor.CheckUpdateUseCase;
import ru.syneren.talan.interactor.GetCityByGroupIdUseCase;
import ru.syneren.talan.interactor.GetCityListByIdsUseCase;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetOfferStateChessUseCase;
import ru.syneren.talan.interactor.GetOffersByIdsUseCase;
import ru.syneren.talan.interactor.GetOfficeInfoListUseCase;
import ru.syneren.talan.interactor.GetPromotionForPopupUseCase;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.LkActions.IsNeedShowAgentCongratulationUseCase;
import ru.syneren.talan.interactor.LoadingRoomCountInfoUseCase;
import ru.syneren.talan.interactor.OfferSubscribeSendUseCase;
import ru.syneren.talan.interactor.ParseGoogleFormUseCase;
import ru.syneren.talan.interactor.SendPushTokenUseCase;
import ru.syneren.talan.interactor.SendUserSelectedCityUseCase;
import ru.syneren.talan.interactor.agency.SetAgencyAwardsUseCase;
import ru.syneren.talan.interactor.apartmentViews.ClearApartmentViewsUseCase;
import ru.syneren.talan.interactor.city.GetCityOfficeToMapUseCase;
import ru.syneren.talan.interactor.city.PutCityOfficeMapsUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository;
import ru.syneren.talan.interactor.offer.MapCatalogItemToOfferModelUseCase;
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase;
import ru.syneren.talan.interactor.popup.GetNeedShowPopupMapUseCase;
import ru.syneren.talan.interactor.popup.NeedShowNotificationTrableUseCase;
import ru.syneren.talan.interactor.popup.SetShowedPopupMapUseCase;
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore;
import ru.syneren.talan.interactor.source.AttributesWriter;
import ru.syneren.talan.interactor.source.CitiesReader;
import ru.syneren.talan.interactor.source.CitiesWriter;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.FilterStorage;
import ru.syneren.talan.interactor.source.OfferGroupReader;
import ru.syneren.talan.interactor.source.OfferGroupWriter;
import ru.syneren.talan.interactor.source.PromotionsIdsRepository;
import ru.syneren.talan.interactor.source.RealEstateReader;
import ru.syneren.talan.interactor.source.RealEstateWriter;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.interactor.source.UserSessionDurationStorage;
import ru.syneren.talan.interactor.stories.GetArticleUseCase;
import ru.syneren.talan.interactor.stories.GetStoriesUseCase;
import ru.syneren.talan.interactor.stories.GetViewedSlidesForStoryUseCase;
import ru.syneren.talan.interactor.stories.MarkStorySlideViewedUseCase;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.activity.NotificationTrableActivity;
import ru.syneren.talan.presentation.screen.favorites.folder.GetFavoritesShareLink;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveModule;
import ru.syneren.talan.presentation.screen.reserve_form.SuccessReserveHolder;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ChessModule;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase;
import ru.syneren.talan.statistic.EventLogger;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Component that holds every module instance and provider the app graph uses, and builds activity
 * injectors from them. The private getters below call module methods directly on each invocation,
 * so nothing they return is cached here.
 */
public final class DaggerAppComponent implements AppComponent {
    private AcademyModule academyModule;
    private ActivityResultModule activityResultModule;
    private AgencyModule agencyModule;
    private ApartmentViewsModule apartmentViewsModule;
    private AppModule appModule;
    private AttributeModule attributeModule;
    private AuthModule authModule;
    private BookmarksModule bookmarksModule;
    private ChatModule chatModule;
    private CheckUpdateModule checkUpdateModule;
    private ChessModule chessModule;
    private CityModule cityModule;
    private ContactModule contactModule;
    private FavoritesModule favoritesModule;
    private FileSaverModule fileSaverModule;
    private FilesApiModule filesApiModule;
    private FilterModule filterModule;
    /**
     * Provider fields are read through get() each time. Whether repeated get() calls return one
     * instance or new ones depends on how each provider is set up in initialize and initialize2.
     */
    private Provider<FilterStorage> filterStorageProvider;
    private Provider<SuccessReserveHolder> getSuccessReserveHolderProvider;
    private InfrastructureModule infrastructureModule;
    private InteractiveModule interactiveModule;
    private LinkParcerModule linkParcerModule;
    private LkActionsModule lkActionsModule;
    private LoadingStartupDataModule loadingStartupDataModule;
    private Provider<MainActivitySubComponent.Builder> mainActivitySubComponentBuilderProvider;
    private MakeExcursionModule makeExcursionModule;
    private Provider<NotificationTrableActivitySubComponent.Builder> notificationTrableActivitySubComponentBuilderProvider;
    private OfferGroupModule offerGroupModule;
    private OfferModule offerModule;
    private OnBoardModule onBoardModule;
    private OnlineTransactionModule onlineTransactionModule;
    private OpenDataModule openDataModule;
    private OrdersModule ordersModule;
    private PhotoReportModule photoReportModule;
    private ProfileModule profileModule;
    private PromotionsModule promotionsModule;
    private Provider<AcademyApi> provideAcademyApiProvider;
    private Provider<ApiClient> provideApiClientProvider;
    private Provider<AppInfo> provideAppInfoProvider;
    private Provider<App> provideAppProvider;
    /**
     * Both LRU caches are keyed by String but hold different value types: AttributeModel here, and
     * lists of InfrastructureItem in provideLruCacheProvider.
     */
    private Provider<LruCache<String, AttributeModel>> provideAttributesLruCacheProvider;
    private Provider<AuthApi> provideAuthApiProvider;
    private Provider<CatalogsApi> provideCatalogsApiProvider;
    private Provider<CollectionsApi> provideCollectionsApiProvider;
    private Provider<ConnectionChecker> provideConnectionCheckerProvider;
    private Provider<ConnectivityManager> provideConnectivityManagerProvider;
    private Provider<DeviceDataSource> provideDeviceDataSourceProvider;
    private Provider<DocumentsApi> provideDocumentsApiProvider;
    private Provider<EventLogger> provideEventLoggerProvider;
    private Provider<FavoritesFolderItemPairRepository> provideFavoritesFolderItemPairRepositoryProvider;
    private Provider<FileApi> provideFileApiProvider;
    private Provider<GetArticleUseCase> provideGetArticleProvider;
    private Provider<GetCityByGroupIdUseCase> provideGetCityByGroupIdUseCaseProvider;
    private Provider<GetCityOfficeToMapUseCase> provideGetCityOfficeToMapUseCaseProvider;
    private Provider<GetFavoritesShareLink> provideGetFavoritesShareLinkProvider;
    private Provider<GetNeedShowPopupMapUseCase> provideGetNeedShowPopupMapUseCaseProvider;
    private Provider<GetOffersByIdsUseCase> provideGetOffersByIdsUseCaseProvider;
    private Provider<GetOfficeInfoListUseCase> provideGetOfficeInfoListUseCaseProvider;
    private Provider<GetPromotionForPopupUseCase> provideGetPromotionForPopupUseCaseProvider;
    private Provider<GetViewedSlidesForStoryUseCase> provideGetSlidesForStoryProvider;
    private Provider<GetStoriesUseCase> provideGetStoriesUseCaseProvider;
    private Provider<GetUserUseCase> provideGetUserProvider;
    private Provider<HawkDelegate> provideHawkDelegateProvider;
    private Provider<UserSessionDurationStorage> provideInAppTimeStorageProvider;
    private Provider<InfosystemsApi> provideInfosystemsApiProvider;
    private Provider<LruCache<String, List<InfrastructureItem>>> provideLruCacheProvider;
    private Provider<MainDb> provideMainDbProvider;
    private Provider<MapCatalogItemToOfferModelUseCase> provideMapCatalogItemToOfferModelUseCaseProvider;
    private Provider<MarkStorySlideViewedUseCase> provideMarkSlideViewedProvider;
    private Provider<NeedShowNotificationTrableUseCase> provideNeedShowNotificationTrableUseCaseProvider;
    private Provider<OfferGroupReader> provideOfferGroupsReaderProvider;
    private Provider<OfferGroupWriter> provideOfferGroupsWriterProvider;
    /**
     * The built client and its builder are separate providers. Changes made through the builder
     * provider do not reach the client provider unless that provider is wired to use it.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<OkHttpClient.Builder> provideOkhttpClientBuilderProvider;
    private Provider<OrdersApi> provideOrdersApiProvider;
    /**
     * providePrivatePreferencesProvider and providePublicPreferencesProvider have the same type,
     * so passing one where the other is meant still compiles. Check which one a module method
     * expects.
     */
    private Provider<Preferences> providePrivatePreferencesProvider;
    private Provider<OnBoardingMigration> provideProvider;
    /**
     * Room-count info and the agent-congratulation check below both read from this public
     * preferences provider.
     */
    private Provider<Preferences> providePublicPreferencesProvider;
    private Provider<PutCityOfficeMapsUseCase> providePutCityOfficeMapsUseCaseProvider;
    private Provider<RealEstateReader> provideRealEstateListReaderProvider;
    private Provider<RealtyApi> provideRealtyApiProvider;
    private Provider<SendPushTokenUseCase> provideSendPushTokenUseCaseProvider;
    private Provider<SendUserSelectedCityUseCase> provideSendUserSelectedCityUseCaseProvider;
    private Provider<SetShowedPopupMapUseCase> provideSetShowedPopupMapUseCaseProvider;
    private Provider<ShopsApi> provideShopsApiProvider;
    private Provider<LifecycleListener> provideStatisticLifecycleListenerProvider;
    private Provider<StoriesApi> provideStoriesApiProvider;
    private Provider<RoomStoriesDao> provideStoriesDaoProvider;
    private Provider<SupportApi> provideSupportApiProvider;
    private Provider<TalanApi> provideTalanApiProvider;
    private Provider<TalanAuthApi> provideTalanAuthApiProvider;
    private Provider<UpdateOfferGroupMinPriceUseCase> provideUpdateOfferGroupMinPriceUseCaseProvider;
    private Provider<UserDataStorage> provideUserDataSourceProvider;
    private Provider<UsersApi> provideUsersApiProvider;
    private Provider<ViewStateHolder> provideViewStateHolderProvider;
    private Provider<AnalyticsApi> providesAnalyticsApiProvider;
    private Provider<CacheDb> providesCacheDbProvider;
    private Provider<CitiesReader> providesCitiesReaderProvider;
    private Provider<FavoritesResultObserver> providesFavoritesResultObserverProvider;
    private Provider<GetCityListByIdsUseCase> providesGetCityListByIdsUseCaseProvider;
    private Provider<GetDefaultUserCityUseCase> providesGetDefaultUserCityUseCaseProvider;
    private Provider<GetOfferGroupsByIdsUseCase> providesGetOfferGroupsByIdsUseCaseProvider;
    private Provider<ParseGoogleFormUseCase> providesGoogleFormParcerUseCaseProvider;
    private Provider<PromotionsIdsRepository> providesPromotionsIdsRepositoryProvider;
    /**
     * providesProvider and providesProvider2 hold unrelated types, chess offer state and
     * offer-subscribe sending. The numeric suffix implies no ordering between them.
     */
    private Provider<GetOfferStateChessUseCase> providesProvider;
    private Provider<OfferSubscribeSendUseCase> providesProvider2;
    private Provider<RoomCountInfoStore> providesRoomCountInfoStoreProvider;
    private PushHistoryModule pushHistoryModule;
    private RealEstateModule realEstateModule;
    private SearchModule searchModule;
    private SharingModule sharingModule;
    private ShotWatcherModule shotWatcherModule;
    private StatisticModule statisticModule;
    private SupportModule supportModule;
    private TimerModule timerModule;
    private TradeInModule tradeInModule;
    private UrlShortenerModule urlShortenerModule;
    private UserDataModule userDataModule;
    private VideoConsultationModule videoConsultationModule;

    /**
     * Every getter dereferences module and provider fields, so both initialize steps run inside
     * the constructor, before the component can be handed out. Keep initialize before initialize2.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
        initialize2(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Subcomponent builders are stored under their concrete types, hence the raw casts
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // The casts are needed because Provider is invariant: a Provider of a subcomponent Builder
        // is not a Provider of AndroidInjector.Factory, even when the builder is such a factory.
        // ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so each activity
        // class may appear only once. Any new injectable activity needs its own key/provider pair
        // here.
        return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>of(MainActivity.class, (Provider) mainActivitySubComponentBuilderProvider, NotificationTrableActivity.class, (Provider) notificationTrableActivitySubComponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        // A new dispatching injector and map are built on every call. An activity whose class is
        // not a key in the map gets no injector from it.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private CheckUpdateUseCase getCheckUpdateUseCase() {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException
        // carrying this message. The failure surfaces when the getter is called, not when the
        // component is built. The same applies to every getter below.
        return Preconditions.checkNotNull(checkUpdateModule.provideCheckUpdateUseCase(provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SendPushTokenUseCase getSendPushTokenUseCase() {
        // Reads both the users API and the user data storage on each call, so each call gets
        // whatever those providers return at that moment.
        return Preconditions.checkNotNull(userDataModule.provideSendPushTokenUseCase(provideUsersApiProvider.get(), this.provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private CitiesWriter getNamedCitiesWriter() {
        // The cities, offer group, real estate and attributes writers all write through the
        // CacheDb returned by providesCacheDbProvider.
        return Preconditions.checkNotNull(cityModule.providesCitiesWriter(providesCacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private OfferGroupWriter getNamedOfferGroupWriter() {
        return Preconditions.checkNotNull(offerGroupModule.provideOfferGroupsWriter(providesCacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private RealEstateWriter getNamedRealEstateWriter() {
        return Preconditions.checkNotNull(realEstateModule.provideRealEstateWriter(providesCacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private AttributesWriter getNamedAttributesWriter() {
        // Needs both the cache database and the attribute LRU cache. Both providers are read on
        // every call.
        return Preconditions.checkNotNull(attributeModule.provideAttributesWriter(providesCacheDbProvider.get(), provideAttributesLruCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private RoomCountInfoStore getRoomCountInfoStore() {
        // Each call asks the filter module for a new store over public preferences, separate from
        // providesRoomCountInfoStoreProvider.
        return Preconditions.checkNotNull(filterModule.providesRoomCountInfoStore(providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private LoadingRoomCountInfoUseCase getLoadingRoomCountInfoUseCase() {
        // The three arguments are evaluated left to right: the connection checker, then the
        // documents API, then a store freshly obtained from getRoomCountInfoStore().
        return Preconditions.checkNotNull(loadingStartupDataModule.providesLoadingRoomCountInfo(provideConnectionCheckerProvider.get(), provideDocumentsApiProvider.get(), getRoomCountInfoStore()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ApartmentViewsDao getApartmentViewsDao() {
        return Preconditions.checkNotNull(apartmentViewsModule.provideApartmentViewsDao(providesCacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private ClearApartmentViewsUseCase getClearApartmentViewsUseCase() {
        // The DAO is obtained first, then wrapped in the use case. Every call repeats both steps
        // against the current CacheDb.
        return Preconditions.checkNotNull(apartmentViewsModule.providesClearApartmentViewsUseCase(getApartmentViewsDao()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private IsNeedShowAgentCongratulationUseCase getIsNeedShowAgentCongratulationUseCase() {
        // Depends only on public preferences, so its answer follows whatever that preferences
        // instance currently holds.
        return Preconditions.checkNotNull(lkActionsModule.provideIsNeedShowAgentCongratulationUseCase(providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private AgencyAwardOffersDao getAgencyAwardOffersDao() {
        return Preconditions.checkNotNull(agencyModule.provideAgencyAwardOffersDao(providesCacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    private SetAgencyAwardsUseCase getSetAgencyAwardsUseCase() {
        // As with apartment views, the DAO comes from the cache database and is rebuilt on each
        // call before being handed to the use case.
        return Preconditions.checkNotNull(agencyModule.provideSetAgencyAwardsUseCase(getAgencyAwardOffersDao()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
