package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.api.UsersApi;

/**
 * Calls ApiModule.provideUsersApi with the value of its 1 provider on every get(); nothing is
 * cached here, so scoping is left to the component.
 */
public final class ApiModule_ProvideUsersApiFactory implements Factory<UsersApi> {
  private final ApiModule module;

  private final Provider<ApiClient> apiClientProvider;

  public ApiModule_ProvideUsersApiFactory(ApiModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UsersApi get() {
    return Preconditions.checkNotNull(module.provideUsersApi(apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UsersApi> create(ApiModule module, Provider<ApiClient> apiClientProvider) {
    return new ApiModule_ProvideUsersApiFactory(module, apiClientProvider);
  }
}
