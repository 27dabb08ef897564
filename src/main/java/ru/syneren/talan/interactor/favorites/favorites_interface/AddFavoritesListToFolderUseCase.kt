/*
 * Adds a batch of favorites items and files each one into a single folder, running the work on the
 * IO dispatcher. Both inputs are read from the Bundle. The returned Deferred must be awaited for
 * the writes to finish.
 */
package ru.syneren.talan.interactor.favorites.favorites_interface

import android.os.Bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesRepository

class AddFavoritesListToFolderUseCase(
        private val favoritesRepository: FavoritesRepository,
        private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
) : DeferredUseCase<Unit> {

    /**
     * `async` starts the body on the IO dispatcher within the caller's scope and returns a
     * Deferred of Unit.
     */
    override suspend fun execute(params: Bundle?, scope: CoroutineScope) = scope.async(Dispatchers.IO) {
        val items = params.getOrExcept<ArrayList<FavoritesItem>>("items")
        val folder = params.getOrExcept<FavoritesFolder>("folder")
        // Each item is first added through `favoritesRepository` and then linked to the folder by
        // `folder.id`. An empty list writes nothing.
        items.forEach {
            favoritesRepository.add(it)
            favoritesFolderItemPairRepository.addItemToFolder(it, folder.id)
        }

    }
}
