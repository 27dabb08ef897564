/*
 * Adapts a callback that takes an ImageView into a call to the controller's onSetFavoriteButton.
 */
package ru.syneren.talan.presentation.screen.reserve

import android.widget.ImageView

internal class FavoriteButtonHandler(private val controller: ReserveController):
    Function1<ImageView, Unit> {

    override fun invoke(image: ImageView) {
        controller.onSetFavoriteButton(image)
    }
}
