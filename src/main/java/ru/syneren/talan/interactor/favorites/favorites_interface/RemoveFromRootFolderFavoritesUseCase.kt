/*
 * Deletes favorites items from the root folder link and from the favorites repository on the IO
 * dispatcher, returning a Deferred. A single item under "item", a list under "items", or both may
 * be passed, and any missing key is skipped. Unlike the folder-list removal, each item is deleted
 * outright, without checking whether it still sits in other folders.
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

class RemoveFromRootFolderFavoritesUseCase(
    private val favoritesRepository: FavoritesRepository,
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
) : DeferredUseCase<Unit> {

    override suspend fun execute(
        params: Bundle?,
        scope: CoroutineScope
    ): Deferred<Unit> = scope.async(Dispatchers.IO) {
        // The single-item block and the list block run independently, so both run when both keys
        // are present, and nothing runs when neither is.
        params.getOrNull<FavoritesItem>("item")?.let {
            favoritesFolderItemPairRepository.deleteItemFromFolder(it, FavoritesFolder.ROOT_ID)
            // The item is deleted even if links to non-root folders remain.
            favoritesRepository.delete(it)
        }

        params.getOrNull<ArrayList<FavoritesItem>>("items")?.forEach {
            favoritesFolderItemPairRepository.deleteItemFromFolder(it, FavoritesFolder.ROOT_ID)
            favoritesRepository.delete(it)
        }
    }
}
