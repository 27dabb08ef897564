/*
 * Forwards a pressed FavoritesFolder to the controller's onFolderPressed handler, passing the
 * instance through unchanged.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.entity.favorites.FavoritesFolder

internal class FolderPressedListener(private val controller: FavoritesContract.Controller) : (FavoritesFolder) -> Unit {
    override fun invoke(folder: FavoritesFolder) {
        controller.onFolderPressed(folder)
    }
}
