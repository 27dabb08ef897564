package ru.syneren.talan.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.util.LruCache;

import com.bluelinelabs.conductor.Controller;
import com.google.common.collect.ImmutableMap;

import androidx.appcompat.app.AppCompatActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import java.lang.ref.WeakReference;
import javax.inject.Provider;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.app_framework.api.UseCaseExecutorsFactoryProvider;
import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.app_framework.presentation.ViewStateHolder;
import ru.syneren.shot_watcher.ShotWatcher;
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
import ru.syneren.talan.App_MembersInjector;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.android.popup_shower.SendFeedbackUseCase;
import ru.syneren.talan.data.app_info.AppInfo;
import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.data.database.talan_cache.agency_award.AgencyAwardOffersDao;
import ru.syneren.talan.data.database.talan_cache.air_tour.IReaderTour3DItem;
import ru.syneren.talan.data.database.talan_cache.air_tour.IWriterTour3DItem;
import ru.syneren.talan.data.database.talan_cache.apartmentViews.ApartmentViewsDao;
import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao;
import ru.syneren.talan.data.database.talan_db.MainDb;
import ru.syneren.talan.data.database.talan_db.academy.OperationDao;
import ru.syneren.talan.data.database.talan_db.onboard.OnBoardDao;
import ru.syneren.talan.data.migration.OnBoardingMigration;
import ru.syneren.talan.data.preference.HawkDelegate;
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
import ru.syneren.talan.di.component.controller.NotificationTrableActivitySubComponent;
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
import ru.syneren.talan.di.module.AcademyModule;
import ru.syneren.talan.di.module.ActivityResultModule;
import ru.syneren.talan.di.module.AgencyModule;
import ru.syneren.talan.di.module.AnalyticsModule;
import ru.syneren.talan.di.module.ApartmentViewsModule;
import ru.syneren.talan.di.module.ApiModule;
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
import ru.syneren.talan.di.module.CallRequestModule;
import ru.syneren.talan.di.module.ChatModule;
import ru.syneren.talan.di.module.CheckUpdateModule;
import ru.syneren.talan.di.module.CityModule;
import ru.syneren.talan.di.module.CityModule_ProvideGetCityByGroupIdUseCaseFactory;
import ru.syneren.talan.di.module.CityModule_ProvideGetCityOfficeToMapUseCaseFactory;
import ru.syneren.talan.di.module.CityModule_ProvidePutCityOfficeMapsUseCaseFactory;
import ru.syneren.talan.di.module.CityModule_ProvidesCitiesReaderFactory;
import ru.syneren.talan.di.module.CityModule_ProvidesGetCityListByIdsUseCaseFactory;
import ru.syneren.talan.di.module.CityModule_ProvidesGetDefaultUserCityUseCaseFactory;
import ru.syneren.talan.di.module.ContactModule;
import ru.syneren.talan.di.module.ContactModule_ProvideGetOfficeInfoListUseCaseFactory;
import ru.syneren.talan.di.module.DatabaseModule;
import ru.syneren.talan.di.module.DatabaseModule_ProvideMainDbFactory;
import ru.syneren.talan.di.module.DatabaseModule_ProvidesCacheDbFactory;
import ru.syneren.talan.di.module.DeviceDataModule;
import ru.syneren.talan.di.module.DeviceDataModule_ProvideDeviceDataSourceFactory;
import ru.syneren.talan.di.module.FavoriteCheckerPresenterDelegateModule;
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
import ru.syneren.talan.di.module.LinkParcerModule_ProvidesGoogleFormParcerUseCaseFactory;
import ru.syneren.talan.di.module.LkActionsModule;
import ru.syneren.talan.di.module.LoadingStartupDataModule;
import ru.syneren.talan.di.module.MakeExcursionModule;
import ru.syneren.talan.di.module.MigrationModule;
import ru.syneren.talan.di.module.MigrationModule_ProvideFactory;
import ru.syneren.talan.di.module.OfferGroupModule;
import ru.syneren.talan.di.module.OfferGroupModule_ProvideOfferGroupsReaderFactory;
import ru.syneren.talan.di.module.OfferGroupModule_ProvideOfferGroupsWriterFactory;
import ru.syneren.talan.di.module.OfferGroupModule_ProvideUpdateOfferGroupMinPriceUseCaseFactory;
import ru.syneren.talan.di.module.OfferModule;
import ru.syneren.talan.di.module.OfferModule_ProvidesFactory;
import ru.syneren.talan.di.module.OnBoardModule;
import ru.syneren.talan.di.module.OnlineTransactionModule;
import ru.syneren.talan.di.module.OpenDataModule;
import ru.syneren.talan.di.module.OrdersModule;
import ru.syneren.talan.di.module.PhotoReportModule;
import ru.syneren.talan.di.module.PopupModule;
import ru.syneren.talan.di.module.PopupModule_ProvideGetNeedShowPopupMapUseCaseFactory;
import ru.syneren.talan.di.module.PopupModule_ProvideNeedShowNotificationTrableUseCaseFactory;
import ru.syneren.talan.di.module.PopupModule_ProvideSetShowedPopupMapUseCaseFactory;
import ru.syneren.talan.di.module.PopupsModule;
import ru.syneren.talan.di.module.PopupsModule_ProvidePopupShowerFactory;
import ru.syneren.talan.di.module.PopupsModule_ProvideSendPopupFeedbackUseCaseFactory;
import ru.syneren.talan.di.module.PreferencesModule;
import ru.syneren.talan.di.module.PreferencesModule_ProvideHawkDelegateFactory;
import ru.syneren.talan.di.module.PreferencesModule_ProvidePrivatePreferencesFactory;
import ru.syneren.talan.di.module.PreferencesModule_ProvidePublicPreferencesFactory;
import ru.syneren.talan.di.module.PresenterModule;
import ru.syneren.talan.di.module.ProfileModule;
import ru.syneren.talan.di.module.PromotionsModule;
import ru.syneren.talan.di.module.PromotionsModule_ProvideGetPromotionForPopupUseCaseFactory;
import ru.syneren.talan.di.module.PromotionsModule_ProvidesPromotionsIdsRepositoryFactory;
import ru.syneren.talan.di.module.PushHistoryModule;
import ru.syneren.talan.di.module.RealEstateModule;
import ru.syneren.talan.di.module.RealEstateModule_ProvideRealEstateListReaderFactory;
import ru.syneren.talan.di.module.RealtyModule;
import ru.syneren.talan.di.module.RealtyModule_ProvideRealtyApiFactory;
import ru.syneren.talan.di.module.ResolutionModule;
import ru.syneren.talan.di.module.SearchModule;
import ru.syneren.talan.di.module.SearchModule_ProvideGetOffersByIdsUseCaseFactory;
import ru.syneren.talan.di.module.SearchModule_ProvideMapCatalogItemToOfferModelUseCaseFactory;
import ru.syneren.talan.di.module.SharingModule;
import ru.syneren.talan.di.module.ShotWatcherModule;
import ru.syneren.talan.di.module.StatisticModule;
import ru.syneren.talan.di.module.StatisticModule_ProvideEventLoggerFactory;
import ru.syneren.talan.di.module.StatisticModule_ProvideStatisticLifecycleListenerFactory;
import ru.syneren.talan.di.module.StoriesModule;
import ru.syneren.talan.di.module.StoriesModule_ProvideGetArticleFactory;
import ru.syneren.talan.di.module.StoriesModule_ProvideGetSlidesForStoryFactory;
import ru.syneren.talan.di.module.StoriesModule_ProvideGetStoriesUseCaseFactory;
import ru.syneren.talan.di.module.StoriesModule_ProvideMarkSlideViewedFactory;
import ru.syneren.talan.di.module.StoriesModule_ProvideStoriesApiFactory;
import ru.syneren.talan.di.module.StoriesModule_ProvideStoriesDaoFactory;
import ru.syneren.talan.di.module.SubscribeModule;
import ru.syneren.talan.di.module.SubscribeModule_ProvidesFactory;
import ru.syneren.talan.di.module.SupportModule;
import ru.syneren.talan.di.module.TimerModule;
import ru.syneren.talan.di.module.TradeInModule;
import ru.syneren.talan.di.module.UrlShortenerModule;
import ru.syneren.talan.di.module.UserDataModule;
import ru.syneren.talan.di.module.UserDataModule_ProvideGetUserFactory;
import ru.syneren.talan.di.module.UserDataModule_ProvideInAppTimeStorageFactory;
import ru.syneren.talan.di.module.UserDataModule_ProvideSendPushTokenUseCaseFactory;
import ru.syneren.talan.di.module.UserDataModule_ProvideSendUserSelectedCityUseCaseFactory;
import ru.syneren.talan.di.module.UserDataModule_ProvideUserDataSourceFactory;
import ru.syneren.talan.di.module.VideoConsultationModule;
import ru.syneren.talan.di.module.ViewStateModule;
import ru.syneren.talan.di.module.ViewStateModule_ProvideViewStateHolderFactory;
import ru.syneren.talan.di.module.controller.ApartmentResidentialComplexCardSubcomponent;
import ru.syneren.talan.di.module.controller.ContactManagerComponent;
import ru.syneren.talan.di.module.controller.OffersListComponent;
import ru.syneren.talan.di.module.controller.OnboardSubcomponent;
import ru.syneren.talan.di.module.controller.SelectFavoritesFolderComponent;
import ru.syneren.talan.di.module.controller.StoryControllerSubcomponent;
import ru.syneren.talan.entity.AttributeModel;
import ru.syneren.talan.entity.Bookmark;
import ru.syneren.talan.entity.InfrastructureItem;
import ru.syneren.talan.entity.OrderModel;
import ru.syneren.talan.entity.PromotionModel;
import ru.syneren.talan.entity.PushHistoryItem;
import ru.syneren.talan.interactor.CheckUpdateUseCase;
import ru.syneren.talan.interactor.ClearLocalDataUseCase;
import ru.syneren.talan.interactor.DisclaimerContactFormUseCase;
import ru.syneren.talan.interactor.FromUriToFileUseCase;
import ru.syneren.talan.interactor.GetAttributeListUseCase;
import ru.syneren.talan.interactor.GetAveragePricesUseCase;
import ru.syneren.talan.interactor.GetBuildingQualityParameterListUseCase;
import ru.syneren.talan.interactor.GetCityByGroupIdUseCase;
import ru.syneren.talan.interactor.GetCityListByIdsUseCase;
import ru.syneren.talan.interactor.GetCityListUseCase;
import ru.syneren.talan.interactor.GetCityNamesByIdsUseCase;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetFameOfCompanyParametersUseCase;
import ru.syneren.talan.interactor.GetGroupedRoomCountInfoUseCase;
import ru.syneren.talan.interactor.GetMarketSharesUseCase;
import ru.syneren.talan.interactor.GetOfferGroupsUseCase;
import ru.syneren.talan.interactor.GetOfferStateChessUseCase;
import ru.syneren.talan.interactor.GetOffersByIdsUseCase;
import ru.syneren.talan.interactor.GetOffersWithOfferGroupByIdsUseCase;
import ru.syneren.talan.interactor.GetOfficeInfoListUseCase;
import ru.syneren.talan.interactor.GetOpenDataCategories;
import ru.syneren.talan.interactor.GetPaymentWaysUseCase;
import ru.syneren.talan.interactor.GetPhotoReportUseCase;
import ru.syneren.talan.interactor.GetPromotionByIdUseCase;
import ru.syneren.talan.interactor.GetPromotionForPopupUseCase;
import ru.syneren.talan.interactor.GetPromotionsUseCase;
import ru.syneren.talan.interactor.GetRealEstateListByIdsUseCase;
import ru.syneren.talan.interactor.GetRealEstateListUseCase;
import ru.syneren.talan.interactor.GetRealEstateModelByTypeUseCase;
import ru.syneren.talan.interactor.GetRealEstateModelsToFilterUseCase;
import ru.syneren.talan.interactor.GetRealEstatesOrRequest;
import ru.syneren.talan.interactor.GetReserveUseCase;
import ru.syneren.talan.interactor.GetSameApartmentListUseCase;
import ru.syneren.talan.interactor.GetSupportOperators;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.LkActions.GetCompleteReserveUseCase;
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramAction;
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramStateUseCase;
import ru.syneren.talan.interactor.LkActions.IsNeedShowAgentCongratulationUseCase;
import ru.syneren.talan.interactor.LkActions.SendPartnerProgramUseCase;
import ru.syneren.talan.interactor.LkActions.WasShownAgentCongratulationUseCase;
import ru.syneren.talan.interactor.LoadingRoomCountInfoUseCase;
import ru.syneren.talan.interactor.LoadingStartupDataUseCase;
import ru.syneren.talan.interactor.MakeOrdersViewedUseCase;
import ru.syneren.talan.interactor.MakePromotionPopupViewed;
import ru.syneren.talan.interactor.OfferSubscribeSendUseCase;
import ru.syneren.talan.interactor.ParseGoogleFormUseCase;
import ru.syneren.talan.interactor.RegisterForEventUseCase;
import ru.syneren.talan.interactor.SendOrderUseCase;
import ru.syneren.talan.interactor.SendPushTokenUseCase;
import ru.syneren.talan.interactor.SendRequestForComplaintUseCase;
import ru.syneren.talan.interactor.SendRequestForExcursionUseCase;
import ru.syneren.talan.interactor.SendRequestForTradeInUseCase;
import ru.syneren.talan.interactor.SendSupportRequestUseCase;
import ru.syneren.talan.interactor.SendUserSelectedCityUseCase;
import ru.syneren.talan.interactor.ShortenUrlUseCase;
import ru.syneren.talan.interactor.UpdateAppMetricaDeviceId;
import ru.syneren.talan.interactor.UpdateUserCityUseCase;
import ru.syneren.talan.interactor.UpdateUserNameUseCase;
import ru.syneren.talan.interactor.UploadImagesUseCase;
import ru.syneren.talan.interactor.academy.GetAcademyHistoryDataUseCase;
import ru.syneren.talan.interactor.academy.GetAcademyMainDataUseCase;
import ru.syneren.talan.interactor.academy.GetAcademyMarketDataUseCase;
import ru.syneren.talan.interactor.academy.GetAcademyNotificationUseCase;
import ru.syneren.talan.interactor.academy.GetBonusClubDataUseCase;
import ru.syneren.talan.interactor.academy.GetLastOperationUseCase;
import ru.syneren.talan.interactor.academy.GetRatingDataUseCase;
import ru.syneren.talan.interactor.academy.GetTalanProductListUseCase;
import ru.syneren.talan.interactor.academy.GetWalletBalanceUseCase;
import ru.syneren.talan.interactor.academy.GetWalletUseCase;
import ru.syneren.talan.interactor.academy.IsReservedUseCase;
import ru.syneren.talan.interactor.academy.ReserveTalanProductUseCase;
import ru.syneren.talan.interactor.agency.GetAgencyAwardBannerUseCase;
import ru.syneren.talan.interactor.agency.GetAgencyAwardToOfferUseCase;
import ru.syneren.talan.interactor.agency.GetAgencyAwardsToOfferIdsUseCase;
import ru.syneren.talan.interactor.agency.GetAgencyAwardsUseCase;
import ru.syneren.talan.interactor.agency.GetAgentInfoUseCase;
import ru.syneren.talan.interactor.agency.SetAgencyAwardsUseCase;
import ru.syneren.talan.interactor.apartmentViews.ApartmentWasViewedUseCase;
import ru.syneren.talan.interactor.apartmentViews.ClearApartmentViewsUseCase;
import ru.syneren.talan.interactor.apartmentViews.GetApartmentViewsUseCase;
import ru.syneren.talan.interactor.chat.ClearingUnreadChatUseCase;
import ru.syneren.talan.interactor.chat.GetChatsUseCase;
import ru.syneren.talan.interactor.city.GetCityOfficeToMapUseCase;
import ru.syneren.talan.interactor.city.PutCityOfficeMapsUseCase;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.download_price.DownloadPriceUseCase;
import ru.syneren.talan.interactor.favorites.AddFavoriteToRootFolderUseCase;
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter;
import ru.syneren.talan.interactor.favorites.GetSimilarRealEstateUseCase;
import ru.syneren.talan.interactor.favorites.RemoveFavoriteFromAllUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesListToFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesBottomSheetModel;
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesFolderListForItemUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesFolderListUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesListForFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesListUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.MoveFavoritesListToFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesFromFolderListUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesListFromFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFromRootFolderFavoritesUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.SaveChangeFromFavoritesBottomSheetUseCase;
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository;
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderRepository;
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesRepository;
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase;
import ru.syneren.talan.interactor.filterstructure.CheckOffersDiscountUseCase;
import ru.syneren.talan.interactor.filterstructure.GetRealEstateSaleUseCase;
import ru.syneren.talan.interactor.filterstructure.GetSearchAggregationByMainFilterFields;
import ru.syneren.talan.interactor.filterstructure.GetSearchResultCountByFilterStructureUseCase;
import ru.syneren.talan.interactor.filterstructure.GetSearchResultScreenModelUseCase;
import ru.syneren.talan.interactor.filterstructure.TransformTalanBookmarksToFilterStructureUseCase;
import ru.syneren.talan.interactor.login.AddAgencyUseCase;
import ru.syneren.talan.interactor.login.GetAgencyListUseCase;
import ru.syneren.talan.interactor.login.IsRegisteredPhoneUseCase;
import ru.syneren.talan.interactor.login.RegisterRequestPostUseCase;
import ru.syneren.talan.interactor.login.TalanAuthSigninCode;
import ru.syneren.talan.interactor.login.TalanAuthSigninCodeConfirmation;
import ru.syneren.talan.interactor.logout.LogoutUserUseCase;
import ru.syneren.talan.interactor.offer.GetTour3DUseCase;
import ru.syneren.talan.interactor.offer.MapCatalogItemToOfferModelUseCase;
import ru.syneren.talan.interactor.offerCard.GetOfferCardModelUseCase;
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase;
import ru.syneren.talan.interactor.onboard.GetOnBoardSlidesUseCase;
import ru.syneren.talan.interactor.onboard.GetSkippableStatusOnBoardUseCase;
import ru.syneren.talan.interactor.onboard.LoadOnBoardSlidesUseCase;
import ru.syneren.talan.interactor.onboard.NeedShowOnBoardSlidesUseCase;
import ru.syneren.talan.interactor.onboard.OnBoardMarkAsViewsUseCase;
import ru.syneren.talan.interactor.online_transaction.GetOnlineTransactionsUseCase;
import ru.syneren.talan.interactor.online_transaction.GetStatusesOnlineTransactionUseCase;
import ru.syneren.talan.interactor.online_transaction.GetTransactionItemByOrderIdUseCase;
import ru.syneren.talan.interactor.online_transaction.SendFormForTransactionUseCase;
import ru.syneren.talan.interactor.online_transaction.SendOnlineTransactionDocumentsUseCase;
import ru.syneren.talan.interactor.orders.OrdersReader;
import ru.syneren.talan.interactor.orders.OrdersWriter;
import ru.syneren.talan.interactor.popup.GetNeedShowPopupMapUseCase;
import ru.syneren.talan.interactor.popup.NeedShowNotificationTrableUseCase;
import ru.syneren.talan.interactor.popup.SetShowedPopupMapUseCase;
import ru.syneren.talan.interactor.profile.DeleteAccountUseCase;
import ru.syneren.talan.interactor.profile.GetDeleteDaysUseCase;
import ru.syneren.talan.interactor.residential.GetBuyerResidentialComplexScreenDataUseCase;
import ru.syneren.talan.interactor.residential.GetRealEstateTypeDataInComplexUseCase;
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore;
import ru.syneren.talan.interactor.searchResult.PagingSearchUseCase;
import ru.syneren.talan.interactor.source.AttributesReader;
import ru.syneren.talan.interactor.source.AttributesWriter;
import ru.syneren.talan.interactor.source.BitmapSaver;
import ru.syneren.talan.interactor.source.CitiesReader;
import ru.syneren.talan.interactor.source.CitiesWriter;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.FilterStorage;
import ru.syneren.talan.interactor.source.FilterStorage_Factory;
import ru.syneren.talan.interactor.source.InfrastructureCache;
import ru.syneren.talan.interactor.source.InfrastructureSource;
import ru.syneren.talan.interactor.source.OfferGroupReader;
import ru.syneren.talan.interactor.source.OfferGroupWriter;
import ru.syneren.talan.interactor.source.PromotionsIdsRepository;
import ru.syneren.talan.interactor.source.RealEstateReader;
import ru.syneren.talan.interactor.source.RealEstateWriter;
import ru.syneren.talan.interactor.source.UrlShortener;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.interactor.source.UserSessionDurationStorage;
import ru.syneren.talan.interactor.source.image_sharing.ImageSharingBuilder;
import ru.syneren.talan.interactor.stories.GetArticleUseCase;
import ru.syneren.talan.interactor.stories.GetStoriesUseCase;
import ru.syneren.talan.interactor.stories.GetViewedSlidesForStoryUseCase;
import ru.syneren.talan.interactor.stories.MarkStorySlideViewedUseCase;
import ru.syneren.talan.interactor.subscribes.VideoConsultationRequestUseCase;
import ru.syneren.talan.notifications.TaMessagingService;
import ru.syneren.talan.notifications.TaMessagingService_MembersInjector;
import ru.syneren.talan.presentation.BaseController;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.MainActivity;
import ru.syneren.talan.presentation.MainActivity_MembersInjector;
import ru.syneren.talan.presentation.activity.NotificationTrableActivity;
import ru.syneren.talan.presentation.activity.NotificationTrableActivity_MembersInjector;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.buyer.reserve_form.ReserveNotFinalUseCase;
import ru.syneren.talan.presentation.common.chess.ChessController;
import ru.syneren.talan.presentation.common.chess.ChessController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.ToastResolver;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.presentation.screen.academy.AcademySubcomponent;
import ru.syneren.talan.presentation.screen.academy.GetAcademyInfoUseCase;
import ru.syneren.talan.presentation.screen.academy.academy_proxy.AcademyProxyController;
import ru.syneren.talan.presentation.screen.academy.academy_proxy.AcademyProxyController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.bonus_club.BonusClubController;
import ru.syneren.talan.presentation.screen.academy.bonus_club.BonusClubController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.history.HistoryController;
import ru.syneren.talan.presentation.screen.academy.history.HistoryController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.main.AcademyController;
import ru.syneren.talan.presentation.screen.academy.main.AcademyController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.main.AcademyPresenter;
import ru.syneren.talan.presentation.screen.academy.market.MarketController;
import ru.syneren.talan.presentation.screen.academy.market.MarketController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.product.ProductController;
import ru.syneren.talan.presentation.screen.academy.product.ProductController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.rating.RatingController;
import ru.syneren.talan.presentation.screen.academy.rating.RatingController_MembersInjector;
import ru.syneren.talan.presentation.screen.academy.request.RequestProductController;
import ru.syneren.talan.presentation.screen.academy.request.RequestProductController_MembersInjector;
import ru.syneren.talan.presentation.screen.agent_program.AgentProgramController;
import ru.syneren.talan.presentation.screen.agent_program.AgentProgramController_MembersInjector;
import ru.syneren.talan.presentation.screen.agent_program.AgentProgramView;
import ru.syneren.talan.presentation.screen.air_tour.Tour3DController;
import ru.syneren.talan.presentation.screen.air_tour.Tour3DController_MembersInjector;
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksController;
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksController_MembersInjector;
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksView;
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksView_Factory;
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksView_MembersInjector;
import ru.syneren.talan.presentation.screen.build_route.BuildRouteController;
import ru.syneren.talan.presentation.screen.build_route.BuildRouteController_MembersInjector;
import ru.syneren.talan.presentation.screen.build_route.BuildRouteView;
import ru.syneren.talan.presentation.screen.build_route.BuildRouteView_Factory;
import ru.syneren.talan.presentation.screen.build_route.BuildRouteView_MembersInjector;
import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressController;
import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressController_MembersInjector;
import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressView;
import ru.syneren.talan.presentation.screen.chess.ChessSubcomponent;
import ru.syneren.talan.presentation.screen.chess.GetChessModelUseCase;
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorController;
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorController_MembersInjector;
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorView;
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorView_Factory;
import ru.syneren.talan.presentation.screen.chess_block_selector.ChessBlockSelectorView_MembersInjector;
import ru.syneren.talan.presentation.screen.complaint.ComplaintController;
import ru.syneren.talan.presentation.screen.complaint.ComplaintController_MembersInjector;
import ru.syneren.talan.presentation.screen.complaint.ComplaintView;
import ru.syneren.talan.presentation.screen.contact.ContactController;
import ru.syneren.talan.presentation.screen.contact.ContactController_MembersInjector;
import ru.syneren.talan.presentation.screen.contact.ContactView;
import ru.syneren.talan.presentation.screen.contact.ContactView_Factory;
import ru.syneren.talan.presentation.screen.contact.ContactView_MembersInjector;
import ru.syneren.talan.presentation.screen.contact_map.ContactMapController;
import ru.syneren.talan.presentation.screen.contact_map.ContactMapController_MembersInjector;
import ru.syneren.talan.presentation.screen.contact_map.ContactMapView;
import ru.syneren.talan.presentation.screen.contact_map.ContactMapView_Factory;
import ru.syneren.talan.presentation.screen.contact_map.ContactMapView_MembersInjector;
import ru.syneren.talan.presentation.screen.disclaimer_contact_form.DisclaimerContactFormController;
import ru.syneren.talan.presentation.screen.disclaimer_contact_form.DisclaimerContactFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceComponent;
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceController;
import ru.syneren.talan.presentation.screen.download_price.DownloadPriceController_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.FavoritesController;
import ru.syneren.talan.presentation.screen.favorites.FavoritesController_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.FavoritesView;
import ru.syneren.talan.presentation.screen.favorites.FavoritesView_Factory;
import ru.syneren.talan.presentation.screen.favorites.FavoritesView_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController;
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderController;
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderController_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderView;
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderView_Factory;
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderView_MembersInjector;
import ru.syneren.talan.presentation.screen.favorites.folder.GetFavoritesShareLink;
import ru.syneren.talan.presentation.screen.filter.FilterController;
import ru.syneren.talan.presentation.screen.filter.FilterController_MembersInjector;
import ru.syneren.talan.presentation.screen.home.HomeController;
import ru.syneren.talan.presentation.screen.home.HomeController_MembersInjector;
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureController;
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureController_MembersInjector;
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureView;
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureView_Factory;
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureView_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GetBuildingDatesInfoByComplexIdUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetBuyerCityModelUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetBuyerOfferGroupsByCityIdAndTypeUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetDataForInteractiveViewUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetInteractiveOffersForComplexIds;
import ru.syneren.talan.presentation.screen.interactive_view.GetPlanUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetUserOrders;
import ru.syneren.talan.presentation.screen.interactive_view.GetValidPlansForOffersUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder_Factory;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveInfoDialogDao;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveModule;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveModule_GetSuccessReserveHolderFactory;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewController;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewSubcomponent;
import ru.syneren.talan.presentation.screen.login.choose_agency.ChooseAgencyController;
import ru.syneren.talan.presentation.screen.login.choose_agency.ChooseAgencyController_MembersInjector;
import ru.syneren.talan.presentation.screen.login.choose_city.ChooseCityController;
import ru.syneren.talan.presentation.screen.login.choose_city.ChooseCityController_MembersInjector;
import ru.syneren.talan.presentation.screen.login.enter_phone.EnterPhoneController;
import ru.syneren.talan.presentation.screen.login.enter_phone.EnterPhoneController_MembersInjector;
import ru.syneren.talan.presentation.screen.login.register.RegisterRequestController;
import ru.syneren.talan.presentation.screen.login.register.RegisterRequestController_MembersInjector;
import ru.syneren.talan.presentation.screen.login.selecter_user_type.SelectEnterTypeController;
import ru.syneren.talan.presentation.screen.login.selecter_user_type.SelectEnterTypeController_MembersInjector;
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainAggregationUseCase;
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainCityStateUseCase;
import ru.syneren.talan.presentation.screen.main_screen.GetPromotionsForCurrentCityUseCase;
import ru.syneren.talan.presentation.screen.main_screen.MainScreenController;
import ru.syneren.talan.presentation.screen.main_screen.MainScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.main_screen.MainScreenSubcomponent;
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionController;
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionController_MembersInjector;
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionView;
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionView_Factory;
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionView_MembersInjector;
import ru.syneren.talan.presentation.screen.notification.NotificationTrableController;
import ru.syneren.talan.presentation.screen.notification.NotificationTrableController_MembersInjector;
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.offer_card.house.HouseOfferCardView;
import ru.syneren.talan.presentation.screen.offer_card.new_building.NewOfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.new_building.NewOfferCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardController;
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.offer_card.second_building.SecondOfferCardView;
import ru.syneren.talan.presentation.screen.offers_list.OffersListController;
import ru.syneren.talan.presentation.screen.offers_list.OffersListController_MembersInjector;
import ru.syneren.talan.presentation.screen.onboard.OnboardController;
import ru.syneren.talan.presentation.screen.onboard.OnboardController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.documents_screen.OnlineTransactionDocumentsController;
import ru.syneren.talan.presentation.screen.online_transaction.documents_screen.OnlineTransactionDocumentsController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.form_screen.OnlineTransactionFormController;
import ru.syneren.talan.presentation.screen.online_transaction.form_screen.OnlineTransactionFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.info_screen.OnlineTransactionInfoController;
import ru.syneren.talan.presentation.screen.online_transaction.info_screen.OnlineTransactionInfoController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.main_screen.OnlineTransactionMainController;
import ru.syneren.talan.presentation.screen.online_transaction.main_screen.OnlineTransactionMainController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusController;
import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusController_MembersInjector;
import ru.syneren.talan.presentation.screen.online_transaction.web_view.WebViewOnlineTransactionController;
import ru.syneren.talan.presentation.screen.online_transaction.web_view.WebViewOnlineTransactionController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.OpenDataController;
import ru.syneren.talan.presentation.screen.open_data.OpenDataController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.OpenDataView;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city.AveragePricesByCityView;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc.AveragePriceByRCView;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality.BuildingQualityView;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.fame_of_company.FameOfCompanyView;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesController;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesController_MembersInjector;
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.MarketSharesView;
import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramController;
import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramController_MembersInjector;
import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramView;
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportController;
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportController_MembersInjector;
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportView;
import ru.syneren.talan.presentation.screen.profile.ProfileController;
import ru.syneren.talan.presentation.screen.profile.ProfileController_MembersInjector;
import ru.syneren.talan.presentation.screen.profile.delete.DeleteAccountController;
import ru.syneren.talan.presentation.screen.profile.delete.DeleteAccountController_MembersInjector;
import ru.syneren.talan.presentation.screen.profile.select_reason.SelectReasonController;
import ru.syneren.talan.presentation.screen.profile.select_reason.SelectReasonController_MembersInjector;
import ru.syneren.talan.presentation.screen.profile.support.SupportController;
import ru.syneren.talan.presentation.screen.profile.support.SupportController_MembersInjector;
import ru.syneren.talan.presentation.screen.profile.support.SupportView;
import ru.syneren.talan.presentation.screen.profile.support.SupportView_Factory;
import ru.syneren.talan.presentation.screen.profile.support.SupportView_MembersInjector;
import ru.syneren.talan.presentation.screen.promotions.PromotionsController;
import ru.syneren.talan.presentation.screen.promotions.PromotionsController_MembersInjector;
import ru.syneren.talan.presentation.screen.promotions.PromotionsView;
import ru.syneren.talan.presentation.screen.promotions.cards.PromotionCardController;
import ru.syneren.talan.presentation.screen.promotions.cards.PromotionCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController;
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardView;
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardController;
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardController_MembersInjector;
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardView;
import ru.syneren.talan.presentation.screen.push_history.PushHistoryController;
import ru.syneren.talan.presentation.screen.push_history.PushHistoryController_MembersInjector;
import ru.syneren.talan.presentation.screen.push_history.PushHistoryView;
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormController;
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormView;
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormView_Factory;
import ru.syneren.talan.presentation.screen.register_for_event_form.EventRegisterFormView_MembersInjector;
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormController;
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormView;
import ru.syneren.talan.presentation.screen.reserve.ReserveController;
import ru.syneren.talan.presentation.screen.reserve.ReserveController_MembersInjector;
import ru.syneren.talan.presentation.screen.reserve.ReserveView;
import ru.syneren.talan.presentation.screen.reserve.SendDduUseCase;
import ru.syneren.talan.presentation.screen.reserve_form.CheckIsPreorderedReserveNotFinalUseCase;
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController;
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.reserve_form.SuccessReserveHolder;
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayController;
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayController_MembersInjector;
import ru.syneren.talan.presentation.screen.reserve_form.select_payment_way.SelectPaymentWayView;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController_MembersInjector;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ChessModule;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ChessModule_ProvidesGetOfferGroupsByIdsUseCaseFactory;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ComplexSubscriptionUseCase;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetChessScreenModelUseCase;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.WebPageControllerSubcomponent;
import ru.syneren.talan.presentation.screen.sales_history.SalesHistoryController;
import ru.syneren.talan.presentation.screen.sales_history.SalesHistoryController_MembersInjector;
import ru.syneren.talan.presentation.screen.search_result.SearchResultController;
import ru.syneren.talan.presentation.screen.search_result.SearchResultController_MembersInjector;
import ru.syneren.talan.presentation.screen.share.ShareController;
import ru.syneren.talan.presentation.screen.share.ShareController_MembersInjector;
import ru.syneren.talan.presentation.screen.share.ShareView;
import ru.syneren.talan.presentation.screen.sms_code.SmsCodeController;
import ru.syneren.talan.presentation.screen.sms_code.SmsCodeController_MembersInjector;
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckController;
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckController_MembersInjector;
import ru.syneren.talan.presentation.screen.sold_offer_check.SaleCheckView;
import ru.syneren.talan.presentation.screen.splash.SplashController;
import ru.syneren.talan.presentation.screen.splash.SplashController_MembersInjector;
import ru.syneren.talan.presentation.screen.splash.SplashView;
import ru.syneren.talan.presentation.screen.splash.SplashView_Factory;
import ru.syneren.talan.presentation.screen.splash.SplashView_MembersInjector;
import ru.syneren.talan.presentation.screen.story.article.ArticleController;
import ru.syneren.talan.presentation.screen.story.article.ArticleController_MembersInjector;
import ru.syneren.talan.presentation.screen.story.main.StoryController;
import ru.syneren.talan.presentation.screen.story.main.StoryController_MembersInjector;
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormController;
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormController_MembersInjector;
import ru.syneren.talan.presentation.screen.up_version_popup.UpVersionPopupController;
import ru.syneren.talan.presentation.screen.up_version_popup.UpVersionPopupController_MembersInjector;
import ru.syneren.talan.presentation.screen.video_consultation.VideoConsultationController;
import ru.syneren.talan.presentation.screen.video_consultation.VideoConsultationController_MembersInjector;
import ru.syneren.talan.presentation.screen.video_translation.VideoTranslationsController;
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController;
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController_MembersInjector;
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

  private RemoveFavoritesFolderUseCase getRemoveFavoritesFolderUseCase() {
    // A module method that returns null throws NullPointerException here with the fixed message,
    // so null never enters the graph. Every getter below wraps its module call in the same check
    // and message.
    return Preconditions.checkNotNull(favoritesModule.provideRemoveFavoritesFolderUseCase(getFavoritesFolderRepository()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private RemoveFavoritesListFromFolderUseCase getRemoveFavoritesListFromFolderUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideRemoveFavoritesToFolderUseCase(getFavoritesRepository(),
        getFavoritesFolderItemPairRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<OrderModel> getNamedDeferredUseCaseOfOrderModel() {
    // Each order use case reads the user data and orders API providers afresh and takes a new
    // named orders reader.
    return Preconditions.checkNotNull(interactiveModule.provideGetOrderUseCase(getNamedOrdersReader(),
        provideUserDataSourceProvider.get(), provideOrdersApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MoveFavoritesListToFolderUseCase getMoveFavoritesListToFolderUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideMoveFavoritesListToFolder(getFavoritesFolderItemPairRepository()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private RemoveFromRootFolderFavoritesUseCase getRemoveFromRootFolderFavoritesUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideRemoveFromFavoriteUseCase(getFavoritesRepository(),
        getFavoritesFolderItemPairRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAgencyAwardsUseCase getGetAgencyAwardsUseCase() {
    // The award list and the award-to-offer lookup both start from getAgencyAwardOffersDao, each
    // with its own call.
    return Preconditions.checkNotNull(agencyModule.provideGetAgencyAwardsUseCase(getAgencyAwardOffersDao()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MakeOrdersViewedUseCase getMakeOrdersViewedUseCase() {
    return Preconditions.checkNotNull(ordersModule.provideMakeOrderViewedUseCase(getNamedOrdersWriter()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetChatsUseCase getGetChatsUseCase() {
    return Preconditions.checkNotNull(chatModule.provideGetChatsUseCase(provideUsersApiProvider.get(),
        provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ClearingUnreadChatUseCase getClearingUnreadChatUseCase() {
    return Preconditions.checkNotNull(chatModule.provideClearingUnreadChatUseCase(provideUsersApiProvider.get(),
        provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendDduUseCase getSendDduUseCase() {
    // Java evaluates arguments left to right, so all four providers are read before provideAppInfo
    // runs. The app info has its own null check, but both checks share one message, so only the
    // stack trace shows which value was null.
    return Preconditions.checkNotNull(ordersModule.provideSendDduUseCase(provideConnectionCheckerProvider.get(),
        provideSupportApiProvider.get(), provideUserDataSourceProvider.get(),
        provideDeviceDataSourceProvider.get(),
        Preconditions.checkNotNull(appModule.provideAppInfo(),
        "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private TransformTalanBookmarksToFilterStructureUseCase getTransformTalanBookmarksToFilterStructureUseCase() {
    // The filter structure builder is requested last, after both readers, following Java's
    // left-to-right argument order.
    return Preconditions.checkNotNull(searchModule.provideTransformTalanBookmarksToFilterStructureUseCase(getNamedOfferGroupReader(),
        getNamedRealEstateReader(), getBuildFilterStructureUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<List<Bookmark>> getDeferredUseCaseOfListOfBookmark() {
    // Each bookmarks use case gets a new bookmark transformer, which in turn requests the offer
    // group reader, the real estate reader and the filter structure builder.
    return Preconditions.checkNotNull(bookmarksModule.provideGetBookmarksUseCase(provideTalanApiProvider.get(),
        getTransformTalanBookmarksToFilterStructureUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This returns the same type as getNamedDeferredUseCaseOfUnit3 and differs only in which module
   * method it calls, the delete one. A caller wired to the wrong getter still compiles.
   */
  private DeferredUseCase<Unit> getNamedDeferredUseCaseOfUnit2() {
    return Preconditions.checkNotNull(bookmarksModule.provideDeleteBookmarkUseCase(provideTalanApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the update counterpart of getNamedDeferredUseCaseOfUnit2. The two getters are told
   * apart only by name, not by type.
   */
  private DeferredUseCase<Unit> getNamedDeferredUseCaseOfUnit3() {
    return Preconditions.checkNotNull(bookmarksModule.provideUpdateBookmarkUseCase(provideTalanApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InteractiveInfoDialogDao getInteractiveInfoDialogDao() {
    // The dialog DAO wraps the public preferences provider, which is read again each time this
    // getter runs.
    return Preconditions.checkNotNull(interactiveModule.provideUpdateNeedShowInteractiveInfoDialog(providePublicPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAttributeListUseCase getGetAttributeListUseCase() {
    return Preconditions.checkNotNull(interactiveModule.provideGetAttributeListUseCase(getNamedAttributesReader()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetRealEstateListUseCase getGetRealEstateListUseCase() {
    return Preconditions.checkNotNull(realEstateModule.provideGetRealEstateListUseCase(getGetRealEstatesOrRequest()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetValidPlansForOffersUseCase getGetValidPlansForOffersUseCase() {
    return Preconditions.checkNotNull(interactiveModule.provideGetValidPlansForOffersUseCase(provideInfosystemsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetInteractiveOffersForComplexIds getGetInteractiveOffersForComplexIds() {
    // getFavoritesFolderItemPairRepository is also requested by three favorites getters. Each of
    // those requests is a separate call, so sharing depends on what that getter returns.
    return Preconditions.checkNotNull(interactiveModule.provideGetInteractiveOffersForComplexIdsUseCase(provideCatalogsApiProvider.get(),
        getGetRealEstateListUseCase(), getRoomCountInfoStore(), getFavoritesFolderItemPairRepository(),
        getGetValidPlansForOffersUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetRealEstateTypeDataInComplexUseCase getGetRealEstateTypeDataInComplexUseCase() {
    // The interactive-offers use case built here makes its own getGetRealEstateListUseCase call.
    // That call reaches getGetRealEstatesOrRequest a second time, next to the direct argument.
    return Preconditions.checkNotNull(interactiveModule.provideGetRealEstateTypeDataInComplexUseCase(provideCatalogsApiProvider.get(),
        getGetRealEstatesOrRequest(), getGetInteractiveOffersForComplexIds()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuildingDatesInfoByComplexIdUseCase getGetBuildingDatesInfoByComplexIdUseCase() {
    return Preconditions.checkNotNull(interactiveModule.provideGetBuildingDatesInfoByComplexIdUseCase(provideInfosystemsApiProvider.get(),
        getGetRealEstatesOrRequest(), provideCatalogsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetChessScreenModelUseCase getGetChessScreenModelUseCase() {
    return Preconditions.checkNotNull(chessModule.provideGetChessScreenModelUseCase(provideConnectionCheckerProvider.get(),
        provideCatalogsApiProvider.get(), provideInfosystemsApiProvider.get(), getGetRealEstatesOrRequest(),
        getGetOfferGroupsByIdsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuyerResidentialComplexScreenDataUseCase getGetBuyerResidentialComplexScreenDataUseCase() {
    // One call builds seven dependencies, each of them new. In this build
    // getGetRealEstatesOrRequest is requested four times: directly by the real-estate-type use
    // case, through the interactive-offers and real-estate-list use cases, by the building-dates
    // use case and by the chess use case.
    return Preconditions.checkNotNull(interactiveModule.provideGetBuyerResidentialComplexScreenDataUseCase(getInteractiveInfoDialogDao(),
        getGetAttributeListUseCase(), getGetRealEstateTypeDataInComplexUseCase(),
        getUpdateOfferGroupMinPriceUseCase(), getGetBuildingDatesInfoByComplexIdUseCase(),
        getGetChessScreenModelUseCase(), getGetTour3DUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ComplexSubscriptionUseCase getComplexSubscriptionUseCase() {
    // The app info is checked on its own inside the argument list, before the user data provider
    // is read. It shares its message with the outer check.
    return Preconditions.checkNotNull(supportModule.provideComplexSubscriptionUseCase(provideConnectionCheckerProvider.get(),
        provideSupportApiProvider.get(), provideDeviceDataSourceProvider.get(),
        Preconditions.checkNotNull(appModule.provideAppInfo(),
        "Cannot return null from a non-@Nullable @Provides method"), provideUserDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ParseGoogleFormUseCase getParseGoogleFormUseCase() {
    return Preconditions.checkNotNull(linkParcerModule.providesGoogleFormParcerUseCase(provideUserDataSourceProvider.get(),
        getNamedCitiesReader(), getGetUserUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPromotionsUseCase getGetPromotionsUseCase() {
    // getNamedCitiesReader and getGetUserUseCase are each requested twice per call: once here and
    // once inside getParseGoogleFormUseCase.
    return Preconditions.checkNotNull(promotionsModule.provideGetPromotionsUseCase(provideInfosystemsApiProvider.get(),
        filterStorageProvider.get(), getNamedCitiesReader(), getParseGoogleFormUseCase(), getGetUserUseCase(),
        provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private RegisterForEventUseCase getRegisterForEventUseCase() {
    // The support operators getter is shared with the trade-in use case. Each of the two still
    // calls it separately.
    return Preconditions.checkNotNull(promotionsModule.provideRegisterForEvent(provideUserDataSourceProvider.get(),
        getGetSupportOperators(), provideSupportApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAgencyAwardsToOfferIdsUseCase getGetAgencyAwardsToOfferIdsUseCase() {
    // This starts from the same DAO getter as the award list use case.
    return Preconditions.checkNotNull(agencyModule.provideAgencyAwardsToOfferIdsUseCase(getAgencyAwardOffersDao()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetOffersWithOfferGroupByIdsUseCase getGetOffersWithOfferGroupByIdsUseCase() {
    // Seven dependencies are passed in this order, and the module method's parameter order must
    // match it. The connection checker is read from its provider on every call.
    return Preconditions.checkNotNull(offerModule.provideGetOffersWithOfferGroupByIdsUseCase(provideCatalogsApiProvider.get(),
        getNamedRealEstateReader(), getGetFavoritesListUseCase(), getGetOfferGroupsUseCase(),
        getRoomCountInfoStore(), provideConnectionCheckerProvider.get(), getGetAgencyAwardsToOfferIdsUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetOfferStateChessUseCase getGetOfferStateChessUseCase() {
    // The module method here is named provides; it is used as it stands.
    return Preconditions.checkNotNull(offerModule.provides(provideConnectionCheckerProvider.get(),
        getGetOffersByIdsUseCase(), getGetCityByGroupIdUseCase(), getGetOfferGroupsByIdsUseCase(),
        provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<List<PushHistoryItem>> getNamedDeferredUseCaseOfListOfPushHistoryItem() {
    return Preconditions.checkNotNull(pushHistoryModule.provideGetPushHistory(provideInfosystemsApiProvider.get(),
        provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<PromotionModel> getNamedDeferredUseCaseOfPromotionModel() {
    // This has the same double request as the promotions list: cities reader and user use case
    // come once directly and once through the Google form parser.
    return Preconditions.checkNotNull(promotionsModule.provideGetPromotionByIdUseCaseAnonim(provideInfosystemsApiProvider.get(),
        getNamedCitiesReader(), getParseGoogleFormUseCase(), getGetUserUseCase(),
        provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private BitmapSaver getNamedBitmapSaver2() {
    // The gallery saver is built from the App provider. The 2 in the name keeps it apart from
    // other BitmapSaver getters of the same type.
    return Preconditions.checkNotNull(fileSaverModule.provideGalleryBitmapSaver(provideAppProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private FromUriToFileUseCase getFromUriToFileUseCase() {
    // The App provider is read again for each conversion use case. This getter is reached only
    // through the upload use case.
    return Preconditions.checkNotNull(filesApiModule.provideUriToFileUseCase(provideAppProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private UploadImagesUseCase getUploadImagesUseCase() {
    return Preconditions.checkNotNull(filesApiModule.provideUploadImagesUseCase(getFromUriToFileUseCase(),
        provideUserDataSourceProvider.get(), provideFileApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetCityNamesByIdsUseCase getGetCityNamesByIdsUseCase() {
    // The city name lookup needs only the named cities reader, which is requested again on each
    // call.
    return Preconditions.checkNotNull(cityModule.providesGetCityNameListByIdsUseCase(getNamedCitiesReader()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendRequestForTradeInUseCase getSendRequestForTradeInUseCase() {
    // A trade-in request builds the whole upload chain on every call: UploadImagesUseCase and,
    // under it, FromUriToFileUseCase. Both read the App provider and the user data provider again.
    return Preconditions.checkNotNull(tradeInModule.providesSendRequestForTradeIn(provideUserDataSourceProvider.get(),
        provideSupportApiProvider.get(), getUploadImagesUseCase(), getGetCityNamesByIdsUseCase(),
        getGetSupportOperators(), provideConnectionCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetOnBoardSlidesUseCase getGetOnBoardSlidesUseCase() {
    // The slides use case and the mark-as-viewed use case each request the onboarding DAO on their
    // own.
    return Preconditions.checkNotNull(onBoardModule.provideGetOnBoardSlidesUseCase(getOnBoardDao()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private OnBoardMarkAsViewsUseCase getOnBoardMarkAsViewsUseCase() {
    return Preconditions.checkNotNull(onBoardModule.provideOnBoardMarkAsViewsUseCase(getOnBoardDao()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetSkippableStatusOnBoardUseCase getGetSkippableStatusOnBoardUseCase() {
    // This reads the public preferences directly. The other two onboarding use cases go through
    // getOnBoardDao instead.
    return Preconditions.checkNotNull(onBoardModule.provideGetSkippableStatusOnBoardUseCase(providePublicPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every getter below calls its module method again on each call, and nothing in this class keeps
   * the result. Two callers therefore get separately built use cases unless the module or provider
   * returns a shared object. A null from the module becomes a NullPointerException carrying the
   * message shown, rather than being passed on.
   */
  private LogoutUserUseCase getLogoutUserUseCase() {
    return Preconditions.checkNotNull(profileModule.provideLogoutUserUseCase(provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetSearchResultCountByFilterStructureUseCase getGetSearchResultCountByFilterStructureUseCase() {
    // The agency-awards use case is built once per call here. The banner and aggregation getters
    // each build their own.
    return Preconditions.checkNotNull(searchModule.provideGetSearchResultCountByFilterStructureUseCase(provideCatalogsApiProvider.get(), getGetAgencyAwardsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAgencyAwardBannerUseCase getGetAgencyAwardBannerUseCase() {
    return Preconditions.checkNotNull(agencyModule.provideGetAgencyAwardBannerUseCase(getGetAgencyAwardsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendPartnerProgramUseCase getSendPartnerProgramUseCase() {
    // Six arguments, in the module method's order. The user data storage comes first and the
    // public preferences last.
    return Preconditions.checkNotNull(lkActionsModule.provideSendPartnerProgramUseCase(provideUserDataSourceProvider.get(), getGetUserUseCase(), provideSupportApiProvider.get(), getNamedCitiesReader(), provideOrdersApiProvider.get(), providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetCompleteReserveUseCase getGetCompleteReserveUseCase() {
    // Needs both the offers-by-ids and offer-groups-by-ids use cases. Each of them is built during
    // this call.
    return Preconditions.checkNotNull(lkActionsModule.provideGetCompleteReserveUseCase(provideUserDataSourceProvider.get(), provideOrdersApiProvider.get(), getGetOffersByIdsUseCase(), getGetOfferGroupsByIdsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPhotoReportUseCase getGetPhotoReportUseCase() {
    // The photo-report use case comes from the module method named provideGetPushHistory. That
    // method takes only the infosystems API.
    return Preconditions.checkNotNull(photoReportModule.provideGetPushHistory(provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private WasShownAgentCongratulationUseCase getWasShownAgentCongratulationUseCase() {
    return Preconditions.checkNotNull(lkActionsModule.provideWasShownAgentCongratulationUseCase(providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetOpenDataCategories getGetOpenDataCategories() {
    return Preconditions.checkNotNull(openDataModule.provideGetOpenDataCategoriesUseCase(provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendSupportRequestUseCase getSendSupportRequestUseCase() {
    // Arguments are evaluated left to right, so the upload-images use case and the providers are
    // built before the app info. The inner check rejects a null app info before the support module
    // is called.
    return Preconditions.checkNotNull(supportModule.provideSendSupportUseCase(getUploadImagesUseCase(), provideSupportApiProvider.get(), provideDeviceDataSourceProvider.get(), provideUserDataSourceProvider.get(), getGetUserUseCase(), Preconditions.checkNotNull(appModule.provideAppInfo(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DisclaimerContactFormUseCase getDisclaimerContactFormUseCase() {
    // Same argument sources as the support-request getter except the upload-images use case. The
    // order differs: the device data source comes after the user data source here.
    return Preconditions.checkNotNull(supportModule.provideContactManagerUseCase(provideSupportApiProvider.get(), provideUserDataSourceProvider.get(), provideDeviceDataSourceProvider.get(), getGetUserUseCase(), Preconditions.checkNotNull(appModule.provideAppInfo(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetFavoritesBottomSheetModel getGetFavoritesBottomSheetModel() {
    return Preconditions.checkNotNull(favoritesModule.provideGetFavoritesBottomSheetModel(getGetFavoritesFolderListUseCase(), getGetFavoritesFolderListForItemUseCase(), getGetFavoritesListForFolderUseCase(), getGetOfferGroupsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private AddFavoritesListToFolderUseCase getAddFavoritesListToFolderUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideAddFavoritesToFolderUseCase(getFavoritesRepository(), getFavoritesFolderItemPairRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SaveChangeFromFavoritesBottomSheetUseCase getSaveChangeFromFavoritesBottomSheetUseCase() {
    // The add-to-folder use case passed here is built fresh by its own getter. It is not an
    // instance shared with other callers of that getter.
    return Preconditions.checkNotNull(favoritesModule.provideSaveChangeFromFavoritesBottomSheetUseCase(getAddFavoritesListToFolderUseCase(), getRemoveFavoritesListFromFolderUseCase(), getIsInFavoritesUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DownloadPriceUseCase getDownloadPriceUseCase() {
    return Preconditions.checkNotNull(lkActionsModule.provideDownloadPriceUseCase(provideUserDataSourceProvider.get(), provideSupportApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetUserOrders getGetUserOrders() {
    return Preconditions.checkNotNull(interactiveModule.provideGetUserOrders(provideOrdersApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuyerCityModelUseCase getGetBuyerCityModelUseCase() {
    return Preconditions.checkNotNull(interactiveModule.provideGetBuyerCityListUseCase(getGetCityListUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuyerOfferGroupsByCityIdAndTypeUseCase getGetBuyerOfferGroupsByCityIdAndTypeUseCase() {
    return Preconditions.checkNotNull(interactiveModule.provideGetOfferGroupsByCityIdUseCase(getNamedOfferGroupReader()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetDataForInteractiveViewUseCase getGetDataForInteractiveViewUseCase() {
    // The fifteen arguments are positional and must match the module method's parameter order.
    // Several of them share a type family, such as use cases and readers, so a reordering may
    // still compile. The offer-group reader is passed directly and also reaches the module through
    // the buyer offer-groups use case, which builds its own.
    return Preconditions.checkNotNull(interactiveModule.provideGetDataForInteractiveViewUseCase(provideCatalogsApiProvider.get(), getGetRealEstateModelByTypeUseCase(), getGetRealEstateListUseCase(), getGetUserOrders(), getFavoritesFolderItemPairRepository(), getGetPaymentWaysUseCase(), getRoomCountInfoStore(), getGetBuyerCityModelUseCase(), getGetBuyerOfferGroupsByCityIdAndTypeUseCase(), getNamedOfferGroupReader(), getGetDefaultUserCityUseCase(), Preconditions.checkNotNull(interactiveModule.provideGetClientTypeUseCase(), "Cannot return null from a non-@Nullable @Provides method"), providePublicPreferencesProvider.get(), getGetValidPlansForOffersUseCase(), getGetInteractiveOffersForComplexIds()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPlanUseCase getGetPlanUseCase() {
    // The filter data is null-checked before the plan use case is built. A null there fails this
    // getter even though the valid-plans use case is built afterwards.
    return Preconditions.checkNotNull(interactiveModule.provideGetPlanUseCase(provideInfosystemsApiProvider.get(), Preconditions.checkNotNull(interactiveModule.provideFilterDataForInteractiveView(), "Cannot return null from a non-@Nullable @Provides method"), getGetValidPlansForOffersUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetChessModelUseCase getGetChessModelUseCase() {
    return Preconditions.checkNotNull(searchModule.provideGetChessModelsUseCase(provideConnectionCheckerProvider.get(), provideCatalogsApiProvider.get(), getGetRealEstatesOrRequest(), getFavoritesFolderItemPairRepository(), getRoomCountInfoStore()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAcademyInfoUseCase getGetAcademyInfoUseCase() {
    // This academy use case is supplied by the lk-actions module, not the academy module. Moving
    // the binding means changing this call.
    return Preconditions.checkNotNull(lkActionsModule.provideGetAcademyInfoUseCase(provideConnectionCheckerProvider.get(), provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAcademyMainDataUseCase getGetAcademyMainDataUseCase() {
    // The main academy data depends on the academy-info use case, so building it also builds that
    // use case and its connection checker.
    return Preconditions.checkNotNull(academyModule.provideGetAcademyMainDataUseCase(getGetAcademyInfoUseCase(), getGetDefaultUserCityUseCase(), getGetPromotionsUseCase(), provideAcademyApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetLastOperationUseCase getGetLastOperationUseCase() {
    // The operation DAO is the first argument here but the last in the academy history getter.
    return Preconditions.checkNotNull(academyModule.provideGetLastOperationUseCase(getOperationDao(), provideAcademyApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPromotionsForCurrentCityUseCase getGetPromotionsForCurrentCityUseCase() {
    return Preconditions.checkNotNull(promotionsModule.provideGetPromotionsForCurrentCityUseCase(getGetPromotionsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuyerMainAggregationUseCase getGetBuyerMainAggregationUseCase() {
    // The buyer city-state use case is the last argument. The real-estate-models getter passes it
    // in fourth place, so the two module methods' orders differ.
    return Preconditions.checkNotNull(realEstateModule.provideGetBuyerMainRealEstateTypeUseCase(provideCatalogsApiProvider.get(), getGetDefaultUserCityUseCase(), getGetBuyerOfferGroupsByCityIdAndTypeUseCase(), getGetRealEstatesOrRequest(), getRoomCountInfoStore(), getGetValidPlansForOffersUseCase(), getGetInteractiveOffersForComplexIds(), getGetBuyerMainCityStateUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private PromotionsIdsRepository getNamedPromotionsIdsRepository() {
    // The promotions-id repository is rebuilt from the database provider on every call. The popup
    // getter below goes through this method rather than holding its own copy.
    return Preconditions.checkNotNull(promotionsModule.providesPromotionsIdsRepository(provideMainDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private MakePromotionPopupViewed getMakePromotionPopupViewed() {
    return Preconditions.checkNotNull(promotionsModule.provideMakePromotionForPopupViewed(getNamedPromotionsIdsRepository(), providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPromotionByIdUseCase getGetPromotionByIdUseCase() {
    return Preconditions.checkNotNull(promotionsModule.provideGetPromotionByIdUseCase(provideInfosystemsApiProvider.get(), getNamedCitiesReader(), getParseGoogleFormUseCase(), getGetUserUseCase(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetWalletUseCase getGetWalletUseCase() {
    // Reads the private preferences, unlike the promotions and congratulation use cases.
    return Preconditions.checkNotNull(academyModule.provideGetWalletUseCase(providePrivatePreferencesProvider.get(), provideAcademyApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetTalanProductListUseCase getGetTalanProductListUseCase() {
    return Preconditions.checkNotNull(academyModule.provideGetTalanProductListUseCase(provideAcademyApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAcademyMarketDataUseCase getGetAcademyMarketDataUseCase() {
    return Preconditions.checkNotNull(academyModule.provideGetAcademyMarketDataUseCase(getGetWalletUseCase(), getGetTalanProductListUseCase(), getGetDefaultUserCityUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetWalletBalanceUseCase getGetWalletBalanceUseCase() {
    return Preconditions.checkNotNull(academyModule.provideGetWalletBalance(providePrivatePreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private IsReservedUseCase getIsReservedUseCase() {
    return Preconditions.checkNotNull(academyModule.provideIsReservedUseCase(providePrivatePreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetRatingDataUseCase getGetRatingDataUseCase() {
    return Preconditions.checkNotNull(academyModule.provideGetRatingDataUseCase(provideAcademyApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBonusClubDataUseCase getGetBonusClubDataUseCase() {
    // A single call builds the rating, product-list, wallet, promotions and default-city use cases
    // anew, along with their own dependencies.
    return Preconditions.checkNotNull(academyModule.provideGetBonusClubDataUseCase(getGetRatingDataUseCase(), getGetTalanProductListUseCase(), getGetWalletUseCase(), getGetPromotionsUseCase(), getGetDefaultUserCityUseCase(), provideAcademyApiProvider.get(), providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAcademyHistoryDataUseCase getGetAcademyHistoryDataUseCase() {
    return Preconditions.checkNotNull(academyModule.provideGetAcademyHistoryDataUseCase(provideAcademyApiProvider.get(), provideUserDataSourceProvider.get(), getOperationDao()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ReserveTalanProductUseCase getReserveTalanProductUseCase() {
    // The only getter that uses the users API provider.
    return Preconditions.checkNotNull(academyModule.provideRequestTalanProductUseCase(providePrivatePreferencesProvider.get(), provideAcademyApiProvider.get(), provideUserDataSourceProvider.get(), provideUsersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetSearchAggregationByMainFilterFields getGetSearchAggregationByMainFilterFields() {
    return Preconditions.checkNotNull(searchModule.provideAvailableBlocksAndSectionsUseCase(provideCatalogsApiProvider.get(), getGetAgencyAwardsUseCase(), getRoomCountInfoStore()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetRealEstateModelsToFilterUseCase getGetRealEstateModelsToFilterUseCase() {
    return Preconditions.checkNotNull(realEstateModule.provideGetRealEstateModelsToCityUseCaseUseCase(provideCatalogsApiProvider.get(), getGetBuyerOfferGroupsByCityIdAndTypeUseCase(), getGetRealEstatesOrRequest(), getGetBuyerMainCityStateUseCase(), getGetRealEstateListUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<Unit> getNamedDeferredUseCaseOfUnit4() {
    // A null result from the module throws a NullPointerException carrying this message; a
    // non-null result is returned as is.
    return checkNotNull(
        bookmarksModule.provideAddFilterStructureToBookmarksUseCase(
            provideTalanApiProvider.get(), getNamedCitiesReader()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * getRoomCountInfoStore() is called again each time, so two use cases built here do not share a
   * store through this method.
   */
  private GetGroupedRoomCountInfoUseCase getGetGroupedRoomCountInfoUseCase() {
    return checkNotNull(
        filterModule.providesGetRoomCountInfo(getRoomCountInfoStore()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Java evaluates arguments left to right, so the support API, default city and device source are
   * fetched before the app-info check. The app-info value is null-checked on its own, so a null
   * there fails before the consultation module method is called.
   */
  private VideoConsultationRequestUseCase getVideoConsultationRequestUseCase() {
    return checkNotNull(
        videoConsultationModule.providesVideoConsultationRequestUseCase(
            provideSupportApiProvider.get(),
            getGetDefaultUserCityUseCase(),
            provideDeviceDataSourceProvider.get(),
            checkNotNull(appModule.provideAppInfo(), "Cannot return null from a non-@Nullable @Provides method"),
            provideConnectionCheckerProvider.get(),
            provideUserDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendRequestForComplaintUseCase getSendRequestForComplaintUseCase() {
    return checkNotNull(
        supportModule.provideSendRequestForComplaintUseCase(
            provideSupportApiProvider.get(),
            provideUserDataSourceProvider.get(),
            getUploadImagesUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The value from appModule.provide() is null-checked before the registration use case is built.
   * A null there stops the build after both HTTP providers have already been read.
   */
  private RegisterRequestPostUseCase getRegisterRequestPostUseCase() {
    return checkNotNull(
        loadingStartupDataModule.provideRegisterRequestPostUseCase(
            provideApiClientProvider.get(),
            provideOkHttpClientProvider.get(),
            checkNotNull(appModule.provide(), "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAgencyListUseCase getGetAgencyListUseCase() {
    return checkNotNull(
        authModule.provideGetAgencyListUseCase(provideInfosystemsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each AddAgencyUseCase gets its own newly built GetAgencyListUseCase, not a shared one.
   */
  private AddAgencyUseCase getAddAgencyUseCase() {
    return checkNotNull(
        authModule.provideAddAgencyUseCase(getGetAgencyListUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetDeleteDaysUseCase getGetDeleteDaysUseCase() {
    return checkNotNull(
        profileModule.provideGetDeleteDaysUseCase(providePublicPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * getLogoutUserUseCase() runs on every call, so its dependencies are resolved again for each
   * DeleteAccountUseCase.
   */
  private DeleteAccountUseCase getDeleteAccountUseCase() {
    return checkNotNull(
        profileModule.provideDeleteAccountUseCase(provideUsersApiProvider.get(), provideUserDataSourceProvider.get(), getLogoutUserUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same five arguments, in the same order, as getGetTransactionItemByOrderIdUseCase.
   * Each call also builds a fresh room-count store and offer-group use case.
   */
  private GetOnlineTransactionsUseCase getGetOnlineTransactionsUseCase() {
    return checkNotNull(
        onlineTransactionModule.provideGetOnlineTransactionsUseCase(provideOrdersApiProvider.get(), provideCatalogsApiProvider.get(), getRoomCountInfoStore(), getGetOfferGroupsByIdsUseCase(), provideUserDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");

  }

  private SendFormForTransactionUseCase getSendFormForTransactionUseCase() {
    return checkNotNull(
        onlineTransactionModule.provideSendFormForTransactionUseCase(provideOrdersApiProvider.get(), provideUserDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendOnlineTransactionDocumentsUseCase getSendOnlineTransactionDocumentsUseCase() {
    return checkNotNull(
        onlineTransactionModule.provideSendOnlineTransactionDocumentsUseCase(provideOrdersApiProvider.get(), provideUserDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetTransactionItemByOrderIdUseCase getGetTransactionItemByOrderIdUseCase() {
    return checkNotNull(
        onlineTransactionModule.provideGetTransactionItemByOrderIdUseCase(provideOrdersApiProvider.get(), provideCatalogsApiProvider.get(), getRoomCountInfoStore(), getGetOfferGroupsByIdsUseCase(), provideUserDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetStatusesOnlineTransactionUseCase getGetStatusesOnlineTransactionUseCase() {
    return checkNotNull(
        onlineTransactionModule.provideGetStatusesOnlineTransactionUseCase(provideOrdersApiProvider.get(), provideUserDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private AddFavoritesFolderUseCase getAddFavoritesFolderUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideAddFavoritesFolderUseCase(getFavoritesFolderRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ApartmentWasViewedUseCase getApartmentWasViewedUseCase() {
    return Preconditions.checkNotNull(apartmentViewsModule.providesApartmentWasViewedUseCase(getApartmentViewsDao()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private BuildFilterStructureUseCase getBuildFilterStructureUseCase() {
    return Preconditions.checkNotNull(searchModule.provideBuildFilterStructureUseCase(getNamedCitiesReader(), getNamedOfferGroupReader(), getGetRealEstateModelByTypeUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private CheckIsPreorderedReserveNotFinalUseCase getCheckIsPreorderedReserveNotFinalUseCase() {
    return Preconditions.checkNotNull(ordersModule.provideCheckIsReserveNotFinalPreorderedUseCase(provideConnectionCheckerProvider.get(), provideOrdersApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private FavoritesFolderRepository getFavoritesFolderRepository() {
    return Preconditions.checkNotNull(favoritesModule.provideFavoritesFolderRepository(provideMainDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private FavoritesRepository getFavoritesRepository() {
    return Preconditions.checkNotNull(favoritesModule.provideFavoritesRepository(provideMainDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetApartmentViewsUseCase getGetApartmentViewsUseCase() {
    return Preconditions.checkNotNull(apartmentViewsModule.providesApartmentViewsUseCase(getApartmentViewsDao(), getGetReserveUseCase(), getGetOffersByIdsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuyerMainCityStateUseCase getGetBuyerMainCityStateUseCase() {
    return Preconditions.checkNotNull(cityModule.provideGetBuyerMainCityStateUseCase(getNamedCitiesReader(), provideUserDataSourceProvider.get(), getGetDefaultUserCityUseCase(), getUpdateUserCityUseCase(), getGetCityListUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetCityByGroupIdUseCase getGetCityByGroupIdUseCase() {
    return Preconditions.checkNotNull(cityModule.provideGetCityByGroupIdUseCase(getNamedCitiesReader(), getNamedOfferGroupReader()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetFavoritesFolderListForItemUseCase getGetFavoritesFolderListForItemUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideGetFavoritesFolderListForItemUseCase(getFavoritesFolderItemPairRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetFavoritesFolderListUseCase getGetFavoritesFolderListUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideGetFavoritesFolderListUseCase(getFavoritesFolderRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetFavoritesListForFolderUseCase getGetFavoritesListForFolderUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideGetFavoritesListForFolderUseCase(getFavoritesFolderItemPairRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetFavoritesListUseCase getGetFavoritesListUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideGetFavoritesListUseCase(getFavoritesRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetOfferCardModelUseCase getGetOfferCardModelUseCase() {
    return Preconditions.checkNotNull(offerModule.provideGetOfferCardModelUseCase(provideConnectionCheckerProvider.get(), getGetOffersByIdsUseCase(), getGetOfferGroupsUseCase(), getGetCityByGroupIdUseCase(), getGetPaymentWaysUseCase(), getGetSameApartmentListUseCase(), getGetRealEstateListByIdsUseCase(), providesAnalyticsApiProvider.get(), providePublicPreferencesProvider.get(), getGetAgencyAwardToOfferUseCase(), getGetTour3DUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPaymentWaysUseCase getGetPaymentWaysUseCase() {
    return Preconditions.checkNotNull(ordersModule.provideGetPaymentUseCase(provideInfosystemsApiProvider.get(), provideConnectionCheckerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetRealEstateListByIdsUseCase getGetRealEstateListByIdsUseCase() {
    return Preconditions.checkNotNull(realEstateModule.provideGetRealEstateListByIdsUseCase(getGetRealEstatesOrRequest()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetRealEstateModelByTypeUseCase getGetRealEstateModelByTypeUseCase() {
    return Preconditions.checkNotNull(interactiveModule.provideGetRealEstateModelByTypeUseCase(getGetRealEstatesOrRequest()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetRealEstatesOrRequest getGetRealEstatesOrRequest() {
    return Preconditions.checkNotNull(interactiveModule.providesGetRealEstateOrRequest(getNamedRealEstateReader(), provideCatalogsApiProvider.get(), getNamedRealEstateWriter(), provideConnectionCheckerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetSearchResultScreenModelUseCase getGetSearchResultScreenModelUseCase() {
    return Preconditions.checkNotNull(searchModule.provideGetSearchResultScreenModelUseCase(getGetRealEstateSaleUseCase(), getCheckOffersDiscountUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetSimilarRealEstateUseCase getGetSimilarRealEstateUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideGetSimilarRealEstateUseCase(provideRealtyApiProvider.get(), getRoomCountInfoStore()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetSupportOperators getGetSupportOperators() {
    return Preconditions.checkNotNull(supportModule.providesGetSupportOperators(provideSupportApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetTour3DUseCase getGetTour3DUseCase() {
    return Preconditions.checkNotNull(offerModule.provideGetTour3DUseCase(getIWriterTour3DItem(), getIReaderTour3DItem(), provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetUserUseCase getGetUserUseCase() {
    return Preconditions.checkNotNull(userDataModule.provideGetUser(provideUsersApiProvider.get(), provideInfosystemsApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private IsInFavoritesUseCase getIsInFavoritesUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideIsInFavoriteUseCase(getFavoritesFolderItemPairRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private AttributesReader getNamedAttributesReader() {
    return Preconditions.checkNotNull(attributeModule.provideAttributesReader(providesCacheDbProvider.get(), provideAttributesLruCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<List<AttributeModel>> getNamedDeferredUseCaseOfListOfAttributeModel() {
    return Preconditions.checkNotNull(attributeModule.provideGetAttributeListUseCase(getNamedAttributesReader()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<List<InfrastructureItem>> getNamedDeferredUseCaseOfListOfInfrastructureItem() {
    return Preconditions.checkNotNull(infrastructureModule.provideGetInfrastructureUseCase(getNamedInfrastructureSource(), getNamedInfrastructureCache()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<String> getNamedDeferredUseCaseOfString() {
    return Preconditions.checkNotNull(urlShortenerModule.provideShortenUrlUseCase(getUrlShortener()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private PagingSearchUseCase getPagingSearchUseCase() {
    return Preconditions.checkNotNull(searchModule.providePagingSearchUseCase(provideConnectionCheckerProvider.get(), provideCatalogsApiProvider.get(), getFavoritesFolderItemPairRepository(), getGetRealEstateListByIdsUseCase(), getGetOfferGroupsByIdsUseCase(), getRoomCountInfoStore()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private RemoveFavoritesFromFolderListUseCase getRemoveFavoritesFromFolderListUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideRemoveFavoritesToFolderListUseCase(getFavoritesFolderItemPairRepository(), getFavoritesRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ReserveNotFinalUseCase getReserveNotFinalUseCase() {
    return Preconditions.checkNotNull(supportModule.provideReserveNotFinalUseCase(provideConnectionCheckerProvider.get(), provideSupportApiProvider.get(), getGetUserUseCase(), Preconditions.checkNotNull(appModule.provideAppInfo(), "Cannot return null from a non-@Nullable @Provides method"), provideDeviceDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendOrderUseCase getSendOrderUseCase() {
    return Preconditions.checkNotNull(ordersModule.provideSendOrderUseCase(provideOrdersApiProvider.get(), provideDeviceDataSourceProvider.get(), Preconditions.checkNotNull(appModule.provideAppInfo(), "Cannot return null from a non-@Nullable @Provides method"), provideConnectionCheckerProvider.get(), getGetUserUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendRequestForExcursionUseCase getSendRequestForExcursionUseCase() {
    return Preconditions.checkNotNull(makeExcursionModule.provideSendRequestForExcursionUseCase(provideSupportApiProvider.get(), getGetSupportOperators(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ShortenUrlUseCase getShortenUrlUseCase() {
    return Preconditions.checkNotNull(urlShortenerModule.provideShortenUrlUseCaseInst(getUrlShortener()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ShotWatcher getShotWatcher() {
    return Preconditions.checkNotNull(shotWatcherModule.provideShortWatcher(provideAppProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private UpdateUserCityUseCase getUpdateUserCityUseCase() {
    return Preconditions.checkNotNull(userDataModule.provideUpdateUserCity(provideUserDataSourceProvider.get(), getNamedCitiesReader()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private UpdateUserNameUseCase getUpdateUserNameUseCase() {
    return Preconditions.checkNotNull(userDataModule.provideUpdateUserName(provideUsersApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private IReaderTour3DItem getIReaderTour3DItem() {
    return Preconditions.checkNotNull(offerModule.provideIReaderTour3DItem(providesCacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetSameApartmentListUseCase getGetSameApartmentListUseCase() {
    return Preconditions.checkNotNull(searchModule.provideGetSameApartmentListUseCaseInst(provideCatalogsApiProvider.get(), getNamedRealEstateReader(), getFavoritesFolderItemPairRepository(), getRoomCountInfoStore()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAgencyAwardToOfferUseCase getGetAgencyAwardToOfferUseCase() {
    return Preconditions.checkNotNull(agencyModule.provideGetAgencyAwardToOfferUseCase(getAgencyAwardOffersDao()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private InfrastructureSource getNamedInfrastructureSource() {
    return Preconditions.checkNotNull(infrastructureModule.provideInfrastructureSource(provideOkHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private InfrastructureCache getNamedInfrastructureCache() {
    return Preconditions.checkNotNull(infrastructureModule.provideLocalInfrastructureSource(provideLruCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private UrlShortener getUrlShortener() {
    return Preconditions.checkNotNull(urlShortenerModule.provideUrlShortener(provideOkHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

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

    private DispatchingAndroidInjector<Controller> getDispatchingAndroidInjectorOfController() {
      // Builds a new injector from the controller factory map on each call.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    private UiResolver getNamedUiResolver() {
      // DoubleCheck.lazy defers getting the activity until the resolver first uses it, then
      // returns that same instance on later calls. Each call here builds a new Lazy and a new
      // snackbar resolver.
      return Preconditions.checkNotNull(
          resolutionModule.provideSnackbarResolver(DoubleCheck.lazy(seedInstanceProvider)),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private UseCaseExecutorsFactoryProvider getUseCaseExecutorsFactoryProvider() {
      // Uses the snackbar resolver, not the alert-dialog or toast one.
      return Preconditions.checkNotNull(
          presenterModule.provideUseCaseExecutorsFactoryProvider(getNamedUiResolver()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private LifecyclePresenter.Dependencies getDependencies() {
      // Nothing here is scoped, so every call builds a new executors provider and resolver. Only
      // the view-state holder comes from the shared outer provider.
      return Preconditions.checkNotNull(
          presenterModule.providePresenterDependencies(
              provideViewStateHolderProvider.get(), getUseCaseExecutorsFactoryProvider()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private AddFavoriteToRootFolderUseCase getAddFavoriteToRootFolderUseCase() {
      return Preconditions.checkNotNull(
          favoriteCheckerPresenterDelegateModule.provideAddFavoriteToRootFolderUseCase(
              DaggerAppComponent.this.getFavoritesFolderItemPairRepository(),
              DaggerAppComponent.this.getFavoritesRepository()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private RemoveFavoriteFromAllUseCase getRemoveFavoriteFromAllUseCase() {
      return Preconditions.checkNotNull(
          favoriteCheckerPresenterDelegateModule.provideRemoveFavoriteFromAllUseCase(
              DaggerAppComponent.this.getGetFavoritesFolderListForItemUseCase(),
              DaggerAppComponent.this.getRemoveFavoritesFromFolderListUseCase()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private FavoriteCheckerPresenter getFavoriteCheckerPresenter() {
      // The activity is passed directly, not lazily, and both use cases are rebuilt on every call.
      return Preconditions.checkNotNull(
          favoriteCheckerPresenterDelegateModule.provideFavoriteChecker(
              seedInstance, getAddFavoriteToRootFolderUseCase(), getRemoveFavoriteFromAllUseCase()),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private UiResolver getNamedUiResolver2() {
      return Preconditions.checkNotNull(
          resolutionModule.provideAlertDialogResolver(DoubleCheck.lazy(seedInstanceProvider)),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    private UiResolver getNamedUiResolver3() {
      return Preconditions.checkNotNull(
          resolutionModule.provideToastResolver(DoubleCheck.lazy(seedInstanceProvider)),
          "Cannot return null from a non-@Nullable @Provides method");
    }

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
      this.globalDialogHolderProvider = DoubleCheck.provider(GlobalDialogHolder_Factory.create((Provider) (this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance))));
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

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Every root provider is asked for its value at injection time, not when this component is
     * created, so all of them must already be set when inject runs.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectDispatchingControllerInjector(instance, getDispatchingAndroidInjectorOfController());
      MainActivity_MembersInjector.injectOkHttpClient(instance, DaggerAppComponent.this.provideOkHttpClientProvider.get());
      MainActivity_MembersInjector.injectDeviceDataSource(instance, DaggerAppComponent.this.provideDeviceDataSourceProvider.get());
      MainActivity_MembersInjector.injectUserDataStorage(instance, DaggerAppComponent.this.provideUserDataSourceProvider.get());
      MainActivity_MembersInjector.injectApiClient(instance, DaggerAppComponent.this.provideApiClientProvider.get());
      MainActivity_MembersInjector.injectInAppTimeStorage(instance, DaggerAppComponent.this.provideInAppTimeStorageProvider.get());
      MainActivity_MembersInjector.injectMainDb(instance, DaggerAppComponent.this.provideMainDbProvider.get());
      MainActivity_MembersInjector.injectCacheDb(instance, DaggerAppComponent.this.providesCacheDbProvider.get());
      return instance;
    }

    /**
     * Injects the web page viewer. Its presenter dependencies come from the activity component and
     * the URL use case from the root.
     */
    private final class WebPageControllerSubcomponentImpl implements WebPageControllerSubcomponent {
      /**
       * The builder carries nothing this component reads; build() has already rejected a missing
       * controller.
       */
      private WebPageControllerSubcomponentImpl(WebPageControllerSubcomponentBuilder builder) {
      }

      @Override
      public void inject(WebPageViewerController controller) {
        injectWebPageViewerController(controller);
      }

      private WebPageViewerController injectWebPageViewerController(WebPageViewerController instance) {
        // The lifecycle listener is injected first, through the shared screen-controller injector,
        // as in the other ScreenController-based components here.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        WebPageViewerController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        WebPageViewerController_MembersInjector.injectShortenUrlUseCase(instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfString());
        return instance;
      }
    }

    /**
     * Rules shared by every builder below: seedInstance() rejects null at once, and build() throws
     * IllegalStateException if seedInstance() was never called.
     */
    private final class WebPageControllerSubcomponentBuilder extends WebPageControllerSubcomponent.Builder {
      private WebPageViewerController seedInstance;

      @Override
      public WebPageControllerSubcomponent build() {
        // Fails fast with the controller's class name in the message, for example
        // "...WebPageViewerController must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(WebPageViewerController.class.getCanonicalName() + " must be set");
        }
        return new WebPageControllerSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebPageViewerController controller) {
        // A null controller is rejected here, so build() only ever sees null when seedInstance()
        // was skipped.
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class VideoTranslationComponentImpl implements VideoTranslationComponent {
      private VideoTranslationComponentImpl(VideoTranslationComponentBuilder builder) {
      }

      @Override
      public void inject(VideoTranslationsController controller) {
        injectVideoTranslationsController(controller);
      }

      /**
       * The only member filled is the statistic lifecycle listener. It goes through the
       * BaseController injector, not the ScreenController one.
       */
      private VideoTranslationsController injectVideoTranslationsController(VideoTranslationsController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        return instance;
      }
    }

    private final class VideoTranslationComponentBuilder extends VideoTranslationComponent.Builder {
      private VideoTranslationsController seedInstance;

      @Override
      public VideoTranslationComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideoTranslationsController.class.getCanonicalName() + " must be set");
        }
        return new VideoTranslationComponentImpl(this);
      }

      @Override
      public void seedInstance(VideoTranslationsController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class VideoConsultationControllerComponentImpl implements VideoConsultationControllerComponent {
      private VideoConsultationControllerComponentImpl(VideoConsultationControllerComponentBuilder builder) {
      }

      @Override
      public void inject(VideoConsultationController controller) {
        injectVideoConsultationController(controller);
      }

      /**
       * The user storage, preferences and both use cases come from the root; only the presenter
       * dependencies are activity-scoped.
       */
      private VideoConsultationController injectVideoConsultationController(VideoConsultationController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        VideoConsultationController_MembersInjector.injectUserDataStorage(instance, DaggerAppComponent.this.provideUserDataSourceProvider.get());
        VideoConsultationController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        VideoConsultationController_MembersInjector.injectVideoConsultationRequestUseCase(instance, DaggerAppComponent.this.getVideoConsultationRequestUseCase());
        VideoConsultationController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        VideoConsultationController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class VideoConsultationControllerComponentBuilder extends VideoConsultationControllerComponent.Builder {
      private VideoConsultationController seedInstance;

      @Override
      public VideoConsultationControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VideoConsultationController.class.getCanonicalName() + " must be set");
        }
        return new VideoConsultationControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(VideoConsultationController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class UpVersionPopupComponentImpl implements UpVersionPopupComponent {
      private UpVersionPopupComponentImpl(UpVersionPopupComponentBuilder builder) {
      }

      @Override
      public void inject(UpVersionPopupController controller) {
        injectUpVersionPopupController(controller);
      }

      /**
       * Only the lifecycle listener and presenter dependencies are set; the popup takes nothing
       * else from the graph.
       */
      private UpVersionPopupController injectUpVersionPopupController(UpVersionPopupController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        UpVersionPopupController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        return instance;
      }
    }

    private final class UpVersionPopupComponentBuilder extends UpVersionPopupComponent.Builder {
      private UpVersionPopupController seedInstance;

      @Override
      public UpVersionPopupComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UpVersionPopupController.class.getCanonicalName() + " must be set");
        }
        return new UpVersionPopupComponentImpl(this);
      }

      @Override
      public void seedInstance(UpVersionPopupController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class Tour3DComponentImpl implements Tour3DComponent {
      private Tour3DComponentImpl(Tour3DComponentBuilder builder) {
      }

      @Override
      public void inject(Tour3DController controller) {
        injectTour3DController(controller);
      }

      /**
       * The Tour3D use case is fetched from the root on each injection.
       */
      private Tour3DController injectTour3DController(Tour3DController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        Tour3DController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        Tour3DController_MembersInjector.injectGetTour3DUseCase(instance, DaggerAppComponent.this.getGetTour3DUseCase());
        return instance;
      }
    }

    private final class Tour3DComponentBuilder extends Tour3DComponent.Builder {
      private Tour3DController seedInstance;

      @Override
      public Tour3DComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(Tour3DController.class.getCanonicalName() + " must be set");
        }
        return new Tour3DComponentImpl(this);
      }

      @Override
      public void seedInstance(Tour3DController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * One of two components here that keep their seed: the support view needs the controller it
     * was built for.
     */
    private final class SupportComponentImpl implements SupportComponent {
      private SupportController seedInstance;

      /**
       * Copies the builder's controller before any view can be created, because getSupportView()
       * reads it.
       */
      private SupportComponentImpl(SupportComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new SupportView on every call, tied to the activity seed and to this component's
       * seed controller. That controller is not necessarily the one passed to inject().
       */
      private SupportView getSupportView() {
        return injectSupportView(SupportView_Factory.newSupportView(MainActivitySubComponentImpl.this.seedInstance, seedInstance));
      }

      private void initialize(final SupportComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SupportController controller) {
        injectSupportController(controller);
      }

      /**
       * Only preferences are injected here; the activity and controller were already passed to the
       * constructor.
       */
      private SupportView injectSupportView(SupportView instance) {
        SupportView_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        return instance;
      }

      /**
       * Called once per inject(); each call creates its own SupportView through getSupportView().
       */
      private SupportController injectSupportController(SupportController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // The module method must not return null. If it does, the injection stops with a
        // NullPointerException carrying this message instead of leaving a null receiver in the
        // controller.
        SupportController_MembersInjector.injectActivityResultPicturesReceiver(instance, Preconditions.checkNotNull(DaggerAppComponent.this.activityResultModule.provideGetPicturesUseCase(), "Cannot return null from a non-@Nullable @Provides method"));
        SupportController_MembersInjector.injectSendSupportRequestUseCase(instance, DaggerAppComponent.this.getSendSupportRequestUseCase());
        SupportController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        // The view is created here, after the use cases and resolver, so the activity-level seed
        // must already be set.
        SupportController_MembersInjector.injectView(instance, getSupportView());
        SupportController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class SupportComponentBuilder extends SupportComponent.Builder {
      private SupportController seedInstance;

      @Override
      public SupportComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SupportController.class.getCanonicalName() + " must be set");
        }
        return new SupportComponentImpl(this);
      }

      @Override
      public void seedInstance(SupportController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class SubscribeComponentImpl implements SubscribeComponent {
      private SubscribeComponentImpl(SubscribeComponentBuilder builder) {
      }

      @Override
      public void inject(SubscribeFormController controller) {
        injectSubscribeFormController(controller);
      }

      /**
       * The offer-subscribe use case comes from providesProvider2; the user use case and storage
       * come from the root.
       */
      private SubscribeFormController injectSubscribeFormController(SubscribeFormController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        SubscribeFormController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        SubscribeFormController_MembersInjector.injectOfferSubscribeSendUseCase(instance, DaggerAppComponent.this.providesProvider2.get());
        SubscribeFormController_MembersInjector.injectUserDataStorage(instance, DaggerAppComponent.this.provideUserDataSourceProvider.get());
        SubscribeFormController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        SubscribeFormController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class SubscribeComponentBuilder extends SubscribeComponent.Builder {
      private SubscribeFormController seedInstance;

      @Override
      public SubscribeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SubscribeFormController.class.getCanonicalName() + " must be set");
        }
        return new SubscribeComponentImpl(this);
      }

      @Override
      public void seedInstance(SubscribeFormController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class StoryControllerSubcomponentImpl implements StoryControllerSubcomponent {
      private StoryControllerSubcomponentImpl(StoryControllerSubcomponentBuilder builder) {
      }

      @Override
      public void inject(StoryController controller) {
        injectStoryController(controller);
      }

      /**
       * Stories and slide-viewed use cases come from root providers. The city and promotion use
       * cases are obtained through root getters on each injection.
       */
      private StoryController injectStoryController(StoryController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        StoryController_MembersInjector.injectGetStoriesUseCase(instance, DaggerAppComponent.this.provideGetStoriesUseCaseProvider.get());
        StoryController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        StoryController_MembersInjector.injectGetDefaultUserCityUseCase(instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        StoryController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        StoryController_MembersInjector.injectMarkStorySlideViewedUseCase(instance, DaggerAppComponent.this.provideMarkSlideViewedProvider.get());
        StoryController_MembersInjector.injectGetPromotionByIdUseCase(instance, DaggerAppComponent.this.getGetPromotionByIdUseCase());
        return instance;
      }
    }

    private final class StoryControllerSubcomponentBuilder extends StoryControllerSubcomponent.Builder {
      private StoryController seedInstance;

      @Override
      public StoryControllerSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StoryController.class.getCanonicalName() + " must be set");
        }
        return new StoryControllerSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StoryController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * Keeps its seed so that a splash view built for it can point back to this component's
     * controller.
     */
    private final class SplashComponentImpl implements SplashComponent {
      private SplashController seedInstance;

      /**
       * The seed must be copied before getSplashView() runs, since injectSplashView() hands it to
       * the view.
       */
      private SplashComponentImpl(SplashComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new SplashView on each call, from the activity seed, the activity's popup shower
       * and the onboarding use case.
       */
      private SplashView getSplashView() {
        return injectSplashView(SplashView_Factory.newSplashView(MainActivitySubComponentImpl.this.seedInstance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get(), DaggerAppComponent.this.getNeedShowOnBoardSlidesUseCase()));
      }

      private void initialize(final SplashComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SplashController controller) {
        injectSplashController(controller);
      }

      /**
       * Gives the view this component's seed controller, not any controller passed later to
       * inject().
       */
      private SplashView injectSplashView(SplashView instance) {
        SplashView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      /**
       * Fills a SplashController in the listed order and returns the same instance. Each
       * Provider.get() call here decides for itself whether a shared or a fresh object comes back.
       */
      private SplashController injectSplashController(SplashController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SplashController_MembersInjector.injectPreferences(instance, provideHawkDelegateProvider.get());
        SplashController_MembersInjector.injectOnBoardingMigration(instance, provideProvider.get());
        SplashController_MembersInjector.injectCheckUpdateUseCase(instance, getCheckUpdateUseCase());
        SplashController_MembersInjector.injectSendPushTokenUseCase(instance, getSendPushTokenUseCase());
        SplashController_MembersInjector.injectLoadingStartupDataUseCase(instance, getLoadingStartupDataUseCase());
        SplashController_MembersInjector.injectUpdateAppMetricaDeviceId(instance, getUpdateAppMetricaDeviceId());
        SplashController_MembersInjector.injectNeedShowOnBoardSlidesUseCase(instance, getNeedShowOnBoardSlidesUseCase());
        SplashController_MembersInjector.injectSetAuthorizeDeviceUseCase(instance, getNamedDeferredUseCaseOfUnit());
        SplashController_MembersInjector.injectSetView(instance, getSplashView());
        SplashController_MembersInjector.injectSetConnectionChecker(instance, provideConnectionCheckerProvider.get());
        SplashController_MembersInjector.injectSetUserDataStorage(instance, provideUserDataSourceProvider.get());
        SplashController_MembersInjector.injectSetApiClient(instance, provideApiClientProvider.get());
        return instance;
      }
    }

    /**
     * Collects the SplashController that build() requires. The other screen builders below follow
     * the same contract.
     */
    private final class SplashComponentBuilder extends SplashComponent.Builder {
      private SplashController seedInstance;

      @Override
      public SplashComponent build() {
        // build() fails fast when seedInstance() was never called. The message names the missing
        // type by canonical class name, so a screen that skips seeding breaks here and not later
        // during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(SplashController.class.getCanonicalName() + " must be set");
        }
        return new SplashComponentImpl(this);
      }

      @Override
      public void seedInstance(SplashController splashController) {
        // A null controller is rejected here with a NullPointerException, so build() can only see
        // null when seeding never happened.
        this.seedInstance = Preconditions.checkNotNull(splashController);
      }
    }

    private final class SmsCodeComponentImpl implements SmsCodeComponent {
      /**
       * The builder is accepted but not read. No binding for this screen depends on the seeded
       * controller, so only the build() check uses it.
       */
      private SmsCodeComponentImpl(SmsCodeComponentBuilder builder) {
      }

      @Override
      public void inject(SmsCodeController smsCodeController) {
        injectSmsCodeController(smsCodeController);
      }

      private SmsCodeController injectSmsCodeController(SmsCodeController instance) {
        // This controller's base type takes the statistic listener through ScreenController. Other
        // screens use BaseController_MembersInjector for the same dependency.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SmsCodeController_MembersInjector.injectPresenterDependencies(instance, getDependencies());
        SmsCodeController_MembersInjector.injectConfirmPhoneUseCase(instance, getTalanAuthSigninCodeConfirmation());
        // A null from provideTimerUserCase() throws a NullPointerException with this message
        // instead of leaving the use case field null.
        SmsCodeController_MembersInjector.injectTimerUseCase(instance, Preconditions.checkNotNull(timerModule.provideTimerUserCase(), "Cannot return null from a non-@Nullable @Provides method"));
        SmsCodeController_MembersInjector.injectCheckPhoneUseCase(instance, getTalanAuthSigninCode());
        SmsCodeController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        return instance;
      }
    }

    private final class SmsCodeComponentBuilder extends SmsCodeComponent.Builder {
      private SmsCodeController seedInstance;

      @Override
      public SmsCodeComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SmsCodeController.class.getCanonicalName() + " must be set");
        }
        return new SmsCodeComponentImpl(this);
      }

      @Override
      public void seedInstance(SmsCodeController smsCodeController) {
        this.seedInstance = Preconditions.checkNotNull(smsCodeController);
      }
    }

    /**
     * Keeps the seeded ShareController, because ShareView is built from it.
     */
    private final class ShareComponentImpl implements ShareComponent {
      private ShareController seedInstance;

      private ShareComponentImpl(ShareComponentBuilder builder) {
        initialize(builder);

      }

      @Override
      public void inject(ShareController fragment) {
        injectShareController(fragment);
      }

      private void initialize(final ShareComponentBuilder builder) {
        // Copies the controller that the builder already checked as non-null. getShareView()
        // relies on this field being set.
        this.seedInstance = builder.seedInstance;
      }

      private ShareView getShareView() {
        // The qualified this selects the MainActivity. The bare seedInstance is this component's
        // ShareController. Every call builds a new ShareView, so each inject() gets its own view.
        return new ShareView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      /**
       * The view is injected last, after the preferences and the sharing builder are already set
       * on the instance.
       */
      private ShareController injectShareController(ShareController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ShareController_MembersInjector.injectPreferences(instance, providePublicPreferencesProvider.get());
        ShareController_MembersInjector.injectImageSharingBuilder(instance, getImageSharingBuilder());
        ShareController_MembersInjector.injectSetView(instance, getShareView());
        return instance;
      }
    }

    private final class ShareComponentBuilder extends ShareComponent.Builder {
      private ShareController seedInstance;

      @Override
      public ShareComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareController.class.getCanonicalName() + " must be set");
        }
        return new ShareComponentImpl(this);
      }

      @Override
      public void seedInstance(ShareController shareController) {
        this.seedInstance = Preconditions.checkNotNull(shareController);
      }
    }

    /**
     * Like SmsCode, this keeps nothing from its builder, because no binding here needs the seeded
     * controller.
     */
    private final class SelectReasonComponentImpl implements SelectReasonComponent {
      private SelectReasonComponentImpl(SelectReasonComponentBuilder builder) {
      }

      @Override
      public void inject(SelectReasonController selectReasonController) {
        injectSelectReasonController(selectReasonController);
      }

      private SelectReasonController injectSelectReasonController(SelectReasonController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SelectReasonController_MembersInjector.injectDependencies(instance, getDependencies());
        // Fails with a NullPointerException when provideGetDeleteReasonsUseCase() returns null. A
        // null field is never injected.
        SelectReasonController_MembersInjector.injectGetDeleteReasonsUseCase(instance, Preconditions.checkNotNull(profileModule.provideGetDeleteReasonsUseCase(), "Cannot return null from a non-@Nullable @Provides method"));
        return instance;
      }
    }

    private final class SelectReasonComponentBuilder extends SelectReasonComponent.Builder {
      private SelectReasonController seedInstance;

      @Override
      public SelectReasonComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SelectReasonController.class.getCanonicalName() + " must be set");
        }
        return new SelectReasonComponentImpl(this);
      }

      @Override
      public void seedInstance(SelectReasonController selectReasonController) {
        this.seedInstance = Preconditions.checkNotNull(selectReasonController);
      }
    }

    /**
     * Keeps the seeded controller so that getSelectPaymentWayView() can pass it to the view.
     */
    private final class SelectPaymentWayComponentImpl implements SelectPaymentWayComponent {
      private SelectPaymentWayController seedInstance;

      private SelectPaymentWayComponentImpl(SelectPaymentWayComponentBuilder builder) {
        initialize(builder);

      }

      @Override
      public void inject(SelectPaymentWayController controller) {
        injectSelectPaymentWayController(controller);
      }

      private void initialize(final SelectPaymentWayComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private SelectPaymentWayView getSelectPaymentWayView() {
        // Builds a new view for every call, from the activity of the enclosing subcomponent and
        // this component's seeded controller.
        return new SelectPaymentWayView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private SelectPaymentWayController injectSelectPaymentWayController(SelectPaymentWayController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SelectPaymentWayController_MembersInjector.injectView(instance, getSelectPaymentWayView());
        return instance;
      }
    }

    private final class SelectPaymentWayComponentBuilder extends SelectPaymentWayComponent.Builder {
      private SelectPaymentWayController seedInstance;

      @Override
      public SelectPaymentWayComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SelectPaymentWayController.class.getCanonicalName() + " must be set");
        }
        return new SelectPaymentWayComponentImpl(this);
      }

      @Override
      public void seedInstance(SelectPaymentWayController selectPaymentWayController) {
        this.seedInstance = Preconditions.checkNotNull(selectPaymentWayController);
      }
    }

    /**
     * No binding needs the seeded controller, so the builder is ignored after build() has checked
     * it.
     */
    private final class SelectFavoritesFolderComponentImpl implements SelectFavoritesFolderComponent {
      private SelectFavoritesFolderComponentImpl(SelectFavoritesFolderComponentBuilder builder) {
      }

      @Override
      public void inject(SelectFavoritesFolderController selectFavoritesFolderController) {
        injectSelectFavoritesFolderController(selectFavoritesFolderController);
      }

      private SelectFavoritesFolderController injectSelectFavoritesFolderController(SelectFavoritesFolderController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SelectFavoritesFolderController_MembersInjector.injectPresenterDependencies(instance, getDependencies());
        SelectFavoritesFolderController_MembersInjector.injectGetFavoritesBottomSheetModel(instance, getGetFavoritesBottomSheetModel());
        SelectFavoritesFolderController_MembersInjector.injectAddFavoritesFolderUseCase(instance, getAddFavoritesFolderUseCase());
        SelectFavoritesFolderController_MembersInjector.injectSaveChangeFromFavoritesBottomSheet(instance, getSaveChangeFromFavoritesBottomSheetUseCase());
        SelectFavoritesFolderController_MembersInjector.injectGetOfferGroupsUseCase(instance, getGetOfferGroupsUseCase());
        SelectFavoritesFolderController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        // Takes the observer from the app-level provider, the same provider SecondOfferCard uses.
        SelectFavoritesFolderController_MembersInjector.injectFavoritesResultObserver(instance, providesFavoritesResultObserverProvider.get());
        return instance;
      }
    }

    private final class SelectFavoritesFolderComponentBuilder extends SelectFavoritesFolderComponent.Builder {
      private SelectFavoritesFolderController seedInstance;

      @Override
      public SelectFavoritesFolderComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SelectFavoritesFolderController.class.getCanonicalName() + " must be set");
        }
        return new SelectFavoritesFolderComponentImpl(this);
      }

      @Override
      public void seedInstance(SelectFavoritesFolderController selectFavoritesFolderController) {
        this.seedInstance = Preconditions.checkNotNull(selectFavoritesFolderController);
      }
    }

    /**
     * Needs only the listener and the shared dependencies, so the builder is ignored here too.
     */
    private final class SelectEnterTypeControllerComponentImpl implements SelectEnterTypeControllerComponent {
      private SelectEnterTypeControllerComponentImpl(SelectEnterTypeControllerComponentBuilder builder) {
      }

      @Override
      public void inject(SelectEnterTypeController selectEnterTypeController) {
        injectSelectEnterTypeController(selectEnterTypeController);
      }

      private SelectEnterTypeController injectSelectEnterTypeController(SelectEnterTypeController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SelectEnterTypeController_MembersInjector.injectDependencies(instance, getDependencies());
        return instance;
      }
    }

    private final class SelectEnterTypeControllerComponentBuilder extends SelectEnterTypeControllerComponent.Builder {
      private SelectEnterTypeController seedInstance;

      @Override
      public SelectEnterTypeControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SelectEnterTypeController.class.getCanonicalName() + " must be set");
        }
        return new SelectEnterTypeControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(SelectEnterTypeController selectEnterTypeController) {
        this.seedInstance = Preconditions.checkNotNull(selectEnterTypeController);
      }
    }

    /**
     * Keeps the seeded controller for getSecondOfferCardView().
     */
    private final class SecondOfferCardComponentImpl implements SecondOfferCardComponent {
      private SecondOfferCardController seedInstance;

      private SecondOfferCardComponentImpl(SecondOfferCardComponentBuilder builder) {
        initialize(builder);

      }

      @Override
      public void inject(SecondOfferCardController secondOfferCardController) {
        injectSecondOfferCardController(secondOfferCardController);
      }

      private void initialize(final SecondOfferCardComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private SecondOfferCardView getSecondOfferCardView() {
        // Besides the activity and the seeded controller, the view also receives the named
        // UiResolver. Each call creates a new view.
        return new SecondOfferCardView(MainActivitySubComponentImpl.this.seedInstance, seedInstance, getNamedUiResolver());
      }

      /**
       * The popup shower comes from the activity-level provider, while preferences and the
       * favorites observer come from app-level ones. The view is injected last.
       */
      private SecondOfferCardController injectSecondOfferCardController(SecondOfferCardController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SecondOfferCardController_MembersInjector.injectIsInFavoritesUseCase(instance, getIsInFavoritesUseCase());
        SecondOfferCardController_MembersInjector.injectFavoritesResultObserver(instance, providesFavoritesResultObserverProvider.get());
        SecondOfferCardController_MembersInjector.injectImageSharingBuilder(instance, getImageSharingBuilder());
        SecondOfferCardController_MembersInjector.injectPreferences(instance, providePublicPreferencesProvider.get());
        SecondOfferCardController_MembersInjector.injectPopupShower(instance, providePopupShowerProvider.get());
        SecondOfferCardController_MembersInjector.injectShotWatcher(instance, getShotWatcher());
        SecondOfferCardController_MembersInjector.injectFavoriteCheckerPresenter(instance, getFavoriteCheckerPresenter());
        SecondOfferCardController_MembersInjector.injectSetView(instance, getSecondOfferCardView());
        return instance;
      }
    }

    /**
     * Keeps the seeded controller for getSpecialOfferCardView().
     */
    private final class SpecialOfferCardComponentImpl implements SpecialOfferCardComponent {
      private SpecialOfferCardController seedInstance;

      private SpecialOfferCardComponentImpl(SpecialOfferCardComponentBuilder builder) {
        initialize(builder);

      }

      @Override
      public void inject(SpecialOfferCardController controller) {
        injectSpecialOfferCardController(controller);
      }

      private void initialize(final SpecialOfferCardComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private SpecialOfferCardView getSpecialOfferCardView() {
        // Each call builds a new SpecialOfferCardView from the enclosing MainActivity and this
        // component's controller.
        return new SpecialOfferCardView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      /**
       * Unlike Share and SecondOfferCard, the view is injected second here, before the city, offer
       * and chess use cases.
       */
      private SpecialOfferCardController injectSpecialOfferCardController(SpecialOfferCardController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        SpecialOfferCardController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        SpecialOfferCardController_MembersInjector.injectContractView(instance, getSpecialOfferCardView());
        SpecialOfferCardController_MembersInjector.injectGetDefaultUserCityUseCase(instance, getGetDefaultUserCityUseCase());
        SpecialOfferCardController_MembersInjector.injectGetOffersByIdsUseCase(instance, getGetOffersWithOfferGroupByIdsUseCase());
        SpecialOfferCardController_MembersInjector.injectGetOfferStateChessUseCase(instance, getGetOfferStateChessUseCase());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seedInstance() rejects null, and build() rejects a
     * builder that was never seeded.
     */
    private final class SpecialOfferCardComponentBuilder extends SpecialOfferCardComponent.Builder {
      private SpecialOfferCardController seedInstance;

      @Override
      public SpecialOfferCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SpecialOfferCardController.class.getCanonicalName() + " must be set");
        }
        return new SpecialOfferCardComponentImpl(this);
      }

      @Override
      public void seedInstance(SpecialOfferCardController specialOfferCardController) {
        this.seedInstance = Preconditions.checkNotNull(specialOfferCardController);
      }
    }

    /**
     * The builder is accepted but nothing is read from it. The controller arrives only through
     * inject.
     */
    private final class RegisterRequestControllerComponentImpl implements RegisterRequestControllerComponent {
      private RegisterRequestControllerComponentImpl(RegisterRequestControllerComponentBuilder builder) {
      }

      @Override
      public void inject(RegisterRequestController arg0) {
        injectRegisterRequestController(arg0);
      }

      /**
       * Four of the members come from this subcomponent's factory methods. The dialog holder comes
       * from the activity subcomponent's provider.
       */
      private RegisterRequestController injectRegisterRequestController(
          RegisterRequestController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        RegisterRequestController_MembersInjector.injectDependencies(instance, getDependencies());
        RegisterRequestController_MembersInjector.injectRegisterRequestPostUseCase(instance,
            getRegisterRequestPostUseCase());
        RegisterRequestController_MembersInjector.injectIsRegisteredUseCase(instance,
            getIsRegisteredPhoneUseCase());
        RegisterRequestController_MembersInjector.injectDialogHolder(instance, globalDialogHolderProvider.get());
        // The named resolver differs from the one given to ProfileController. Keep the two getters
        // distinct when editing.
        RegisterRequestController_MembersInjector.injectUiResolver(instance, getNamedUiResolver3());
        return instance;
      }
    }

    /**
     * The seeded controller is checked in build() but not passed on by the component this builder
     * creates.
     */
    private final class SecondOfferCardComponentBuilder extends SecondOfferCardComponent.Builder {
      private SecondOfferCardController seedInstance;

      @Override
      public SecondOfferCardComponent build() {
        // build() refuses to run until seedInstance has stored a controller. Since seedInstance
        // already rejects null, this only catches a builder that was never seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(SecondOfferCardController.class.getCanonicalName() + " must be set");
        }
        return new SecondOfferCardComponentImpl(this);
      }

      @Override
      public void seedInstance(SecondOfferCardController arg0) {
        // checkNotNull throws a NullPointerException on null, so a null controller never reaches
        // build(). Calling this again replaces the earlier controller.
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Ignores its builder. All members come from the enclosing components when inject runs.
     */
    private final class SearchResultComponentImpl implements SearchResultComponent {
      private SearchResultComponentImpl(SearchResultComponentBuilder builder) {
      }

      @Override
      public void inject(SearchResultController arg0) {
        injectSearchResultController(arg0);
      }

      /**
       * Each call queries every provider and getter again, so injecting the same controller twice
       * sets its members a second time with whatever they return then. The returned instance is
       * not used by inject.
       */
      private SearchResultController injectSearchResultController(SearchResultController instance) {
        // The listener is set through the injector of the class that declares it. Here that is
        // ScreenController. The sales history, sale check, reserve and trade-in components go
        // through BaseController instead.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        SearchResultController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        SearchResultController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        SearchResultController_MembersInjector.injectGetSearchResultScreenModelUseCase(instance, DaggerAppComponent.this.getGetSearchResultScreenModelUseCase());
        SearchResultController_MembersInjector.injectBuildFilterStructureUseCase(instance, DaggerAppComponent.this.getBuildFilterStructureUseCase());
        SearchResultController_MembersInjector.injectIsInFavoritesUseCase(instance, DaggerAppComponent.this.getIsInFavoritesUseCase());
        SearchResultController_MembersInjector.injectFavoritesResultObserver(instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        SearchResultController_MembersInjector.injectFiltersStorage(instance, DaggerAppComponent.this.filterStorageProvider.get());
        SearchResultController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        SearchResultController_MembersInjector.injectPagingSearchUseCase(instance, DaggerAppComponent.this.getPagingSearchUseCase());
        SearchResultController_MembersInjector.injectFavoriteCheckerPresenter(instance, MainActivitySubComponentImpl.this.getFavoriteCheckerPresenter());
        SearchResultController_MembersInjector.injectGetDefaultUserCityUseCase(instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        SearchResultController_MembersInjector.injectGetBuyerMainCityStateUseCase(instance, DaggerAppComponent.this.getGetBuyerMainCityStateUseCase());
        SearchResultController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        SearchResultController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: seedInstance must run with a non-null controller before
     * build().
     */
    private final class SearchResultComponentBuilder extends SearchResultComponent.Builder {
      private SearchResultController seedInstance;

      @Override
      public SearchResultComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchResultController.class.getCanonicalName() + " must be set");
        }
        return new SearchResultComponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class SalesHistoryComponentImpl implements SalesHistoryComponent {
      private SalesHistoryComponentImpl(SalesHistoryComponentBuilder builder) {
      }

      @Override
      public void inject(SalesHistoryController arg0) {
        injectSalesHistoryController(arg0);
      }

      /**
       * Only three members: the listener through BaseController's injector, the completed-reserve
       * use case, and the first named UI resolver.
       */
      private SalesHistoryController injectSalesHistoryController(SalesHistoryController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        SalesHistoryController_MembersInjector.injectGetCompleteReserveUseCase(instance, DaggerAppComponent.this.getGetCompleteReserveUseCase());
        SalesHistoryController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        return instance;
      }
    }

    private final class SalesHistoryComponentBuilder extends SalesHistoryComponent.Builder {
      private SalesHistoryController seedInstance;

      @Override
      public SalesHistoryComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SalesHistoryController.class.getCanonicalName() + " must be set");
        }
        return new SalesHistoryComponentImpl(this);
      }

      @Override
      public void seedInstance(SalesHistoryController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Unlike the components that ignore their builder, this one keeps the seeded controller
     * because its view needs it.
     */
    private final class SaleCheckComponentImpl implements SaleCheckComponent {
      private SaleCheckController seedInstance;

      private SaleCheckComponentImpl(SaleCheckComponentBuilder builder) {
        initialize(builder);
      }

      private SaleCheckView getSaleCheckView() {
        // The view wraps the controller copied from the builder, not the argument later passed to
        // inject. If inject receives a different controller, this view still refers to the seeded
        // one. The host activity comes from the enclosing activity component.
        return new SaleCheckView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      /**
       * The controller is copied once, when build() creates this component. A later seedInstance
       * call on the same builder changes only the builder and what a following build() would
       * capture.
       */
      private void initialize(final SaleCheckComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SaleCheckController arg0) {
        injectSaleCheckController(arg0);
      }

      private SaleCheckController injectSaleCheckController(SaleCheckController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // Each injection builds a fresh SaleCheckView. The bitmap saver is the second named
        // variant from the app component.
        SaleCheckController_MembersInjector.injectView(instance, getSaleCheckView());
        SaleCheckController_MembersInjector.injectGalleryBitmapSaver(instance, DaggerAppComponent.this.getNamedBitmapSaver2());
        return instance;
      }
    }

    private final class SaleCheckComponentBuilder extends SaleCheckComponent.Builder {
      private SaleCheckController seedInstance;

      @Override
      public SaleCheckComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SaleCheckController.class.getCanonicalName() + " must be set");
        }
        return new SaleCheckComponentImpl(this);
      }

      @Override
      public void seedInstance(SaleCheckController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Ignores its builder. Preferences and popup shower are read from their providers on each
     * injection.
     */
    private final class ReserveFormComponentImpl implements ReserveFormComponent {
      private ReserveFormComponentImpl(ReserveFormComponentBuilder builder) {
      }

      @Override
      public void inject(ReserveFormController arg0) {
        injectReserveFormController(arg0);
      }

      /**
       * The listener goes through ScreenController's injector, like search result and request
       * product.
       */
      private ReserveFormController injectReserveFormController(ReserveFormController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        ReserveFormController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        ReserveFormController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        ReserveFormController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        ReserveFormController_MembersInjector.injectUpdateUserNameUseCase(instance, DaggerAppComponent.this.getUpdateUserNameUseCase());
        ReserveFormController_MembersInjector.injectGetPaymentWaysUseCase(instance, DaggerAppComponent.this.getGetPaymentWaysUseCase());
        ReserveFormController_MembersInjector.injectSendOrderUseCase(instance, DaggerAppComponent.this.getSendOrderUseCase());
        ReserveFormController_MembersInjector.injectReserveNotFinalUseCase(instance, DaggerAppComponent.this.getReserveNotFinalUseCase());
        ReserveFormController_MembersInjector.injectCheckIsReserveNotFinalPreorderedUseCase(instance, DaggerAppComponent.this.getCheckIsPreorderedReserveNotFinalUseCase());
        ReserveFormController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        ReserveFormController_MembersInjector.injectGetCityListByIdsUseCase(instance, DaggerAppComponent.this.getGetCityListByIdsUseCase());
        return instance;
      }
    }

    private final class ReserveFormComponentBuilder extends ReserveFormComponent.Builder {
      private ReserveFormController seedInstance;

      @Override
      public ReserveFormComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReserveFormController.class.getCanonicalName() + " must be set");
        }
        return new ReserveFormComponentImpl(this);
      }

      @Override
      public void seedInstance(ReserveFormController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Keeps the seeded controller so that getReserveView can hand it to the view.
     */
    private final class ReserveComponentImpl implements ReserveComponent {
      private ReserveController seedInstance;

      private ReserveComponentImpl(ReserveComponentBuilder builder) {
        initialize(builder);
      }

      private ReserveView getReserveView() {
        // A new view is built on every call. It holds the seeded controller, the activity UI
        // resolver, the host activity, and a popup shower taken from its provider at this moment.
        return new ReserveView(seedInstance, MainActivitySubComponentImpl.this.getNamedUiResolver(), MainActivitySubComponentImpl.this.seedInstance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
      }

      private void initialize(final ReserveComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ReserveController arg0) {
        injectReserveController(arg0);
      }

      /**
       * App-level providers supply the popup-map and city-office use cases. The dialog holder and
       * favorite checker presenter come from the activity component.
       */
      private ReserveController injectReserveController(ReserveController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        ReserveController_MembersInjector.injectGetReserveUseCase(instance, DaggerAppComponent.this.getGetReserveUseCase());
        ReserveController_MembersInjector.injectMakeOrdersViewedUseCase(instance, DaggerAppComponent.this.getMakeOrdersViewedUseCase());
        ReserveController_MembersInjector.injectGetOfferItemsByIdsUseCase(instance, DaggerAppComponent.this.getGetOffersByIdsUseCase());
        ReserveController_MembersInjector.injectGetChatsUseCase(instance, DaggerAppComponent.this.getGetChatsUseCase());
        ReserveController_MembersInjector.injectClearingUnreadChatUseCase(instance, DaggerAppComponent.this.getClearingUnreadChatUseCase());
        ReserveController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        ReserveController_MembersInjector.injectGetOrderByOfferId(instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfOrderModel());
        ReserveController_MembersInjector.injectGetDefaultCityUseCase(instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        ReserveController_MembersInjector.injectGetPaymentWaysUseCase(instance, DaggerAppComponent.this.getGetPaymentWaysUseCase());
        ReserveController_MembersInjector.injectFavoritesResultObserver(instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        ReserveController_MembersInjector.injectSendDduUseCase(instance, DaggerAppComponent.this.getSendDduUseCase());
        ReserveController_MembersInjector.injectGetNeedShowPopupMapUseCase(instance, DaggerAppComponent.this.provideGetNeedShowPopupMapUseCaseProvider.get());
        ReserveController_MembersInjector.injectGetCityOfficeToMapUseCase(instance, DaggerAppComponent.this.provideGetCityOfficeToMapUseCaseProvider.get());
        ReserveController_MembersInjector.injectFavoriteCheckerPresenter(instance, MainActivitySubComponentImpl.this.getFavoriteCheckerPresenter());
        // The view is the last member set, after every use case, the dialog holder and the
        // presenter.
        ReserveController_MembersInjector.injectSetView(instance, getReserveView());
        return instance;
      }
    }

    private final class ReserveComponentBuilder extends ReserveComponent.Builder {
      private ReserveController seedInstance;

      @Override
      public ReserveComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ReserveController.class.getCanonicalName() + " must be set");
        }
        return new ReserveComponentImpl(this);
      }

      @Override
      public void seedInstance(ReserveController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Ignores its builder. The controller is filled only when inject is called.
     */
    private final class RequestProductControllerComponentImpl implements RequestProductControllerComponent {
      private RequestProductControllerComponentImpl(RequestProductControllerComponentBuilder builder) {
      }

      @Override
      public void inject(RequestProductController arg0) {
        injectRequestProductController(arg0);
      }

      private RequestProductController injectRequestProductController(RequestProductController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        RequestProductController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        RequestProductController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        RequestProductController_MembersInjector.injectGetWalletBalance(instance, DaggerAppComponent.this.getGetWalletBalanceUseCase());
        RequestProductController_MembersInjector.injectRequestTalanProductUseCase(instance, DaggerAppComponent.this.getReserveTalanProductUseCase());
        RequestProductController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class RequestProductControllerComponentBuilder extends RequestProductControllerComponent.Builder {
      private RequestProductController seedInstance;

      @Override
      public RequestProductControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RequestProductController.class.getCanonicalName() + " must be set");
        }
        return new RequestProductControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(RequestProductController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Keeps the seeded controller for the trade-in form view. Other members are read from both
     * enclosing components on each injection.
     */
    private final class RequestForTradeInComponentImpl implements RequestForTradeInComponent {
      private RequestForTradeInFormController seedInstance;

      private RequestForTradeInComponentImpl(RequestForTradeInComponentBuilder builder) {
        initialize(builder);
      }

      private RequestForTradeInFormView getRequestForTradeInFormView() {
        // Built like the sale check view: the host activity first, then the seeded controller. A
        // new view is made on every injection.
        return new RequestForTradeInFormView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final RequestForTradeInComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(RequestForTradeInFormController arg0) {
        injectRequestForTradeInFormController(arg0);
      }

      private RequestForTradeInFormController injectRequestForTradeInFormController(RequestForTradeInFormController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        RequestForTradeInFormController_MembersInjector.injectView(instance, getRequestForTradeInFormView());
        // The module method is called directly on every injection, not through a provider, so each
        // controller gets whatever it returns at that moment. A null return fails here with a
        // NullPointerException carrying this message. If activityResultModule was never set, the
        // call fails before that check.
        RequestForTradeInFormController_MembersInjector.injectActivityResultPicturesReceiver(instance, Preconditions.checkNotNull(DaggerAppComponent.this.activityResultModule.provideGetPicturesUseCase(), "Cannot return null from a non-@Nullable @Provides method"));
        RequestForTradeInFormController_MembersInjector.injectSendRequestForTradeInUseCase(instance, DaggerAppComponent.this.getSendRequestForTradeInUseCase());
        RequestForTradeInFormController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        RequestForTradeInFormController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        // This controller takes the second named UI resolver. Search result and sales history take
        // getNamedUiResolver.
        RequestForTradeInFormController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver2());
        RequestForTradeInFormController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        return instance;
      }
    }

    private final class RequestForTradeInComponentBuilder extends RequestForTradeInComponent.Builder {
      private RequestForTradeInFormController seedInstance;

      @Override
      public RequestForTradeInComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RequestForTradeInFormController.class.getCanonicalName() + " must be set");
        }
        return new RequestForTradeInComponentImpl(this);
      }

      @Override
      public void seedInstance(RequestForTradeInFormController arg0) {
        seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The builder's seed is checked by build() but never stored here, because nothing injected
     * into a BaseController depends on it.
     */
    private final class ProxyControllerComponentImpl implements ProxyControllerComponent {
      private ProxyControllerComponentImpl(ProxyControllerComponentBuilder builder) {
      }

      @Override
      public void inject(BaseController controller) {
        injectBaseController(controller);
      }

      /**
       * Only the statistic lifecycle listener is set. It is fetched from the provider at injection
       * time, not when the component is built.
       */
      private BaseController injectBaseController(BaseController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        return instance;
      }
    }

    private final class ProxyControllerComponentBuilder extends ProxyControllerComponent.Builder {
      private BaseController seedInstance;

      @Override
      public ProxyControllerComponent build() {
        // build() fails fast when seedInstance() was never called. seedInstance() itself rejects
        // null through Preconditions.checkNotNull, so a null controller is caught at that call
        // rather than here.
        if (seedInstance == null) {
          throw new IllegalStateException(BaseController.class.getCanonicalName() + " must be set");
        }
        return new ProxyControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(BaseController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProductControllerComponentImpl implements ProductControllerComponent {
      private ProductControllerComponentImpl(ProductControllerComponentBuilder builder) {
      }

      @Override
      public void inject(ProductController controller) {
        injectProductController(controller);
      }

      /**
       * The listener is set first, then the remaining members. Reordering only matters if a setter
       * in the injectors reads a member set earlier.
       */
      private ProductController injectProductController(ProductController instance) {
        // This screen receives the listener through ScreenController_MembersInjector, while
        // Profile, PushHistory and others use BaseController_MembersInjector. Switching the
        // injector calls a different class's setter.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        ProductController_MembersInjector.injectDependencies(instance,
            getDependencies());
        ProductController_MembersInjector.injectGetWalletBalance(instance,
            getGetWalletBalanceUseCase());
        ProductController_MembersInjector.injectIsReservedUseCase(instance,
            getIsReservedUseCase());
        return instance;
      }
    }

    private final class ProductControllerComponentBuilder extends ProductControllerComponent.Builder {
      private ProductController seedInstance;

      @Override
      public ProductControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProductController.class.getCanonicalName() + " must be set");
        }
        return new ProductControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(ProductController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RatingControllerComponentImpl implements RatingControllerComponent {
      private RatingControllerComponentImpl(RatingControllerComponentBuilder builder) {
      }

      @Override
      public void inject(RatingController controller) {
        injectRatingController(controller);
      }

      private RatingController injectRatingController(RatingController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        RatingController_MembersInjector.injectDependencies(instance, getDependencies());
        RatingController_MembersInjector.injectGetRatingDataUseCase(instance,
            getGetRatingDataUseCase());
        return instance;
      }
    }

    private final class RatingControllerComponentBuilder extends RatingControllerComponent.Builder {
      private RatingController seedInstance;

      @Override
      public RatingControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RatingController.class.getCanonicalName() + " must be set");
        }
        return new RatingControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(RatingController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ProfileComponentImpl implements ProfileComponent {
      private ProfileComponentImpl(ProfileComponentBuilder builder) {
      }

      @Override
      public void inject(ProfileController controller) {
        injectProfileController(controller);
      }

      /**
       * Thirteen members are set, each fetched fresh on this call. Injecting the same controller
       * twice replaces every member, including the dialog holder and preferences.
       */
      private ProfileController injectProfileController(ProfileController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        ProfileController_MembersInjector.injectGetPartnerProgramStateUseCase(instance,
            getGetPartnerProgramStateUseCase());
        ProfileController_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
        ProfileController_MembersInjector.injectGetDefaultUserCityUseCase(instance,
            getGetDefaultUserCityUseCase());
        ProfileController_MembersInjector.injectGetRealEstateListUseCase(instance,
            getGetRealEstateListUseCase());
        ProfileController_MembersInjector.injectBuildFilterStructureUseCase(instance,
            getBuildFilterStructureUseCase());
        ProfileController_MembersInjector.injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
        ProfileController_MembersInjector.injectLogoutUserUseCase(instance,
            getLogoutUserUseCase());
        ProfileController_MembersInjector.injectGetPartnerProgramAction(instance,
            getGetPartnerProgramAction());
        ProfileController_MembersInjector.injectGetAgentInfoUseCase(instance,
            getGetAgentInfoUseCase());
        // This uses the same named resolver as PhotoReport and PushHistoryView. RegisterRequest
        // uses a different one, getNamedUiResolver3.
        ProfileController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        ProfileController_MembersInjector.injectPreferences(instance,
            providePublicPreferencesProvider.get());
        ProfileController_MembersInjector.injectGetSearchResultCountByFilterStructureUseCase(instance,
            getGetSearchResultCountByFilterStructureUseCase());
        ProfileController_MembersInjector.injectGetAgencyAwardBannerUseCase(instance,
            getGetAgencyAwardBannerUseCase());
        return instance;
      }
    }

    private final class ProfileComponentBuilder extends ProfileComponent.Builder {
      private ProfileController seedInstance;

      @Override
      public ProfileComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileController.class.getCanonicalName() + " must be set");
        }
        return new ProfileComponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RegisterRequestControllerComponentBuilder extends RegisterRequestControllerComponent.Builder {
      private RegisterRequestController seedInstance;

      @Override
      public RegisterRequestControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RegisterRequestController.class.getCanonicalName() + " must be set");
        }
        return new RegisterRequestControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(RegisterRequestController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Unlike the components above, this one keeps the seed controller, because PushHistoryView
     * needs it as a constructor argument.
     */
    private final class PushHistoryComponentImpl implements PushHistoryComponent {
      private PushHistoryController seedInstance;

      /**
       * The seed is copied once here. A later seedInstance() call on the same builder does not
       * reach an already built component.
       */
      private PushHistoryComponentImpl(PushHistoryComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PushHistoryComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * A new view is created on every call, so each inject() gives the controller a fresh
       * PushHistoryView. The constructor takes the resolver, then the activity, then the
       * controller.
       */
      private PushHistoryView getPushHistoryView() {
        return new PushHistoryView(getNamedUiResolver(), MainActivitySubComponentImpl.this.seedInstance,
            seedInstance);
      }

      @Override
      public void inject(PushHistoryController controller) {
        injectPushHistoryController(controller);
      }

      private PushHistoryController injectPushHistoryController(PushHistoryController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // The view is built from the builder's seed, not from the controller passed to inject().
        // If the two differ, the injected controller gets a view bound to the seed.
        PushHistoryController_MembersInjector.injectView(instance, getPushHistoryView());
        PushHistoryController_MembersInjector.injectGetPushHistoryUseCase(instance,
            getNamedDeferredUseCaseOfListOfPushHistoryItem());
        return instance;
      }
    }

    private final class PushHistoryComponentBuilder extends PushHistoryComponent.Builder {
      private PushHistoryController seedInstance;

      @Override
      public PushHistoryComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PushHistoryController.class.getCanonicalName() + " must be set");
        }
        return new PushHistoryComponentImpl(this);
      }

      @Override
      public void seedInstance(PushHistoryController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seed is kept for PromotionsView, which needs both the controller and the activity.
     */
    private final class PromotionsComponentImpl implements PromotionsComponent {
      private PromotionsController seedInstance;

      private PromotionsComponentImpl(PromotionsComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PromotionsComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * PromotionsView takes the controller first and the activity second. This is the reverse of
       * PhotoReportView, PartnerProgramView and OpenDataView, so the arguments must not be copied
       * across unchanged.
       */
      private PromotionsView getPromotionsView() {
        return new PromotionsView(seedInstance, MainActivitySubComponentImpl.this.seedInstance);
      }

      @Override
      public void inject(PromotionsController controller) {
        injectPromotionsController(controller);
      }

      private PromotionsController injectPromotionsController(PromotionsController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        PromotionsController_MembersInjector.injectView(instance, getPromotionsView());
        PromotionsController_MembersInjector.injectGetPromotionsUseCase(instance,
            getGetPromotionsUseCase());
        // User data storage comes from the root component's provider, not from this subcomponent.
        PromotionsController_MembersInjector.injectUserDataStorage(instance,
            DaggerAppComponent.this.provideUserDataSourceProvider.get());
        return instance;
      }
    }

    private final class PromotionsComponentBuilder extends PromotionsComponent.Builder {
      private PromotionsController seedInstance;

      @Override
      public PromotionsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PromotionsController.class.getCanonicalName() + " must be set");
        }
        return new PromotionsComponentImpl(this);
      }

      @Override
      public void seedInstance(PromotionsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the proxy component, this one drops its seed after build(), because nothing it injects
     * needs the controller.
     */
    private final class PromotionCardComponentImpl implements PromotionCardComponent {
      private PromotionCardComponentImpl(PromotionCardComponentBuilder builder) {
      }

      @Override
      public void inject(PromotionCardController controller) {
        injectPromotionCardController(controller);
      }

      private PromotionCardController injectPromotionCardController(PromotionCardController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        PromotionCardController_MembersInjector.injectGetPromotionByIdUseCase(instance,
            getNamedDeferredUseCaseOfPromotionModel());
        return instance;
      }
    }

    private final class PromotionCardComponentBuilder extends PromotionCardComponent.Builder {
      private PromotionCardController seedInstance;

      @Override
      public PromotionCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PromotionCardController.class.getCanonicalName() + " must be set");
        }
        return new PromotionCardComponentImpl(this);
      }

      @Override
      public void seedInstance(PromotionCardController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seed is kept so getPhotoReportView can pass it with the activity.
     */
    private final class PhotoReportComponentImpl implements PhotoReportComponent {
      private PhotoReportController seedInstance;

      private PhotoReportComponentImpl(PhotoReportComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PhotoReportComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * The activity comes first and the controller second. A new view is created per inject()
       * call.
       */
      private PhotoReportView getPhotoReportView() {
        return new PhotoReportView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      @Override
      public void inject(PhotoReportController controller) {
        injectPhotoReportController(controller);
      }

      private PhotoReportController injectPhotoReportController(PhotoReportController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        PhotoReportController_MembersInjector.injectContractView(instance, getPhotoReportView());
        PhotoReportController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        PhotoReportController_MembersInjector.injectGetPhotoReport(instance,
            getGetPhotoReportUseCase());
        return instance;
      }
    }

    private final class PhotoReportComponentBuilder extends PhotoReportComponent.Builder {
      private PhotoReportController seedInstance;

      @Override
      public PhotoReportComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PhotoReportController.class.getCanonicalName() + " must be set");
        }
        return new PhotoReportComponentImpl(this);
      }

      @Override
      public void seedInstance(PhotoReportController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seed is kept for PartnerProgramView, built with the activity first and the controller
     * second.
     */
    private final class PartnerProgramComponentImpl implements PartnerProgramComponent {
      private PartnerProgramController seedInstance;

      private PartnerProgramComponentImpl(PartnerProgramComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final PartnerProgramComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private PartnerProgramView getPartnerProgramView() {
        return new PartnerProgramView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      @Override
      public void inject(PartnerProgramController controller) {
        injectPartnerProgramController(controller);
      }

      private PartnerProgramController injectPartnerProgramController(
          PartnerProgramController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // The view member is named mView on this controller, so its injector method differs from
        // the injectView used by the other screens.
        PartnerProgramController_MembersInjector.injectMView(instance, getPartnerProgramView());
        PartnerProgramController_MembersInjector.injectSendPartnerProgram(instance,
            getSendPartnerProgramUseCase());
        // Preferences come from the root component's public preferences provider, the same one
        // ProfileController receives.
        PartnerProgramController_MembersInjector.injectPreferences(instance,
            providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class PartnerProgramComponentBuilder extends PartnerProgramComponent.Builder {
      private PartnerProgramController seedInstance;

      @Override
      public PartnerProgramComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PartnerProgramController.class.getCanonicalName() + " must be set");
        }
        return new PartnerProgramComponentImpl(this);
      }

      @Override
      public void seedInstance(PartnerProgramController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The seed is kept for OpenDataView, built with the activity first and the controller second.
     */
    private final class OpenDataComponentImpl implements OpenDataComponent {
      private OpenDataController seedInstance;

      private OpenDataComponentImpl(OpenDataComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final OpenDataComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private OpenDataView getOpenDataView() {
        return new OpenDataView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      @Override
      public void inject(OpenDataController controller) {
        injectOpenDataController(controller);
      }

      /**
       * The listener is set first, then the view built from the seed, then the categories use
       * case.
       */
      private OpenDataController injectOpenDataController(OpenDataController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance,
            DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OpenDataController_MembersInjector.injectView(instance, getOpenDataView());
        OpenDataController_MembersInjector.injectGetOpenDataCategoriesUseCase(instance,
            getGetOpenDataCategories());
        return instance;
      }
    }

    private final class OpenDataComponentBuilder extends OpenDataComponent.Builder {
      private OpenDataController seedInstance;

      @Override
      public OpenDataComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OpenDataController.class.getCanonicalName() + " must be set");
        }
        return new OpenDataComponentImpl(this);
      }

      @Override
      public void seedInstance(OpenDataController seedInstance) {
        // checkNotNull throws on null, so a seeded controller is never null.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects a WebViewOnlineTransactionController. The constructor keeps nothing from the
     * builder, so all values come from the enclosing graphs.
     */
    private final class OnlineTransactionWebViewComponentImpl implements OnlineTransactionWebViewComponent {
      private OnlineTransactionWebViewComponentImpl(OnlineTransactionWebViewComponentBuilder builder) {

      }

      @Override
      public void inject(WebViewOnlineTransactionController controller) {
        injectWebViewOnlineTransactionController(controller);
      }

      /**
       * Sets the base-screen statistics listener first, then this screen's own members, and
       * returns the same instance it was given.
       */
      private WebViewOnlineTransactionController injectWebViewOnlineTransactionController(WebViewOnlineTransactionController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // getDependencies() is called separately for this setter and the next, so the two setters
        // get whatever two separate calls return.
        WebViewOnlineTransactionController_MembersInjector.injectDependencies(instance, getDependencies());
        WebViewOnlineTransactionController_MembersInjector.injectPresenterDependencies(instance, getDependencies());
        return instance;
      }
    }

    /**
     * Builder for the web-view component. build() refuses to run until seedInstance has been
     * called.
     */
    private final class OnlineTransactionWebViewComponentBuilder extends OnlineTransactionWebViewComponent.Builder {
      private WebViewOnlineTransactionController seedInstance;

      @Override
      public OnlineTransactionWebViewComponent build() {
        // An unseeded builder fails here with IllegalStateException naming the controller class,
        // for example "...WebViewOnlineTransactionController must be set".
        if(seedInstance == null) {
          throw new IllegalStateException(WebViewOnlineTransactionController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionWebViewComponentImpl(this);
      }

      @Override
      public void seedInstance(WebViewOnlineTransactionController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnlineTransactionStatusController using three use cases and the shared dependency
     * set.
     */
    private final class OnlineTransactionStatusComponentImpl implements OnlineTransactionStatusComponent {
      private OnlineTransactionStatusComponentImpl(OnlineTransactionStatusComponentBuilder builder) {

      }

      @Override
      public void inject(OnlineTransactionStatusController controller) {
        injectOnlineTransactionStatusController(controller);
      }

      /**
       * Only the use case on the last line comes from a provider. The other two come from getter
       * methods of the application graph.
       */
      private OnlineTransactionStatusController injectOnlineTransactionStatusController(OnlineTransactionStatusController instance) {

        // Every screen except the offer card receives the statistics listener through the
        // ScreenController setter before its own fields.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnlineTransactionStatusController_MembersInjector.injectGetTransactionItemByOrderIdUseCase(instance, DaggerAppComponent.this.getGetTransactionItemByOrderIdUseCase());
        OnlineTransactionStatusController_MembersInjector.injectDependencies(instance, getDependencies());

        OnlineTransactionStatusController_MembersInjector.injectGetStatusesOnlineTransactionUseCase(instance, DaggerAppComponent.this.getGetStatusesOnlineTransactionUseCase());
        // Read from the application-level provider, the same one every component nested in this
        // graph uses.
        OnlineTransactionStatusController_MembersInjector.injectNeedShowNotificationTrableUseCase(instance, DaggerAppComponent.this.provideNeedShowNotificationTrableUseCaseProvider.get());
        return instance;
      }
    }

    /**
     * Same seed rule as the other builders: seedInstance rejects null and build() rejects a
     * missing seed.
     */
    private final class OnlineTransactionStatusComponentBuilder extends OnlineTransactionStatusComponent.Builder {
      private OnlineTransactionStatusController seedInstance;

      @Override
      public OnlineTransactionStatusComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnlineTransactionStatusController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionStatusComponentImpl(this);
      }

      @Override
      public void seedInstance(OnlineTransactionStatusController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnlineTransactionMainController: three use cases plus the dialog holder.
     */
    private final class OnlineTransactionMainComponentImpl implements OnlineTransactionMainComponent {
      private OnlineTransactionMainComponentImpl(OnlineTransactionMainComponentBuilder builder) {

      }

      @Override
      public void inject(OnlineTransactionMainController controller) {
        injectOnlineTransactionMainController(controller);
      }

      private OnlineTransactionMainController injectOnlineTransactionMainController(OnlineTransactionMainController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnlineTransactionMainController_MembersInjector.injectDependencies(instance, getDependencies());

        OnlineTransactionMainController_MembersInjector.injectGetOnlineTransactionsUseCase(instance, DaggerAppComponent.this.getGetOnlineTransactionsUseCase());
        OnlineTransactionMainController_MembersInjector.injectGetChatsUseCase(instance, DaggerAppComponent.this.getGetChatsUseCase());
        OnlineTransactionMainController_MembersInjector.injectClearingUnreadChatUseCase(instance, DaggerAppComponent.this.getClearingUnreadChatUseCase());
        // The dialog holder comes from the activity graph, so it is resolved per
        // MainActivitySubComponentImpl, not per application.
        OnlineTransactionMainController_MembersInjector.injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
        return instance;
      }
    }

    private final class OnlineTransactionMainComponentBuilder extends OnlineTransactionMainComponent.Builder {
      private OnlineTransactionMainController seedInstance;

      @Override
      public OnlineTransactionMainComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnlineTransactionMainController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionMainComponentImpl(this);
      }

      @Override
      public void seedInstance(OnlineTransactionMainController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnlineTransactionInfoController. Only the statistics listener and the dependency
     * set are needed.
     */
    private final class OnlineTransactionInfoComponentImpl implements OnlineTransactionInfoComponent {
      private OnlineTransactionInfoComponentImpl(OnlineTransactionInfoComponentBuilder builder) {

      }

      @Override
      public void inject(OnlineTransactionInfoController controller) {
        injectOnlineTransactionInfoController(controller);
      }

      private OnlineTransactionInfoController injectOnlineTransactionInfoController(OnlineTransactionInfoController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnlineTransactionInfoController_MembersInjector.injectDependencies(instance, getDependencies());
        return instance;
      }
    }

    private final class OnlineTransactionInfoComponentBuilder extends OnlineTransactionInfoComponent.Builder {
      private OnlineTransactionInfoController seedInstance;

      @Override
      public OnlineTransactionInfoComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnlineTransactionInfoController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionInfoComponentImpl(this);
      }

      @Override
      public void seedInstance(OnlineTransactionInfoController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnlineTransactionFormController: one use case and the activity's dialog holder.
     */
    private final class OnlineTransactionFormComponentImpl implements OnlineTransactionFormComponent {
      private OnlineTransactionFormComponentImpl(OnlineTransactionFormComponentBuilder builder) {

      }

      @Override
      public void inject(OnlineTransactionFormController controller) {
        injectOnlineTransactionFormController(controller);
      }

      private OnlineTransactionFormController injectOnlineTransactionFormController(OnlineTransactionFormController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnlineTransactionFormController_MembersInjector.injectDependencies(instance, getDependencies());

        OnlineTransactionFormController_MembersInjector.injectSendFormForTransactionUseCase(instance, DaggerAppComponent.this.getSendFormForTransactionUseCase());
        // Activity-scoped value; see globalDialogHolderProvider.
        OnlineTransactionFormController_MembersInjector.injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
        return instance;
      }
    }

    private final class OnlineTransactionFormComponentBuilder extends OnlineTransactionFormComponent.Builder {
      private OnlineTransactionFormController seedInstance;

      @Override
      public OnlineTransactionFormComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnlineTransactionFormController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionFormComponentImpl(this);
      }

      @Override
      public void seedInstance(OnlineTransactionFormController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnlineTransactionDocumentsController: one use case and the activity's dialog
     * holder.
     */
    private final class OnlineTransactionDocumentsComponentImpl implements OnlineTransactionDocumentsComponent {
      private OnlineTransactionDocumentsComponentImpl(OnlineTransactionDocumentsComponentBuilder builder) {

      }

      @Override
      public void inject(OnlineTransactionDocumentsController controller) {
        injectOnlineTransactionDocumentsController(controller);
      }

      private OnlineTransactionDocumentsController injectOnlineTransactionDocumentsController(OnlineTransactionDocumentsController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnlineTransactionDocumentsController_MembersInjector.injectDependencies(instance, getDependencies());

        // The setter is named injectSendDocumentsUseCase, but its value comes from
        // getSendOnlineTransactionDocumentsUseCase().
        OnlineTransactionDocumentsController_MembersInjector.injectSendDocumentsUseCase(instance, DaggerAppComponent.this.getSendOnlineTransactionDocumentsUseCase());
        OnlineTransactionDocumentsController_MembersInjector.injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
        return instance;
      }
    }

    private final class OnlineTransactionDocumentsComponentBuilder extends OnlineTransactionDocumentsComponent.Builder {
      private OnlineTransactionDocumentsController seedInstance;

      @Override
      public OnlineTransactionDocumentsComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnlineTransactionDocumentsController.class.getCanonicalName() + " must be set");
        }
        return new OnlineTransactionDocumentsComponentImpl(this);
      }

      @Override
      public void seedInstance(OnlineTransactionDocumentsController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OnboardController with preferences and three onboarding use cases.
     */
    private final class OnboardSubcomponentImpl implements OnboardSubcomponent {
      private OnboardSubcomponentImpl(OnboardSubcomponentBuilder builder) {

      }

      @Override
      public void inject(OnboardController controller) {
        injectOnboardController(controller);
      }

      private OnboardController injectOnboardController(OnboardController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        OnboardController_MembersInjector.injectPresenterDependencies(instance, getDependencies());
        // Preferences come from the application-level HawkDelegate provider, not the activity
        // graph.
        OnboardController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.provideHawkDelegateProvider.get());
        OnboardController_MembersInjector.injectGetOnBoardSlidesUseCase(instance, DaggerAppComponent.this.getGetOnBoardSlidesUseCase());
        OnboardController_MembersInjector.injectOnBoardMarkAsViewsUseCase(instance, DaggerAppComponent.this.getOnBoardMarkAsViewsUseCase());
        OnboardController_MembersInjector.injectGetSkippableStatusOnBoardUseCase(instance, DaggerAppComponent.this.getGetSkippableStatusOnBoardUseCase());
        return instance;
      }
    }

    private final class OnboardSubcomponentBuilder extends OnboardSubcomponent.Builder {
      private OnboardController seedInstance;

      @Override
      public OnboardSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OnboardController.class.getCanonicalName() + " must be set");
        }
        return new OnboardSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OnboardController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OffersListController. It mixes application-level values with the activity-level
     * popup shower.
     */
    private final class OffersListComponentImpl implements OffersListComponent {
      private OffersListComponentImpl(OffersListComponentBuilder builder) {

      }

      @Override
      public void inject(OffersListController controller) {
        injectOffersListController(controller);
      }

      private OffersListController injectOffersListController(OffersListController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // The favourite-checker presenter comes from a getter of the activity graph, not from
        // DaggerAppComponent.
        OffersListController_MembersInjector.injectFavoriteCheckerPresenter(instance, getFavoriteCheckerPresenter());
        OffersListController_MembersInjector.injectPresenterDependencies(instance, getDependencies());

        OffersListController_MembersInjector.injectGetOffersWithOfferGroupByIdsUseCase(instance, DaggerAppComponent.this.getGetOffersWithOfferGroupByIdsUseCase());

        // The favourites observer comes from the application-level provider, the same one every
        // component nested in this graph uses.
        OffersListController_MembersInjector.injectFavoritesResultObserver(instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());

        // The popup shower is activity-scoped, like the one used by NotificationTrableController.
        OffersListController_MembersInjector.injectPopupShower(instance, providePopupShowerProvider.get());
        return instance;
      }
    }

    private final class OffersListComponentBuilder extends OffersListComponent.Builder {
      private OffersListController seedInstance;

      @Override
      public OffersListComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OffersListController.class.getCanonicalName() + " must be set");
        }
        return new OffersListComponentImpl(this);
      }

      @Override
      public void seedInstance(OffersListController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects an OfferCardController. Unlike the other screens here, it gets the statistics
     * listener through the BaseController setter.
     */
    private final class OfferCardComponentImpl implements OfferCardComponent {
      private OfferCardComponentImpl(OfferCardComponentBuilder builder) {

      }

      @Override
      public void inject(OfferCardController controller) {
        injectOfferCardController(controller);
      }

      private OfferCardController injectOfferCardController(OfferCardController instance) {

        // BaseController_MembersInjector is used here, where every other screen uses
        // ScreenController_MembersInjector. Changing the controller's base class means changing
        // this call too.
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // Takes the UI resolver from getNamedUiResolver() of the activity graph.
        OfferCardController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());

        OfferCardController_MembersInjector.injectGetOfferCardModelUseCase(instance, DaggerAppComponent.this.getGetOfferCardModelUseCase());
        return instance;
      }
    }

    private final class OfferCardComponentBuilder extends OfferCardComponent.Builder {
      private OfferCardController seedInstance;

      @Override
      public OfferCardComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(OfferCardController.class.getCanonicalName() + " must be set");
        }
        return new OfferCardComponentImpl(this);
      }

      @Override
      public void seedInstance(OfferCardController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Injects a NotificationTrableController: the dependency set and the activity's popup shower.
     */
    private final class NotificationTrableComponentImpl implements NotificationTrableComponent {
      private NotificationTrableComponentImpl(NotificationTrableComponentBuilder builder) {

      }

      @Override
      public void inject(NotificationTrableController controller) {
        injectNotificationTrableController(controller);
      }

      private NotificationTrableController injectNotificationTrableController(NotificationTrableController instance) {

        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        NotificationTrableController_MembersInjector.injectPresenterDependencies(instance, getDependencies());

        // Activity-scoped popup shower, from the same provider used for OffersListController.
        NotificationTrableController_MembersInjector.injectPopupShower(instance, providePopupShowerProvider.get());
        return instance;
      }
    }

    private final class NotificationTrableComponentBuilder extends NotificationTrableComponent.Builder {
      private NotificationTrableController seedInstance;

      @Override
      public NotificationTrableComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NotificationTrableController.class.getCanonicalName() + " must be set");
        }
        return new NotificationTrableComponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationTrableController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Component for NewOfferCardController. inject() hands off to injectNewOfferCardController.
     */
    private final class NewOfferCardComponentImpl implements NewOfferCardComponent {
      private NewOfferCardComponentImpl(NewOfferCardComponentBuilder builder) {

      }

      @Override
      public void inject(NewOfferCardController controller) {
        injectNewOfferCardController(controller);
      }

      /**
       * The base-class listener is set first, then the card's own members. Two favorite lookups
       * are set: one from the activity subcomponent and IsInFavoritesUseCase from the app
       * component.
       */
      private NewOfferCardController injectNewOfferCardController(NewOfferCardController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        NewOfferCardController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        NewOfferCardController_MembersInjector.injectIsInFavoritesNewUseCase(instance, MainActivitySubComponentImpl.this.getFavoriteCheckerPresenter());
        NewOfferCardController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        NewOfferCardController_MembersInjector.injectIsInFavoritesUseCase(instance, DaggerAppComponent.this.getIsInFavoritesUseCase());
        NewOfferCardController_MembersInjector.injectFavoritesResultObserver(instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        NewOfferCardController_MembersInjector.injectImageSharingBuilder(instance, DaggerAppComponent.this.getImageSharingBuilder());
        NewOfferCardController_MembersInjector.injectShotWatcher(instance, DaggerAppComponent.this.getShotWatcher());
        NewOfferCardController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        NewOfferCardController_MembersInjector.injectShortenUrlUseCase(instance, DaggerAppComponent.this.getShortenUrlUseCase());
        NewOfferCardController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        NewOfferCardController_MembersInjector.injectGetApartmentViewsUseCase(instance, DaggerAppComponent.this.getGetApartmentViewsUseCase());
        NewOfferCardController_MembersInjector.injectApartmentWasViewedUseCase(instance, DaggerAppComponent.this.getApartmentWasViewedUseCase());
        return instance;
      }
    }

    /**
     * Builder rule, repeated in every builder below: seedInstance must be called with a non-null
     * controller before build(). A null argument fails at once with NullPointerException from
     * Preconditions.checkNotNull. A missing call fails in build() with IllegalStateException
     * naming the controller class. Calling seedInstance again replaces the earlier value.
     */
    private final class MainScreenSubcomponentBuilder extends MainScreenSubcomponent.Builder {
      private MainScreenController seedInstance;

      @Override
      public MainScreenSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MainScreenController.class.getCanonicalName() + " must be set");
        }
        return new MainScreenSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MainScreenController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MainScreenSubcomponentImpl implements MainScreenSubcomponent {
      /**
       * build() demands the seed, but this constructor does not keep it. inject() works only on
       * the instance passed to it.
       */
      private MainScreenSubcomponentImpl(MainScreenSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MainScreenController arg0) {
        injectMainScreenController(arg0);
      }

      /**
       * The base-class member, the statistics lifecycle listener, is set first, then the screen's
       * own members. Every call asks each provider and getter again, so injecting the same
       * controller twice re-reads all of its dependencies.
       */
      private MainScreenController injectMainScreenController(MainScreenController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        MainScreenController_MembersInjector.injectGetAgencyAwardBannerUseCase(instance, DaggerAppComponent.this.getGetAgencyAwardBannerUseCase());
        MainScreenController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        MainScreenController_MembersInjector.injectUpdateUserCityUseCase(instance, DaggerAppComponent.this.getUpdateUserCityUseCase());
        MainScreenController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        MainScreenController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        MainScreenController_MembersInjector.injectGetBuyerMainCityStateUseCase(instance, DaggerAppComponent.this.getGetBuyerMainCityStateUseCase());
        MainScreenController_MembersInjector.injectGetBuyerOfferGroupsByCityIdAndTypeUseCase(instance, DaggerAppComponent.this.getGetBuyerOfferGroupsByCityIdAndTypeUseCase());
        MainScreenController_MembersInjector.injectGetPromotionsForCurrentCityUseCase(instance, DaggerAppComponent.this.getGetPromotionsForCurrentCityUseCase());
        MainScreenController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        MainScreenController_MembersInjector.injectBuildFilterStructureUseCase(instance, DaggerAppComponent.this.getBuildFilterStructureUseCase());
        MainScreenController_MembersInjector.injectGetRealEstateListUseCase(instance, DaggerAppComponent.this.getGetRealEstateListUseCase());
        MainScreenController_MembersInjector.injectGetBuyerMainAggregationUseCase(instance, DaggerAppComponent.this.getGetBuyerMainAggregationUseCase());
        MainScreenController_MembersInjector.injectGetStoriesUseCase(instance, DaggerAppComponent.this.provideGetStoriesUseCaseProvider.get());
        MainScreenController_MembersInjector.injectGetSearchResultCountByFilterStructureUseCase(instance, DaggerAppComponent.this.getGetSearchResultCountByFilterStructureUseCase());
        MainScreenController_MembersInjector.injectMakePromotionForPopupViewed(instance, DaggerAppComponent.this.getMakePromotionPopupViewed());
        MainScreenController_MembersInjector.injectGetPromotionForPopup(instance, DaggerAppComponent.this.provideGetPromotionForPopupUseCaseProvider.get());
        MainScreenController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        return instance;
      }
    }

    private final class InteractiveViewSubcomponentBuilder extends InteractiveViewSubcomponent.Builder {
      private InteractiveViewController seedInstance;

      @Override
      public InteractiveViewSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InteractiveViewController.class.getCanonicalName() + " must be set");
        }
        return new InteractiveViewSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InteractiveViewController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InteractiveViewSubcomponentImpl implements InteractiveViewSubcomponent {
      /**
       * Same as the main screen: the builder's seed is required but dropped here.
       */
      private InteractiveViewSubcomponentImpl(InteractiveViewSubcomponentBuilder builder) {
      }

      @Override
      public void inject(InteractiveViewController arg0) {
        injectInteractiveViewController(arg0);
      }

      private InteractiveViewController injectInteractiveViewController(InteractiveViewController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        InteractiveViewController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        InteractiveViewController_MembersInjector.injectGetDataForInteractiveViewUseCase(instance, DaggerAppComponent.this.getGetDataForInteractiveViewUseCase());
        InteractiveViewController_MembersInjector.injectGetPlanUseCase(instance, DaggerAppComponent.this.getGetPlanUseCase());
        // The module result is checked on every injection. A null return throws
        // NullPointerException with this message instead of leaving the field null.
        InteractiveViewController_MembersInjector.injectFilterDataForInteractiveView(instance, Preconditions.checkNotNull(DaggerAppComponent.this.interactiveModule.provideFilterDataForInteractiveView(), "Cannot return null from a non-@Nullable @Provides method"));
        InteractiveViewController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        InteractiveViewController_MembersInjector.injectSuccessReserveHolder(instance, DaggerAppComponent.this.getSuccessReserveHolderProvider.get());
        InteractiveViewController_MembersInjector.injectFavoritesResultObserver(instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        return instance;
      }
    }

    private final class MakeExcursionComponentBuilder extends MakeExcursionComponent.Builder {
      private MakeExcursionController seedInstance;

      @Override
      public MakeExcursionComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MakeExcursionController.class.getCanonicalName() + " must be set");
        }
        return new MakeExcursionComponentImpl(this);
      }

      @Override
      public void seedInstance(MakeExcursionController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Unlike the main screen, this component keeps the builder's seed, because the view needs a
     * controller reference.
     */
    private final class MakeExcursionComponentImpl implements MakeExcursionComponent {
      private MakeExcursionController seedInstance;

      private MakeExcursionComponentImpl(MakeExcursionComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new view on each call, using the activity and the named UiResolver. The view is
       * then pointed at the seeded controller, which need not be the instance later passed to
       * inject().
       */
      private MakeExcursionView getMakeExcursionView() {
        return injectMakeExcursionView(MakeExcursionView_Factory.newMakeExcursionView(MainActivitySubComponentImpl.this.seedInstance, MainActivitySubComponentImpl.this.getNamedUiResolver()));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MakeExcursionComponentBuilder builder) {
        // Runs in the constructor, so the seed is in place before any inject(). Without it,
        // injectMakeExcursionView would hand the view a null controller.
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(MakeExcursionController arg0) {
        injectMakeExcursionController(arg0);
      }

      private MakeExcursionView injectMakeExcursionView(MakeExcursionView instance) {
        MakeExcursionView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private MakeExcursionController injectMakeExcursionController(MakeExcursionController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        MakeExcursionController_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        MakeExcursionController_MembersInjector.injectSendRequestForExcursion(instance, DaggerAppComponent.this.getSendRequestForExcursionUseCase());
        MakeExcursionController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        // The view is created last, after the controller's other members, and it already holds its
        // controller when it is set here.
        MakeExcursionController_MembersInjector.injectSetView(instance, getMakeExcursionView());
        return instance;
      }
    }

    private final class MarketSharesComponentBuilder extends MarketSharesComponent.Builder {
      private MarketSharesController seedInstance;

      @Override
      public MarketSharesComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MarketSharesController.class.getCanonicalName() + " must be set");
        }
        return new MarketSharesComponentImpl(this);
      }

      @Override
      public void seedInstance(MarketSharesController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MarketSharesComponentImpl implements MarketSharesComponent {
      /**
       * The builder's seed is dropped. The view below is built from the activity alone and gets no
       * controller.
       */
      private MarketSharesComponentImpl(MarketSharesComponentBuilder builder) {
      }

      private MarketSharesView getMarketSharesView() {
        // Creates a new view on every injection.
        return new MarketSharesView(MainActivitySubComponentImpl.this.seedInstance);
      }

      @Override
      public void inject(MarketSharesController arg0) {
        injectMarketSharesController(arg0);
      }

      private MarketSharesController injectMarketSharesController(MarketSharesController instance) {
        // The listener goes in through the base-controller injector before the view and use case.
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        MarketSharesController_MembersInjector.injectView(instance, getMarketSharesView());
        MarketSharesController_MembersInjector.injectGetMarketSharesUseCase(instance, DaggerAppComponent.this.getGetMarketSharesUseCase());
        return instance;
      }
    }

    private final class MarketControllerComponentBuilder extends MarketControllerComponent.Builder {
      private MarketController seedInstance;

      @Override
      public MarketControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MarketController.class.getCanonicalName() + " must be set");
        }
        return new MarketControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(MarketController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class MarketControllerComponentImpl implements MarketControllerComponent {
      /**
       * The seed is dropped. inject() uses only its argument.
       */
      private MarketControllerComponentImpl(MarketControllerComponentBuilder builder) {
      }

      @Override
      public void inject(MarketController arg0) {
        injectMarketController(arg0);
      }

      private MarketController injectMarketController(MarketController instance) {
        // Order rule: the base-class listener first, then the activity dependencies, then the use
        // case.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        MarketController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        MarketController_MembersInjector.injectGetAcademyMarketDataUseCase(instance, DaggerAppComponent.this.getGetAcademyMarketDataUseCase());
        return instance;
      }
    }

    private final class HouseOfferCardComponentImpl implements HouseOfferCardComponent {
      /**
       * The seeded controller is kept because the view constructor takes it directly.
       */
      private HouseOfferCardController seedInstance;

      private HouseOfferCardComponentImpl(HouseOfferCardComponentBuilder builder) {
        initialize(builder);
      }

      private HouseOfferCardView getHouseOfferCardView() {
        // Creates a new view on each call. The constructor takes the activity, the seeded
        // controller and the named UiResolver, in that order.
        return new HouseOfferCardView(MainActivitySubComponentImpl.this.seedInstance, seedInstance, MainActivitySubComponentImpl.this.getNamedUiResolver());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HouseOfferCardComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(HouseOfferCardController arg0) {
        injectHouseOfferCardController(arg0);
      }

      /**
       * Follows the same order as the favorites controllers: the base listener first, then the
       * offer card's own dependencies, and the view last.
       */
      private HouseOfferCardController injectHouseOfferCardController(
          HouseOfferCardController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        HouseOfferCardController_MembersInjector.injectGetAttributeList(
            instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfListOfAttributeModel());
        HouseOfferCardController_MembersInjector.injectIsInFavoritesUseCase(
            instance, DaggerAppComponent.this.getIsInFavoritesUseCase());
        HouseOfferCardController_MembersInjector.injectFavoritesResultObserver(
            instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        HouseOfferCardController_MembersInjector.injectImageSharingBuilder(
            instance, DaggerAppComponent.this.getImageSharingBuilder());
        HouseOfferCardController_MembersInjector.injectPreferences(
            instance, DaggerAppComponent.this.providePublicPreferencesProvider.get());
        HouseOfferCardController_MembersInjector.injectShortenUrlUseCase(
            instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfString());
        HouseOfferCardController_MembersInjector.injectPopupShower(
            instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        HouseOfferCardController_MembersInjector.injectShotWatcher(
            instance, DaggerAppComponent.this.getShotWatcher());
        // The view is assigned after every other member has been set.
        HouseOfferCardController_MembersInjector.injectSetView(
            instance, getHouseOfferCardView());
        return instance;
      }
    }

    private final class NewOfferCardComponentBuilder extends NewOfferCardComponent.Builder {
      private NewOfferCardController seedInstance;

      @Override
      public NewOfferCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(NewOfferCardController.class.getCanonicalName() + " must be set");
        }
        return new NewOfferCardComponentImpl(this);
      }

      @Override
      public void seedInstance(NewOfferCardController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InfrastructureComponentBuilder extends InfrastructureComponent.Builder {
      private InfrastructureController seedInstance;

      @Override
      public InfrastructureComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InfrastructureController.class.getCanonicalName() + " must be set");
        }
        return new InfrastructureComponentImpl(this);
      }

      @Override
      public void seedInstance(InfrastructureController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class InfrastructureComponentImpl implements InfrastructureComponent {
      /**
       * The seed is kept so the view can be pointed at it.
       */
      private InfrastructureController seedInstance;

      private InfrastructureComponentImpl(InfrastructureComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new view on each call, built from the activity and then given the seeded
       * controller.
       */
      private InfrastructureView getInfrastructureView() {
        return injectInfrastructureView(InfrastructureView_Factory.newInfrastructureView(MainActivitySubComponentImpl.this.seedInstance));
      }

      @SuppressWarnings("unchecked")
      private void initialize(final InfrastructureComponentBuilder builder) {
        // Runs in the constructor, so the seed is set before any inject() call builds a view.
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(InfrastructureController arg0) {
        injectInfrastructureController(arg0);
      }

      private InfrastructureView injectInfrastructureView(InfrastructureView instance) {
        InfrastructureView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private InfrastructureController injectInfrastructureController(InfrastructureController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        // The infrastructure use case comes from a named binding. The view is set last, after both
        // use cases.
        InfrastructureController_MembersInjector.injectGetInfrastructureUseCase(instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfListOfInfrastructureItem());
        InfrastructureController_MembersInjector.injectGetCityListUseCase(instance, DaggerAppComponent.this.getGetCityListUseCase());
        InfrastructureController_MembersInjector.injectSetView(instance, getInfrastructureView());
        return instance;
      }
    }

    private final class HomeComponentBuilder extends HomeComponent.Builder {
      private HomeController seedInstance;

      @Override
      public HomeComponent build() {
        // Fails when the component is built rather than later during injection, and the message
        // names the controller class that was missing.
        if (seedInstance == null) {
          throw new IllegalStateException(HomeController.class.getCanonicalName() + " must be set");
        }
        return new HomeComponentImpl(this);
      }

      @Override
      public void seedInstance(HomeController arg0) {
        // Rejects null as soon as the seed is given; Dagger's Preconditions throws
        // NullPointerException. That means build() sees null only if seedInstance was never
        // called. A second call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class HomeComponentImpl implements HomeComponent {
      /**
       * The seed is dropped here, because nothing injected into the home controller depends on it.
       */
      private HomeComponentImpl(HomeComponentBuilder builder) {
      }

      @Override
      public void inject(HomeController arg0) {
        injectHomeController(arg0);
      }

      /**
       * Supertype members come first: the statistic lifecycle listener, which is set through
       * ScreenController's injector, goes in before HomeController's own fields. This is the order
       * Dagger uses for member injection.
       */
      private HomeController injectHomeController(HomeController instance) {
        // Each get() and getter runs at injection time, so injecting the same controller twice
        // assigns whatever the providers return on the second call.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        HomeController_MembersInjector.injectDependencies(
            instance, MainActivitySubComponentImpl.this.getDependencies());
        HomeController_MembersInjector.injectGetReserveUseCase(
            instance, DaggerAppComponent.this.getGetReserveUseCase());
        HomeController_MembersInjector.injectGetOffersByIdsUseCase(
            instance, DaggerAppComponent.this.getGetOffersByIdsUseCase());
        HomeController_MembersInjector.injectGetOfferGroupsByIdsUseCase(
            instance, DaggerAppComponent.this.getGetOfferGroupsByIdsUseCase());
        HomeController_MembersInjector.injectGetAcademyNotificationUseCase(
            instance, DaggerAppComponent.this.getGetAcademyNotificationUseCase());
        HomeController_MembersInjector.injectGetPartnerProgramAction(
            instance, DaggerAppComponent.this.getGetPartnerProgramAction());
        HomeController_MembersInjector.injectGetPartnerProgramState(
            instance, DaggerAppComponent.this.getGetPartnerProgramStateUseCase());
        HomeController_MembersInjector.injectGetDefaultUserCityUseCase(
            instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        HomeController_MembersInjector.injectUiResolver(
            instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        HomeController_MembersInjector.injectUserDataStorage(
            instance, DaggerAppComponent.this.provideUserDataSourceProvider.get());
        HomeController_MembersInjector.injectCitiesReader(
            instance, DaggerAppComponent.this.getNamedCitiesReader());
        return instance;
      }
    }

    private final class HistoryControllerComponentBuilder
        extends HistoryControllerComponent.Builder {
      private HistoryController seedInstance;

      @Override
      public HistoryControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HistoryController.class.getCanonicalName() + " must be set");
        }
        return new HistoryControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(HistoryController arg0) {
        // Same rule as the other builders: null is rejected here, and build() fails if this was
        // never called.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class HistoryControllerComponentImpl implements HistoryControllerComponent {
      /**
       * The seed is not kept; the history controller's members do not depend on it.
       */
      private HistoryControllerComponentImpl(HistoryControllerComponentBuilder builder) {
      }

      @Override
      public void inject(HistoryController arg0) {
        injectHistoryController(arg0);
      }

      /**
       * The listener from the supertype is injected first, then the history controller's
       * dependencies and its academy history use case.
       */
      private HistoryController injectHistoryController(HistoryController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        HistoryController_MembersInjector.injectDependencies(
            instance, MainActivitySubComponentImpl.this.getDependencies());
        HistoryController_MembersInjector.injectGetAcademyHistoryDataUseCase(
            instance, DaggerAppComponent.this.getGetAcademyHistoryDataUseCase());
        return instance;
      }
    }

    private final class FilterMainControllerComponentBuilder
        extends FilterMainControllerComponent.Builder {
      private FilterController seedInstance;

      @Override
      public FilterMainControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FilterController.class.getCanonicalName() + " must be set");
        }
        return new FilterMainControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(FilterController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class FilterMainControllerComponentImpl
        implements FilterMainControllerComponent {
      /**
       * The seed is not kept; none of the filter controller's members depend on it.
       */
      private FilterMainControllerComponentImpl(FilterMainControllerComponentBuilder builder) {
      }

      @Override
      public void inject(FilterController arg0) {
        injectFilterController(arg0);
      }

      /**
       * The listener from the supertype is injected first. After that the filter controller's
       * presenter dependencies, use cases, UI resolver and filter storage are set.
       */
      private FilterController injectFilterController(FilterController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        FilterController_MembersInjector.injectPresenterDependencies(
            instance, MainActivitySubComponentImpl.this.getDependencies());
        FilterController_MembersInjector.injectGetSearchResultCountByFilterStructureUseCase(
            instance, DaggerAppComponent.this.getGetSearchResultCountByFilterStructureUseCase());
        FilterController_MembersInjector.injectGetSearchAggregationByMainFilterFieldsUseCase(
            instance, DaggerAppComponent.this.getGetSearchAggregationByMainFilterFields());
        FilterController_MembersInjector.injectBuildFilterStructureUseCase(
            instance, DaggerAppComponent.this.getBuildFilterStructureUseCase());
        FilterController_MembersInjector.injectGetRealEstateListByIdsUseCase(
            instance, DaggerAppComponent.this.getGetRealEstateListByIdsUseCase());
        FilterController_MembersInjector.injectGetRealEstateModelsToFilter(
            instance, DaggerAppComponent.this.getGetRealEstateModelsToFilterUseCase());
        FilterController_MembersInjector.injectUiResolver(
            instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        FilterController_MembersInjector.injectGetOfferGroupsUseCase(
            instance, DaggerAppComponent.this.getGetOfferGroupsUseCase());
        FilterController_MembersInjector.injectGetCityListUseCase(
            instance, DaggerAppComponent.this.getGetCityListUseCase());
        FilterController_MembersInjector.injectAddFilterStructureToBookmarkUseCase(
            instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfUnit4());
        FilterController_MembersInjector.injectUpdateUserCityUseCase(
            instance, DaggerAppComponent.this.getUpdateUserCityUseCase());
        FilterController_MembersInjector.injectGetGroupedRoomCountInfoUseCase(
            instance, DaggerAppComponent.this.getGetGroupedRoomCountInfoUseCase());
        // The filter storage comes from the app-level provider, so every filter controller is
        // served by the same Provider object.
        FilterController_MembersInjector.injectFilterStorage(
            instance, DaggerAppComponent.this.filterStorageProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the folder component. The seed must be set and non-null before build(), because
     * the component keeps it for wiring the view.
     */
    private final class FavoritesFolderComponentBuilder
        extends FavoritesFolderComponent.Builder {
      private FavoritesFolderController seedInstance;

      @Override
      public FavoritesFolderComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesFolderController.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFolderComponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesFolderController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class FavoritesFolderComponentImpl implements FavoritesFolderComponent {
      /**
       * Copied from the builder so the view can later be wired to the seeded controller. It is
       * never null, because build() refuses to run until a seed is set.
       */
      private FavoritesFolderController seedInstance;

      private FavoritesFolderComponentImpl(FavoritesFolderComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FavoritesFolderComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(FavoritesFolderController arg0) {
        injectFavoritesFolderController(arg0);
      }

      /**
       * Builds the folder view from the activity seed and the named UI resolver, then attaches it
       * to the controller this component was seeded with. Nothing here caches the result, so every
       * call goes through the factory again.
       */
      private FavoritesFolderView getFavoritesFolderView() {
        return injectFavoritesFolderView(
            FavoritesFolderView_Factory.newFavoritesFolderView(
                MainActivitySubComponentImpl.this.seedInstance,
                MainActivitySubComponentImpl.this.getNamedUiResolver()));
      }

      private FavoritesFolderView injectFavoritesFolderView(FavoritesFolderView instance) {
        // Uses the seed copied from the builder, not the controller passed to inject. The view and
        // the injected controller point at each other only when inject receives the same object
        // that was seeded.
        FavoritesFolderView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private FavoritesFolderController injectFavoritesFolderController(
          FavoritesFolderController instance) {
        // Favorites controllers receive the listener through BaseController's injector. The home,
        // history and filter controllers use ScreenController's injector instead.
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        FavoritesFolderController_MembersInjector.injectAddFavoritesFolderUseCase(
            instance, DaggerAppComponent.this.getAddFavoritesFolderUseCase());
        FavoritesFolderController_MembersInjector.injectGetOfferItemsByIdsUseCase(
            instance, DaggerAppComponent.this.getGetOffersByIdsUseCase());
        FavoritesFolderController_MembersInjector.injectGetOrderByOfferId(
            instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfOrderModel());
        // The dialog holder comes from the activity-level provider, so every controller under one
        // MainActivity is served by the same Provider object.
        FavoritesFolderController_MembersInjector.injectDialogHolder(
            instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        FavoritesFolderController_MembersInjector.injectFavoritesResultObserver(
            instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        FavoritesFolderController_MembersInjector.injectGetDefaultCityUseCase(
            instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        FavoritesFolderController_MembersInjector.injectGetPaymentWaysUseCase(
            instance, DaggerAppComponent.this.getGetPaymentWaysUseCase());
        FavoritesFolderController_MembersInjector.injectRemoveFavoritesListFromFolderUseCase(
            instance, DaggerAppComponent.this.getRemoveFavoritesListFromFolderUseCase());
        FavoritesFolderController_MembersInjector.injectIsInFavoritesUseCase(
            instance, DaggerAppComponent.this.getIsInFavoritesUseCase());
        FavoritesFolderController_MembersInjector.injectRemoveFromFavoritesUseCase(
            instance, DaggerAppComponent.this.getRemoveFromRootFolderFavoritesUseCase());
        FavoritesFolderController_MembersInjector.injectMoveFavoritesListToFolderUseCase(
            instance, DaggerAppComponent.this.getMoveFavoritesListToFolderUseCase());
        FavoritesFolderController_MembersInjector.injectGetFavoritesShareLink(
            instance, DaggerAppComponent.this.provideGetFavoritesShareLinkProvider.get());
        // The view is set last, after every other member. Building it needs only the activity seed
        // and this component's seed, not any of the fields injected above.
        FavoritesFolderController_MembersInjector.injectSetView(instance, getFavoritesFolderView());
        return instance;
      }
    }

    /**
     * Builder for the favorites component. The seed must be set and non-null before build(),
     * because the component keeps it for wiring the view.
     */
    private final class FavoritesComponentBuilder extends FavoritesComponent.Builder {
      private FavoritesController seedInstance;

      @Override
      public FavoritesComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesController.class.getCanonicalName() + " must be set");
        }
        return new FavoritesComponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class FavoritesComponentImpl implements FavoritesComponent {
      /**
       * Holds the builder's seed for the view wiring above. It is never null, because build()
       * checks it first.
       */
      private FavoritesController seedInstance;

      private FavoritesComponentImpl(FavoritesComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final FavoritesComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(FavoritesController arg0) {
        injectFavoritesController(arg0);
      }

      /**
       * Same wiring as the folder view: the activity seed and the named UI resolver go into the
       * factory, and this component's seed becomes the view's controller. Nothing is cached, so
       * each call builds the view again.
       */
      private FavoritesView getFavoritesView() {
        return injectFavoritesView(
            FavoritesView_Factory.newFavoritesView(
                MainActivitySubComponentImpl.this.seedInstance,
                MainActivitySubComponentImpl.this.getNamedUiResolver()));
      }

      private FavoritesView injectFavoritesView(FavoritesView instance) {
        // The view gets the seeded controller, so inject should receive that same instance for the
        // view and controller to match.
        FavoritesView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private FavoritesController injectFavoritesController(FavoritesController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        FavoritesController_MembersInjector.injectGetSimilarRealEstateUseCase(
            instance, DaggerAppComponent.this.getGetSimilarRealEstateUseCase());
        FavoritesController_MembersInjector.injectGetFavoritesListUseCase(
            instance, DaggerAppComponent.this.getGetFavoritesListUseCase());
        FavoritesController_MembersInjector.injectGetFavoritesFolderListUseCase(
            instance, DaggerAppComponent.this.getGetFavoritesFolderListUseCase());
        FavoritesController_MembersInjector.injectGetFavoritesListForFolderUseCase(
            instance, DaggerAppComponent.this.getGetFavoritesListForFolderUseCase());
        FavoritesController_MembersInjector.injectAddFavoritesFolderUseCase(
            instance, DaggerAppComponent.this.getAddFavoritesFolderUseCase());
        FavoritesController_MembersInjector.injectRemoveFavoritesFolderUseCase(
            instance, DaggerAppComponent.this.getRemoveFavoritesFolderUseCase());
        FavoritesController_MembersInjector.injectRemoveFavoritesListFromFolderUseCase(
            instance, DaggerAppComponent.this.getRemoveFavoritesListFromFolderUseCase());
        FavoritesController_MembersInjector.injectGetOfferGroupsUseCase(
            instance, DaggerAppComponent.this.getGetOfferGroupsUseCase());
        FavoritesController_MembersInjector.injectGetOfferItemsByIdsUseCase(
            instance, DaggerAppComponent.this.getGetOffersByIdsUseCase());
        FavoritesController_MembersInjector.injectGetOrderByOfferId(
            instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfOrderModel());
        FavoritesController_MembersInjector.injectDialogHolder(
            instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        FavoritesController_MembersInjector.injectGetDefaultCityUseCase(
            instance, DaggerAppComponent.this.getGetDefaultUserCityUseCase());
        FavoritesController_MembersInjector.injectGetPaymentWaysUseCase(
            instance, DaggerAppComponent.this.getGetPaymentWaysUseCase());
        FavoritesController_MembersInjector.injectIsInFavoritesUseCase(
            instance, DaggerAppComponent.this.getIsInFavoritesUseCase());
        FavoritesController_MembersInjector.injectMoveFavoritesListToFolderUseCase(
            instance, DaggerAppComponent.this.getMoveFavoritesListToFolderUseCase());
        FavoritesController_MembersInjector.injectRemoveFromFavoritesUseCase(
            instance, DaggerAppComponent.this.getRemoveFromRootFolderFavoritesUseCase());
        FavoritesController_MembersInjector.injectFavoritesResultObserver(
            instance, DaggerAppComponent.this.providesFavoritesResultObserverProvider.get());
        // The popup shower also comes from the activity-level provider, which is shared by every
        // controller component built under this activity.
        FavoritesController_MembersInjector.injectPopupShower(
            instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        FavoritesController_MembersInjector.injectGetAwardsUseCase(
            instance, DaggerAppComponent.this.getGetAgencyAwardsUseCase());
        // The view is built and set last, after all use cases, observers and the popup shower are
        // in place.
        FavoritesController_MembersInjector.injectSetView(instance, getFavoritesView());
        return instance;
      }
    }

    private final class FameOfCompanyComponentImpl implements FameOfCompanyComponent {
      private FameOfCompanyComponentImpl(FameOfCompanyComponentBuilder builder) {
      }

      /**
       * A new view per call. The controller is not passed in, since the view's constructor takes
       * only the activity.
       */
      private FameOfCompanyView getFameOfCompanyView() {
        return new FameOfCompanyView(MainActivitySubComponentImpl.this.seedInstance);
      }

      @Override
      public void inject(FameOfCompanyController controller) {
        injectFameOfCompanyController(controller);
      }

      /**
       * The listener is set first, then the view, then the parameters use case.
       */
      private FameOfCompanyController injectFameOfCompanyController(
          FameOfCompanyController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        FameOfCompanyController_MembersInjector.injectView(instance, getFameOfCompanyView());
        FameOfCompanyController_MembersInjector.injectGetFameOfCompanyParametersUseCase(
            instance, getGetFameOfCompanyParametersUseCase());
        return instance;
      }
    }

    /**
     * Builder for the offer card component. The seed must be given before build(), and null is
     * rejected as soon as it is set.
     */
    private final class HouseOfferCardComponentBuilder extends HouseOfferCardComponent.Builder {
      private HouseOfferCardController seedInstance;

      @Override
      public HouseOfferCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HouseOfferCardController.class.getCanonicalName() + " must be set");
        }
        return new HouseOfferCardComponentImpl(this);
      }

      @Override
      public void seedInstance(HouseOfferCardController arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Holds no state, because the builder's seed is never copied into it. It only serves inject().
     */
    private final class ContactManagerComponentImpl implements ContactManagerComponent {
      private ContactManagerComponentImpl(ContactManagerComponentBuilder builder) {
      }

      @Override
      public void inject(DisclaimerContactFormController controller) {
        injectDisclaimerContactFormController(controller);
      }

      /**
       * Fields are set in place on the passed controller. The statistic listener goes first, then
       * the use cases and resolver.
       */
      private DisclaimerContactFormController injectDisclaimerContactFormController(
          DisclaimerContactFormController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        DisclaimerContactFormController_MembersInjector.injectDisclaimerContactFormUseCase(
            instance, getDisclaimerContactFormUseCase());
        DisclaimerContactFormController_MembersInjector.injectUiResolver(
            instance, getNamedUiResolver());
        DisclaimerContactFormController_MembersInjector.injectGetDefaultUserCityUseCase(
            instance, getGetDefaultUserCityUseCase());
        DisclaimerContactFormController_MembersInjector.injectGetUserUseCase(
            instance, getGetUserUseCase());
        return instance;
      }
    }

    /**
     * Like every builder here, build() fails unless seedInstance was called first with a non-null
     * controller.
     */
    private final class ContactManagerComponentBuilder extends ContactManagerComponent.Builder {
      private DisclaimerContactFormController seedInstance;

      @Override
      public ContactManagerComponent build() {
        // An unset seed fails here with IllegalStateException, not later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(
              DisclaimerContactFormController.class.getCanonicalName() + " must be set");
        }
        return new ContactManagerComponentImpl(this);
      }

      /**
       * Null is rejected immediately by checkNotNull, so the seed can only be unset, never set to
       * null.
       */
      @Override
      public void seedInstance(DisclaimerContactFormController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The view built here is wired to the seeded controller, not to the one passed to inject().
     * Seed and inject the same instance, or the view will point at a different controller than the
     * one holding it.
     */
    private final class ContactMapComponentImpl implements ContactMapComponent {
      /**
       * Copied from the builder in initialize(). It stays fixed for the lifetime of this
       * component.
       */
      private ContactMapController seedInstance;

      private ContactMapComponentImpl(ContactMapComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Creates a new view on each call. The qualified this is required because this class's own
       * seedInstance (the controller) shadows the activity field.
       */
      private ContactMapView getContactMapView() {
        return injectContactMapView(
            ContactMapView_Factory.newContactMapView(
                MainActivitySubComponentImpl.this.seedInstance, getNamedUiResolver()));
      }

      private void initialize(final ContactMapComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ContactMapController controller) {
        injectContactMapController(controller);
      }

      /**
       * Links the view back to the seeded controller after construction.
       */
      private ContactMapView injectContactMapView(ContactMapView instance) {
        ContactMapView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      /**
       * The view is created only when injectSetView runs, so it is created after the listener and
       * use case are set on this controller.
       */
      private ContactMapController injectContactMapController(ContactMapController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        ContactMapController_MembersInjector.injectGetOfficeInfoListUseCase(
            instance, getGetOfficeInfoListUseCase());
        // Produces a fresh ContactMapView per injection. Injecting twice gives the controller a
        // new view each time.
        ContactMapController_MembersInjector.injectSetView(instance, getContactMapView());
        return instance;
      }
    }

    private final class ContactMapComponentBuilder extends ContactMapComponent.Builder {
      private ContactMapController seedInstance;

      @Override
      public ContactMapComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ContactMapController.class.getCanonicalName() + " must be set");
        }
        return new ContactMapComponentImpl(this);
      }

      @Override
      public void seedInstance(ContactMapController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same seeding rule as the contact map component: the view's controller is the seeded one, not
     * the argument of inject().
     */
    private final class ContactComponentImpl implements ContactComponent {
      private ContactController seedInstance;

      private ContactComponentImpl(ContactComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new view per call, built with the activity and a named UI resolver, then given the
       * seeded controller.
       */
      private ContactView getContactView() {
        return injectContactView(
            ContactView_Factory.newContactView(
                MainActivitySubComponentImpl.this.seedInstance, getNamedUiResolver()));
      }

      private void initialize(final ContactComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ContactController controller) {
        injectContactController(controller);
      }

      /**
       * Sets the seeded controller on the view.
       */
      private ContactView injectContactView(ContactView instance) {
        ContactView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      /**
       * The listener is set before the view. getContactView() builds the view only when this line
       * runs.
       */
      private ContactController injectContactController(ContactController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        ContactController_MembersInjector.injectSetView(instance, getContactView());
        return instance;
      }
    }

    private final class ContactComponentBuilder extends ContactComponent.Builder {
      private ContactController seedInstance;

      @Override
      public ContactComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ContactController.class.getCanonicalName() + " must be set");
        }
        return new ContactComponentImpl(this);
      }

      @Override
      public void seedInstance(ContactController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Here the view takes the seeded controller through its constructor rather than through member
     * injection.
     */
    private final class ComplaintComponentImpl implements ComplaintComponent {
      private ComplaintController seedInstance;

      private ComplaintComponentImpl(ComplaintComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Constructor arguments are the activity (outer seedInstance) and this component's seeded
       * controller.
       */
      private ComplaintView getComplaintView() {
        return new ComplaintView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final ComplaintComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ComplaintController controller) {
        injectComplaintController(controller);
      }

      /**
       * Ten members go in, and the lifecycle listener goes in first. Any null return from the
       * module call below aborts injection part way through.
       */
      private ComplaintController injectComplaintController(ComplaintController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ComplaintController_MembersInjector.injectMView(instance, getComplaintView());
        // The outer qualifier selects the activity subcomponent's named UI resolver.
        ComplaintController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        // provideGetPicturesUseCase is called on every inject. A null return throws a
        // NullPointerException with this message.
        ComplaintController_MembersInjector.injectActivityResultPicturesReceiver(instance, Preconditions.checkNotNull(activityResultModule.provideGetPicturesUseCase(), "Cannot return null from a non-@Nullable @Provides method"));
        // Preferences, the user data storage and the statistic listener come from app-level
        // providers, so these members are shared across activities whenever those providers are
        // scoped.
        ComplaintController_MembersInjector.injectPreferences(instance, providePublicPreferencesProvider.get());
        ComplaintController_MembersInjector.injectGetCityListUseCase(instance, getGetCityListUseCase());
        ComplaintController_MembersInjector.injectGetSupportOperatorsUseCase(instance, getGetSupportOperators());
        ComplaintController_MembersInjector.injectSendRequestForComplaintUseCase(instance, getSendRequestForComplaintUseCase());
        ComplaintController_MembersInjector.injectUserDataStorage(instance, provideUserDataSourceProvider.get());
        ComplaintController_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
        return instance;
      }
    }

    /**
     * Stateless. Every dependency comes from the enclosing components at inject() time.
     */
    private final class DeleteAccountComponentImpl implements DeleteAccountComponent {
      private DeleteAccountComponentImpl(DeleteAccountComponentBuilder builder) {
      }

      @Override
      public void inject(DeleteAccountController controller) {
        injectDeleteAccountController(controller);
      }

      /**
       * Uses ScreenController_MembersInjector for the statistic listener, unlike the
       * BaseController-based screens.
       */
      private DeleteAccountController injectDeleteAccountController(
          DeleteAccountController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        DeleteAccountController_MembersInjector.injectDependencies(instance, getDependencies());
        DeleteAccountController_MembersInjector.injectGetDeleteDaysUseCase(
            instance, getGetDeleteDaysUseCase());
        DeleteAccountController_MembersInjector.injectDeleteAccountUseCase(
            instance, getDeleteAccountUseCase());
        // The dialog holder comes from the activity-level provider, so it is tied to this
        // MainActivity subcomponent.
        DeleteAccountController_MembersInjector.injectDialogHolder(
            instance, globalDialogHolderProvider.get());
        return instance;
      }
    }

    private final class DeleteAccountComponentBuilder extends DeleteAccountComponent.Builder {
      private DeleteAccountController seedInstance;

      @Override
      public DeleteAccountComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DeleteAccountController.class.getCanonicalName() + " must be set");
        }
        return new DeleteAccountComponentImpl(this);
      }

      @Override
      public void seedInstance(DeleteAccountController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. The builder's seed is validated but not kept.
     */
    private final class DownloadPriceComponentImpl implements DownloadPriceComponent {
      private DownloadPriceComponentImpl(DownloadPriceComponentBuilder builder) {
      }

      @Override
      public void inject(DownloadPriceController controller) {
        injectDownloadPriceController(controller);
      }

      /**
       * The preferences are the app-level public preferences, read from the outer provider.
       */
      private DownloadPriceController injectDownloadPriceController(
          DownloadPriceController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        DownloadPriceController_MembersInjector.injectPresenterDependencies(
            instance, getDependencies());
        DownloadPriceController_MembersInjector.injectDownloadPriceUseCase(
            instance, getDownloadPriceUseCase());
        DownloadPriceController_MembersInjector.injectPreferences(
            instance, providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class DownloadPriceComponentBuilder extends DownloadPriceComponent.Builder {
      private DownloadPriceController seedInstance;

      @Override
      public DownloadPriceComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DownloadPriceController.class.getCanonicalName() + " must be set");
        }
        return new DownloadPriceComponentImpl(this);
      }

      @Override
      public void seedInstance(DownloadPriceController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Stateless. It only routes inject() to the member injection below.
     */
    private final class EnterPhoneComponentImpl implements EnterPhoneComponent {
      private EnterPhoneComponentImpl(EnterPhoneComponentBuilder builder) {
      }

      @Override
      public void inject(EnterPhoneController controller) {
        injectEnterPhoneController(controller);
      }

      /**
       * The checkPhone use case is supplied by getTalanAuthSigninCode().
       */
      private EnterPhoneController injectEnterPhoneController(EnterPhoneController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        EnterPhoneController_MembersInjector.injectDependencies(instance, getDependencies());
        EnterPhoneController_MembersInjector.injectCheckPhoneUseCase(
            instance, getTalanAuthSigninCode());
        EnterPhoneController_MembersInjector.injectGetCityListUseCase(
            instance, getGetCityListUseCase());
        EnterPhoneController_MembersInjector.injectGlobalDialogHolder(
            instance, globalDialogHolderProvider.get());
        // This setter and injectGetCityListUseCase are both filled from getGetCityListUseCase().
        // Each setter triggers its own call.
        EnterPhoneController_MembersInjector.injectGetCitiesListUseCase(
            instance, getGetCityListUseCase());
        EnterPhoneController_MembersInjector.injectPreferences(
            instance, providePublicPreferencesProvider.get());
        return instance;
      }
    }

    private final class EnterPhoneComponentBuilder extends EnterPhoneComponent.Builder {
      private EnterPhoneController seedInstance;

      @Override
      public EnterPhoneComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EnterPhoneController.class.getCanonicalName() + " must be set");
        }
        return new EnterPhoneComponentImpl(this);
      }

      @Override
      public void seedInstance(EnterPhoneController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The view takes the seeded controller through its constructor, so seed and inject the same
     * controller.
     */
    private final class EventCardComponentImpl implements EventCardComponent {
      private EventCardController seedInstance;

      private EventCardComponentImpl(EventCardComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Builds a new view from the activity and the seeded controller on each call.
       */
      private EventCardView getEventCardView() {
        return new EventCardView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final EventCardComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(EventCardController controller) {
        injectEventCardController(controller);
      }

      /**
       * The view is set last, after the UI resolver and preferences.
       */
      private EventCardController injectEventCardController(EventCardController instance) {
        EventCardController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        EventCardController_MembersInjector.injectPreferences(
            instance, providePublicPreferencesProvider.get());
        EventCardController_MembersInjector.injectView(instance, getEventCardView());
        return instance;
      }
    }

    private final class EventCardComponentBuilder extends EventCardComponent.Builder {
      private EventCardController seedInstance;

      @Override
      public EventCardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EventCardController.class.getCanonicalName() + " must be set");
        }
        return new EventCardComponentImpl(this);
      }

      @Override
      public void seedInstance(EventCardController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The view is created from the activity alone. The seeded controller is attached afterwards by
     * member injection.
     */
    private final class EventRegisterFormComponentImpl implements EventRegisterFormComponent {
      private EventRegisterFormController seedInstance;

      private EventRegisterFormComponentImpl(EventRegisterFormComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The factory receives only the activity. The controller link is added in
       * injectEventRegisterFormView.
       */
      private EventRegisterFormView getEventRegisterFormView() {
        return injectEventRegisterFormView(
            EventRegisterFormView_Factory.newEventRegisterFormView(
                MainActivitySubComponentImpl.this.seedInstance));
      }

      private void initialize(final EventRegisterFormComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(EventRegisterFormController controller) {
        injectEventRegisterFormController(controller);
      }

      /**
       * Points the view at the seeded controller, which may differ from the one passed to
       * inject().
       */
      private EventRegisterFormView injectEventRegisterFormView(EventRegisterFormView instance) {
        EventRegisterFormView_MembersInjector.injectController(instance, seedInstance);
        return instance;
      }

      /**
       * The view is set second, right after the listener. It is built before the remaining
       * controller fields are assigned.
       */
      private EventRegisterFormController injectEventRegisterFormController(
          EventRegisterFormController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(
            instance, provideStatisticLifecycleListenerProvider.get());
        EventRegisterFormController_MembersInjector.injectView(instance, getEventRegisterFormView());
        EventRegisterFormController_MembersInjector.injectPreferences(
            instance, providePublicPreferencesProvider.get());
        EventRegisterFormController_MembersInjector.injectRegisterForEventUseCase(
            instance, getRegisterForEventUseCase());
        EventRegisterFormController_MembersInjector.injectUiResolver(instance, getNamedUiResolver());
        EventRegisterFormController_MembersInjector.injectPopupShower(
            instance, providePopupShowerProvider.get());
        return instance;
      }
    }

    private final class EventRegisterFormComponentBuilder extends EventRegisterFormComponent.Builder {
      private EventRegisterFormController seedInstance;

      @Override
      public EventRegisterFormComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              EventRegisterFormController.class.getCanonicalName() + " must be set");
        }
        return new EventRegisterFormComponentImpl(this);
      }

      @Override
      public void seedInstance(EventRegisterFormController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FameOfCompanyComponentBuilder extends FameOfCompanyComponent.Builder {
      private FameOfCompanyController seedInstance;

      @Override
      public FameOfCompanyComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FameOfCompanyController.class.getCanonicalName() + " must be set");
        }
        return new FameOfCompanyComponentImpl(this);
      }

      @Override
      public void seedInstance(FameOfCompanyController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class BonusClubControllerComponentImpl implements BonusClubControllerComponent {
      private BonusClubControllerComponentImpl(BonusClubControllerComponentBuilder builder) {
      }

      @Override
      public void inject(BonusClubController controller) {
        injectBonusClubController(controller);
      }

      private BonusClubController injectBonusClubController(BonusClubController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        BonusClubController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        BonusClubController_MembersInjector.injectGetBonusClubDataUseCase(instance, DaggerAppComponent.this.getGetBonusClubDataUseCase());
        BonusClubController_MembersInjector.injectGetWalletUseCase(instance, DaggerAppComponent.this.getGetWalletUseCase());
        BonusClubController_MembersInjector.injectDialogHolder(instance, globalDialogHolderProvider.get());
        return instance;
      }
    }

    /**
     * Requires exactly one non-null BookmarksController before build. A second seedInstance call
     * replaces the first.
     */
    private final class BookmarksComponentBuilder extends BookmarksComponent.Builder {
      private BookmarksController seedInstance;

      @Override
      public BookmarksComponent build() {
        // Catches a builder whose seedInstance was never called. A null argument never reaches
        // this field, because the setter already rejects it.
        if (seedInstance == null) {
          throw new IllegalStateException(BookmarksController.class.getCanonicalName() + " must be set");
        }
        return new BookmarksComponentImpl(this);
      }

      @Override
      public void seedInstance(BookmarksController seedInstance) {
        // Fails at once with a NullPointerException, so a null controller is reported where it was
        // passed, not later in build.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Keeps the seed controller because the view is wired to it. The controller passed to inject
     * is the one that receives members.
     */
    private final class BookmarksComponentImpl implements BookmarksComponent {
      private BookmarksController seedInstance;

      private BookmarksComponentImpl(BookmarksComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookmarksComponentBuilder builder) {
        // Copied once at construction, so later changes to the builder do not affect an already
        // built component.
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Creates a new view on every call, so each inject hands the controller a fresh view rather
       * than a shared one.
       */
      private BookmarksView getBookmarksView() {
        return injectBookmarksView(BookmarksView_Factory.newBookmarksView(MainActivitySubComponentImpl.this.seedInstance));
      }

      @Override
      public void inject(BookmarksController controller) {
        injectBookmarksController(controller);
      }

      private BookmarksView injectBookmarksView(BookmarksView instance) {
        // The view points back at the seed controller, not at the controller being injected. If
        // inject is called with another instance, the two sides of the pair differ.
        BookmarksView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      /**
       * The lifecycle listener goes in first and the view last. By the time setView runs, the view
       * is already built and linked to the seed controller.
       */
      private BookmarksController injectBookmarksController(BookmarksController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        // Each use case getter is called once per inject. Whether repeated injects share instances
        // depends on those getters.
        BookmarksController_MembersInjector.injectGetBookmarksUseCase(instance, getDeferredUseCaseOfListOfBookmark());
        BookmarksController_MembersInjector.injectDeleteBookmarksUseCase(instance, getNamedDeferredUseCaseOfUnit2());
        BookmarksController_MembersInjector.injectUpdateBookmarkUseCase(instance, getNamedDeferredUseCaseOfUnit3());
        BookmarksController_MembersInjector.injectSetView(instance, getBookmarksView());
        return instance;
      }
    }

    /**
     * Same contract as the bookmarks builder: a non-null BuildRouteController is required before
     * build.
     */
    private final class BuildRouteComponentBuilder extends BuildRouteComponent.Builder {
      private BuildRouteController seedInstance;

      @Override
      public BuildRouteComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BuildRouteController.class.getCanonicalName() + " must be set");
        }
        return new BuildRouteComponentImpl(this);
      }

      @Override
      public void seedInstance(BuildRouteController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Keeps the seed controller so BuildRouteView can be linked back to it.
     */
    private final class BuildRouteComponentImpl implements BuildRouteComponent {
      private BuildRouteController seedInstance;

      private BuildRouteComponentImpl(BuildRouteComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BuildRouteComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * A new view per call, built on the activity and then linked to the seed controller.
       */
      private BuildRouteView getBuildRouteView() {
        return injectBuildRouteView(BuildRouteView_Factory.newBuildRouteView(MainActivitySubComponentImpl.this.seedInstance));
      }

      @Override
      public void inject(BuildRouteController controller) {
        injectBuildRouteController(controller);
      }

      private BuildRouteView injectBuildRouteView(BuildRouteView instance) {
        BuildRouteView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private BuildRouteController injectBuildRouteController(BuildRouteController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        BuildRouteController_MembersInjector.injectSetView(instance, getBuildRouteView());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null BuildingProgressController is required
     * before build.
     */
    private final class BuildingProgressComponentBuilder extends BuildingProgressComponent.Builder {
      private BuildingProgressController seedInstance;

      @Override
      public BuildingProgressComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BuildingProgressController.class.getCanonicalName() + " must be set");
        }
        return new BuildingProgressComponentImpl(this);
      }

      @Override
      public void seedInstance(BuildingProgressController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BuildingProgressComponentImpl implements BuildingProgressComponent {
      private BuildingProgressController seedInstance;

      private BuildingProgressComponentImpl(BuildingProgressComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BuildingProgressComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      /**
       * Built by direct construction, not through a factory or member injection. The activity and
       * the seed controller go in as constructor arguments.
       */
      private BuildingProgressView getBuildingProgressView() {
        // The first argument is the activity and the second is the controller captured when this
        // component was built, not the one passed to inject.
        return new BuildingProgressView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      @Override
      public void inject(BuildingProgressController controller) {
        injectBuildingProgressController(controller);
      }

      private BuildingProgressController injectBuildingProgressController(BuildingProgressController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        BuildingProgressController_MembersInjector.injectView(instance, getBuildingProgressView());
        return instance;
      }
    }

    /**
     * The seed controller is checked for null here, even though BuildingQualityComponentImpl never
     * keeps it.
     */
    private final class BuildingQualityComponentBuilder extends BuildingQualityComponent.Builder {
      private BuildingQualityController seedInstance;

      @Override
      public BuildingQualityComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BuildingQualityController.class.getCanonicalName() + " must be set");
        }
        return new BuildingQualityComponentImpl(this);
      }

      @Override
      public void seedInstance(BuildingQualityController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Holds no state. The view needs only the activity, so the builder's controller is dropped
     * after the null check.
     */
    private final class BuildingQualityComponentImpl implements BuildingQualityComponent {
      private BuildingQualityComponentImpl(BuildingQualityComponentBuilder builder) {
      }

      /**
       * A new view on every call. It depends only on the activity.
       */
      private BuildingQualityView getBuildingQualityView() {
        return new BuildingQualityView(MainActivitySubComponentImpl.this.seedInstance);
      }

      @Override
      public void inject(BuildingQualityController controller) {
        injectBuildingQualityController(controller);
      }

      private BuildingQualityController injectBuildingQualityController(BuildingQualityController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        BuildingQualityController_MembersInjector.injectView(instance, getBuildingQualityView());
        BuildingQualityController_MembersInjector.injectGetBuildingQualityParameterListUseCase(instance, getGetBuildingQualityParameterListUseCase());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null ChessBlockSelectorController is required
     * before build.
     */
    private final class ChessBlockSelectorComponentBuilder extends ChessBlockSelectorComponent.Builder {
      private ChessBlockSelectorController seedInstance;

      @Override
      public ChessBlockSelectorComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChessBlockSelectorController.class.getCanonicalName() + " must be set");
        }
        return new ChessBlockSelectorComponentImpl(this);
      }

      @Override
      public void seedInstance(ChessBlockSelectorController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Keeps the seed controller so ChessBlockSelectorView can be linked back to it.
     */
    private final class ChessBlockSelectorComponentImpl implements ChessBlockSelectorComponent {
      private ChessBlockSelectorController seedInstance;

      private ChessBlockSelectorComponentImpl(ChessBlockSelectorComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ChessBlockSelectorComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      private ChessBlockSelectorView getChessBlockSelectorView() {
        return injectChessBlockSelectorView(ChessBlockSelectorView_Factory.newChessBlockSelectorView(MainActivitySubComponentImpl.this.seedInstance));
      }

      @Override
      public void inject(ChessBlockSelectorController controller) {
        injectChessBlockSelectorController(controller);
      }

      /**
       * Links the view to the seed controller, not to the controller passed to inject.
       */
      private ChessBlockSelectorView injectChessBlockSelectorView(ChessBlockSelectorView instance) {
        ChessBlockSelectorView_MembersInjector.injectSetController(instance, seedInstance);
        return instance;
      }

      private ChessBlockSelectorController injectChessBlockSelectorController(ChessBlockSelectorController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ChessBlockSelectorController_MembersInjector.injectSetView(instance, getChessBlockSelectorView());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null ChessController is required before build.
     */
    private final class ChessSubcomponentBuilder extends ChessSubcomponent.Builder {
      private ChessController seedInstance;

      @Override
      public ChessSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChessController.class.getCanonicalName() + " must be set");
        }
        return new ChessSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChessController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Holds no state. Every dependency comes from the enclosing components when inject runs.
     */
    private final class ChessSubcomponentImpl implements ChessSubcomponent {
      private ChessSubcomponentImpl(ChessSubcomponentBuilder builder) {
      }

      @Override
      public void inject(ChessController controller) {
        injectChessController(controller);
      }

      private ChessController injectChessController(ChessController instance) {
        // ChessController takes its lifecycle listener through the ScreenController setter, not
        // the BaseController one used by the bookmark, route and building screens.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ChessController_MembersInjector.injectPresenterDependencies(instance, getDependencies());
        ChessController_MembersInjector.injectGetNewResidentialComplexBlocksUseCase(instance, getGetChessScreenModelUseCase());
        ChessController_MembersInjector.injectGetChessModelsUseCase(instance, getGetChessModelUseCase());
        // providesChessStatistic is called anew on every inject. A null return throws a
        // NullPointerException with this message instead of injecting null.
        ChessController_MembersInjector.injectChessStatistic(instance, Preconditions.checkNotNull(statisticModule.providesChessStatistic(), "Cannot return null from a non-@Nullable @Provides method"));
        // Read from the activity-level provider, so the popup shower comes from the activity's
        // subcomponent rather than from the app component.
        ChessController_MembersInjector.injectPopupShower(instance, MainActivitySubComponentImpl.this.providePopupShowerProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null ChooseAgencyController is required before
     * build.
     */
    private final class ChooseAgencyControllerComponentBuilder extends ChooseAgencyControllerComponent.Builder {
      private ChooseAgencyController seedInstance;

      @Override
      public ChooseAgencyControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseAgencyController.class.getCanonicalName() + " must be set");
        }
        return new ChooseAgencyControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseAgencyController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Holds no state. The builder's controller is only null-checked.
     */
    private final class ChooseAgencyControllerComponentImpl implements ChooseAgencyControllerComponent {
      private ChooseAgencyControllerComponentImpl(ChooseAgencyControllerComponentBuilder builder) {
      }

      @Override
      public void inject(ChooseAgencyController controller) {
        injectChooseAgencyController(controller);
      }

      private ChooseAgencyController injectChooseAgencyController(ChooseAgencyController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ChooseAgencyController_MembersInjector.injectDependencies(instance, getDependencies());
        ChooseAgencyController_MembersInjector.injectGetAgencyListUseCase(instance, getGetAgencyListUseCase());
        ChooseAgencyController_MembersInjector.injectAddAgencyUseCase(instance, getAddAgencyUseCase());
        // The dialog holder comes from the activity-level provider, not from the app component.
        ChooseAgencyController_MembersInjector.injectDialogHolder(instance, MainActivitySubComponentImpl.this.globalDialogHolderProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null ChooseCityController is required before
     * build.
     */
    private final class ChooseCityControllerComponentBuilder extends ChooseCityControllerComponent.Builder {
      private ChooseCityController seedInstance;

      @Override
      public ChooseCityControllerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ChooseCityController.class.getCanonicalName() + " must be set");
        }
        return new ChooseCityControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(ChooseCityController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Holds no state. The builder's controller is only null-checked.
     */
    private final class ChooseCityControllerComponentImpl implements ChooseCityControllerComponent {
      private ChooseCityControllerComponentImpl(ChooseCityControllerComponentBuilder builder) {
      }

      @Override
      public void inject(ChooseCityController controller) {
        injectChooseCityController(controller);
      }

      private ChooseCityController injectChooseCityController(ChooseCityController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        ChooseCityController_MembersInjector.injectDependencies(instance, getDependencies());
        ChooseCityController_MembersInjector.injectGetCityListUseCase(instance, getGetCityListUseCase());
        ChooseCityController_MembersInjector.injectGetBuyerMainCityStateUseCase(instance, getGetBuyerMainCityStateUseCase());
        return instance;
      }
    }

    /**
     * Same contract as the other builders: a non-null ComplaintController is required before
     * build.
     */
    private final class ComplaintComponentBuilder extends ComplaintComponent.Builder {
      private ComplaintController seedInstance;

      @Override
      public ComplaintComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ComplaintController.class.getCanonicalName() + " must be set");
        }
        return new ComplaintComponentImpl(this);
      }

      @Override
      public void seedInstance(ComplaintController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AcademyProxyControllerComponentBuilder extends AcademyProxyControllerComponent.Builder {
      private AcademyProxyController seedInstance;

      @Override
      public AcademyProxyControllerComponent build() {
        // The controller seed is mandatory. Building without calling seedInstance fails with
        // IllegalStateException instead of producing a component.
        if(seedInstance == null) {
          throw new IllegalStateException(AcademyProxyController.class.getCanonicalName() + " must be set");
        }
        return new AcademyProxyControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(AcademyProxyController seedInstance) {
        // checkNotNull rejects null right away. A null seed therefore cannot get through, and the
        // check in build() only fires when this method was never called.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AcademyProxyControllerComponentImpl implements AcademyProxyControllerComponent {
      /**
       * The builder is ignored because no binding here needs the seeded controller. The controller
       * reaches this component only through inject().
       */
      private AcademyProxyControllerComponentImpl(AcademyProxyControllerComponentBuilder builder) {

      }

      @Override
      public void inject(AcademyProxyController controller) {
        injectAcademyProxyController(controller);
      }

      private AcademyProxyController injectAcademyProxyController(AcademyProxyController instance) {
        // The base-class listener is injected before the subclass members. A setter in the
        // subclass can therefore rely on it already being set.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        // Dependencies come from the enclosing activity subcomponent, not the app component. This
        // subcomponent must stay nested under MainActivitySubComponentImpl.
        AcademyProxyController_MembersInjector.injectDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        AcademyProxyController_MembersInjector.injectGetBonusClubDataUseCase(instance, DaggerAppComponent.this.getGetBonusClubDataUseCase());
        return instance;
      }
    }

    private final class AcademySubcomponentBuilder extends AcademySubcomponent.Builder {
      private AcademyController seedInstance;

      @Override
      public AcademySubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AcademyController.class.getCanonicalName() + " must be set");
        }
        return new AcademySubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AcademyController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AcademySubcomponentImpl implements AcademySubcomponent {
      private AcademySubcomponentImpl(AcademySubcomponentBuilder builder) {

      }

      /**
       * A new presenter is built on every call. Nothing here caches it.
       */
      private AcademyPresenter getAcademyPresenter() {
        return new AcademyPresenter(MainActivitySubComponentImpl.this.getDependencies(), DaggerAppComponent.this.getGetAcademyMainDataUseCase(), DaggerAppComponent.this.getNamedCitiesReader(), DaggerAppComponent.this.getGetLastOperationUseCase(), DaggerAppComponent.this.provideUserDataSourceProvider.get());
      }

      @Override
      public void inject(AcademyController controller) {
        injectAcademyController(controller);
      }

      private AcademyController injectAcademyController(AcademyController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        // Re-injecting the same controller replaces its presenter with a fresh one instead of
        // reusing the old one.
        AcademyController_MembersInjector.injectAcademyPresenter(instance, getAcademyPresenter());
        return instance;
      }
    }

    private final class ApartmentResidentialComplexCardSubcomponentBuilder extends ApartmentResidentialComplexCardSubcomponent.Builder {
      private BuyerResidentialComplexController seedInstance;

      @Override
      public ApartmentResidentialComplexCardSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(BuyerResidentialComplexController.class.getCanonicalName() + " must be set");
        }
        return new ApartmentResidentialComplexCardSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BuyerResidentialComplexController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Like the academy subcomponent, this keeps no seed. Every dependency comes from the activity
     * or app scope.
     */
    private final class ApartmentResidentialComplexCardSubcomponentImpl implements ApartmentResidentialComplexCardSubcomponent {
      private ApartmentResidentialComplexCardSubcomponentImpl(
          ApartmentResidentialComplexCardSubcomponentBuilder builder) {
        
      }

      @Override
      public void inject(BuyerResidentialComplexController controller) {
        injectBuyerResidentialComplexController(controller);
      }

      private BuyerResidentialComplexController injectBuyerResidentialComplexController(
          BuyerResidentialComplexController instance) {
        // Fills thirteen members in one pass. The listener goes first as the base-class member,
        // then the controller's own fields in declaration order.
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        BuyerResidentialComplexController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        BuyerResidentialComplexController_MembersInjector.injectGetBuyerResidentialComplexScreenDataUseCase(instance, DaggerAppComponent.this.getGetBuyerResidentialComplexScreenDataUseCase());
        // The dialog holder and popup shower come from activity-level providers. The app component
        // has no access to them.
        BuyerResidentialComplexController_MembersInjector.injectDialogHolder(instance, globalDialogHolderProvider.get());
        BuyerResidentialComplexController_MembersInjector.injectInteractiveInfoDialogDao(instance, DaggerAppComponent.this.getInteractiveInfoDialogDao());
        BuyerResidentialComplexController_MembersInjector.injectPreferences(instance, providePublicPreferencesProvider.get());
        BuyerResidentialComplexController_MembersInjector.injectGetChessScreenModelUseCase(instance, DaggerAppComponent.this.getGetChessScreenModelUseCase());
        // The URL-shortening member is filled from a named String use case. The qualifier, not the
        // type, picks this binding.
        BuyerResidentialComplexController_MembersInjector.injectShortenUrlUseCase(instance, DaggerAppComponent.this.getNamedDeferredUseCaseOfString());
        BuyerResidentialComplexController_MembersInjector.injectComplexSubscriptionUseCase(instance, DaggerAppComponent.this.getComplexSubscriptionUseCase());
        BuyerResidentialComplexController_MembersInjector.injectBuildFilterStructureUseCase(instance, DaggerAppComponent.this.getBuildFilterStructureUseCase());
        BuyerResidentialComplexController_MembersInjector.injectGetRealEstateListUseCase(instance, DaggerAppComponent.this.getGetRealEstateListUseCase());
        BuyerResidentialComplexController_MembersInjector.injectGetUserUseCase(instance, DaggerAppComponent.this.getGetUserUseCase());
        BuyerResidentialComplexController_MembersInjector.injectPopupShower(instance, providePopupShowerProvider.get());
        return instance;
      }
    }

    private final class AgentProgramComponentBuilder extends AgentProgramComponent.Builder {
      private AgentProgramController seedInstance;

      @Override
      public AgentProgramComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AgentProgramController.class.getCanonicalName() + " must be set");
        }
        return new AgentProgramComponentImpl(this);
      }

      @Override
      public void seedInstance(AgentProgramController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AgentProgramComponentImpl implements AgentProgramComponent {
      /**
       * Unlike the subcomponents above, this one keeps the seeded controller. The view it builds
       * needs both the activity and the controller.
       */
      private AgentProgramController seedInstance;

      private AgentProgramComponentImpl(AgentProgramComponentBuilder builder) {
        // The seed must be copied here, before any inject call. getAgentProgramView reads this
        // field and would otherwise pass null to the view.
        initialize(builder);
      }

      private AgentProgramView getAgentProgramView() {
        // The outer seed is the MainActivity and the inner one is this controller, so the view is
        // tied to both. A new view is created on each injection.
        return new AgentProgramView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final AgentProgramComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(AgentProgramController controller) {
        injectAgentProgramController(controller);
      }

      private AgentProgramController injectAgentProgramController(AgentProgramController instance) {
        // These controllers get the listener through BaseController's injector, not
        // ScreenController's. Moving a controller to the other base type means changing this call.
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        AgentProgramController_MembersInjector.injectMView(instance, getAgentProgramView());
        AgentProgramController_MembersInjector.injectWasShownAgentCongratulation(instance, DaggerAppComponent.this.getWasShownAgentCongratulationUseCase());
        return instance;
      }
    }

    private final class AveragePriceByRCComponentBuilder extends AveragePriceByRCComponent.Builder {
      private AveragePriceByRCController seedInstance;

      @Override
      public AveragePriceByRCComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AveragePriceByRCController.class.getCanonicalName() + " must be set");
        }
        return new AveragePriceByRCComponentImpl(this);
      }

      @Override
      public void seedInstance(AveragePriceByRCController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AveragePriceByRCComponentImpl implements AveragePriceByRCComponent {
      /**
       * Kept for the same reason as in AgentProgramComponentImpl: the view is built from both the
       * activity and the controller.
       */
      private AveragePriceByRCController seedInstance;

      private AveragePriceByRCComponentImpl(AveragePriceByRCComponentBuilder builder) {
        initialize(builder);
      }

      private AveragePriceByRCView getAveragePriceByRCView() {
        // One view per injection, built from the hosting activity and the seeded controller.
        return new AveragePriceByRCView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final AveragePriceByRCComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(AveragePriceByRCController controller) {
        injectAveragePriceByRCController(controller);
      }

      private AveragePriceByRCController injectAveragePriceByRCController(
          AveragePriceByRCController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        AveragePriceByRCController_MembersInjector.injectView(instance, getAveragePriceByRCView());
        return instance;
      }
    }

    private final class AveragePricesComponentBuilder extends AveragePricesComponent.Builder {
      private AveragePricesByCityController seedInstance;

      @Override
      public AveragePricesComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AveragePricesByCityController.class.getCanonicalName() + " must be set");
        }
        return new AveragePricesComponentImpl(this);
      }

      @Override
      public void seedInstance(AveragePricesByCityController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AveragePricesComponentImpl implements AveragePricesComponent {
      /**
       * Same pattern: the seed is kept only so the view can be constructed from both the activity
       * and the controller.
       */
      private AveragePricesByCityController seedInstance;

      private AveragePricesComponentImpl(AveragePricesComponentBuilder builder) {
        initialize(builder);
      }

      private AveragePricesByCityView getAveragePricesByCityView() {
        // The view depends on the activity seed. It must not outlive the MainActivity that created
        // the enclosing subcomponent.
        return new AveragePricesByCityView(MainActivitySubComponentImpl.this.seedInstance, seedInstance);
      }

      private void initialize(final AveragePricesComponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(AveragePricesByCityController controller) {
        injectAveragePricesByCityController(controller);
      }

      private AveragePricesByCityController injectAveragePricesByCityController(
          AveragePricesByCityController instance) {
        BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        AveragePricesByCityController_MembersInjector.injectView(instance, getAveragePricesByCityView());
        AveragePricesByCityController_MembersInjector.injectGetAveragePricesUseCase(instance, DaggerAppComponent.this.getGetAveragePricesUseCase());
        AveragePricesByCityController_MembersInjector.injectGetCityListUseCase(instance, DaggerAppComponent.this.getGetCityListUseCase());
        return instance;
      }
    }

    private final class ArticleControllerSubcomponentBuilder extends ArticleControllerSubcomponent.Builder {
      private ArticleController seedInstance;

      @Override
      public ArticleControllerSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(ArticleController.class.getCanonicalName() + " must be set");
        }
        return new ArticleControllerSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ArticleController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class ArticleControllerSubcomponentImpl implements ArticleControllerSubcomponent {
      private ArticleControllerSubcomponentImpl(ArticleControllerSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ArticleController controller) {
        injectArticleController(controller);
      }

      private ArticleController injectArticleController(ArticleController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, provideStatisticLifecycleListenerProvider.get());
        // Presenter dependencies and the UI resolver are activity-scoped. The API and article use
        // case come straight from app-level providers.
        ArticleController_MembersInjector.injectPresenterDependencies(instance, MainActivitySubComponentImpl.this.getDependencies());
        ArticleController_MembersInjector.injectInfosystemsApi(instance, provideInfosystemsApiProvider.get());
        ArticleController_MembersInjector.injectGetArticleUseCase(instance, provideGetArticleProvider.get());
        ArticleController_MembersInjector.injectUiResolver(instance, MainActivitySubComponentImpl.this.getNamedUiResolver());
        return instance;
      }
    }

    private final class BonusClubControllerComponentBuilder extends BonusClubControllerComponent.Builder {
      private BonusClubController seedInstance;

      @Override
      public BonusClubControllerComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(BonusClubController.class.getCanonicalName() + " must be set");
        }
        return new BonusClubControllerComponentImpl(this);
      }

      @Override
      public void seedInstance(BonusClubController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }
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
    private final NotificationTrableActivity seedInstance;

    private final PopupsModule popupsModule = new PopupsModule();

    private final PresenterModule presenterModule = new PresenterModule();

    private Provider<PopupShower> providePopupShowerProvider;

    private NotificationTrableActivitySubComponentImpl(NotificationTrableActivitySubComponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      // The activity's own popup shower (one per activity, as in MainActivity's graph), its dialogs
      // held by this activity.
      Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider = PopupsModule_ProvideSendPopupFeedbackUseCaseFactory.create(popupsModule, DaggerAppComponent.this.provideUserDataSourceProvider, DaggerAppComponent.this.provideSupportApiProvider, DaggerAppComponent.this.provideDeviceDataSourceProvider, DaggerAppComponent.this.provideGetUserProvider, DaggerAppComponent.this.provideAppInfoProvider);
      Provider<GlobalDialogHolder> globalDialogHolderProvider = DoubleCheck.provider(GlobalDialogHolder_Factory.create((Provider) InstanceFactory.create(builder.seedInstance)));
      this.providePopupShowerProvider = DoubleCheck.provider(PopupsModule_ProvidePopupShowerFactory.create(popupsModule, DaggerAppComponent.this.providePublicPreferencesProvider, DaggerAppComponent.this.provideInAppTimeStorageProvider, sendFeedbackUseCaseProvider, globalDialogHolderProvider));
    }

    private NotificationTrableActivity injectNotificationTrableActivity(NotificationTrableActivity instance) {
      // The activity gets a dispatching injector for Conductor controllers. That injector is
      // built fresh on every call.
      NotificationTrableActivity_MembersInjector.injectDispatchingControllerInjector(instance, getDispatchingAndroidInjectorOfController());
      return instance;
    }

    private DispatchingAndroidInjector<Controller> getDispatchingAndroidInjectorOfController() {
      // The one controller this activity hosts (NotificationTrableModule's binding).
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          ImmutableMap.<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>of(
              NotificationTrableController.class, (Provider) new Provider<NotificationTrableComponent.Builder>() {
                @Override
                public NotificationTrableComponent.Builder get() {
                  return new NotificationTrableComponentBuilder();
                }
              }));
    }

    private LifecyclePresenter.Dependencies getDependencies() {
      // The resolvers of ResolutionModule are bound to MainActivity; this activity's messages show
      // as toasts on itself.
      UiResolver uiResolver = new ToastResolver(new WeakReference<AppCompatActivity>(seedInstance));
      return Preconditions.checkNotNull(
          presenterModule.providePresenterDependencies(
              DaggerAppComponent.this.provideViewStateHolderProvider.get(),
              presenterModule.provideUseCaseExecutorsFactoryProvider(uiResolver)),
          "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public void inject(NotificationTrableActivity activity) {
      injectNotificationTrableActivity(activity);
    }

    /**
     * Injects the NotificationTrableController this activity hosts: the dependency set and the
     * activity's popup shower.
     */
    private final class NotificationTrableComponentImpl implements NotificationTrableComponent {
      private NotificationTrableComponentImpl(NotificationTrableComponentBuilder builder) {

      }

      @Override
      public void inject(NotificationTrableController instance) {
        ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, DaggerAppComponent.this.provideStatisticLifecycleListenerProvider.get());
        NotificationTrableController_MembersInjector.injectPresenterDependencies(instance, getDependencies());
        NotificationTrableController_MembersInjector.injectPopupShower(instance, providePopupShowerProvider.get());
      }
    }

    private final class NotificationTrableComponentBuilder extends NotificationTrableComponent.Builder {
      private NotificationTrableController seedInstance;

      @Override
      public NotificationTrableComponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(NotificationTrableController.class.getCanonicalName() + " must be set");
        }
        return new NotificationTrableComponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationTrableController seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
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

  /**
   * Builder for the activity subcomponent. The four modules are optional and the MainActivity seed
   * is required.
   */
  private final class MainActivitySubComponentBuilder extends MainActivitySubComponent.Builder {
    private FavoriteCheckerPresenterDelegateModule favoriteCheckerPresenterDelegateModule;

    private PopupsModule popupsModule;

    private PresenterModule presenterModule;

    private ResolutionModule resolutionModule;

    private MainActivity seedInstance;

    @Override
    public MainActivitySubComponent build() {
      // Any module the caller did not supply gets a no-argument instance. Callers normally only
      // need to pass the activity.
      if(popupsModule == null) {
        popupsModule = new PopupsModule();
      }
      if(resolutionModule == null) {
        resolutionModule = new ResolutionModule();
      }
      if(presenterModule == null) {
        presenterModule = new PresenterModule();
      }
      if(favoriteCheckerPresenterDelegateModule == null) {
        favoriteCheckerPresenterDelegateModule = new FavoriteCheckerPresenterDelegateModule();
      }
      // The seed is checked after the defaults are filled. A failed build still leaves the default
      // modules on the builder, and a later build with a seed reuses them.
      if(seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      // Every build creates a separate subcomponent. Two activities never share activity-level
      // bindings through this builder.
      return new MainActivitySubComponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity seedInstance) {
      // Null is rejected here, so the check in build() only detects a missing call.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Collects the modules for one AppComponent. Only AppModule is mandatory; every other module may
   * be left unset and build() supplies one. Each setter rejects null and stores its module, except
   * the deprecated ones, which only check the argument.
   */
  public static final class Builder {
    /**
     * A null field means the module has not been supplied yet. build() treats that as an error
     * only for this field.
     */
    private AppModule appModule;

    private ApiModule apiModule;

    private DatabaseModule databaseModule;

    private UserDataModule userDataModule;

    private DeviceDataModule deviceDataModule;

    private PreferencesModule preferencesModule;

    private AuthModule authModule;

    private FavoritesModule favoritesModule;

    private CityModule cityModule;

    private OfferGroupModule offerGroupModule;

    private RealEstateModule realEstateModule;

    private ShotWatcherModule shotWatcherModule;

    private AttributeModule attributeModule;

    private SearchModule searchModule;

    private InfrastructureModule infrastructureModule;

    private UrlShortenerModule urlShortenerModule;

    private LoadingStartupDataModule loadingStartupDataModule;

    private TimerModule timerModule;

    private OrdersModule ordersModule;

    private ContactModule contactModule;

    private BookmarksModule bookmarksModule;

    private MakeExcursionModule makeExcursionModule;

    private PromotionsModule promotionsModule;

    private CheckUpdateModule checkUpdateModule;

    private PushHistoryModule pushHistoryModule;

    private ActivityResultModule activityResultModule;

    private TradeInModule tradeInModule;

    private OpenDataModule openDataModule;

    private PhotoReportModule photoReportModule;

    private FilesApiModule filesApiModule;

    private FileSaverModule fileSaverModule;

    private SharingModule sharingModule;

    private LkActionsModule lkActionsModule;

    private StatisticModule statisticModule;

    private LinkParcerModule linkParcerModule;

    private SupportModule supportModule;

    private OfferModule offerModule;

    private ViewStateModule viewStateModule;

    private FilterModule filterModule;

    private InteractiveModule interactiveModule;

    private ChessModule chessModule;

    private RealtyModule realtyModule;

    private SubscribeModule subscribeModule;

    private StoriesModule storiesModule;

    private AcademyModule academyModule;

    private VideoConsultationModule videoConsultationModule;

    private MigrationModule migrationModule;

    private AgencyModule agencyModule;

    private ApartmentViewsModule apartmentViewsModule;

    private PopupModule popupModule;

    private ProfileModule profileModule;

    private OnlineTransactionModule onlineTransactionModule;

    private ChatModule chatModule;

    private OnBoardModule onBoardModule;

    /**
     * Private, so a Builder can only be created from inside DaggerAppComponent.
     */
    private Builder() {}

    /**
     * Modules supplied through the setters are kept as given, and only fields still null receive a
     * default. A caller's module therefore always takes precedence over the default for its type.
     */
    public AppComponent build() {
      // appModule is the only module with no fallback. When it was never set, build() throws
      // IllegalStateException naming AppModule's canonical class name. This check runs before any
      // default module is created, so a failed build leaves every other builder field exactly as
      // the caller set it.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // From here on, each module that was not passed in gets a fresh instance from its
      // no-argument constructor. The defaults are written into the builder's own fields, so a
      // second build() on the same builder finds them already set and reuses the very same module
      // objects instead of creating new ones.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (userDataModule == null) {
        this.userDataModule = new UserDataModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (deviceDataModule == null) {
        this.deviceDataModule = new DeviceDataModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (statisticModule == null) {
        this.statisticModule = new StatisticModule();
      }
      if (migrationModule == null) {
        this.migrationModule = new MigrationModule();
      }
      if (checkUpdateModule == null) {
        this.checkUpdateModule = new CheckUpdateModule();
      }
      if (cityModule == null) {
        this.cityModule = new CityModule();
      }
      if (offerGroupModule == null) {
        this.offerGroupModule = new OfferGroupModule();
      }
      if (realEstateModule == null) {
        this.realEstateModule = new RealEstateModule();
      }
      if (attributeModule == null) {
        this.attributeModule = new AttributeModule();
      }
      if (filterModule == null) {
        this.filterModule = new FilterModule();
      }
      if (loadingStartupDataModule == null) {
        this.loadingStartupDataModule = new LoadingStartupDataModule();
      }
      if (apartmentViewsModule == null) {
        this.apartmentViewsModule = new ApartmentViewsModule();
      }
      if (lkActionsModule == null) {
        this.lkActionsModule = new LkActionsModule();
      }
      if (agencyModule == null) {
        this.agencyModule = new AgencyModule();
      }
      if (offerModule == null) {
        this.offerModule = new OfferModule();
      }
      if (onBoardModule == null) {
        this.onBoardModule = new OnBoardModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (fileSaverModule == null) {
        this.fileSaverModule = new FileSaverModule();
      }
      if (sharingModule == null) {
        this.sharingModule = new SharingModule();
      }
      if (viewStateModule == null) {
        this.viewStateModule = new ViewStateModule();
      }
      if (timerModule == null) {
        this.timerModule = new TimerModule();
      }
      if (openDataModule == null) {
        this.openDataModule = new OpenDataModule();
      }
      if (ordersModule == null) {
        this.ordersModule = new OrdersModule();
      }
      if (favoritesModule == null) {
        this.favoritesModule = new FavoritesModule();
      }
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (chessModule == null) {
        this.chessModule = new ChessModule();
      }
      if (academyModule == null) {
        this.academyModule = new AcademyModule();
      }
      if (contactModule == null) {
        this.contactModule = new ContactModule();
      }
      if (interactiveModule == null) {
        this.interactiveModule = new InteractiveModule();
      }
      if (shotWatcherModule == null) {
        this.shotWatcherModule = new ShotWatcherModule();
      }
      if (urlShortenerModule == null) {
        this.urlShortenerModule = new UrlShortenerModule();
      }
      if (infrastructureModule == null) {
        this.infrastructureModule = new InfrastructureModule();
      }
      if (supportModule == null) {
        this.supportModule = new SupportModule();
      }
      if (makeExcursionModule == null) {
        this.makeExcursionModule = new MakeExcursionModule();
      }
      if (realtyModule == null) {
        this.realtyModule = new RealtyModule();
      }
      if (chatModule == null) {
        this.chatModule = new ChatModule();
      }
      if (popupModule == null) {
        this.popupModule = new PopupModule();
      }
      if (bookmarksModule == null) {
        this.bookmarksModule = new BookmarksModule();
      }
      if (linkParcerModule == null) {
        this.linkParcerModule = new LinkParcerModule();
      }
      if (promotionsModule == null) {
        this.promotionsModule = new PromotionsModule();
      }
      if (pushHistoryModule == null) {
        this.pushHistoryModule = new PushHistoryModule();
      }
      if (activityResultModule == null) {
        this.activityResultModule = new ActivityResultModule();
      }
      if (filesApiModule == null) {
        this.filesApiModule = new FilesApiModule();
      }
      if (tradeInModule == null) {
        this.tradeInModule = new TradeInModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (photoReportModule == null) {
        this.photoReportModule = new PhotoReportModule();
      }
      if (storiesModule == null) {
        this.storiesModule = new StoriesModule();
      }
      if (subscribeModule == null) {
        this.subscribeModule = new SubscribeModule();
      }
      if (videoConsultationModule == null) {
        this.videoConsultationModule = new VideoConsultationModule();
      }
      if (onlineTransactionModule == null) {
        this.onlineTransactionModule = new OnlineTransactionModule();
      }
      // By this point no module field of the builder is null: appModule was checked above and
      // every other field received a default if it was unset. Each call passes the builder to a
      // new DaggerAppComponent, so repeated calls yield separate components.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument is rejected here, at the call, rather than later in build(), because
      // Preconditions.checkNotNull throws NullPointerException. It follows that once a module has
      // been set, no setter can clear it back to null to get the default again.
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns the same builder so calls can be chained. Calling a setter twice keeps only the
      // last module passed.
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder userDataModule(UserDataModule userDataModule) {
      this.userDataModule = Preconditions.checkNotNull(userDataModule);
      return this;
    }

    public Builder deviceDataModule(DeviceDataModule deviceDataModule) {
      this.deviceDataModule = Preconditions.checkNotNull(deviceDataModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder favoritesModule(FavoritesModule favoritesModule) {
      this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
      return this;
    }

    public Builder cityModule(CityModule cityModule) {
      this.cityModule = Preconditions.checkNotNull(cityModule);
      return this;
    }

    public Builder offerGroupModule(OfferGroupModule offerGroupModule) {
      this.offerGroupModule = Preconditions.checkNotNull(offerGroupModule);
      return this;
    }

    public Builder realEstateModule(RealEstateModule realEstateModule) {
      this.realEstateModule = Preconditions.checkNotNull(realEstateModule);
      return this;
    }

    public Builder shotWatcherModule(ShotWatcherModule shotWatcherModule) {
      this.shotWatcherModule = Preconditions.checkNotNull(shotWatcherModule);
      return this;
    }

    public Builder attributeModule(AttributeModule attributeModule) {
      this.attributeModule = Preconditions.checkNotNull(attributeModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder infrastructureModule(InfrastructureModule infrastructureModule) {
      this.infrastructureModule = Preconditions.checkNotNull(infrastructureModule);
      return this;
    }

    public Builder urlShortenerModule(UrlShortenerModule urlShortenerModule) {
      this.urlShortenerModule = Preconditions.checkNotNull(urlShortenerModule);
      return this;
    }

    // The module is not used by the component; only the argument is checked.
    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder loadingStartupDataModule(LoadingStartupDataModule loadingStartupDataModule) {
      this.loadingStartupDataModule = Preconditions.checkNotNull(loadingStartupDataModule);
      return this;
    }

    public Builder timerModule(TimerModule timerModule) {
      this.timerModule = Preconditions.checkNotNull(timerModule);
      return this;
    }

    public Builder ordersModule(OrdersModule ordersModule) {
      this.ordersModule = Preconditions.checkNotNull(ordersModule);
      return this;
    }

    public Builder contactModule(ContactModule contactModule) {
      this.contactModule = Preconditions.checkNotNull(contactModule);
      return this;
    }

    public Builder bookmarksModule(BookmarksModule bookmarksModule) {
      this.bookmarksModule = Preconditions.checkNotNull(bookmarksModule);
      return this;
    }

    public Builder makeExcursionModule(MakeExcursionModule makeExcursionModule) {
      this.makeExcursionModule = Preconditions.checkNotNull(makeExcursionModule);
      return this;
    }

    public Builder promotionsModule(PromotionsModule promotionsModule) {
      this.promotionsModule = Preconditions.checkNotNull(promotionsModule);
      return this;
    }

    // The module is not used by the component; only the argument is checked.
    @Deprecated
    public Builder callRequestModule(CallRequestModule callRequestModule) {
      Preconditions.checkNotNull(callRequestModule);
      return this;
    }

    public Builder checkUpdateModule(CheckUpdateModule checkUpdateModule) {
      this.checkUpdateModule = Preconditions.checkNotNull(checkUpdateModule);
      return this;
    }

    public Builder pushHistoryModule(PushHistoryModule pushHistoryModule) {
      this.pushHistoryModule = Preconditions.checkNotNull(pushHistoryModule);
      return this;
    }

    public Builder activityResultModule(ActivityResultModule activityResultModule) {
      this.activityResultModule = Preconditions.checkNotNull(activityResultModule);
      return this;
    }

    public Builder tradeInModule(TradeInModule tradeInModule) {
      this.tradeInModule = Preconditions.checkNotNull(tradeInModule);
      return this;
    }

    public Builder openDataModule(OpenDataModule openDataModule) {
      this.openDataModule = Preconditions.checkNotNull(openDataModule);
      return this;
    }

    public Builder photoReportModule(PhotoReportModule photoReportModule) {
      this.photoReportModule = Preconditions.checkNotNull(photoReportModule);
      return this;
    }

    public Builder filesApiModule(FilesApiModule filesApiModule) {
      this.filesApiModule = Preconditions.checkNotNull(filesApiModule);
      return this;
    }

    public Builder fileSaverModule(FileSaverModule fileSaverModule) {
      this.fileSaverModule = Preconditions.checkNotNull(fileSaverModule);
      return this;
    }

    public Builder sharingModule(SharingModule sharingModule) {
      this.sharingModule = Preconditions.checkNotNull(sharingModule);
      return this;
    }

    public Builder lkActionsModule(LkActionsModule lkActionsModule) {
      this.lkActionsModule = Preconditions.checkNotNull(lkActionsModule);
      return this;
    }

    public Builder statisticModule(StatisticModule statisticModule) {
      this.statisticModule = Preconditions.checkNotNull(statisticModule);
      return this;
    }

    public Builder linkParcerModule(LinkParcerModule linkParcerModule) {
      this.linkParcerModule = Preconditions.checkNotNull(linkParcerModule);
      return this;
    }

    public Builder supportModule(SupportModule supportModule) {
      this.supportModule = Preconditions.checkNotNull(supportModule);
      return this;
    }

    public Builder offerModule(OfferModule offerModule) {
      this.offerModule = Preconditions.checkNotNull(offerModule);
      return this;
    }

    public Builder viewStateModule(ViewStateModule viewStateModule) {
      this.viewStateModule = Preconditions.checkNotNull(viewStateModule);
      return this;
    }

    public Builder filterModule(FilterModule filterModule) {
      this.filterModule = Preconditions.checkNotNull(filterModule);
      return this;
    }

    public Builder interactiveModule(InteractiveModule interactiveModule) {
      this.interactiveModule = Preconditions.checkNotNull(interactiveModule);
      return this;
    }

    public Builder chessModule(ChessModule chessModule) {
      this.chessModule = Preconditions.checkNotNull(chessModule);
      return this;
    }

    public Builder realtyModule(RealtyModule realtyModule) {
      this.realtyModule = Preconditions.checkNotNull(realtyModule);
      return this;
    }

    public Builder subscribeModule(SubscribeModule subscribeModule) {
      this.subscribeModule = Preconditions.checkNotNull(subscribeModule);
      return this;
    }

    public Builder storiesModule(StoriesModule storiesModule) {
      this.storiesModule = Preconditions.checkNotNull(storiesModule);
      return this;
    }

    public Builder academyModule(AcademyModule academyModule) {
      this.academyModule = Preconditions.checkNotNull(academyModule);
      return this;
    }

    public Builder videoConsultationModule(VideoConsultationModule videoConsultationModule) {
      this.videoConsultationModule = Preconditions.checkNotNull(videoConsultationModule);
      return this;
    }

    public Builder migrationModule(MigrationModule migrationModule) {
      this.migrationModule = Preconditions.checkNotNull(migrationModule);
      return this;
    }

    public Builder agencyModule(AgencyModule agencyModule) {
      this.agencyModule = Preconditions.checkNotNull(agencyModule);
      return this;
    }

    public Builder apartmentViewsModule(ApartmentViewsModule apartmentViewsModule) {
      this.apartmentViewsModule = Preconditions.checkNotNull(apartmentViewsModule);
      return this;
    }

    public Builder popupModule(PopupModule popupModule) {
      this.popupModule = Preconditions.checkNotNull(popupModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder onlineTransactionModule(OnlineTransactionModule onlineTransactionModule) {
      this.onlineTransactionModule = Preconditions.checkNotNull(onlineTransactionModule);
      return this;
    }

    public Builder chatModule(ChatModule chatModule) {
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder onBoardModule(OnBoardModule onBoardModule) {
      this.onBoardModule = Preconditions.checkNotNull(onBoardModule);
      return this;
    }
  }
}
