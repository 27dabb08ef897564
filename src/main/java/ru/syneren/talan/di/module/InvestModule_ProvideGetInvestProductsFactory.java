/*
 * Supplies GetInvestProductsUseCase to Dagger through InvestModule.provideGetInvestProducts. On
 * each get() it pulls the infosystems API, the connection checker and a GetClientTypeUseCase from
 * their providers, so one use case is built on another, and hands all three to the module. It
 * stores no result, so every get() runs the module method again and fails on null.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.talan.presentation.buyer.invest_card.GetInvestProductsUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetClientTypeUseCase;

public final class InvestModule_ProvideGetInvestProductsFactory implements Factory<GetInvestProductsUseCase> {
  private final InvestModule module;

  private final Provider<InfosystemsApi> infosystemsApiProvider;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public InvestModule_ProvideGetInvestProductsFactory(InvestModule module,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider) {
    this.module = module;
    this.infosystemsApiProvider = infosystemsApiProvider;
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
  }

  @Override
  public GetInvestProductsUseCase get() {
    // Unlike the by-id factory, the infosystems API comes before the connection checker here; the
    // order must match provideGetInvestProducts, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideGetInvestProducts(infosystemsApiProvider.get(), connectionCheckerProvider.get(), getClientTypeUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, returned as Factory.
   */
  public static Factory<GetInvestProductsUseCase> create(InvestModule module,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider) {
    return new InvestModule_ProvideGetInvestProductsFactory(module, infosystemsApiProvider, connectionCheckerProvider, getClientTypeUseCaseProvider);
  }
}
