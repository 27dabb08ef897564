/*
 * Unlinks one favorites item from a given list of folders and deletes the item itself when it is
 * left in no folder at all. The bundle must carry item and folders. The work runs on the IO
 * dispatcher, and the caller gets a Deferred to await.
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
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesRepository

class RemoveFavoritesFromFolderListUseCase(
    val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
    val favoritesRepository: FavoritesRepository
) : DeferredUseCase<Unit> {
    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<Unit> {
        return scope.async(Dispatchers.IO) {
            val item = params.getOrExcept<FavoritesItem>("item")
            val folders = params.getOrExcept<ArrayList<FavoritesFolder>>("folders")
            // All unlinking must finish before the check below, because that check counts the
            // folders still linked afterwards. For example, an item in folders A and B that is
            // removed only from A stays stored, because B remains.
            folders.forEach { folder ->
                favoritesFolderItemPairRepository.deleteItemFromFolder(item, folder.id)
            }
            // Drop the item entirely once it belongs to no folder
            if (favoritesFolderItemPairRepository.getFoldersForItem(item.itemId).isEmpty()) {
                favoritesRepository.delete(item)
            }
        }
    }
}
