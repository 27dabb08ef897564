/*
 * Adds or removes one date-acceptance value in a new-apartments filter according to the checkbox
 * state, and reports only additions to statistics.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

class DateAcceptanceNewApartmentsFilterAction(
    private val isChecked: Boolean,
    private val selected: String,
    private val presenter: FilterControllerPresenter
) : (NewApartmentsFilter) -> Unit {

    override fun invoke(filter: NewApartmentsFilter) {
        if (isChecked)
            filter.selectedDateAcceptance.run {
                add(selected)
                // Passes the entire updated selection to statistics; unchecking a value is never
                // logged.
                presenter.statistic.logSelectDateAcceptance(this)
            }
        else filter.selectedDateAcceptance.remove(selected)
    }
}
