/*
 * Forwards an offer click, with its id string and OfferModel, to the controller's
 * onClickOfferModel handler.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.entity.OfferModel

internal class OfferClickListener(private val controller: FavoritesContract.Controller) : (String, OfferModel) -> Unit {
    override fun invoke(id: String, offer: OfferModel) {
        controller.onClickOfferModel(id, offer)
    }
}
