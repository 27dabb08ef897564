/*
 * Builds a GetCityByGroupIdUseCase from two readers. Each get() resolves a CitiesReader and an
 * OfferGroupReader from their providers and passes both to
 * CityModule.provideGetCityByGroupIdUseCase.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetCityByGroupIdUseCase;
import ru.syneren.talan.interactor.source.CitiesReader;
import ru.syneren.talan.interactor.source.OfferGroupReader;

/**
 * Calls CityModule.provideGetCityByGroupIdUseCase with the values of its 2 providers on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class CityModule_ProvideGetCityByGroupIdUseCaseFactory implements Factory<GetCityByGroupIdUseCase> {
  private final CityModule module;

  /**
   * Providers are stored rather than their values, so each get() asks them again, and any sharing
   * follows their own bindings.
   */
  private final Provider<CitiesReader> citiesReaderProvider;

  private final Provider<OfferGroupReader> offerGroupReaderProvider;

  public CityModule_ProvideGetCityByGroupIdUseCaseFactory(CityModule module,
      Provider<CitiesReader> citiesReaderProvider,
      Provider<OfferGroupReader> offerGroupReaderProvider) {
    this.module = module;
    this.citiesReaderProvider = citiesReaderProvider;
    this.offerGroupReaderProvider = offerGroupReaderProvider;
  }

  @Override
  public GetCityByGroupIdUseCase get() {
    // Java evaluates arguments left to right, so the CitiesReader is obtained before the
    // OfferGroupReader. A null use case throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideGetCityByGroupIdUseCase(citiesReaderProvider.get(), offerGroupReaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetCityByGroupIdUseCase> create(CityModule module,
      Provider<CitiesReader> citiesReaderProvider,
      Provider<OfferGroupReader> offerGroupReaderProvider) {
    // The provider arguments have distinct generic types, so passing them in swapped order would
    // not compile.
    return new CityModule_ProvideGetCityByGroupIdUseCaseFactory(module, citiesReaderProvider,
        offerGroupReaderProvider);
  }
}
