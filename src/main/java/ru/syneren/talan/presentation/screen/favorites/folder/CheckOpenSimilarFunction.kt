/*
 * Function object that passes an offer id and its item view straight to the controller's
 * checkOpenSimilar, with no filtering or checks of its own.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.talan.presentation.screen.favorites.view.FavoritesOfferItemView

internal class CheckOpenSimilarFunction(private val controller: FavoritesFolderContract.Controller) :
    (String, FavoritesOfferItemView) -> Unit {
    override fun invoke(id: String, view: FavoritesOfferItemView) {
        controller.checkOpenSimilar(id, view)
    }
}
