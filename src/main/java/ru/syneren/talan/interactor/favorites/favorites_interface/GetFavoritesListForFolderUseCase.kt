/*
 * Lists the favorites items stored in a given folder. The folder is read from the Bundle under
 * PARAM_FOLDER, and only its id is used to query the folder-item pair repository. The read runs on
 * Dispatchers.IO as a Deferred in the caller's scope. GetFavoritesBottomSheetModel calls it once
 * for each folder.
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

class GetFavoritesListForFolderUseCase(
    private val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository
) : DeferredUseCase<List<FavoritesItem>> {
    companion object {
        /**
         * Key under which the FavoritesFolder must be placed in the Bundle before execute is
         * called.
         */
        const val PARAM_FOLDER = "folder"
    }
    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<List<FavoritesItem>> {
        return scope.async(Dispatchers.IO) {
            favoritesFolderItemPairRepository.getItemsForFolder(params.getOrExcept<FavoritesFolder>(PARAM_FOLDER).id)
        }
    }
}
