/*
 * Produces a MapCatalogItemToOfferModelUseCase by handing a real-estate reader, the favorites
 * folder-item repository and a room-count store to
 * SearchModule.provideMapCatalogItemToOfferModelUseCase. get() queries the three providers in that
 * order and rejects a null result with NullPointerException. The same three dependency types
 * appear among the inputs of the GetOffersByIds factory in this package, so how these providers
 * are scoped decides whether both use cases see the same objects.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository;
import ru.syneren.talan.interactor.offer.MapCatalogItemToOfferModelUseCase;
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore;
import ru.syneren.talan.interactor.source.RealEstateReader;

/**
 * Calls SearchModule.provideMapCatalogItemToOfferModelUseCase with the values of its 3 providers on
 * every get(); nothing is cached here, so scoping is left to the component.
 */
public final class SearchModule_ProvideMapCatalogItemToOfferModelUseCaseFactory implements Factory<MapCatalogItemToOfferModelUseCase> {
  private final SearchModule module;

  /**
   * Asked for a reader on each get(); an unscoped provider gives each mapper its own reader.
   */
  private final Provider<RealEstateReader> realEstateReaderProvider;

  private final Provider<FavoritesFolderItemPairRepository> favoritesFolderItemPairRepositoryProvider;

  private final Provider<RoomCountInfoStore> roomCountInfoStoreProvider;

  /**
   * Keeps the module and providers as passed, without null checks.
   */
  public SearchModule_ProvideMapCatalogItemToOfferModelUseCaseFactory(SearchModule module,
      Provider<RealEstateReader> realEstateReaderProvider,
      Provider<FavoritesFolderItemPairRepository> favoritesFolderItemPairRepositoryProvider,
      Provider<RoomCountInfoStore> roomCountInfoStoreProvider) {
    this.module = module;
    this.realEstateReaderProvider = realEstateReaderProvider;
    this.favoritesFolderItemPairRepositoryProvider = favoritesFolderItemPairRepositoryProvider;
    this.roomCountInfoStoreProvider = roomCountInfoStoreProvider;
  }

  @Override
  public MapCatalogItemToOfferModelUseCase get() {
    // Providers are resolved left to right, so a failing reader provider stops the other two from
    // running. Their values go to the module as they are, and only the module's return value is
    // checked for null.
    return Preconditions.checkNotNull(module.provideMapCatalogItemToOfferModelUseCase(realEstateReaderProvider.get(), favoritesFolderItemPairRepositoryProvider.get(), roomCountInfoStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path with the same effect as the constructor.
   */
  public static Factory<MapCatalogItemToOfferModelUseCase> create(SearchModule module,
      Provider<RealEstateReader> realEstateReaderProvider,
      Provider<FavoritesFolderItemPairRepository> favoritesFolderItemPairRepositoryProvider,
      Provider<RoomCountInfoStore> roomCountInfoStoreProvider) {
    return new SearchModule_ProvideMapCatalogItemToOfferModelUseCaseFactory(module,
        realEstateReaderProvider, favoritesFolderItemPairRepositoryProvider,
        roomCountInfoStoreProvider);
  }
}
