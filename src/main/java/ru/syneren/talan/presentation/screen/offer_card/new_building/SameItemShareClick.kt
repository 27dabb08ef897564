/*
 * Adapts the presenter's onSameItemSharePressed into an (OfferModel) -> Unit callback, forwarding
 * the chosen offer unchanged.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import ru.syneren.talan.entity.OfferModel

internal class SameItemShareClick(
        private val presenter: BuyerOfferPresenter) : (OfferModel) -> Unit {
    override fun invoke(offer: OfferModel) = presenter.onSameItemSharePressed(offer)
}
