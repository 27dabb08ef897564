package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.App;
import ru.syneren.talan.interactor.source.DeviceDataSource;

/**
 * Calls DeviceDataModule.provideDeviceDataSource with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class DeviceDataModule_ProvideDeviceDataSourceFactory implements Factory<DeviceDataSource> {
  private final DeviceDataModule module;

  private final Provider<App> appProvider;

  public DeviceDataModule_ProvideDeviceDataSourceFactory(DeviceDataModule module,
      Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public DeviceDataSource get() {
    return Preconditions.checkNotNull(module.provideDeviceDataSource(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceDataSource> create(DeviceDataModule module,
      Provider<App> appProvider) {
    return new DeviceDataModule_ProvideDeviceDataSourceFactory(module, appProvider);
  }
}
