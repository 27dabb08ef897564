/*
 * Callback that stores the ImageView it receives in the controller's favoriteButton property.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.widget.ImageView

class FavoriteButtonBinder(private val controller: InteractiveViewController) : (ImageView) -> Unit {
    override fun invoke(image: ImageView) {
        controller.favoriteButton = image
    }
}
