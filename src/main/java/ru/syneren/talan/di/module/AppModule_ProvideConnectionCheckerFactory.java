/*
 * Turns the ConnectivityManager binding into a ConnectionChecker for the graph. get() first pulls
 * a ConnectivityManager from its provider, then hands it to AppModule.provideConnectionChecker.
 */
package ru.syneren.talan.di.module;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;

/**
 * Calls AppModule.provideConnectionChecker with the value of its 1 provider on every get(); nothing
 * is cached here, so scoping is left to the component.
 */
public final class AppModule_ProvideConnectionCheckerFactory implements Factory<ConnectionChecker> {
  private final AppModule module;

  /**
   * The provider itself is stored, not its value, and it is queried on each get(). Whether
   * checkers share one ConnectivityManager depends on how that binding is scoped, not on this
   * class.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AppModule_ProvideConnectionCheckerFactory(AppModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectionChecker get() {
    // The provider is resolved before the module call. A null result from provideConnectionChecker
    // throws NullPointerException with the message instead of returning.
    return Preconditions.checkNotNull(module.provideConnectionChecker(connectivityManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectionChecker> create(AppModule module,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AppModule_ProvideConnectionCheckerFactory(module, connectivityManagerProvider);
  }
}
