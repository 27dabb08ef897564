/*
 * Produces a GetArticleUseCase by passing the InfosystemsApi from its provider to
 * StoriesModule.provideGetArticle on each get(), and throws NullPointerException on a null result.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.talan.interactor.stories.GetArticleUseCase;

/**
 * Calls StoriesModule.provideGetArticle with the value of its 1 provider on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class StoriesModule_ProvideGetArticleFactory implements Factory<GetArticleUseCase> {
  private final StoriesModule module;

  /**
   * Queried afresh on each get(); whether the use cases share one API object depends on this
   * provider's scoping.
   */
  private final Provider<InfosystemsApi> infosystemsApiProvider;

  public StoriesModule_ProvideGetArticleFactory(StoriesModule module,
      Provider<InfosystemsApi> infosystemsApiProvider) {
    this.module = module;
    this.infosystemsApiProvider = infosystemsApiProvider;
  }

  @Override
  public GetArticleUseCase get() {
    // The API value goes to the module unchecked; only the returned use case is null-checked.
    return Preconditions.checkNotNull(module.provideGetArticle(infosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetArticleUseCase> create(StoriesModule module,
      Provider<InfosystemsApi> infosystemsApiProvider) {
    return new StoriesModule_ProvideGetArticleFactory(module, infosystemsApiProvider);
  }
}
