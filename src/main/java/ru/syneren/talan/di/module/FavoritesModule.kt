/*
 * Supplies the favorites feature's object graph to Dagger: DAOs taken from the MainDb qualified as
 * "local" are handed out under repository and DAO types, and use cases are built on top of them.
 * Data flows from those DAOs into small single-purpose use cases, which the bottom-sheet model and
 * the save-change use case then combine. Only the result observer and the share-link getter carry
 * @Singleton; every other binding here is unscoped, so Dagger builds a fresh object at each
 * injection point. The share-link and similar-estate use cases work over RealtyApi instead of the
 * database.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import ru.syneren.sl.api.RealtyApi
import ru.syneren.talan.data.database.talan_db.MainDb
import ru.syneren.talan.data.database.talan_db.academy.OperationDao
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.favorites.GetSimilarRealEstateUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesListToFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesToFolderListUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.AddToRootFavoritesFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesBottomSheetModel
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesFolderListForItemUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesFolderListUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesListForFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesListUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.MoveFavoritesListToFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesFromFolderListUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesListFromFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFromRootFolderFavoritesUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.SaveChangeFromFavoritesBottomSheetUseCase
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderRepository
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesRepository
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.presentation.screen.favorites.folder.GetFavoritesShareLink

@Module
class FavoritesModule {

    /**
     * The DAO itself is returned as the FavoritesRepository, so the DAO type implements that
     * repository interface; only a MainDb bound under the exact qualifier "local" satisfies this
     * parameter, and an unqualified MainDb binding would not.
     */
    @Provides
    @Inject
    fun provideFavoritesRepository(@Named("local") database: MainDb): FavoritesRepository {
        return database.favoritesDao()
    }

    @Provides
    @Inject
    fun provideFavoritesFolderRepository(@Named("local") database: MainDb): FavoritesFolderRepository {
        return database.favoritesFolderDao()
    }

    @Provides
    @Inject
    fun provideFavoritesFolderItemPairRepository(@Named("local") database: MainDb): FavoritesFolderItemPairRepository {
        return database.favoritesFolderItemPairDao()
    }

    /**
     * OperationDao is exposed as the DAO type rather than through a repository interface; like the
     * other DAO bindings it has no scope, so the getter on MainDb is called each time Dagger
     * resolves this binding.
     */
    @Provides
    @Inject
    fun provideOperationDao(@Named("local") database: MainDb): OperationDao {
        return database.operationDao()
    }

    /**
     * Dagger keys each binding on its return type, so a provide method's name does not have to
     * match the use case it builds; the same holds for every provide method in this module.
     */
    @Provides
    fun provideAddToFavoriteUseCase(
        favoritesRepository: FavoritesRepository,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
    ): AddToRootFavoritesFolderUseCase {
        return AddToRootFavoritesFolderUseCase(
            favoritesRepository, favoritesFolderItemPairRepository
        )
    }

    @Provides
    fun provideRemoveFromFavoriteUseCase(
        favoritesRepository: FavoritesRepository,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
    ): RemoveFromRootFolderFavoritesUseCase {
        return RemoveFromRootFolderFavoritesUseCase(
            favoritesRepository,
            favoritesFolderItemPairRepository
        )
    }

    /**
     * Membership is answered from the folder–item pair repository alone; this use case is also fed
     * into SaveChangeFromFavoritesBottomSheetUseCase further down.
     */
    @Provides
    fun provideIsInFavoriteUseCase(favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository): IsInFavoritesUseCase {
        return IsInFavoritesUseCase(favoritesFolderItemPairRepository)
    }

    @Provides
    fun provideGetFavoritesListUseCase(favoritesRepository: FavoritesRepository): GetFavoritesListUseCase {
        return GetFavoritesListUseCase(favoritesRepository)
    }

    @Provides
    fun provideGetFavoritesFolderListUseCase(favoritesFolderRepository: FavoritesFolderRepository): GetFavoritesFolderListUseCase {
        return GetFavoritesFolderListUseCase(favoritesFolderRepository)
    }

    @Provides
    fun provideGetFavoritesListForFolderUseCase(favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository): GetFavoritesListForFolderUseCase {
        return GetFavoritesListForFolderUseCase(
            favoritesFolderItemPairRepository
        )
    }

    @Provides
    fun provideGetFavoritesFolderListForItemUseCase(
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
    ): GetFavoritesFolderListForItemUseCase {
        return GetFavoritesFolderListForItemUseCase(favoritesFolderItemPairRepository)
    }

    @Provides
    fun provideAddFavoritesFolderUseCase(favoritesFolderRepository: FavoritesFolderRepository): AddFavoritesFolderUseCase {
        return AddFavoritesFolderUseCase(favoritesFolderRepository)
    }

    @Provides
    fun provideRemoveFavoritesFolderUseCase(favoritesFolderRepository: FavoritesFolderRepository): RemoveFavoritesFolderUseCase {
        return RemoveFavoritesFolderUseCase(favoritesFolderRepository)
    }

    /**
     * Both the favorites repository and the pair repository go in, so adding a list to a folder
     * can touch favorites rows as well as folder–item pairs.
     */
    @Provides
    fun provideAddFavoritesToFolderUseCase(
        favoritesRepository: FavoritesRepository,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
    ): AddFavoritesListToFolderUseCase {
        return AddFavoritesListToFolderUseCase(
            favoritesRepository, favoritesFolderItemPairRepository
        )
    }

    @Provides
    fun provideRemoveFavoritesToFolderUseCase(
        favoritesRepository: FavoritesRepository,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
    ): RemoveFavoritesListFromFolderUseCase {
        return RemoveFavoritesListFromFolderUseCase(
            favoritesRepository, favoritesFolderItemPairRepository
        )
    }

    @Provides
    fun provideAddFavoritesToFolderListUseCase(
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
    ): AddFavoritesToFolderListUseCase {
        return AddFavoritesToFolderListUseCase(
            favoritesFolderItemPairRepository
        )
    }

    /**
     * Unlike its siblings this constructor takes the pair repository first; the two arguments have
     * different types, so a swap would fail to compile rather than wire the wrong repository.
     */
    @Provides
    fun provideRemoveFavoritesToFolderListUseCase(
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        favoritesRepository: FavoritesRepository,
    ): RemoveFavoritesFromFolderListUseCase {
        return RemoveFavoritesFromFolderListUseCase(
            favoritesFolderItemPairRepository, favoritesRepository
        )
    }

    @Provides
    fun provideMoveFavoritesListToFolder(
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
    ): MoveFavoritesListToFolderUseCase {
        return MoveFavoritesListToFolderUseCase(
            favoritesFolderItemPairRepository
        )
    }

    /**
     * Combines the folder list, folders-for-item and items-for-folder reads with
     * GetOfferGroupsUseCase; because those inputs are unscoped, this model receives its own new
     * instances of them.
     */
    @Provides
    fun provideGetFavoritesBottomSheetModel(
        getFavoritesFolderListUseCase: GetFavoritesFolderListUseCase,
        getFavoritesFolderListForItemUseCase: GetFavoritesFolderListForItemUseCase,
        getFavoritesListForFolderUseCase: GetFavoritesListForFolderUseCase,
        getOfferGroupsUseCase: GetOfferGroupsUseCase
    ): GetFavoritesBottomSheetModel {
        return GetFavoritesBottomSheetModel(
            getFavoritesFolderListUseCase,
            getFavoritesFolderListForItemUseCase,
            getFavoritesListForFolderUseCase,
            getOfferGroupsUseCase
        )
    }

    /**
     * The write side of the bottom sheet goes through AddFavoritesListToFolderUseCase and
     * RemoveFavoritesListFromFolderUseCase, each built on both repositories, with
     * IsInFavoritesUseCase supplying the membership check.
     */
    @Provides
    fun provideSaveChangeFromFavoritesBottomSheetUseCase(
        addFavoritesListToFolderUseCase: AddFavoritesListToFolderUseCase,
        removeFavoritesListFromFolderUseCase: RemoveFavoritesListFromFolderUseCase,
        isInFavoritesUseCase: IsInFavoritesUseCase,
    ): SaveChangeFromFavoritesBottomSheetUseCase {
        return SaveChangeFromFavoritesBottomSheetUseCase(
            addFavoritesListToFolderUseCase,
            removeFavoritesListFromFolderUseCase,
            isInFavoritesUseCase
        )
    }

    @Provides
    @Singleton
    fun providesFavoritesResultObserver(): FavoritesResultObserver {
        return FavoritesResultObserver()
    }

    /**
     * Scoped once per component, so all users share a single GetFavoritesShareLink over the
     * injected RealtyApi.
     */
    @Provides
    @Singleton
    fun provideGetFavoritesShareLink(realtyApi: RealtyApi): GetFavoritesShareLink {
        return GetFavoritesShareLink(realtyApi)
    }

    /**
     * RoomCountInfoStore comes from FilterModule, where it is backed by the "public" Preferences;
     * this use case is unscoped and rebuilt for each injection.
     */
    @Provides
    fun provideGetSimilarRealEstateUseCase(realtyApi: RealtyApi, roomCountInfoStore: RoomCountInfoStore): GetSimilarRealEstateUseCase {
        return GetSimilarRealEstateUseCase(realtyApi, roomCountInfoStore)
    }
}
