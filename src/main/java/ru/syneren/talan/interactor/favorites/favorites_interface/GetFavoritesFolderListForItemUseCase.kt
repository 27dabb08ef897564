/*
 * Finds the favorites folders that contain a given item. The item is read from the Bundle under
 * PARAM_ITEM, and only its itemId is passed to the folder-item pair repository. The query runs on
 * Dispatchers.IO inside the caller's scope, so cancelling that scope also cancels the lookup. The
 * caller gets a Deferred that it must await.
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

class GetFavoritesFolderListForItemUseCase(
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
) : DeferredUseCase<List<FavoritesFolder>> {
    companion object {
        /**
         * Key that callers such as GetFavoritesBottomSheetModel use to put the FavoritesItem into
         * the Bundle.
         */
        const val PARAM_ITEM = "item"
    }
    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<List<FavoritesFolder>> {
        return scope.async(Dispatchers.IO) {
            favoritesFolderItemPairRepository.getFoldersForItem(params.getOrExcept<FavoritesItem>(PARAM_ITEM).itemId)
        }
    }
}
