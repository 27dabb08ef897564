/*
 * Builds a GetStoriesUseCase from a StoriesApi, a GetViewedSlidesForStoryUseCase and a
 * GetOfferStateChessUseCase via StoriesModule.provideGetStoriesUseCase. get() resolves the three
 * providers in parameter order, calls the module and throws NullPointerException if the module
 * returns null. The viewed-slides use case is the type produced by the get-slides factory in this
 * package, so stories built here depend on whatever DAO that chain was given.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.StoriesApi;
import ru.syneren.talan.interactor.GetOfferStateChessUseCase;
import ru.syneren.talan.interactor.stories.GetStoriesUseCase;
import ru.syneren.talan.interactor.stories.GetViewedSlidesForStoryUseCase;

/**
 * Calls StoriesModule.provideGetStoriesUseCase with the values of its 3 providers on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class StoriesModule_ProvideGetStoriesUseCaseFactory implements Factory<GetStoriesUseCase> {
  private final StoriesModule module;

  private final Provider<StoriesApi> storiesApiProvider;

  /**
   * Delivers a ready-built viewed-slides use case; if backed by the unscoped get-slides factory,
   * each get() here creates a new one.
   */
  private final Provider<GetViewedSlidesForStoryUseCase> getViewedSlidesForStoryUseCaseProvider;

  /**
   * Third module argument; types differ across all three providers, so a misordered call fails to
   * compile.
   */
  private final Provider<GetOfferStateChessUseCase> getOfferStateChessUseCaseProvider;

  public StoriesModule_ProvideGetStoriesUseCaseFactory(StoriesModule module,
      Provider<StoriesApi> storiesApiProvider,
      Provider<GetViewedSlidesForStoryUseCase> getViewedSlidesForStoryUseCaseProvider,
      Provider<GetOfferStateChessUseCase> getOfferStateChessUseCaseProvider) {
    this.module = module;
    this.storiesApiProvider = storiesApiProvider;
    this.getViewedSlidesForStoryUseCaseProvider = getViewedSlidesForStoryUseCaseProvider;
    this.getOfferStateChessUseCaseProvider = getOfferStateChessUseCaseProvider;
  }

  @Override
  public GetStoriesUseCase get() {
    // Arguments are evaluated in order, API first. A failure at any step stops the remaining
    // providers and the module call, and a null result from the module raises
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideGetStoriesUseCase(storiesApiProvider.get(), getViewedSlidesForStoryUseCaseProvider.get(), getOfferStateChessUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor, with parameters in the order used by get().
   */
  public static Factory<GetStoriesUseCase> create(StoriesModule module,
      Provider<StoriesApi> storiesApiProvider,
      Provider<GetViewedSlidesForStoryUseCase> getViewedSlidesForStoryUseCaseProvider,
      Provider<GetOfferStateChessUseCase> getOfferStateChessUseCaseProvider) {
    return new StoriesModule_ProvideGetStoriesUseCaseFactory(module, storiesApiProvider,
        getViewedSlidesForStoryUseCaseProvider, getOfferStateChessUseCaseProvider);
  }
}
