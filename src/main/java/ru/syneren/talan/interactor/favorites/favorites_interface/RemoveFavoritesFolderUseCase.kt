/*
 * Deletes favorites folders on the IO dispatcher. The bundle may hold a single folder under
 * folder, a list under folders, or both at once.
 */
package ru.syneren.talan.interactor.favorites.favorites_interface

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrNull
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderRepository

class RemoveFavoritesFolderUseCase(val favoritesFolderRepository: FavoritesFolderRepository) : DeferredUseCase<Unit> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<Unit> {
        return scope.async(Dispatchers.IO) {
            // Both keys are optional and a missing one is simply skipped. A bundle with neither
            // key deletes nothing.
            params.getOrNull<FavoritesFolder>("folder")?.let {
                favoritesFolderRepository.delete(it)
            }
            // When both keys are present, the single folder is deleted first and then each folder
            // in the list, in list order.
            params.getOrNull<ArrayList<FavoritesFolder>>("folders")?.let {
                it.forEach { folder ->
                    favoritesFolderRepository.delete(folder)
                }
            }
        }
    }
}
