/*
 * Produces an OfferSubscribeSendUseCase by feeding five dependencies to SubscribeModule.provides.
 * These cover device data, app info, a connection checker, the user use case and the support API.
 * Each get() resolves the providers in the module method's parameter order, calls the module and
 * rejects a null result with NullPointerException. Fields are final and set once, so the factory
 * itself carries no state between calls.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.api.SupportApi;
import ru.syneren.talan.data.app_info.AppInfo;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.OfferSubscribeSendUseCase;
import ru.syneren.talan.interactor.source.DeviceDataSource;

/**
 * Calls SubscribeModule.provides with the values of its 5 providers on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class SubscribeModule_ProvidesFactory implements Factory<OfferSubscribeSendUseCase> {
  private final SubscribeModule module;

  /**
   * First module argument; every get() asks for a new value, so the result depends on this
   * provider's scoping.
   */
  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * The connection checker comes from the app-framework package, unlike the other dependencies,
   * but is resolved the same way on each get().
   */
  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * Last in the argument list; it is queried only after the four earlier providers succeed.
   */
  private final Provider<SupportApi> supportApiProvider;

  /**
   * Stores the references without validation; a null provider fails at its first use in get().
   */
  public SubscribeModule_ProvidesFactory(SubscribeModule module,
      Provider<DeviceDataSource> deviceDataSourceProvider, Provider<AppInfo> appInfoProvider,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<SupportApi> supportApiProvider) {
    this.module = module;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.appInfoProvider = appInfoProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.supportApiProvider = supportApiProvider;
  }

  @Override
  public OfferSubscribeSendUseCase get() {
    // Left-to-right evaluation means a throw from, say, the connection-checker provider skips the
    // user and support-API providers and the module call. Provider values are not null-checked,
    // and the module's return value is.
    return Preconditions.checkNotNull(module.provides(deviceDataSourceProvider.get(), appInfoProvider.get(), connectionCheckerProvider.get(), getUserUseCaseProvider.get(), supportApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the argument order must match the fields read in get().
   */
  public static Factory<OfferSubscribeSendUseCase> create(SubscribeModule module,
      Provider<DeviceDataSource> deviceDataSourceProvider, Provider<AppInfo> appInfoProvider,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<SupportApi> supportApiProvider) {
    return new SubscribeModule_ProvidesFactory(module, deviceDataSourceProvider, appInfoProvider,
        connectionCheckerProvider, getUserUseCaseProvider, supportApiProvider);
  }
}
