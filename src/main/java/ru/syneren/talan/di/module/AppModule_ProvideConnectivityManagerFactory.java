package ru.syneren.talan.di.module;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.App;

/**
 * Calls AppModule.provideConnectivityManager with the value of its 1 provider on every get();
 * nothing is cached here, so scoping is left to the component.
 */
public final class AppModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  private final Provider<App> contextProvider;

  public AppModule_ProvideConnectivityManagerFactory(AppModule module,
      Provider<App> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return Preconditions.checkNotNull(module.provideConnectivityManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectivityManager> create(AppModule module,
      Provider<App> contextProvider) {
    return new AppModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }
}
