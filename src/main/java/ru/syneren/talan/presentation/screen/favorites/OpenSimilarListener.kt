/*
 * Passes an id and its FavoritesOfferItemView to the controller's checkOpenSimilar, forwarding
 * both arguments unchanged with no checks of its own.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.presentation.screen.favorites.view.FavoritesOfferItemView

internal class OpenSimilarListener(private val controller: FavoritesContract.Controller) : (String, FavoritesOfferItemView) -> Unit {
    override fun invoke(id: String, itemView: FavoritesOfferItemView) {
        controller.checkOpenSimilar(id, itemView)
    }
}
