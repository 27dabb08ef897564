/*
 * Returns whatever FavoritesResultObserver the module's no-argument method produces, rejecting
 * null.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;

/**
 * Has no provider dependencies; each get() calls FavoritesModule.providesFavoritesResultObserver
 * again and caches nothing.
 */
public final class FavoritesModule_ProvidesFavoritesResultObserverFactory implements Factory<FavoritesResultObserver> {
  private final FavoritesModule module;

  /**
   * The module is the only dependency, and it is stored without a null check.
   */
  public FavoritesModule_ProvidesFavoritesResultObserverFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public FavoritesResultObserver get() {
    // A null return is turned into a NullPointerException with the quoted message rather than
    // passed on.
    return Preconditions.checkNotNull(module.providesFavoritesResultObserver(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesResultObserver> create(FavoritesModule module) {
    return new FavoritesModule_ProvidesFavoritesResultObserverFactory(module);
  }
}
