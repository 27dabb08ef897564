/*
 * Forwards a home status name and its selection flag straight to the presenter's selectStatusHome
 * call.
 */
package ru.syneren.talan.presentation.screen.filter

internal class FilterControllerSelectStatusHomeRef(private val presenter : FilterControllerPresenter) : Function2<String, Boolean, Unit> {
    override fun invoke(statusName: String, selected: Boolean) { presenter.selectStatusHome(statusName, selected) }
}
