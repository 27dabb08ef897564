/*
 * Gives the module a RealtyApi from its provider and returns the GetFavoritesShareLink it builds.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.RealtyApi;
import ru.syneren.talan.presentation.screen.favorites.folder.GetFavoritesShareLink;

/**
 * Calls FavoritesModule.provideGetFavoritesShareLink with the value of its 1 provider on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class FavoritesModule_ProvideGetFavoritesShareLinkFactory implements Factory<GetFavoritesShareLink> {
  private final FavoritesModule module;

  private final Provider<RealtyApi> realtyApiProvider;

  /**
   * Stores references only; neither argument is null-checked.
   */
  public FavoritesModule_ProvideGetFavoritesShareLinkFactory(FavoritesModule module,
      Provider<RealtyApi> realtyApiProvider) {
    this.module = module;
    this.realtyApiProvider = realtyApiProvider;
  }

  @Override
  public GetFavoritesShareLink get() {
    // The API client is obtained first, and if that provider throws, the module method is never
    // called. A null result becomes a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideGetFavoritesShareLink(realtyApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the Factory interface.
   */
  public static Factory<GetFavoritesShareLink> create(FavoritesModule module,
      Provider<RealtyApi> realtyApiProvider) {
    return new FavoritesModule_ProvideGetFavoritesShareLinkFactory(module, realtyApiProvider);
  }
}
