/*
 * Supplies GetInvestInfosUseCase to Dagger from InvestModule.provideInvesetInfo, feeding it the
 * infosystems API and the connection checker. Each get() asks both providers again, calls the
 * module and throws if the result is null; no instance is kept between calls.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.talan.interactor.invest.GetInvestInfosUseCase;

public final class InvestModule_ProvideInvesetInfoFactory implements Factory<GetInvestInfosUseCase> {
  private final InvestModule module;

  private final Provider<InfosystemsApi> infosystemsApiProvider;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  public InvestModule_ProvideInvesetInfoFactory(InvestModule module,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    this.module = module;
    this.infosystemsApiProvider = infosystemsApiProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
  }

  @Override
  public GetInvestInfosUseCase get() {
    // The arguments go in the module method's parameter order, API first; checkNotNull turns a
    // null return into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideInvesetInfo(infosystemsApiProvider.get(), connectionCheckerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetInvestInfosUseCase> create(InvestModule module,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<ConnectionChecker> connectionCheckerProvider) {
    return new InvestModule_ProvideInvesetInfoFactory(module, infosystemsApiProvider, connectionCheckerProvider);
  }
}
