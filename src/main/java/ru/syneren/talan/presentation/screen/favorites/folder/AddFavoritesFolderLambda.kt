/*
 * Finishes creating a favorites folder: it logs the requested name, waits for the deferred
 * use-case result, then adds the new folder to the controller's shared item map and folder list
 * before settling the mode.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import kotlinx.coroutines.Deferred
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.extensions.logCreateFavoritesFolder
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesFolderUseCase

internal class AddFavoritesFolderLambda(private val controller: FavoritesFolderController) {

    suspend operator fun invoke(
        useCaseAction: Deferred<FavoritesFolder>,
        params: AddFavoritesFolderUseCase.Params
    ) {
        // The statistic is logged before awaiting, so it is sent even when the creation fails and
        // await throws.
        Statistic.logCreateFavoritesFolder(params.folderName)
        val folder = useCaseAction.await()
        controller.folderItemsMap[folder.id] = ArrayList()
        controller.folderList.add(folder)
        // Stays in move mode after creating a folder, otherwise returns to the initial mode
        controller.mode =
            if (controller.mode == FavoritesFolderContract.Mode.MOVE)
                FavoritesFolderContract.Mode.MOVE
            else FavoritesFolderContract.Mode.INITIAL
    }
}
