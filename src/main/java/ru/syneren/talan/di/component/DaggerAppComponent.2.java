package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.ApiClient;
import ru.syneren.sl.api.AcademyApi;
import ru.syneren.sl.api.AuthApi;
import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.sl.api.CollectionsApi;
import ru.syneren.sl.api.DocumentsApi;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.sl.api.OrdersApi;
import ru.syneren.sl.api.ShopsApi;
import ru.syneren.sl.api.TalanAuthApi;
import ru.syneren.sl.api.UsersApi;
import ru.syneren.talan.App;
import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.data.database.talan_cache.air_tour.IWriterTour3DItem;
import ru.syneren.talan.data.database.talan_db.MainDb;
import ru.syneren.talan.data.database.talan_db.academy.OperationDao;
import ru.syneren.talan.data.database.talan_db.onboard.OnBoardDao;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.module.AcademyModule;
import ru.syneren.talan.di.module.AgencyModule;
import ru.syneren.talan.di.module.AuthModule;
import ru.syneren.talan.di.module.CityModule;
import ru.syneren.talan.di.module.ContactModule;
import ru.syneren.talan.di.module.FavoritesModule;
import ru.syneren.talan.di.module.FileSaverModule;
import ru.syneren.talan.di.module.LkActionsModule;
import ru.syneren.talan.di.module.LoadingStartupDataModule;
import ru.syneren.talan.di.module.OfferGroupModule;
import ru.syneren.talan.di.module.OfferModule;
import ru.syneren.talan.di.module.OnBoardModule;
import ru.syneren.talan.di.module.OpenDataModule;
import ru.syneren.talan.di.module.OrdersModule;
import ru.syneren.talan.di.module.RealEstateModule;
import ru.syneren.talan.di.module.SearchModule;
import ru.syneren.talan.di.module.SharingModule;
import ru.syneren.talan.di.module.UserDataModule;
import ru.syneren.talan.interactor.ClearLocalDataUseCase;
import ru.syneren.talan.interactor.GetAveragePricesUseCase;
import ru.syneren.talan.interactor.GetBuildingQualityParameterListUseCase;
import ru.syneren.talan.interactor.GetCityListByIdsUseCase;
import ru.syneren.talan.interactor.GetCityListUseCase;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetFameOfCompanyParametersUseCase;
import ru.syneren.talan.interactor.GetMarketSharesUseCase;
import ru.syneren.talan.interactor.GetOfferGroupsUseCase;
import ru.syneren.talan.interactor.GetOffersByIdsUseCase;
import ru.syneren.talan.interactor.GetOfficeInfoListUseCase;
import ru.syneren.talan.interactor.GetReserveUseCase;
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramAction;
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramStateUseCase;
import ru.syneren.talan.interactor.LoadingStartupDataUseCase;
import ru.syneren.talan.interactor.UpdateAppMetricaDeviceId;
import ru.syneren.talan.interactor.academy.GetAcademyNotificationUseCase;
import ru.syneren.talan.interactor.agency.GetAgentInfoUseCase;
import ru.syneren.talan.interactor.city.PutCityOfficeMapsUseCase;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository;
import ru.syneren.talan.interactor.filterstructure.CheckOffersDiscountUseCase;
import ru.syneren.talan.interactor.filterstructure.GetRealEstateSaleUseCase;
import ru.syneren.talan.interactor.login.IsRegisteredPhoneUseCase;
import ru.syneren.talan.interactor.login.TalanAuthSigninCode;
import ru.syneren.talan.interactor.login.TalanAuthSigninCodeConfirmation;
import ru.syneren.talan.interactor.offer.MapCatalogItemToOfferModelUseCase;
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase;
import ru.syneren.talan.interactor.onboard.LoadOnBoardSlidesUseCase;
import ru.syneren.talan.interactor.onboard.NeedShowOnBoardSlidesUseCase;
import ru.syneren.talan.interactor.orders.OrdersReader;
import ru.syneren.talan.interactor.orders.OrdersWriter;
import ru.syneren.talan.interactor.source.BitmapSaver;
import ru.syneren.talan.interactor.source.CitiesReader;
import ru.syneren.talan.interactor.source.FilterStorage;
import ru.syneren.talan.interactor.source.OfferGroupReader;
import ru.syneren.talan.interactor.source.RealEstateReader;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.interactor.source.UserSessionDurationStorage;
import ru.syneren.talan.interactor.source.image_sharing.ImageSharingBuilder;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ChessModule;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase;

