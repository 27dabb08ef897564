/*
 * Runs three provide methods on a RealEstateModule instance using dependencies drawn from
 * providers. The writer and the reader each receive a CacheDb, and the real estate list use case
 * receives a GetRealEstatesOrRequest. injectMembers makes these calls in a fixed order: writer,
 * reader, then use case. The static inject methods can also be called one at a time and return
 * whatever the module produced.
 */
package ru.syneren.talan.di.module;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.interactor.GetRealEstateListUseCase;
import ru.syneren.talan.interactor.GetRealEstatesOrRequest;
import ru.syneren.talan.interactor.source.RealEstateReader;
import ru.syneren.talan.interactor.source.RealEstateWriter;

public final class RealEstateModule_MembersInjector implements MembersInjector<RealEstateModule> {
  private final Provider<CacheDb> cacheDbProvider;

  private final Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider;

  public RealEstateModule_MembersInjector(Provider<CacheDb> cacheDbProvider,
      Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider) {
    this.cacheDbProvider = cacheDbProvider;
    this.getRealEstatesOrRequestProvider = getRealEstatesOrRequestProvider;
  }

  public static MembersInjector<RealEstateModule> create(Provider<CacheDb> cacheDbProvider,
      Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider) {
    return new RealEstateModule_MembersInjector(cacheDbProvider, getRealEstatesOrRequestProvider);
  }

  @Override
  public void injectMembers(RealEstateModule instance) {
    // cacheDbProvider.get is called separately for the writer and the reader, so they share one
    // CacheDb only if that provider returns the same object each time; the values the three
    // methods return are not kept here.
    injectProvideRealEstateWriter(instance, cacheDbProvider.get());
    injectProvideRealEstateListReader(instance, cacheDbProvider.get());
    injectProvideGetRealEstateListUseCase(instance, getRealEstatesOrRequestProvider.get());
  }

  /**
   * Forwards to the module's provide method and returns its result unchecked, so a null from the
   * module passes through here, unlike in the factories that wrap their results in checkNotNull.
   */
  public static RealEstateWriter injectProvideRealEstateWriter(RealEstateModule instance,
      CacheDb cacheDb) {
    return instance.provideRealEstateWriter(cacheDb);
  }

  public static RealEstateReader injectProvideRealEstateListReader(RealEstateModule instance,
      CacheDb cacheDb) {
    return instance.provideRealEstateListReader(cacheDb);
  }

  public static GetRealEstateListUseCase injectProvideGetRealEstateListUseCase(
      RealEstateModule instance, GetRealEstatesOrRequest getRealEstatesOrRequest) {
    return instance.provideGetRealEstateListUseCase(getRealEstatesOrRequest);
  }
}
