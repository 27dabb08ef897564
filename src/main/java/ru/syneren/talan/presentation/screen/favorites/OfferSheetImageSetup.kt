/*
 * Passes an ImageView to the controller so it can set it up as the favorite button.
 */
package ru.syneren.talan.presentation.screen.favorites

import android.widget.ImageView

internal class OfferSheetImageSetup(
    private val controller: FavoritesController
) : (ImageView) -> Unit {

    override fun invoke(image: ImageView) {
        controller.onSetFavoriteButton(image)
    }
}
