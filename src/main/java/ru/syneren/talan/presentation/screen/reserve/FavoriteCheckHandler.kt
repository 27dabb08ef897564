/*
 * Wraps a favorite toggle callback so that each checked value reaches the controller along with
 * the offer captured at construction.
 */
package ru.syneren.talan.presentation.screen.reserve

import ru.syneren.talan.entity.OfferModel

internal class FavoriteCheckHandler(private val controller: ReserveController,
                                   private val newOffer: OfferModel):
    Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        controller.onFavoriteCheck(newOffer, checked)
    }
}
