/*
 * Adapts a Boolean check callback into a favorite change for one fixed offer, passing both to the
 * controller.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.entity.OfferModel

internal class OfferFavoriteToggle(
    private val controller: FavoritesController,
    private val newOffer: OfferModel
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        controller.onFavoriteCheck(newOffer, checked)
    }
}
