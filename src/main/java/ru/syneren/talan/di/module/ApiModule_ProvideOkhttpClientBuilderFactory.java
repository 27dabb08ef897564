package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.syneren.talan.App;

/**
 * Calls ApiModule.provideOkhttpClientBuilder with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class ApiModule_ProvideOkhttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  private final Provider<App> appProvider;

  public ApiModule_ProvideOkhttpClientBuilderFactory(ApiModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return Preconditions.checkNotNull(module.provideOkhttpClientBuilder(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(ApiModule module, Provider<App> appProvider) {
    return new ApiModule_ProvideOkhttpClientBuilderFactory(module, appProvider);
  }
}
