/*
 * Fills the fields of a MainActivity from eight providers held since construction. injectMembers
 * resolves each provider exactly once per call, in declaration order, and hands every value to a
 * matching public static helper that writes the field with a plain assignment. The helpers can
 * also be called on their own to set a single field. Because the writes bypass any setter, each
 * target field in MainActivity must remain non-private and reachable from this package.
 */
package ru.syneren.talan.presentation;

import com.bluelinelabs.conductor.Controller;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.syneren.sl.ApiClient;
import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.data.database.talan_db.MainDb;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.interactor.source.UserSessionDurationStorage;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Controller>> dispatchingControllerInjectorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * Despite its name, this provider yields a UserSessionDurationStorage; it fills the activity
   * field inAppTimeStorage.
   */
  private final Provider<UserSessionDurationStorage> inAppTimeStorageProvider;

  private final Provider<MainDb> mainDbProvider;

  private final Provider<CacheDb> cacheDbProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the injector
   * creates no client, storage or database; objects come into being only when injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Controller>> dispatchingControllerInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<UserSessionDurationStorage> inAppTimeStorageProvider,
      Provider<MainDb> mainDbProvider,
      Provider<CacheDb> cacheDbProvider) {
    this.dispatchingControllerInjectorProvider = dispatchingControllerInjectorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.apiClientProvider = apiClientProvider;
    this.inAppTimeStorageProvider = inAppTimeStorageProvider;
    this.mainDbProvider = mainDbProvider;
    this.cacheDbProvider = cacheDbProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Controller>> dispatchingControllerInjectorProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<UserSessionDurationStorage> inAppTimeStorageProvider,
      Provider<MainDb> mainDbProvider,
      Provider<CacheDb> cacheDbProvider) {
    // Arguments are passed positionally in the same order the constructor declares, so a new
    // dependency must be added at the matching position in both signatures and in this call.
    return new MainActivity_MembersInjector(dispatchingControllerInjectorProvider, okHttpClientProvider, deviceDataSourceProvider, userDataStorageProvider, apiClientProvider, inAppTimeStorageProvider, mainDbProvider, cacheDbProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The get() calls happen one after another; if one provider throws, the fields assigned before
    // it stay set and the later ones stay unassigned on the activity.
    injectDispatchingControllerInjector(instance, dispatchingControllerInjectorProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectDeviceDataSource(instance, deviceDataSourceProvider.get());
    injectUserDataStorage(instance, userDataStorageProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectInAppTimeStorage(instance, inAppTimeStorageProvider.get());
    // The two databases come from separate providers, so MainDb and CacheDb are resolved and
    // assigned independently of each other.
    injectMainDb(instance, mainDbProvider.get());
    injectCacheDb(instance, cacheDbProvider.get());
  }

  public static void injectDispatchingControllerInjector(MainActivity instance,
      DispatchingAndroidInjector<Controller> dispatchingControllerInjector) {
    // Plain assignment with no null check: whatever the provider returned, including null, becomes
    // the field value.
    instance.dispatchingControllerInjector = dispatchingControllerInjector;
  }

  public static void injectOkHttpClient(MainActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectDeviceDataSource(MainActivity instance,
      DeviceDataSource deviceDataSource) {
    instance.deviceDataSource = deviceDataSource;
  }

  public static void injectUserDataStorage(MainActivity instance, UserDataStorage userDataStorage) {
    instance.userDataStorage = userDataStorage;
  }

  public static void injectApiClient(MainActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectInAppTimeStorage(MainActivity instance,
      UserSessionDurationStorage inAppTimeStorage) {
    instance.inAppTimeStorage = inAppTimeStorage;
  }

  public static void injectMainDb(MainActivity instance, MainDb mainDb) {
    instance.mainDb = mainDb;
  }

  public static void injectCacheDb(MainActivity instance, CacheDb cacheDb) {
    instance.cacheDb = cacheDb;
  }
}
