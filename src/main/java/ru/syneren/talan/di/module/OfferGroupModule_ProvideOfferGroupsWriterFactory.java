/*
 * Produces an OfferGroupWriter by passing the CacheDb available at get() time to the module's
 * method.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.interactor.source.OfferGroupWriter;

/**
 * Calls OfferGroupModule.provideOfferGroupsWriter with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class OfferGroupModule_ProvideOfferGroupsWriterFactory implements Factory<OfferGroupWriter> {
  private final OfferGroupModule module;

  private final Provider<CacheDb> cacheDbProvider;

  /**
   * Stores references only; nulls are not rejected here.
   */
  public OfferGroupModule_ProvideOfferGroupsWriterFactory(OfferGroupModule module,
      Provider<CacheDb> cacheDbProvider) {
    this.module = module;
    this.cacheDbProvider = cacheDbProvider;
  }

  @Override
  public OfferGroupWriter get() {
    // The CacheDb is fetched first, and if its provider throws, the module method is not reached.
    // A null writer becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideOfferGroupsWriter(cacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor.
   */
  public static Factory<OfferGroupWriter> create(OfferGroupModule module,
      Provider<CacheDb> cacheDbProvider) {
    return new OfferGroupModule_ProvideOfferGroupsWriterFactory(module, cacheDbProvider);
  }
}
