/*
 * Forwards a date acceptance value and its selection flag straight to the presenter's
 * dateAcceptance call.
 */
package ru.syneren.talan.presentation.screen.filter

internal class FilterControllerDateAcceptanceRef(private val presenter : FilterControllerPresenter) : Function2<String, Boolean, Unit> {
    override fun invoke(dateAcceptance: String, selected: Boolean) { presenter.dateAcceptance(dateAcceptance, selected) }
}
