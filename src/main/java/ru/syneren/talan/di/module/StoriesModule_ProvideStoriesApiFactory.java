package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.api.StoriesApi;

/**
 * Calls StoriesModule.provideStoriesApi with the value of its 1 provider on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class StoriesModule_ProvideStoriesApiFactory implements Factory<StoriesApi> {
  private final StoriesModule module;

  private final Provider<ApiClient> apiClientProvider;

  public StoriesModule_ProvideStoriesApiFactory(StoriesModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public StoriesApi get() {
    return Preconditions.checkNotNull(module.provideStoriesApi(apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoriesApi> create(StoriesModule module,
      Provider<ApiClient> apiClientProvider) {
    return new StoriesModule_ProvideStoriesApiFactory(module, apiClientProvider);
  }
}
