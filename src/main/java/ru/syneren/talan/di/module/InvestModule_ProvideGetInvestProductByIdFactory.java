/*
 * Supplies GetInvestProductByIdUseCase to Dagger by calling
 * InvestModule.provideGetInvestProductById. Each get() takes a value from the connection checker,
 * infosystems API and cities reader providers, in that order, passes them to the module and
 * rejects a null result. The factory keeps no instance of its own, so every get() calls the module
 * method again.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.talan.interactor.source.CitiesReader;
import ru.syneren.talan.presentation.buyer.invest_card.GetInvestProductByIdUseCase;

public final class InvestModule_ProvideGetInvestProductByIdFactory implements Factory<GetInvestProductByIdUseCase> {
  private final InvestModule module;

  private final Provider<ConnectionChecker> connectionCheckerProvider;

  private final Provider<InfosystemsApi> infosystemsApiProvider;

  private final Provider<CitiesReader> citiesReaderProvider;

  public InvestModule_ProvideGetInvestProductByIdFactory(InvestModule module,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<CitiesReader> citiesReaderProvider) {
    this.module = module;
    this.connectionCheckerProvider = connectionCheckerProvider;
    this.infosystemsApiProvider = infosystemsApiProvider;
    this.citiesReaderProvider = citiesReaderProvider;
  }

  @Override
  public GetInvestProductByIdUseCase get() {
    // The arguments must follow the parameter order of provideGetInvestProductById; checkNotNull
    // throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideGetInvestProductById(connectionCheckerProvider.get(), infosystemsApiProvider.get(), citiesReaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor but returns the result typed as the Factory interface.
   */
  public static Factory<GetInvestProductByIdUseCase> create(InvestModule module,
      Provider<ConnectionChecker> connectionCheckerProvider,
      Provider<InfosystemsApi> infosystemsApiProvider,
      Provider<CitiesReader> citiesReaderProvider) {
    return new InvestModule_ProvideGetInvestProductByIdFactory(module, connectionCheckerProvider, infosystemsApiProvider, citiesReaderProvider);
  }
}
