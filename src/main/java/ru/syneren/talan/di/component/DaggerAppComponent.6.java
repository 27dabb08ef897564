package ru.syneren.talan.di.component;
import android.net.ConnectivityManager;
import android.util.LruCache;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.ApiClient;
import ru.syneren.sl.api.AcademyApi;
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
import ru.syneren.talan.App;
import ru.syneren.talan.data.app_info.AppInfo;
import ru.syneren.talan.data.database.talan_db.MainDb;
import ru.syneren.talan.data.migration.OnBoardingMigration;
import ru.syneren.talan.data.preference.HawkDelegate;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.component.controller.NotificationTrableActivitySubComponent;
import ru.syneren.talan.di.module.AcademyModule;
import ru.syneren.talan.di.module.ActivityResultModule;
import ru.syneren.talan.di.module.AgencyModule;
import ru.syneren.talan.di.module.ApartmentViewsModule;
import ru.syneren.talan.di.module.ApiModule_ProvideAcademyApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideApiClientFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideAuthApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideCatalogsApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideCollectionsApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideDocumentsApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideFileApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideInfosystemsApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideOkHttpClientFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideOkhttpClientBuilderFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideOrdersApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideShopsApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideSupportApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideTalanApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideTalanAuthApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvideUsersApiFactory;
import ru.syneren.talan.di.module.ApiModule_ProvidesAnalyticsApiFactory;
import ru.syneren.talan.di.module.AppModule;
import ru.syneren.talan.di.module.AppModule_ProvideAppFactory;
import ru.syneren.talan.di.module.AppModule_ProvideAppInfoFactory;
import ru.syneren.talan.di.module.AppModule_ProvideConnectionCheckerFactory;
import ru.syneren.talan.di.module.AppModule_ProvideConnectivityManagerFactory;
import ru.syneren.talan.di.module.AttributeModule;
import ru.syneren.talan.di.module.AttributeModule_ProvideAttributesLruCacheFactory;
import ru.syneren.talan.di.module.AuthModule;
import ru.syneren.talan.di.module.BookmarksModule;
import ru.syneren.talan.di.module.ChatModule;
import ru.syneren.talan.di.module.CheckUpdateModule;
import ru.syneren.talan.di.module.CityModule;
import ru.syneren.talan.di.module.CityModule_ProvideGetCityOfficeToMapUseCaseFactory;
import ru.syneren.talan.di.module.CityModule_ProvidePutCityOfficeMapsUseCaseFactory;
import ru.syneren.talan.di.module.CityModule_ProvidesCitiesReaderFactory;
import ru.syneren.talan.di.module.ContactModule;
import ru.syneren.talan.di.module.DatabaseModule_ProvideMainDbFactory;
import ru.syneren.talan.di.module.DatabaseModule_ProvidesCacheDbFactory;
import ru.syneren.talan.di.module.DeviceDataModule_ProvideDeviceDataSourceFactory;
import ru.syneren.talan.di.module.FavoritesModule;
import ru.syneren.talan.di.module.FavoritesModule_ProvideFavoritesFolderItemPairRepositoryFactory;
import ru.syneren.talan.di.module.FavoritesModule_ProvideGetFavoritesShareLinkFactory;
import ru.syneren.talan.di.module.FavoritesModule_ProvidesFavoritesResultObserverFactory;
import ru.syneren.talan.di.module.FileSaverModule;
import ru.syneren.talan.di.module.FilesApiModule;
import ru.syneren.talan.di.module.FilterModule;
import ru.syneren.talan.di.module.FilterModule_ProvidesRoomCountInfoStoreFactory;
import ru.syneren.talan.di.module.InfrastructureModule;
import ru.syneren.talan.di.module.InfrastructureModule_ProvideLruCacheFactory;
import ru.syneren.talan.di.module.LinkParcerModule;
import ru.syneren.talan.di.module.LkActionsModule;
import ru.syneren.talan.di.module.LoadingStartupDataModule;
import ru.syneren.talan.di.module.MakeExcursionModule;
import ru.syneren.talan.di.module.MigrationModule_ProvideFactory;
import ru.syneren.talan.di.module.OfferGroupModule;
import ru.syneren.talan.di.module.OfferModule;
import ru.syneren.talan.di.module.OnBoardModule;
import ru.syneren.talan.di.module.OpenDataModule;
import ru.syneren.talan.di.module.OrdersModule;
import ru.syneren.talan.di.module.PhotoReportModule;
import ru.syneren.talan.di.module.PopupModule_ProvideGetNeedShowPopupMapUseCaseFactory;
import ru.syneren.talan.di.module.PopupModule_ProvideSetShowedPopupMapUseCaseFactory;
import ru.syneren.talan.di.module.PreferencesModule_ProvideHawkDelegateFactory;
import ru.syneren.talan.di.module.PreferencesModule_ProvidePrivatePreferencesFactory;
import ru.syneren.talan.di.module.PreferencesModule_ProvidePublicPreferencesFactory;
import ru.syneren.talan.di.module.ProfileModule;
import ru.syneren.talan.di.module.PromotionsModule;
import ru.syneren.talan.di.module.RealEstateModule_ProvideRealEstateListReaderFactory;
import ru.syneren.talan.di.module.RealtyModule_ProvideRealtyApiFactory;
import ru.syneren.talan.di.module.SearchModule_ProvideGetOffersByIdsUseCaseFactory;
import ru.syneren.talan.di.module.SearchModule_ProvideMapCatalogItemToOfferModelUseCaseFactory;
import ru.syneren.talan.di.module.StatisticModule_ProvideEventLoggerFactory;
import ru.syneren.talan.di.module.StatisticModule_ProvideStatisticLifecycleListenerFactory;
import ru.syneren.talan.di.module.StoriesModule_ProvideGetSlidesForStoryFactory;
import ru.syneren.talan.di.module.StoriesModule_ProvideStoriesApiFactory;
import ru.syneren.talan.di.module.StoriesModule_ProvideStoriesDaoFactory;
import ru.syneren.talan.di.module.UserDataModule_ProvideGetUserFactory;
import ru.syneren.talan.di.module.UserDataModule_ProvideInAppTimeStorageFactory;
import ru.syneren.talan.di.module.UserDataModule_ProvideSendPushTokenUseCaseFactory;
import ru.syneren.talan.di.module.UserDataModule_ProvideSendUserSelectedCityUseCaseFactory;
import ru.syneren.talan.di.module.UserDataModule_ProvideUserDataSourceFactory;
import ru.syneren.talan.di.module.ViewStateModule_ProvideViewStateHolderFactory;
import ru.syneren.talan.entity.AttributeModel;
import ru.syneren.talan.entity.InfrastructureItem;
import ru.syneren.talan.interactor.GetOffersByIdsUseCase;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.SendPushTokenUseCase;
import ru.syneren.talan.interactor.SendUserSelectedCityUseCase;
import ru.syneren.talan.interactor.city.GetCityOfficeToMapUseCase;
import ru.syneren.talan.interactor.city.PutCityOfficeMapsUseCase;
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository;
import ru.syneren.talan.interactor.offer.MapCatalogItemToOfferModelUseCase;
import ru.syneren.talan.interactor.popup.GetNeedShowPopupMapUseCase;
import ru.syneren.talan.interactor.popup.SetShowedPopupMapUseCase;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.FilterStorage;
import ru.syneren.talan.interactor.source.FilterStorage_Factory;
import ru.syneren.talan.interactor.source.RealEstateReader;
import ru.syneren.talan.interactor.source.UserSessionDurationStorage;
import ru.syneren.talan.interactor.stories.GetViewedSlidesForStoryUseCase;
import ru.syneren.talan.presentation.screen.favorites.folder.GetFavoritesShareLink;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveModule;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveModule_GetSuccessReserveHolderFactory;
import ru.syneren.talan.presentation.screen.reserve_form.SuccessReserveHolder;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ChessModule;
import ru.syneren.talan.statistic.EventLogger;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Generated component: declares the module and provider fields and, in initialize, wires the
 * providers from the builder's modules.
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

  private OpenDataModule openDataModule;

  private OrdersModule ordersModule;

  private PhotoReportModule photoReportModule;

  private ProfileModule profileModule;

  private PromotionsModule promotionsModule;

  private Provider<AcademyApi> provideAcademyApiProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<AppInfo> provideAppInfoProvider;

  private Provider<App> provideAppProvider;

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

  private Provider<GetCityOfficeToMapUseCase> provideGetCityOfficeToMapUseCaseProvider;

  private Provider<GetFavoritesShareLink> provideGetFavoritesShareLinkProvider;

  private Provider<GetNeedShowPopupMapUseCase> provideGetNeedShowPopupMapUseCaseProvider;

  private Provider<GetOffersByIdsUseCase> provideGetOffersByIdsUseCaseProvider;

  private Provider<GetViewedSlidesForStoryUseCase> provideGetSlidesForStoryProvider;

  private Provider<GetUserUseCase> provideGetUserProvider;

  private Provider<HawkDelegate> provideHawkDelegateProvider;

  private Provider<UserSessionDurationStorage> provideInAppTimeStorageProvider;

  private Provider<InfosystemsApi> provideInfosystemsApiProvider;

  private Provider<LruCache<String, List<InfrastructureItem>>> provideLruCacheProvider;

  private Provider<MainDb> provideMainDbProvider;

  private Provider<MapCatalogItemToOfferModelUseCase> provideMapCatalogItemToOfferModelUseCaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OkHttpClient.Builder> provideOkhttpClientBuilderProvider;

  private Provider<OrdersApi> provideOrdersApiProvider;

  private Provider<Preferences> providePrivatePreferencesProvider;

  private Provider<OnBoardingMigration> provideProvider;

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

  /**
   * Wires every provider from the builder's modules. Factories receive provider fields as
   * arguments, so each field must be assigned before any later line passes it on; moving a line
   * above its dependency would pass a null field.
   */
  private void initialize(final Builder builder) {
    // Not wrapped in DoubleCheck, so every get() returns a new subcomponent builder. Callers never
    // share builder state.
    this.mainActivitySubComponentBuilderProvider = new Provider<MainActivitySubComponent.Builder>() {
      @Override
      public MainActivitySubComponent.Builder get() {
        return new MainActivitySubComponentBuilder();
      }
    };
    // Same rule as the main activity builder: a new builder on every get(), with nothing cached
    // between requests.
    this.notificationTrableActivitySubComponentBuilderProvider = new Provider<NotificationTrableActivitySubComponent.Builder>() {
      @Override
      public NotificationTrableActivitySubComponent.Builder get() {
        return new NotificationTrableActivitySubComponentBuilder();
      }
    };
    // The App provider comes first because the connectivity manager, OkHttp builder, preferences,
    // Hawk delegate, device data and both databases all take it.
    this.provideAppProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(builder.appModule));
    // DoubleCheck memoizes the first get() thread-safely. The connectivity manager, and the
    // checker built on it, therefore exist once per component.
    this.provideConnectivityManagerProvider = DoubleCheck.provider(AppModule_ProvideConnectivityManagerFactory.create(builder.appModule, provideAppProvider));
    this.provideConnectionCheckerProvider = DoubleCheck.provider(AppModule_ProvideConnectionCheckerFactory.create(builder.appModule, provideConnectivityManagerProvider));
    // The network chain runs OkHttp builder, then client, then ApiClient, all memoized. Every API
    // provider below shares one ApiClient, and so one OkHttpClient.
    this.provideOkhttpClientBuilderProvider = DoubleCheck.provider(ApiModule_ProvideOkhttpClientBuilderFactory.create(builder.apiModule, provideAppProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideOkhttpClientBuilderProvider));
    this.provideApiClientProvider = DoubleCheck.provider(ApiModule_ProvideApiClientFactory.create(builder.apiModule, provideOkHttpClientProvider));
    this.provideUsersApiProvider = DoubleCheck.provider(ApiModule_ProvideUsersApiFactory.create(builder.apiModule, provideApiClientProvider));
    // Left unscoped, so each get() builds a new use case. It must still be assigned before the
    // user data source, which takes it at creation.
    this.provideSendUserSelectedCityUseCaseProvider = UserDataModule_ProvideSendUserSelectedCityUseCaseFactory.create(builder.userDataModule, provideConnectionCheckerProvider, provideUsersApiProvider);
    this.providePublicPreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvidePublicPreferencesFactory.create(builder.preferencesModule, provideAppProvider));
    this.provideHawkDelegateProvider = DoubleCheck.provider(PreferencesModule_ProvideHawkDelegateFactory.create(builder.preferencesModule, provideAppProvider));
    // The data source is memoized while the city use case is not. The single data source keeps
    // whichever use case instance its factory obtains.
    this.provideUserDataSourceProvider = DoubleCheck.provider(UserDataModule_ProvideUserDataSourceFactory.create(builder.userDataModule, provideSendUserSelectedCityUseCaseProvider, providePublicPreferencesProvider, provideHawkDelegateProvider));
    // Unscoped: each caller gets a new push-token use case. All of them share the single users API
    // and user data source.
    this.provideSendPushTokenUseCaseProvider = UserDataModule_ProvideSendPushTokenUseCaseFactory.create(builder.userDataModule, provideUsersApiProvider, provideUserDataSourceProvider);
    // A plain class factory with no module argument, made a single shared FilterStorage by the
    // DoubleCheck wrapper.
    this.filterStorageProvider = DoubleCheck.provider(FilterStorage_Factory.create());
    this.provideDeviceDataSourceProvider = DoubleCheck.provider(DeviceDataModule_ProvideDeviceDataSourceFactory.create(builder.deviceDataModule, provideAppProvider));
    // Backed by the same single Hawk delegate that the private preferences and user data source
    // use.
    this.provideInAppTimeStorageProvider = DoubleCheck.provider(UserDataModule_ProvideInAppTimeStorageFactory.create(builder.userDataModule, provideHawkDelegateProvider));
    // Private preferences are built from the Hawk delegate, not directly from the App. This line
    // must follow the delegate and precede the main database.
    this.providePrivatePreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvidePrivatePreferencesFactory.create(builder.preferencesModule, provideHawkDelegateProvider));
    this.provideMainDbProvider = DoubleCheck.provider(DatabaseModule_ProvideMainDbFactory.create(builder.databaseModule, provideAppProvider, providePrivatePreferencesProvider));
    // A second database, separate from the main one, built from the App alone. The stories DAO,
    // real estate reader and cities reader take this one. The favorites repository takes the main
    // database.
    this.providesCacheDbProvider = DoubleCheck.provider(DatabaseModule_ProvidesCacheDbFactory.create(builder.databaseModule, provideAppProvider));
    // Unscoped: each get() asks the statistic module for a logger again.
    this.provideEventLoggerProvider = StatisticModule_ProvideEventLoggerFactory.create(builder.statisticModule);
    // The lifecycle listener is memoized, so it is created once. Any logger it takes from the
    // unscoped provider is fixed from then on.
    this.provideStatisticLifecycleListenerProvider = DoubleCheck.provider(StatisticModule_ProvideStatisticLifecycleListenerFactory.create(builder.statisticModule, provideEventLoggerProvider));
    // The migration provider takes both preference sets, so it must come after the public
    // preferences and the Hawk-backed private ones.
    this.provideProvider = DoubleCheck.provider(MigrationModule_ProvideFactory.create(builder.migrationModule, providePrivatePreferencesProvider, providePublicPreferencesProvider));
    this.provideInfosystemsApiProvider = DoubleCheck.provider(ApiModule_ProvideInfosystemsApiFactory.create(builder.apiModule, provideApiClientProvider));
    // Plain module references copied from the builder. They are the same instances the factories
    // here received, so both paths see one module object per type.
    this.checkUpdateModule = builder.checkUpdateModule;
    this.userDataModule = builder.userDataModule;
    this.provideShopsApiProvider = DoubleCheck.provider(ApiModule_ProvideShopsApiFactory.create(builder.apiModule, provideApiClientProvider));
    this.provideCatalogsApiProvider = DoubleCheck.provider(ApiModule_ProvideCatalogsApiFactory.create(builder.apiModule, provideApiClientProvider));
    this.provideDocumentsApiProvider = DoubleCheck.provider(ApiModule_ProvideDocumentsApiFactory.create(builder.apiModule, provideApiClientProvider));
    this.provideCollectionsApiProvider = DoubleCheck.provider(ApiModule_ProvideCollectionsApiFactory.create(builder.apiModule, provideApiClientProvider));
    this.cityModule = builder.cityModule;
    this.offerGroupModule = builder.offerGroupModule;
    this.realEstateModule = builder.realEstateModule;
    // The attributes cache is memoized, so all holders share one LruCache and its entries.
    this.provideAttributesLruCacheProvider = DoubleCheck.provider(AttributeModule_ProvideAttributesLruCacheFactory.create(builder.attributeModule));
    this.attributeModule = builder.attributeModule;
    this.filterModule = builder.filterModule;
    this.loadingStartupDataModule = builder.loadingStartupDataModule;
    this.apartmentViewsModule = builder.apartmentViewsModule;
    this.lkActionsModule = builder.lkActionsModule;
    this.agencyModule = builder.agencyModule;
    this.offerModule = builder.offerModule;
    this.onBoardModule = builder.onBoardModule;
    this.authModule = builder.authModule;
    this.provideSupportApiProvider = DoubleCheck.provider(ApiModule_ProvideSupportApiFactory.create(builder.apiModule, provideApiClientProvider));
    // Unscoped: each get() builds a new user use case from the shared users API, infosystems API
    // and user data source.
    this.provideGetUserProvider = UserDataModule_ProvideGetUserFactory.create(builder.userDataModule, provideUsersApiProvider, provideInfosystemsApiProvider, provideUserDataSourceProvider);
    // Unscoped: each get() asks the app module for AppInfo again.
    this.provideAppInfoProvider = AppModule_ProvideAppInfoFactory.create(builder.appModule);
    this.fileSaverModule = builder.fileSaverModule;
    this.sharingModule = builder.sharingModule;
    this.provideViewStateHolderProvider = DoubleCheck.provider(ViewStateModule_ProvideViewStateHolderFactory.create(builder.viewStateModule));
    this.provideAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideAuthApiFactory.create(builder.apiModule, provideApiClientProvider));
    // The Talan auth API and the plain auth API come from separate factories. Both are built on
    // the one shared ApiClient.
    this.provideTalanAuthApiProvider = DoubleCheck.provider(ApiModule_ProvideTalanAuthApiFactory.create(builder.apiModule, provideApiClientProvider));
    this.timerModule = builder.timerModule;
    this.openDataModule = builder.openDataModule;
    this.provideOrdersApiProvider = DoubleCheck.provider(ApiModule_ProvideOrdersApiFactory.create(builder.apiModule, provideApiClientProvider));
    this.ordersModule = builder.ordersModule;
    this.favoritesModule = builder.favoritesModule;
    this.searchModule = builder.searchModule;
    this.chessModule = builder.chessModule;
    this.provideAcademyApiProvider = DoubleCheck.provider(ApiModule_ProvideAcademyApiFactory.create(builder.apiModule, provideApiClientProvider));
    this.academyModule = builder.academyModule;
    // Scoped: the one put-city-office use case works on the single public preferences instance.
    this.providePutCityOfficeMapsUseCaseProvider = DoubleCheck.provider(CityModule_ProvidePutCityOfficeMapsUseCaseFactory.create(builder.cityModule, providePublicPreferencesProvider));
    this.contactModule = builder.contactModule;
    this.interactiveModule = builder.interactiveModule;
    this.providesFavoritesResultObserverProvider = DoubleCheck.provider(FavoritesModule_ProvidesFavoritesResultObserverFactory.create(builder.favoritesModule));
    this.providesAnalyticsApiProvider = DoubleCheck.provider(ApiModule_ProvidesAnalyticsApiFactory.create(builder.apiModule, provideApiClientProvider));
    this.shotWatcherModule = builder.shotWatcherModule;
    this.urlShortenerModule = builder.urlShortenerModule;
    this.infrastructureModule = builder.infrastructureModule;
    // The infrastructure cache is memoized apart from the attributes cache. Items cached under a
    // key are visible to every holder of this provider.
    this.provideLruCacheProvider = DoubleCheck.provider(InfrastructureModule_ProvideLruCacheFactory.create(builder.infrastructureModule));
    // The app module field is set this late. Nothing in this method reads it; every factory above
    // took builder.appModule directly.
    this.appModule = builder.appModule;
    this.supportModule = builder.supportModule;
    this.makeExcursionModule = builder.makeExcursionModule;
    // The realty API comes from the realty module, not the api module, but is built on the same
    // shared ApiClient.
    this.provideRealtyApiProvider = DoubleCheck.provider(RealtyModule_ProvideRealtyApiFactory.create(builder.realtyModule, provideApiClientProvider));
    // Must follow the realty API line because the share-link provider captures that provider.
    this.provideGetFavoritesShareLinkProvider = DoubleCheck.provider(FavoritesModule_ProvideGetFavoritesShareLinkFactory.create(builder.favoritesModule, provideRealtyApiProvider));
    this.chatModule = builder.chatModule;
    // Set-showed comes first because the get-need-show use case below takes it.
    this.provideSetShowedPopupMapUseCaseProvider = DoubleCheck.provider(PopupModule_ProvideSetShowedPopupMapUseCaseFactory.create(builder.popupModule, providePublicPreferencesProvider));
    // Both popup use cases are memoized and read the same public preferences. The get-need-show
    // instance holds the single set-showed instance.
    this.provideGetNeedShowPopupMapUseCaseProvider = DoubleCheck.provider(PopupModule_ProvideGetNeedShowPopupMapUseCaseFactory.create(builder.popupModule, providePublicPreferencesProvider, provideSetShowedPopupMapUseCaseProvider));
    // Scoped over the same public preferences that the put-city-office use case writes through.
    this.provideGetCityOfficeToMapUseCaseProvider = DoubleCheck.provider(CityModule_ProvideGetCityOfficeToMapUseCaseFactory.create(builder.cityModule, providePublicPreferencesProvider));
    this.provideTalanApiProvider = DoubleCheck.provider(ApiModule_ProvideTalanApiFactory.create(builder.apiModule, provideApiClientProvider));
    this.bookmarksModule = builder.bookmarksModule;
    this.linkParcerModule = builder.linkParcerModule;
    this.promotionsModule = builder.promotionsModule;
    this.pushHistoryModule = builder.pushHistoryModule;
    this.activityResultModule = builder.activityResultModule;
    this.filesApiModule = builder.filesApiModule;
    this.provideFileApiProvider = DoubleCheck.provider(ApiModule_ProvideFileApiFactory.create(builder.apiModule, provideApiClientProvider));
    this.tradeInModule = builder.tradeInModule;
    this.profileModule = builder.profileModule;
    this.photoReportModule = builder.photoReportModule;
    // Memoized, so one SuccessReserveHolder is shared by everything that injects it.
    this.getSuccessReserveHolderProvider = DoubleCheck.provider(InteractiveModule_GetSuccessReserveHolderFactory.create(builder.interactiveModule));
    this.statisticModule = builder.statisticModule;
    this.provideStoriesApiProvider = DoubleCheck.provider(StoriesModule_ProvideStoriesApiFactory.create(builder.storiesModule, provideApiClientProvider));
    // The stories DAO reads the cache database, not the main one. It must follow the cache
    // database line.
    this.provideStoriesDaoProvider = DoubleCheck.provider(StoriesModule_ProvideStoriesDaoFactory.create(builder.storiesModule, providesCacheDbProvider));
    // Memoized over the single DAO, so one slides use case is built.
    this.provideGetSlidesForStoryProvider = DoubleCheck.provider(StoriesModule_ProvideGetSlidesForStoryFactory.create(builder.storiesModule, provideStoriesDaoProvider));
    // Unscoped: each get() builds a new reader over the shared cache database.
    this.provideRealEstateListReaderProvider = RealEstateModule_ProvideRealEstateListReaderFactory.create(builder.realEstateModule, providesCacheDbProvider);
    // Unscoped: each get() builds a new repository over the shared main database.
    this.provideFavoritesFolderItemPairRepositoryProvider = FavoritesModule_ProvideFavoritesFolderItemPairRepositoryFactory.create(builder.favoritesModule, provideMainDbProvider);
    // Unscoped: each get() builds a new room-count store over the shared public preferences.
    this.providesRoomCountInfoStoreProvider = FilterModule_ProvidesRoomCountInfoStoreFactory.create(builder.filterModule, providePublicPreferencesProvider);
    // Takes the three unscoped providers above, so they must be assigned first. Each mapper built
    // gets its own new reader, repository and store.
    this.provideMapCatalogItemToOfferModelUseCaseProvider = SearchModule_ProvideMapCatalogItemToOfferModelUseCaseFactory.create(builder.searchModule, provideRealEstateListReaderProvider, provideFavoritesFolderItemPairRepositoryProvider, providesRoomCountInfoStoreProvider);
    // Takes the same reader, repository and store providers as the mapper, plus the mapper
    // provider itself. All are unscoped, so the use case and the mapper it holds each get separate
    // new instances of those three.
    this.provideGetOffersByIdsUseCaseProvider = SearchModule_ProvideGetOffersByIdsUseCaseFactory.create(builder.searchModule, provideCatalogsApiProvider, provideRealEstateListReaderProvider, provideFavoritesFolderItemPairRepositoryProvider, providesRoomCountInfoStoreProvider, provideMapCatalogItemToOfferModelUseCaseProvider);
    // Unscoped over the cache database, and placed after it like the other cache readers.
    this.providesCitiesReaderProvider = CityModule_ProvidesCitiesReaderFactory.create(builder.cityModule, providesCacheDbProvider);
  }
}
