/*
 * Creates a MarkStorySlideViewedUseCase by giving the RoomStoriesDao from its provider to
 * StoriesModule.provideMarkSlideViewed on each get(), and throws NullPointerException if the
 * module returns null.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao;
import ru.syneren.talan.interactor.stories.MarkStorySlideViewedUseCase;

/**
 * Calls StoriesModule.provideMarkSlideViewed with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class StoriesModule_ProvideMarkSlideViewedFactory implements Factory<MarkStorySlideViewedUseCase> {
  private final StoriesModule module;

  /**
   * Queried on every get(). For slides marked here to be visible to the viewed-slides use case,
   * both must receive a DAO over the same database, which depends on how the providers are wired.
   */
  private final Provider<RoomStoriesDao> storiesDaoProvider;

  public StoriesModule_ProvideMarkSlideViewedFactory(StoriesModule module,
      Provider<RoomStoriesDao> storiesDaoProvider) {
    this.module = module;
    this.storiesDaoProvider = storiesDaoProvider;
  }

  @Override
  public MarkStorySlideViewedUseCase get() {
    // The DAO is passed on without a null check; an exception from the provider reaches the caller
    // before the module runs.
    return Preconditions.checkNotNull(module.provideMarkSlideViewed(storiesDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkStorySlideViewedUseCase> create(StoriesModule module,
      Provider<RoomStoriesDao> storiesDaoProvider) {
    return new StoriesModule_ProvideMarkSlideViewedFactory(module, storiesDaoProvider);
  }
}
