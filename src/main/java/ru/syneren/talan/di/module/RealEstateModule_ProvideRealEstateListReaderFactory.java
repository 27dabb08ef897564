/*
 * Produces a RealEstateReader by giving the CacheDb from its provider to
 * RealEstateModule.provideRealEstateListReader on each get(), and turns a null result into a
 * NullPointerException.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.interactor.source.RealEstateReader;

/**
 * Calls RealEstateModule.provideRealEstateListReader with the value of its 1 provider on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class RealEstateModule_ProvideRealEstateListReaderFactory implements Factory<RealEstateReader> {
  private final RealEstateModule module;

  /**
   * Queried for a CacheDb on every get(), so successive readers share a database only if this
   * provider returns the same instance.
   */
  private final Provider<CacheDb> cacheDbProvider;

  public RealEstateModule_ProvideRealEstateListReaderFactory(RealEstateModule module,
      Provider<CacheDb> cacheDbProvider) {
    this.module = module;
    this.cacheDbProvider = cacheDbProvider;
  }

  @Override
  public RealEstateReader get() {
    // Any exception thrown by the provider or the module reaches the caller of get() unchanged.
    return Preconditions.checkNotNull(module.provideRealEstateListReader(cacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealEstateReader> create(RealEstateModule module,
      Provider<CacheDb> cacheDbProvider) {
    return new RealEstateModule_ProvideRealEstateListReaderFactory(module, cacheDbProvider);
  }
}
