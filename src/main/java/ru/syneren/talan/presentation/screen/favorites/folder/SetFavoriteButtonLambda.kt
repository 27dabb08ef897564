/*
 * Callable object that passes each ImageView it receives to the controller's onSetFavoriteButton
 * and keeps no other state.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import android.widget.ImageView

internal class SetFavoriteButtonLambda(
    private val controller: FavoritesFolderController
) : (ImageView) -> Unit {

    override fun invoke(favoriteButton: ImageView) {
        controller.onSetFavoriteButton(favoriteButton)
    }
}
