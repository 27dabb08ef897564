/*
 * Unlinks a list of favorites items from one folder on the IO dispatcher and returns a Deferred
 * the caller must await. The items and the folder are read from the Bundle under the keys "items"
 * and "folder". For each item, the link to the folder is removed from the pair repository first.
 * The remaining folder links are then read to decide whether the item is also deleted from the
 * favorites repository.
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

class RemoveFavoritesListFromFolderUseCase(
    private val favoritesRepository: FavoritesRepository,
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
): DeferredUseCase<Unit> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<Unit> {
        return scope.async (Dispatchers.IO) {
            val items = params.getOrExcept<ArrayList<FavoritesItem>>("items")
            val folder = params.getOrExcept<FavoritesFolder>("folder")

            // Deleting the link before asking for the item's folders is required, because the
            // query must no longer see this folder. For example, an item in folders A and B
            // removed from A gets [B] back and is kept; if removed from both, the second call sees
            // an empty list and deletes it.
            items.forEach {item ->
                favoritesFolderItemPairRepository.deleteItemFromFolder(item, folder.id)

                // An item left in no folder is removed from favorites entirely
                if(favoritesFolderItemPairRepository.getFoldersForItem(item.itemId).isEmpty()) {
                    favoritesRepository.delete(item)
                }
            }
        }
    }
}
