/*
 * Adapts the presenter's onSameItemPressed into an (OfferModel) -> Unit callback, forwarding the
 * tapped offer unchanged.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import ru.syneren.talan.entity.OfferModel

internal class SameItemClick(
        private val presenter: BuyerOfferPresenter) : (OfferModel) -> Unit {
    override fun invoke(offer: OfferModel) = presenter.onSameItemPressed(offer)
}
