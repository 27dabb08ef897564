/*
 * Adds favorites to the root folder on the IO dispatcher, accepting a single item under "item", a
 * list under "items", or both. Each key is optional. A missing key is skipped rather than treated
 * as an error.
 */
package ru.syneren.talan.interactor.favorites.favorites_interface

import android.os.Bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrNull
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesRepository

class AddToRootFavoritesFolderUseCase(
        private val favoritesRepository: FavoritesRepository,
        private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
) : DeferredUseCase<Unit> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<Unit> = scope.async(Dispatchers.IO) {
        // `getOrNull` plus the safe call skips this block when "item" is absent. When both keys
        // are present, the single item is stored before the list.
        params.getOrNull<FavoritesItem>("item")?.also {
            favoritesRepository.add(it)
            favoritesFolderItemPairRepository.addItemToFolder(it, FavoritesFolder.ROOT_ID)
        }
        // Every list element follows the same two steps as the single item: add it, then link it
        // to `FavoritesFolder.ROOT_ID`.
        params.getOrNull<ArrayList<FavoritesItem>>("items")?.forEach {
            favoritesRepository.add(it)
            favoritesFolderItemPairRepository.addItemToFolder(it, FavoritesFolder.ROOT_ID)
        }
    }
}
