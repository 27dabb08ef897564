/*
 * Builds a SendFeedbackUseCase by resolving five dependencies and handing them to
 * PopupsModule.provideSendPopupFeedbackUseCase. The component creates this factory once, through
 * create() or the constructor, and then calls get() whenever it needs an instance. Each get()
 * pulls every provider in turn, calls the module method and rejects a null result. All fields are
 * final and set only in the constructor, so repeated get() calls share no mutable state inside the
 * factory.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.SupportApi;
import ru.syneren.talan.android.popup_shower.SendFeedbackUseCase;
import ru.syneren.talan.data.app_info.AppInfo;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.UserDataStorage;

/**
 * Calls PopupsModule.provideSendPopupFeedbackUseCase with the values of its 5 providers on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class PopupsModule_ProvideSendPopupFeedbackUseCaseFactory implements Factory<SendFeedbackUseCase> {
  /**
   * Module instance whose provide method does the actual construction; every get() calls it on
   * this same object.
   */
  private final PopupsModule module;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<SupportApi> supportApiProvider;

  private final Provider<DeviceDataSource> deviceDataSourceProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Stores the module and providers as given, with no null checks, so a null argument surfaces
   * only as a NullPointerException on the first get().
   */
  public PopupsModule_ProvideSendPopupFeedbackUseCaseFactory(PopupsModule module,
      Provider<UserDataStorage> userDataStorageProvider, Provider<SupportApi> supportApiProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<AppInfo> appInfoProvider) {
    this.module = module;
    this.userDataStorageProvider = userDataStorageProvider;
    this.supportApiProvider = supportApiProvider;
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SendFeedbackUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the module method's
    // parameter order, and a throw from one skips the later providers and the module call. Values
    // coming from the providers are passed on unchecked; only the module's return value is tested,
    // and a null there raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideSendPopupFeedbackUseCase(userDataStorageProvider.get(), supportApiProvider.get(), deviceDataSourceProvider.get(), getUserUseCaseProvider.get(), appInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor; it is typed as Factory so the
   * caller depends only on the interface.
   */
  public static Factory<SendFeedbackUseCase> create(PopupsModule module,
      Provider<UserDataStorage> userDataStorageProvider, Provider<SupportApi> supportApiProvider,
      Provider<DeviceDataSource> deviceDataSourceProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<AppInfo> appInfoProvider) {
    return new PopupsModule_ProvideSendPopupFeedbackUseCaseFactory(module, userDataStorageProvider,
        supportApiProvider, deviceDataSourceProvider, getUserUseCaseProvider, appInfoProvider);
  }
}
