/*
 * Links one favorites item to several folders in a coroutine on the IO dispatcher. Both inputs
 * come from the Bundle. Unlike the list variant, this path does not call any items repository, so
 * it only records the item-folder links.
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

class AddFavoritesToFolderListUseCase(
        private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
) : DeferredUseCase<Unit> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope) = scope.async(Dispatchers.IO) {
        val item = params.getOrExcept<FavoritesItem>("item")
        val folders = params.getOrExcept<ArrayList<FavoritesFolder>>("folders")
        // Each folder in the list gets one `addItemToFolder` call with its own id. An empty list
        // makes no calls.
        folders.forEach {
            favoritesFolderItemPairRepository.addItemToFolder(item, it.id)
        }
    }
}
