/*
 * Forwards a delivery term name and its selection flag straight to the presenter's termDelivery
 * call.
 */
package ru.syneren.talan.presentation.screen.filter

internal class FilterControllerTermDeliveryRef(private val presenter : FilterControllerPresenter) : Function2<String, Boolean, Unit> {
    override fun invoke(deliveryName: String, selected: Boolean) { presenter.termDelivery(deliveryName, selected) }
}
