/*
 * Builds a PutCityOfficeMapsUseCase from Preferences. get() pulls Preferences from its provider
 * and hands it to CityModule.providePutCityOfficeMapsUseCase.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.city.PutCityOfficeMapsUseCase;

/**
 * Calls CityModule.providePutCityOfficeMapsUseCase with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class CityModule_ProvidePutCityOfficeMapsUseCaseFactory implements Factory<PutCityOfficeMapsUseCase> {
  private final CityModule module;

  /**
   * This provider is held rather than a Preferences value, so each get() asks it again. Sharing
   * follows the Preferences binding's scope.
   */
  private final Provider<Preferences> preferencesProvider;

  public CityModule_ProvidePutCityOfficeMapsUseCaseFactory(CityModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PutCityOfficeMapsUseCase get() {
    // A null result throws NullPointerException with the message instead of being injected.
    return Preconditions.checkNotNull(module.providePutCityOfficeMapsUseCase(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PutCityOfficeMapsUseCase> create(CityModule module,
      Provider<Preferences> preferencesProvider) {
    return new CityModule_ProvidePutCityOfficeMapsUseCaseFactory(module, preferencesProvider);
  }
}
