/*
 * Adapts the presenter's onExcursionClick into a () -> Unit callback that can be stored or passed
 * around.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

internal class ApartmentExcursionClick(
        private val presenter: BuyerOfferPresenter) : () -> Unit {
    override fun invoke(): Unit = presenter.onExcursionClick()
}
