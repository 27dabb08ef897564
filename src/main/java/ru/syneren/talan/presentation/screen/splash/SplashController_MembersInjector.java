/*
 * Fills the injectable members of an already-built SplashController, which needs thirteen values:
 * a lifecycle listener, seven fields and five setter-injected dependencies. The injector holds one
 * provider per member. injectMembers reads each provider once, in a fixed order. It first sets the
 * listener through BaseController_MembersInjector, then writes the seven fields directly, then
 * calls the five setters. Because of this order, every setter runs while all the fields are
 * already populated. Each static helper can also be called on its own with a ready value.
 */
package ru.syneren.talan.presentation.screen.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.ApiClient;
import ru.syneren.talan.data.migration.OnBoardingMigration;
import ru.syneren.talan.data.preference.HawkDelegate;
import ru.syneren.talan.interactor.CheckUpdateUseCase;
import ru.syneren.talan.interactor.LoadingStartupDataUseCase;
import ru.syneren.talan.interactor.SendPushTokenUseCase;
import ru.syneren.talan.interactor.UpdateAppMetricaDeviceId;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.onboard.NeedShowOnBoardSlidesUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class SplashController_MembersInjector implements MembersInjector<SplashController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * Its type is HawkDelegate, yet its value lands in the controller field named preferences.
   */
  private final Provider<HawkDelegate> preferencesProvider;

  private final Provider<OnBoardingMigration> onBoardingMigrationProvider;

  private final Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider;

  private final Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  private final Provider<LoadingStartupDataUseCase> loadingStartupDataUseCaseProvider;

  private final Provider<UpdateAppMetricaDeviceId> updateAppMetricaDeviceIdProvider;

  private final Provider<NeedShowOnBoardSlidesUseCase> needShowOnBoardSlidesUseCaseProvider;

  /**
   * Typed by kotlin.Unit, the Kotlin type with a single value, so the type argument carries no
   * data. Its value reaches the controller through setAuthorizeDeviceUseCase.
   */
  private final Provider<DeferredUseCase<Unit>> authorizeDeviceUseCaseProvider;

  private final Provider<SplashContract.View> viewProvider;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * Thirteen providers of distinct types, so a misordered argument fails to compile instead of
   * wiring a wrong member. The providers are stored without null checks.
   */
  public SplashController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<HawkDelegate> preferencesProvider,
      Provider<OnBoardingMigration> onBoardingMigrationProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<LoadingStartupDataUseCase> loadingStartupDataUseCaseProvider,
      Provider<UpdateAppMetricaDeviceId> updateAppMetricaDeviceIdProvider,
      Provider<NeedShowOnBoardSlidesUseCase> needShowOnBoardSlidesUseCaseProvider,
      Provider<DeferredUseCase<Unit>> authorizeDeviceUseCaseProvider,
      Provider<SplashContract.View> viewProvider,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<ApiClient> apiClientProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.preferencesProvider = preferencesProvider;
    this.onBoardingMigrationProvider = onBoardingMigrationProvider;
    this.checkUpdateUseCaseProvider = checkUpdateUseCaseProvider;
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
    this.loadingStartupDataUseCaseProvider = loadingStartupDataUseCaseProvider;
    this.updateAppMetricaDeviceIdProvider = updateAppMetricaDeviceIdProvider;
    this.needShowOnBoardSlidesUseCaseProvider = needShowOnBoardSlidesUseCaseProvider;
    this.authorizeDeviceUseCaseProvider = authorizeDeviceUseCaseProvider;
    this.viewProvider = viewProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Thin wrapper over the constructor that returns the injector as the MembersInjector interface;
   * its parameter order must match the constructor's.
   */
  public static MembersInjector<SplashController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<HawkDelegate> preferencesProvider,
      Provider<OnBoardingMigration> onBoardingMigrationProvider,
      Provider<CheckUpdateUseCase> checkUpdateUseCaseProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider,
      Provider<LoadingStartupDataUseCase> loadingStartupDataUseCaseProvider,
      Provider<UpdateAppMetricaDeviceId> updateAppMetricaDeviceIdProvider,
      Provider<NeedShowOnBoardSlidesUseCase> needShowOnBoardSlidesUseCaseProvider,
      Provider<DeferredUseCase<Unit>> authorizeDeviceUseCaseProvider,
      Provider<SplashContract.View> viewProvider,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<ApiClient> apiClientProvider) {
    return new SplashController_MembersInjector(
        statisticLifecycleListenerProvider,
        preferencesProvider,
        onBoardingMigrationProvider,
        checkUpdateUseCaseProvider,
        sendPushTokenUseCaseProvider,
        loadingStartupDataUseCaseProvider,
        updateAppMetricaDeviceIdProvider,
        needShowOnBoardSlidesUseCaseProvider,
        authorizeDeviceUseCaseProvider,
        viewProvider,
        connectionCheckerProvider,
        userDataStorageProvider,
        apiClientProvider);
  }

  @Override
  public void injectMembers(SplashController instance) {
    // The listener is set first, before any splash-specific member.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // From here through needShowOnBoardSlidesUseCase come seven direct field writes. None of them
    // runs controller code.
    injectPreferences(instance, preferencesProvider.get());
    injectOnBoardingMigration(instance, onBoardingMigrationProvider.get());
    injectCheckUpdateUseCase(instance, checkUpdateUseCaseProvider.get());
    injectSendPushTokenUseCase(instance, sendPushTokenUseCaseProvider.get());
    injectLoadingStartupDataUseCase(instance, loadingStartupDataUseCaseProvider.get());
    injectUpdateAppMetricaDeviceId(instance, updateAppMetricaDeviceIdProvider.get());
    injectNeedShowOnBoardSlidesUseCase(instance, needShowOnBoardSlidesUseCaseProvider.get());
    // From here on, members go in through setters, so each setter body runs during injection. Each
    // one can read the seven fields above, but not members that come later in this list.
    injectSetAuthorizeDeviceUseCase(instance, authorizeDeviceUseCaseProvider.get());
    injectSetView(instance, viewProvider.get());
    injectSetConnectionChecker(instance, connectionCheckerProvider.get());
    injectSetUserDataStorage(instance, userDataStorageProvider.get());
    // apiClient is set last. If any earlier get call throws, it stays unset, along with every
    // member after the one that failed.
    injectSetApiClient(instance, apiClientProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A null value is
   * stored unchanged.
   */
  public static void injectPreferences(SplashController instance, HawkDelegate preferences) {
    instance.preferences = preferences;
  }

  public static void injectOnBoardingMigration(SplashController instance,
      OnBoardingMigration onBoardingMigration) {
    instance.onBoardingMigration = onBoardingMigration;
  }

  public static void injectCheckUpdateUseCase(SplashController instance,
      CheckUpdateUseCase checkUpdateUseCase) {
    instance.checkUpdateUseCase = checkUpdateUseCase;
  }

  public static void injectSendPushTokenUseCase(SplashController instance,
      SendPushTokenUseCase sendPushTokenUseCase) {
    instance.sendPushTokenUseCase = sendPushTokenUseCase;
  }

  public static void injectLoadingStartupDataUseCase(SplashController instance,
      LoadingStartupDataUseCase loadingStartupDataUseCase) {
    instance.loadingStartupDataUseCase = loadingStartupDataUseCase;
  }

  public static void injectUpdateAppMetricaDeviceId(SplashController instance,
      UpdateAppMetricaDeviceId updateAppMetricaDeviceId) {
    instance.updateAppMetricaDeviceId = updateAppMetricaDeviceId;
  }

  public static void injectNeedShowOnBoardSlidesUseCase(SplashController instance,
      NeedShowOnBoardSlidesUseCase needShowOnBoardSlidesUseCase) {
    instance.needShowOnBoardSlidesUseCase = needShowOnBoardSlidesUseCase;
  }

  public static void injectSetAuthorizeDeviceUseCase(SplashController instance,
      DeferredUseCase<Unit> authorizeDeviceUseCase) {
    // Goes through the controller's setter rather than the field, so any logic in
    // setAuthorizeDeviceUseCase runs at this point.
    instance.setAuthorizeDeviceUseCase(authorizeDeviceUseCase);
  }

  public static void injectSetView(SplashController instance, SplashContract.View view) {
    // Uses the setter as well; the controller receives the view only after all seven fields are
    // written.
    instance.setView(view);
  }

  public static void injectSetConnectionChecker(SplashController instance,
      ConnectionChecker connectionChecker) {
    // Setter injection, called after setView in injectMembers.
    instance.setConnectionChecker(connectionChecker);
  }

  public static void injectSetUserDataStorage(SplashController instance,
      UserDataStorage userDataStorage) {
    instance.setUserDataStorage(userDataStorage);
  }

  public static void injectSetApiClient(SplashController instance, ApiClient apiClient) {
    // Setter injection, and the last call made by injectMembers.
    instance.setApiClient(apiClient);
  }
}
