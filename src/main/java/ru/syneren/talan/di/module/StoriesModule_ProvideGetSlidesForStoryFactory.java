/*
 * Creates a GetViewedSlidesForStoryUseCase by handing the RoomStoriesDao from its provider to
 * StoriesModule.provideGetSlidesForStory on each get(), and rejects a null result with
 * NullPointerException.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao;
import ru.syneren.talan.interactor.stories.GetViewedSlidesForStoryUseCase;

/**
 * Calls StoriesModule.provideGetSlidesForStory with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class StoriesModule_ProvideGetSlidesForStoryFactory implements Factory<GetViewedSlidesForStoryUseCase> {
  private final StoriesModule module;

  /**
   * Supplies the DAO. The mark-slide-viewed factory also takes a Provider<RoomStoriesDao>, and the
   * reader and writer of viewed slides share storage only if both receive the same DAO.
   */
  private final Provider<RoomStoriesDao> storiesDaoProvider;

  public StoriesModule_ProvideGetSlidesForStoryFactory(StoriesModule module,
      Provider<RoomStoriesDao> storiesDaoProvider) {
    this.module = module;
    this.storiesDaoProvider = storiesDaoProvider;
  }

  @Override
  public GetViewedSlidesForStoryUseCase get() {
    // Provider errors propagate before the module is called; a null DAO is passed through
    // unchecked.
    return Preconditions.checkNotNull(module.provideGetSlidesForStory(storiesDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetViewedSlidesForStoryUseCase> create(StoriesModule module,
      Provider<RoomStoriesDao> storiesDaoProvider) {
    return new StoriesModule_ProvideGetSlidesForStoryFactory(module, storiesDaoProvider);
  }
}