/**
 * Holds the module instances and providers that build the app's object graph. Each private getter
 * calls its module method afresh on every call and keeps no result, so two callers of the same
 * getter get whatever two separate module calls return. Every getter wraps its result in
 * Preconditions.checkNotNull, which throws NullPointerException with the given message if a module
 * method returns null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The module fields must be set before any getter runs. A getter reached while its module is
   * still null throws NullPointerException from the call itself, before the not-null check is
   * reached.
   */
  private AcademyModule academyModule;

  private AgencyModule agencyModule;

  private AuthModule authModule;

  private ChessModule chessModule;

  private CityModule cityModule;

  private ContactModule contactModule;

  private FavoritesModule favoritesModule;

  private FileSaverModule fileSaverModule;

  private LkActionsModule lkActionsModule;

  private LoadingStartupDataModule loadingStartupDataModule;

  private OfferGroupModule offerGroupModule;

  private OfferModule offerModule;

  private OnBoardModule onBoardModule;

  private OpenDataModule openDataModule;

  private OrdersModule ordersModule;

  private RealEstateModule realEstateModule;

  private SearchModule searchModule;

  private SharingModule sharingModule;

  private UserDataModule userDataModule;

  /**
   * Each provider's get() is called only when a getter that needs it runs, not when the fields are
   * set. So a provider failing at runtime only surfaces on the first graph that uses it.
   */
  private Provider<ApiClient> provideApiClientProvider;

  private Provider<CacheDb> providesCacheDbProvider;

  private Provider<AcademyApi> provideAcademyApiProvider;

  private Provider<Preferences> providePublicPreferencesProvider;

  private Provider<UserSessionDurationStorage> provideInAppTimeStorageProvider;

  private Provider<TalanAuthApi> provideTalanAuthApiProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ConnectionChecker> provideConnectionCheckerProvider;

  private Provider<App> provideAppProvider;

  private Provider<InfosystemsApi> provideInfosystemsApiProvider;
  
  private Provider<UserDataStorage> provideUserDataSourceProvider;

  private Provider<CatalogsApi> provideCatalogsApiProvider;

  private Provider<ShopsApi> provideShopsApiProvider;

  private Provider<DocumentsApi> provideDocumentsApiProvider;

  private Provider<CollectionsApi> provideCollectionsApiProvider;

  private Provider<OrdersApi> provideOrdersApiProvider;

  private Provider<UsersApi> provideUsersApiProvider;

  private Provider<MainDb> provideMainDbProvider;

  private Provider<FilterStorage> filterStorageProvider;

  private Provider<PutCityOfficeMapsUseCase> providePutCityOfficeMapsUseCaseProvider;

  private IWriterTour3DItem getIWriterTour3DItem() {
    return Preconditions.checkNotNull(offerModule.provideIWriterTour3DItem(providesCacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new IWriterTour3DItem from the cache database before passing it to
   * offerModule.provide.
   */
  private ClearLocalDataUseCase getClearLocalDataUseCase() {
    return Preconditions.checkNotNull(offerModule.provide(getIWriterTour3DItem()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAgentInfoUseCase getGetAgentInfoUseCase() {
    return Preconditions.checkNotNull(agencyModule.provideGetAgentInfoUseCase(provideInfosystemsApiProvider.get(), provideUserDataSourceProvider.get(), provideUsersApiProvider.get(), getIsNeedShowAgentCongratulationUseCase(), getSetAgencyAwardsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call asks MainDb for a new DAO through the module. The onboard slide loader and the
   * show-slides check each get their own instance, not a shared one.
   */
  private OnBoardDao getOnBoardDao() {
    return Preconditions.checkNotNull(onBoardModule.provideOnBoardDao(provideMainDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The API provider is read first and preferences last. This order must match the parameter order
   * of provideLoadOnBoardSlidesUseCase.
   */
  private LoadOnBoardSlidesUseCase getLoadOnBoardSlidesUseCase() {
    return Preconditions.checkNotNull(onBoardModule.provideLoadOnBoardSlidesUseCase(provideInfosystemsApiProvider.get(), getOnBoardDao(), providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Java evaluates these sixteen arguments left to right. The API providers are asked first, then
   * the writers, then the nested use cases. If an earlier argument throws, nothing after it is
   * built and the module method is never reached. Each call also builds its own
   * GetAgentInfoUseCase, ClearLocalDataUseCase and LoadOnBoardSlidesUseCase.
   */
  private LoadingStartupDataUseCase getLoadingStartupDataUseCase() {
    return Preconditions.checkNotNull(loadingStartupDataModule.provideLoadingStartupDataUseCase(provideShopsApiProvider.get(), provideCatalogsApiProvider.get(), provideInfosystemsApiProvider.get(), provideDocumentsApiProvider.get(), provideCollectionsApiProvider.get(), getNamedCitiesWriter(), getNamedOfferGroupWriter(), getNamedRealEstateWriter(), getNamedAttributesWriter(), providePublicPreferencesProvider.get(), filterStorageProvider.get(), getLoadingRoomCountInfoUseCase(), getClearApartmentViewsUseCase(), getGetAgentInfoUseCase(), getClearLocalDataUseCase(), getLoadOnBoardSlidesUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private UpdateAppMetricaDeviceId getUpdateAppMetricaDeviceId() {
    return Preconditions.checkNotNull(userDataModule.provideUpdateAppMetricaDeviceId(provideUsersApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private NeedShowOnBoardSlidesUseCase getNeedShowOnBoardSlidesUseCase() {
    return Preconditions.checkNotNull(onBoardModule.provideNeedShowOnBoardSlidesUseCase(getOnBoardDao()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The DeferredUseCase<Unit> comes from authModule.provideAuthorizeDeviceUseCase. Its type is all
   * that ties it to callers, so a second DeferredUseCase<Unit> getter would need a distinct name
   * to stay apart.
   */
  private DeferredUseCase<Unit> getNamedDeferredUseCaseOfUnit() {
    return Preconditions.checkNotNull(authModule.provideAuthorizeDeviceUseCase(provideApiClientProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private BitmapSaver getNamedBitmapSaver() {
    return Preconditions.checkNotNull(fileSaverModule.provideInternalStorageBitmapSaver(provideAppProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * provideAppProvider.get() is called twice per call: once here and once inside
   * getNamedBitmapSaver().
   */
  private ImageSharingBuilder getImageSharingBuilder() {
    return Preconditions.checkNotNull(sharingModule.provideImageSharingBuilder(provideAppProvider.get(), getNamedBitmapSaver()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private IsRegisteredPhoneUseCase getIsRegisteredPhoneUseCase() {
    return Preconditions.checkNotNull(authModule.provideIsRegisteredPhoneUseCase(provideTalanAuthApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The TalanAuthApi provider is read twice per call: once directly and once inside
   * getIsRegisteredPhoneUseCase(). Each call builds a new IsRegisteredPhoneUseCase.
   */
  private TalanAuthSigninCode getTalanAuthSigninCode() {
    return Preconditions.checkNotNull(authModule.provideCheckPhoneUseCase(provideAuthApiProvider.get(), provideOkHttpClientProvider.get(), provideApiClientProvider.get(), provideTalanAuthApiProvider.get(), getIsRegisteredPhoneUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private CitiesReader getNamedCitiesReader() {
    return Preconditions.checkNotNull(cityModule.providesCitiesReader(providesCacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private OfferGroupReader getNamedOfferGroupReader() {
    return Preconditions.checkNotNull(offerGroupModule.provideOfferGroupsReader(providesCacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both readers come from the same CacheDb provider, obtained by two separate get() calls.
   */
  private GetCityListUseCase getGetCityListUseCase() {
    return Preconditions.checkNotNull(cityModule.provideGetCitiesUseCase(getNamedCitiesReader(), getNamedOfferGroupReader()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This confirmation step is the only auth getter that takes both the in-app time storage and the
   * public preferences. It also builds a new UpdateAppMetricaDeviceId on every call.
   */
  private TalanAuthSigninCodeConfirmation getTalanAuthSigninCodeConfirmation() {
    return Preconditions.checkNotNull(authModule.provideConfirmPhoneUseCase(provideApiClientProvider.get(), provideUserDataSourceProvider.get(), provideInAppTimeStorageProvider.get(), providePublicPreferencesProvider.get(), provideTalanAuthApiProvider.get(), getSendPushTokenUseCase(), getUpdateAppMetricaDeviceId(), provideOkHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAveragePricesUseCase getGetAveragePricesUseCase() {
    return Preconditions.checkNotNull(openDataModule.provideGetAveragePricesUseCase(provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetFameOfCompanyParametersUseCase getGetFameOfCompanyParametersUseCase() {
    return Preconditions.checkNotNull(openDataModule.provideGetFameOfCompanyUseCase(provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetMarketSharesUseCase getGetMarketSharesUseCase() {
    return Preconditions.checkNotNull(openDataModule.provideGetMarketSharesUseCase(provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuildingQualityParameterListUseCase getGetBuildingQualityParameterListUseCase() {
    return Preconditions.checkNotNull(openDataModule.provideGetBuildingQualityUseCase(provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private OrdersReader getNamedOrdersReader() {
    return Preconditions.checkNotNull(ordersModule.provideLocalOrdersReader(provideMainDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private OrdersWriter getNamedOrdersWriter() {
    return Preconditions.checkNotNull(ordersModule.provideLocalOrdersWriter(provideMainDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private RealEstateReader getNamedRealEstateReader() {
    return Preconditions.checkNotNull(realEstateModule.provideRealEstateListReader(providesCacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private FavoritesFolderItemPairRepository getFavoritesFolderItemPairRepository() {
    return Preconditions.checkNotNull(favoritesModule.provideFavoritesFolderItemPairRepository(provideMainDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The real-estate reader here is built per call. Callers that nest this use case receive a
   * different reader from any they hold themselves.
   */
  private UpdateOfferGroupMinPriceUseCase getUpdateOfferGroupMinPriceUseCase() {
    return Preconditions.checkNotNull(offerGroupModule.provideUpdateOfferGroupMinPriceUseCase(provideCatalogsApiProvider.get(), getNamedOfferGroupWriter(), getNamedRealEstateReader()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetOfferGroupsUseCase getGetOfferGroupsUseCase() {
    return Preconditions.checkNotNull(offerGroupModule.provideGetOfferGroupsDeferredUseCase(getNamedOfferGroupReader(), getUpdateOfferGroupMinPriceUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * One call builds two separate RealEstateReader instances. One comes directly from
   * getNamedRealEstateReader(); the other comes through getGetOfferGroupsUseCase() and then
   * getUpdateOfferGroupMinPriceUseCase(). Any state held in a reader is therefore not shared
   * between the reserve use case and its offer-group use case.
   */
  private GetReserveUseCase getGetReserveUseCase() {
    return Preconditions.checkNotNull(ordersModule.provideGetReserveUseCase(provideUserDataSourceProvider.get(), provideOrdersApiProvider.get(), provideCatalogsApiProvider.get(), getNamedOrdersReader(), getNamedOrdersWriter(), getNamedRealEstateReader(), getFavoritesFolderItemPairRepository(), getRoomCountInfoStore(), getGetOfferGroupsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private MapCatalogItemToOfferModelUseCase getMapCatalogItemToOfferModelUseCase() {
    return Preconditions.checkNotNull(searchModule.provideMapCatalogItemToOfferModelUseCase(getNamedRealEstateReader(), getFavoritesFolderItemPairRepository(), getRoomCountInfoStore()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Nested calls double the shared pieces. getNamedRealEstateReader(),
   * getFavoritesFolderItemPairRepository() and getRoomCountInfoStore() each run twice per call:
   * once here and once inside getMapCatalogItemToOfferModelUseCase().
   */
  private GetOffersByIdsUseCase getGetOffersByIdsUseCase() {
    return Preconditions.checkNotNull(searchModule.provideGetOffersByIdsUseCase(provideCatalogsApiProvider.get(), getNamedRealEstateReader(), getFavoritesFolderItemPairRepository(), getRoomCountInfoStore(), getMapCatalogItemToOfferModelUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module takes the offer-group reader, the writer and the min-price updater in this order.
   * The updater builds its own writer and reader again, so one call yields two writers.
   */
  private GetOfferGroupsByIdsUseCase getGetOfferGroupsByIdsUseCase() {
    return Preconditions.checkNotNull(chessModule.providesGetOfferGroupsByIdsUseCase(getNamedOfferGroupReader(), getNamedOfferGroupWriter(), getUpdateOfferGroupMinPriceUseCase(), provideShopsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The operation DAO comes from favoritesModule, not academyModule, and is built from MainDb on
   * every call.
   */
  private OperationDao getOperationDao() {
    return Preconditions.checkNotNull(favoritesModule.provideOperationDao(provideMainDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAcademyNotificationUseCase getGetAcademyNotificationUseCase() {
    return Preconditions.checkNotNull(academyModule.provideGetAcademyNotificationUseCase(getOperationDao(), provideAcademyApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPartnerProgramAction getGetPartnerProgramAction() {
    return Preconditions.checkNotNull(lkActionsModule.provideInfrastructureSource(provideInfosystemsApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPartnerProgramStateUseCase getGetPartnerProgramStateUseCase() {
    return Preconditions.checkNotNull(lkActionsModule.provideGetPartnerProgramStateUseCase(provideUserDataSourceProvider.get(), provideOrdersApiProvider.get(), providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetCityListByIdsUseCase getGetCityListByIdsUseCase() {
    return Preconditions.checkNotNull(cityModule.providesGetCityListByIdsUseCase(getNamedCitiesReader()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetOfficeInfoListUseCase getGetOfficeInfoListUseCase() {
    return Preconditions.checkNotNull(contactModule.provideGetOfficeInfoListUseCase(getNamedCitiesReader(), provideCollectionsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * providePutCityOfficeMapsUseCaseProvider is read through a stored provider, unlike the getters
   * beside it. getNamedCitiesReader() runs twice per call: once for the city-list-by-ids use case
   * and once for the office-info use case.
   */
  private GetDefaultUserCityUseCase getGetDefaultUserCityUseCase() {
    return Preconditions.checkNotNull(cityModule.providesGetDefaultUserCityUseCase(provideUserDataSourceProvider.get(), getGetCityListByIdsUseCase(), providePutCityOfficeMapsUseCaseProvider.get(), getGetOfficeInfoListUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The connection checker is passed first here and in the discount check below, so both use cases
   * receive it before their API client.
   */
  private GetRealEstateSaleUseCase getGetRealEstateSaleUseCase() {
    return Preconditions.checkNotNull(searchModule.provideGetRealEstateSaleUseCase(provideConnectionCheckerProvider.get(), provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private CheckOffersDiscountUseCase getCheckOffersDiscountUseCase() {
    return Preconditions.checkNotNull(searchModule.provideCheckOffersDiscountUseCase(provideConnectionCheckerProvider.get(), provideCatalogsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

}
