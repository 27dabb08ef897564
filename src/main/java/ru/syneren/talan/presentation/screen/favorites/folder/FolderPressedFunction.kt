/*
 * Forwards a pressed FavoritesFolder to the controller's onFolderPressed, exposed as a
 * (FavoritesFolder) -> Unit.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.talan.entity.favorites.FavoritesFolder

internal class FolderPressedFunction(private val controller: FavoritesFolderContract.Controller) : (FavoritesFolder) -> Unit {

    override fun invoke(folder: FavoritesFolder) {
        controller.onFolderPressed(folder)
    }
}
