/*
 * Dagger module that supplies favorite handling for an activity. FavoriteCheckerPresenter is
 * implemented by FavoriteCheckerPresenterDelegate, which receives the hosting AppCompatActivity
 * plus an add-to-root-folder use case and a remove-from-all use case, both built by the other two
 * providers here. None of the providers is scoped, so each injection builds new use case objects.
 */
package ru.syneren.talan.di.module

import androidx.appcompat.app.AppCompatActivity

import dagger.Module
import dagger.Provides

import ru.syneren.talan.di.scope.ActivityScope
import ru.syneren.talan.interactor.favorites.AddFavoriteToRootFolderUseCase
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenterDelegate
import ru.syneren.talan.interactor.favorites.RemoveFavoriteFromAllUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesFolderListForItemUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesFromFolderListUseCase
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesRepository

@Module
@ActivityScope
class FavoriteCheckerPresenterDelegateModule {

    /**
     * Needs AppCompatActivity in the graph, so this module only works in a component that binds
     * the current activity.
     */
    @Provides
    fun provideFavoriteChecker(
        context: AppCompatActivity,
        addFavoriteToRootFolderUseCase: AddFavoriteToRootFolderUseCase,
        removeFavoriteFromAllUseCase: RemoveFavoriteFromAllUseCase
    ): FavoriteCheckerPresenter {
        return FavoriteCheckerPresenterDelegate(
            context,
            addFavoriteToRootFolderUseCase,
            removeFavoriteFromAllUseCase
        )
    }

    /**
     * Combines the folder-list lookup use case with the folder-list removal use case; the
     * component must bind both of them.
     */
    @Provides
    fun provideRemoveFavoriteFromAllUseCase(
        getFavoritesFolderListForItemUseCase: GetFavoritesFolderListForItemUseCase,
        removeFavoritesFromFolderListUseCase: RemoveFavoritesFromFolderListUseCase
    ): RemoveFavoriteFromAllUseCase {
        return RemoveFavoriteFromAllUseCase(
            getFavoritesFolderListForItemUseCase,
            removeFavoritesFromFolderListUseCase
        )
    }

    /**
     * Built from the folder-item pair repository and the favorites repository, both of which the
     * component must supply.
     */
    @Provides
    fun provideAddFavoriteToRootFolderUseCase(
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        favoritesRepository: FavoritesRepository
    ): AddFavoriteToRootFolderUseCase {
        return AddFavoriteToRootFolderUseCase(
            favoritesFolderItemPairRepository,
            favoritesRepository
        )
    }
}
