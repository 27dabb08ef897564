/*
 * Builds a GetCityListByIdsUseCase from a CitiesReader. Each get() resolves the reader from its
 * provider and passes it to CityModule.providesGetCityListByIdsUseCase.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetCityListByIdsUseCase;
import ru.syneren.talan.interactor.source.CitiesReader;

/**
 * Calls CityModule.providesGetCityListByIdsUseCase with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class CityModule_ProvidesGetCityListByIdsUseCaseFactory implements Factory<GetCityListByIdsUseCase> {
  private final CityModule module;

  /**
   * The provider is held rather than a reader, so every get() asks again, and reader sharing
   * follows the CitiesReader binding's scope.
   */
  private final Provider<CitiesReader> citiesReaderProvider;

  public CityModule_ProvidesGetCityListByIdsUseCaseFactory(CityModule module,
      Provider<CitiesReader> citiesReaderProvider) {
    this.module = module;
    this.citiesReaderProvider = citiesReaderProvider;
  }

  @Override
  public GetCityListByIdsUseCase get() {
    // A null use case from the module throws NullPointerException with the message rather than
    // being returned.
    return Preconditions.checkNotNull(module.providesGetCityListByIdsUseCase(citiesReaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetCityListByIdsUseCase> create(CityModule module,
      Provider<CitiesReader> citiesReaderProvider) {
    // This builds the same object the constructor does, so the two are interchangeable.
    return new CityModule_ProvidesGetCityListByIdsUseCaseFactory(module, citiesReaderProvider);
  }
}
