/*
 * Moves a list of favorites items from one folder to another by rewriting their folder links on
 * the IO dispatcher. The bundle supplies from_folder, to_folder and items. Each item is unlinked
 * from the source folder and then linked to the target.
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

class MoveFavoritesListToFolderUseCase(val favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository): DeferredUseCase<Unit> {
    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<Unit> {
        return scope.async(Dispatchers.IO) {
            val fromFolder = params.getOrExcept<FavoritesFolder>("from_folder")
            val toFolder = params.getOrExcept<FavoritesFolder>("to_folder")
            val items = params.getOrExcept<ArrayList<FavoritesItem>>("items")
            // Items are handled one at a time with no rollback. A failure partway through leaves
            // the earlier items already moved and the later ones still in the source folder.
            items.forEach { item ->
                favoritesFolderItemPairRepository.deleteItemFromFolder(item, fromFolder.id)
                favoritesFolderItemPairRepository.addItemToFolder(item, toFolder.id)
            }
        }
    }
}
