/*
 * Supplies SendInvestRequestUseCase to Dagger by passing six dependencies to
 * InvestModule.provideSendInvestRequest: a connection checker, the support API, user data storage,
 * a device data source, app info and a cities reader. The providers are held from construction on,
 * and are only asked for values when get() runs. The factory caches nothing, so each get() builds
 * the dependencies and the use case anew through the module and throws if the module returns null.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.api.SupportApi;
import ru.syneren.talan.data.app_info.AppInfo;
import ru.syneren.talan.interactor.source.CitiesReader;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.buyer.invest_request.SendInvestRequestUseCase;

public final class InvestModule_ProvideSendInvestRequestFactory implements Factory<SendInvestRequestUseCase> {
  private final InvestModule module;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<SupportApi> supportApiProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CitiesReader> citiesReaderProvider;

  public InvestModule_ProvideSendInvestRequestFactory(InvestModule module,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<SupportApi> supportApiProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider, Provider<AppInfo> appInfoProvider,
      Provider<CitiesReader> citiesReaderProvider) {
    this.module = module;
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.supportApiProvider = supportApiProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.appInfoProvider = appInfoProvider;
    this.citiesReaderProvider = citiesReaderProvider;
  }

  @Override
  public SendInvestRequestUseCase get() {
    // The providers are evaluated left to right, in the same order as the constructor parameters
    // and the module method's parameters; if any of them is given out of order, the wrong
    // dependency reaches the module. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideSendInvestRequest(connectionCheckerProvider.get(), supportApiProvider.get(), userDataStorageProvider.get(), deviceDataSourceProvider.get(), appInfoProvider.get(), citiesReaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returned as Factory; its arguments follow the same order as the
   * constructor's.
   */
  public static Factory<SendInvestRequestUseCase> create(InvestModule module,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<SupportApi> supportApiProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider, Provider<AppInfo> appInfoProvider,
      Provider<CitiesReader> citiesReaderProvider) {
    return new InvestModule_ProvideSendInvestRequestFactory(module, connectionCheckerProvider, supportApiProvider, userDataStorageProvider, deviceDataSourceProvider, appInfoProvider, citiesReaderProvider);
  }
}
