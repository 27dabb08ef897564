/*
 * Finishes creating a favorites folder: it waits for the add-folder result, logs the folder name
 * to statistics, then reloads the favorites list, staying in MOVE mode if it is active and
 * otherwise returning to INITIAL.
 */
package ru.syneren.talan.presentation.screen.favorites

import kotlinx.coroutines.Deferred
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.extensions.logCreateFavoritesFolder
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesFolderUseCase

internal class AddFavoritesFolderExecutorLambda(
        private val controller: FavoritesController
) : suspend (Deferred<FavoritesFolder>, AddFavoritesFolderUseCase.Params) -> Unit {
    override suspend fun invoke(deferred: Deferred<FavoritesFolder>, params: AddFavoritesFolderUseCase.Params) {
        // If folder creation failed, the await throws here, so neither the log nor the reload
        // runs.
        deferred.await()

        Statistic.logCreateFavoritesFolder(params.folderName)

        controller.loadFavoritesList(if (controller.mode == FavoritesContract.Mode.MOVE) controller.mode else FavoritesContract.Mode.INITIAL)
    }
}
