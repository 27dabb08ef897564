/*
 * Produces an OfferGroupReader by passing the CacheDb available at get() time to the module's
 * method.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.interactor.source.OfferGroupReader;

/**
 * Calls OfferGroupModule.provideOfferGroupsReader with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class OfferGroupModule_ProvideOfferGroupsReaderFactory implements Factory<OfferGroupReader> {
  private final OfferGroupModule module;

  private final Provider<CacheDb> cacheDbProvider;

  /**
   * Keeps references without null checks, so problems surface only in get().
   */
  public OfferGroupModule_ProvideOfferGroupsReaderFactory(OfferGroupModule module,
      Provider<CacheDb> cacheDbProvider) {
    this.module = module;
    this.cacheDbProvider = cacheDbProvider;
  }

  @Override
  public OfferGroupReader get() {
    // The CacheDb is obtained before the module runs. A null reader from the module becomes a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideOfferGroupsReader(cacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface.
   */
  public static Factory<OfferGroupReader> create(OfferGroupModule module,
      Provider<CacheDb> cacheDbProvider) {
    return new OfferGroupModule_ProvideOfferGroupsReaderFactory(module, cacheDbProvider);
  }
}
