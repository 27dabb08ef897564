package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.interactor.source.CitiesReader;

/**
 * Calls CityModule.providesCitiesReader with the value of its 1 provider on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class CityModule_ProvidesCitiesReaderFactory implements Factory<CitiesReader> {
  private final CityModule module;

  private final Provider<CacheDb> cacheDbProvider;

  public CityModule_ProvidesCitiesReaderFactory(CityModule module,
      Provider<CacheDb> cacheDbProvider) {
    this.module = module;
    this.cacheDbProvider = cacheDbProvider;
  }

  @Override
  public CitiesReader get() {
    return Preconditions.checkNotNull(module.providesCitiesReader(cacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CitiesReader> create(CityModule module, Provider<CacheDb> cacheDbProvider) {
    return new CityModule_ProvidesCitiesReaderFactory(module, cacheDbProvider);
  }
}
