package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.api.RealtyApi;

/**
 * Calls RealtyModule.provideRealtyApi with the value of its 1 provider on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class RealtyModule_ProvideRealtyApiFactory implements Factory<RealtyApi> {
  private final RealtyModule module;

  private final Provider<ApiClient> apiClientProvider;

  public RealtyModule_ProvideRealtyApiFactory(RealtyModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RealtyApi get() {
    return Preconditions.checkNotNull(module.provideRealtyApi(apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealtyApi> create(RealtyModule module,
      Provider<ApiClient> apiClientProvider) {
    return new RealtyModule_ProvideRealtyApiFactory(module, apiClientProvider);
  }
}
