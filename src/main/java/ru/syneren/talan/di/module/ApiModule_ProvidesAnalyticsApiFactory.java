package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.api.AnalyticsApi;

/**
 * Calls ApiModule.providesAnalyticsApi with the value of its 1 provider on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class ApiModule_ProvidesAnalyticsApiFactory implements Factory<AnalyticsApi> {
  private final ApiModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvidesAnalyticsApiFactory(ApiModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AnalyticsApi get() {
    return Preconditions.checkNotNull(module.providesAnalyticsApi(apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsApi> create(ApiModule module,
      Provider<ApiClient> apiClientProvider) {
    return new ApiModule_ProvidesAnalyticsApiFactory(module, apiClientProvider);
  }
}
