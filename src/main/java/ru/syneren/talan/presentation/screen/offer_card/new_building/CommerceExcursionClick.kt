/*
 * Adapts the presenter's onExcursionClick into a () -> Unit callback, behaving exactly like
 * ApartmentExcursionClick.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

internal class CommerceExcursionClick(
        private val presenter: BuyerOfferPresenter) : () -> Unit {

    override fun invoke(): Unit = presenter.onExcursionClick()
}
