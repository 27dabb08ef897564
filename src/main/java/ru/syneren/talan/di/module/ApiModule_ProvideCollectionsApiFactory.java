package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.api.CollectionsApi;

/**
 * Calls ApiModule.provideCollectionsApi with the value of its 1 provider on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class ApiModule_ProvideCollectionsApiFactory implements Factory<CollectionsApi> {
  private final ApiModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvideCollectionsApiFactory(ApiModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CollectionsApi get() {
    return Preconditions.checkNotNull(module.provideCollectionsApi(apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionsApi> create(ApiModule module,
      Provider<ApiClient> apiClientProvider) {
    return new ApiModule_ProvideCollectionsApiFactory(module, apiClientProvider);
  }
}
