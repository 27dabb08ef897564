/*
 * Builds a GetCityOfficeToMapUseCase from Preferences. Each get() resolves Preferences from its
 * provider and passes it to CityModule.provideGetCityOfficeToMapUseCase.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.city.GetCityOfficeToMapUseCase;

/**
 * Calls CityModule.provideGetCityOfficeToMapUseCase with the value of its 1 provider on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class CityModule_ProvideGetCityOfficeToMapUseCaseFactory implements Factory<GetCityOfficeToMapUseCase> {
  private final CityModule module;

  /**
   * This provider is read afresh on every get(). Whether use cases share one Preferences object
   * depends on that binding's scope.
   */
  private final Provider<Preferences> preferencesProvider;

  public CityModule_ProvideGetCityOfficeToMapUseCaseFactory(CityModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GetCityOfficeToMapUseCase get() {
    // A null result throws NullPointerException with the message rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(module.provideGetCityOfficeToMapUseCase(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetCityOfficeToMapUseCase> create(CityModule module,
      Provider<Preferences> preferencesProvider) {
    return new CityModule_ProvideGetCityOfficeToMapUseCaseFactory(module, preferencesProvider);
  }
}
