package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.api.InfosystemsApi;

/**
 * Calls ApiModule.provideInfosystemsApi with the value of its 1 provider on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class ApiModule_ProvideInfosystemsApiFactory implements Factory<InfosystemsApi> {
  private final ApiModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvideInfosystemsApiFactory(ApiModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public InfosystemsApi get() {
    return Preconditions.checkNotNull(module.provideInfosystemsApi(apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InfosystemsApi> create(ApiModule module,
      Provider<ApiClient> apiClientProvider) {
    return new ApiModule_ProvideInfosystemsApiFactory(module, apiClientProvider);
  }
}
