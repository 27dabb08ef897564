/*
 * Reports, for each id in the bundle's itemIds list, whether that item is linked to at least one
 * favorites folder. The lookups run one after another on the IO dispatcher inside a Deferred.
 */
package ru.syneren.talan.interactor.favorites.favorites_interface

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository

class IsInFavoritesUseCase(val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository) : DeferredUseCase<Map<String, Boolean>> {
    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<Map<String, Boolean>> {
        return scope.async(Dispatchers.IO) {
            val itemIds = params.getOrExcept<ArrayList<String>>("itemIds")
            // Duplicate ids collapse to one map key, so [a, b, a] yields two entries. An empty
            // list yields an empty map.
            itemIds.map { it to favoritesFolderItemPairRepository.getFoldersForItem(it).isNotEmpty() }.toMap()
        }
    }
}
