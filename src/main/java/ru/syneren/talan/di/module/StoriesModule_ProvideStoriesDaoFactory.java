package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.database.talan_cache.CacheDb;
import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao;

/**
 * Calls StoriesModule.provideStoriesDao with the value of its 1 provider on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class StoriesModule_ProvideStoriesDaoFactory implements Factory<RoomStoriesDao> {
  private final StoriesModule module;

  private final Provider<CacheDb> cacheDbProvider;

  public StoriesModule_ProvideStoriesDaoFactory(StoriesModule module,
      Provider<CacheDb> cacheDbProvider) {
    this.module = module;
    this.cacheDbProvider = cacheDbProvider;
  }

  @Override
  public RoomStoriesDao get() {
    return Preconditions.checkNotNull(module.provideStoriesDao(cacheDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomStoriesDao> create(StoriesModule module,
      Provider<CacheDb> cacheDbProvider) {
    return new StoriesModule_ProvideStoriesDaoFactory(module, cacheDbProvider);
  }
}
