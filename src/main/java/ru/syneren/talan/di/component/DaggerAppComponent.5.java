package ru.syneren.talan.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import javax.inject.Provider;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.ApiClient;
import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.sl.api.OrdersApi;
import ru.syneren.sl.api.SupportApi;
import ru.syneren.sl.api.TalanApi;
import ru.syneren.sl.api.UsersApi;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.module.AppModule;
import ru.syneren.talan.di.module.AuthModule;
import ru.syneren.talan.di.module.BookmarksModule;
import ru.syneren.talan.di.module.FilterModule;
import ru.syneren.talan.di.module.LoadingStartupDataModule;
import ru.syneren.talan.di.module.OnlineTransactionModule;
import ru.syneren.talan.di.module.ProfileModule;
import ru.syneren.talan.di.module.SupportModule;
import ru.syneren.talan.di.module.VideoConsultationModule;
import ru.syneren.talan.interactor.GetGroupedRoomCountInfoUseCase;
import ru.syneren.talan.interactor.SendRequestForComplaintUseCase;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.login.AddAgencyUseCase;
import ru.syneren.talan.interactor.login.GetAgencyListUseCase;
import ru.syneren.talan.interactor.login.RegisterRequestPostUseCase;
import ru.syneren.talan.interactor.online_transaction.GetOnlineTransactionsUseCase;
import ru.syneren.talan.interactor.online_transaction.GetStatusesOnlineTransactionUseCase;
import ru.syneren.talan.interactor.online_transaction.GetTransactionItemByOrderIdUseCase;
import ru.syneren.talan.interactor.online_transaction.SendFormForTransactionUseCase;
import ru.syneren.talan.interactor.online_transaction.SendOnlineTransactionDocumentsUseCase;
import ru.syneren.talan.interactor.profile.DeleteAccountUseCase;
import ru.syneren.talan.interactor.profile.GetDeleteDaysUseCase;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.interactor.subscribes.VideoConsultationRequestUseCase;

/**
 * Implements AppComponent by calling module methods directly. No private getter here caches its
 * result, so each call runs the module method again and returns whatever that method returns on
 * that call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every module field must be non-null before any getter that reads it runs. Otherwise that
   * getter throws a NullPointerException before any null check is reached.
   */
  private AppModule appModule;

  private AuthModule authModule;

  private BookmarksModule bookmarksModule;

  private FilterModule filterModule;

  private LoadingStartupDataModule loadingStartupDataModule;

  private OnlineTransactionModule onlineTransactionModule;

  private ProfileModule profileModule;

  private SupportModule supportModule;

  private VideoConsultationModule videoConsultationModule;

  /**
   * Each use goes through get(). Whether repeated calls share one instance depends on the Provider
   * stored in the field.
   */
  private Provider<ApiClient> provideApiClientProvider;

  private Provider<TalanApi> provideTalanApiProvider;
  private Provider<CatalogsApi> provideCatalogsApiProvider;
  private Provider<OrdersApi> provideOrdersApiProvider;
  private Provider<InfosystemsApi> provideInfosystemsApiProvider;
  private Provider<SupportApi> provideSupportApiProvider;
  private Provider<ConnectionChecker> provideConnectionCheckerProvider;
  private Provider<DeviceDataSource> provideDeviceDataSourceProvider;
  private Provider<UserDataStorage> provideUserDataSourceProvider;

  private Provider<Preferences> providePublicPreferencesProvider;
  private Provider<UsersApi> provideUsersApiProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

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
}
