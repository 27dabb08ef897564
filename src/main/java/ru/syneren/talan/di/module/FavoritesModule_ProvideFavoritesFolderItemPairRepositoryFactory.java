/*
 * Hands the module a MainDb from its provider and returns the FavoritesFolderItemPairRepository
 * the module builds on it.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.data.database.talan_db.MainDb;
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository;

/**
 * Calls FavoritesModule.provideFavoritesFolderItemPairRepository with the value of its 1 provider
 * on every get(); nothing is cached here, so scoping is left to the component.
 */
public final class FavoritesModule_ProvideFavoritesFolderItemPairRepositoryFactory implements Factory<FavoritesFolderItemPairRepository> {
  private final FavoritesModule module;

  /**
   * Source of the MainDb passed to the module; it is asked once per get().
   */
  private final Provider<MainDb> databaseProvider;

  /**
   * Keeps references without null checks, so a null provider fails only when get() runs.
   */
  public FavoritesModule_ProvideFavoritesFolderItemPairRepositoryFactory(FavoritesModule module,
      Provider<MainDb> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoritesFolderItemPairRepository get() {
    // The database is fetched before the module method runs. A null repository from the module is
    // rejected with a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(module.provideFavoritesFolderItemPairRepository(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesFolderItemPairRepository> create(FavoritesModule module,
      Provider<MainDb> databaseProvider) {
    return new FavoritesModule_ProvideFavoritesFolderItemPairRepositoryFactory(module,
        databaseProvider);
  }
}
