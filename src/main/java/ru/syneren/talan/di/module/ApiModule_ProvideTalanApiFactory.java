package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.api.TalanApi;

/**
 * Calls ApiModule.provideTalanApi with the value of its 1 provider on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class ApiModule_ProvideTalanApiFactory implements Factory<TalanApi> {
  private final ApiModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvideTalanApiFactory(ApiModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TalanApi get() {
    return Preconditions.checkNotNull(module.provideTalanApi(apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TalanApi> create(ApiModule module, Provider<ApiClient> apiClientProvider) {
    return new ApiModule_ProvideTalanApiFactory(module, apiClientProvider);
  }
}
