/*
 * Builds a GetOffersByIdsUseCase from five dependencies via
 * SearchModule.provideGetOffersByIdsUseCase. get() resolves the providers in parameter order,
 * calls the module and throws NullPointerException on a null result. Three of its inputs, the
 * real-estate reader, the favorites repository and the room-count store, are also the inputs of
 * SearchModule_ProvideMapCatalogItemToOfferModelUseCaseFactory. If that factory backs
 * mapCatalogItemToOfferModelUseCaseProvider and the shared providers are unscoped, one get() here
 * queries each shared provider twice. In that case this use case and its mapper can end up holding
 * different instances of the same dependency.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.talan.interactor.GetOffersByIdsUseCase;
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository;
import ru.syneren.talan.interactor.offer.MapCatalogItemToOfferModelUseCase;
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore;
import ru.syneren.talan.interactor.source.RealEstateReader;

/**
 * Calls SearchModule.provideGetOffersByIdsUseCase with the values of its 5 providers on every
 * get(); nothing is cached here, so scoping is left to the component.
 */
public final class SearchModule_ProvideGetOffersByIdsUseCaseFactory implements Factory<GetOffersByIdsUseCase> {
  private final SearchModule module;

  private final Provider<CatalogsApi> catalogsApiProvider;

  private final Provider<RealEstateReader> realEstateListReaderProvider;

  private final Provider<FavoritesFolderItemPairRepository> favoritesFolderItemPairRepositoryProvider;

  private final Provider<RoomCountInfoStore> roomCountInfoStoreProvider;

  /**
   * Supplies the mapping use case; the module receives it ready-made rather than building it from
   * the other arguments.
   */
  private final Provider<MapCatalogItemToOfferModelUseCase> mapCatalogItemToOfferModelUseCaseProvider;

  /**
   * Stores the references unvalidated; nothing is resolved until get().
   */
  public SearchModule_ProvideGetOffersByIdsUseCaseFactory(SearchModule module,
      Provider<CatalogsApi> catalogsApiProvider,
      Provider<RealEstateReader> realEstateListReaderProvider,
      Provider<FavoritesFolderItemPairRepository> favoritesFolderItemPairRepositoryProvider,
      Provider<RoomCountInfoStore> roomCountInfoStoreProvider,
      Provider<MapCatalogItemToOfferModelUseCase> mapCatalogItemToOfferModelUseCaseProvider) {
    this.module = module;
    this.catalogsApiProvider = catalogsApiProvider;
    this.realEstateListReaderProvider = realEstateListReaderProvider;
    this.favoritesFolderItemPairRepositoryProvider = favoritesFolderItemPairRepositoryProvider;
    this.roomCountInfoStoreProvider = roomCountInfoStoreProvider;
    this.mapCatalogItemToOfferModelUseCaseProvider = mapCatalogItemToOfferModelUseCaseProvider;
  }

  @Override
  public GetOffersByIdsUseCase get() {
    // Five provider calls run left to right before the module method. An exception from any of
    // them aborts get() before the module is reached, and a provider's null value is passed
    // through without any check.
    return Preconditions.checkNotNull(module.provideGetOffersByIdsUseCase(catalogsApiProvider.get(), realEstateListReaderProvider.get(), favoritesFolderItemPairRepositoryProvider.get(), roomCountInfoStoreProvider.get(), mapCatalogItemToOfferModelUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor; the argument order matches the fields used in get().
   */
  public static Factory<GetOffersByIdsUseCase> create(SearchModule module,
      Provider<CatalogsApi> catalogsApiProvider,
      Provider<RealEstateReader> realEstateListReaderProvider,
      Provider<FavoritesFolderItemPairRepository> favoritesFolderItemPairRepositoryProvider,
      Provider<RoomCountInfoStore> roomCountInfoStoreProvider,
      Provider<MapCatalogItemToOfferModelUseCase> mapCatalogItemToOfferModelUseCaseProvider) {
    return new SearchModule_ProvideGetOffersByIdsUseCaseFactory(module, catalogsApiProvider,
        realEstateListReaderProvider, favoritesFolderItemPairRepositoryProvider,
        roomCountInfoStoreProvider, mapCatalogItemToOfferModelUseCaseProvider);
  }
}
