/*
 * Produces a RegisterForEventUseCase from user data storage, a GetSupportOperators use case and
 * the SupportApi, all taken from providers and combined by
 * PromotionsModule.provideRegisterForEvent. The factory itself caches nothing, so whether callers
 * share one instance depends on the providers and the module method.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.SupportApi;
import ru.syneren.talan.interactor.GetSupportOperators;
import ru.syneren.talan.interactor.RegisterForEventUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;

public final class PromotionsModule_ProvideRegisterForEventFactory implements Factory<RegisterForEventUseCase> {
  private final PromotionsModule module;

  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<GetSupportOperators> getSupportOperatorsProvider;

  private final Provider<SupportApi> supportApiProvider;

  public PromotionsModule_ProvideRegisterForEventFactory(PromotionsModule module,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<GetSupportOperators> getSupportOperatorsProvider,
      Provider<SupportApi> supportApiProvider) {
    this.module = module;
    this.userDataStorageProvider = userDataStorageProvider;
    this.getSupportOperatorsProvider = getSupportOperatorsProvider;
    this.supportApiProvider = supportApiProvider;
  }

  @Override
  public RegisterForEventUseCase get() {
    // Each get call resolves all three providers in order (storage, operators, API) and calls the
    // module again; a null result triggers a NullPointerException carrying the quoted message.
    return Preconditions
        .checkNotNull(
            module
                .provideRegisterForEvent(
                    userDataStorageProvider.get(),
                    getSupportOperatorsProvider.get(),
                    supportApiProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor, with the argument order kept identical to it.
   */
  public static Factory<RegisterForEventUseCase> create(PromotionsModule module,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<GetSupportOperators> getSupportOperatorsProvider,
      Provider<SupportApi> supportApiProvider) {
    return new PromotionsModule_ProvideRegisterForEventFactory(module, userDataStorageProvider, getSupportOperatorsProvider, supportApiProvider);
  }
}
