/*
 * Acts as a function on a NewApartmentsFilter that adds or removes one delivery term, chosen by
 * isChecked.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

internal class TermDeliveryApartmentsUpdate(
    private val isChecked: Boolean,
    private val selected: String,
    private val presenter: FilterControllerPresenter,
) : (NewApartmentsFilter) -> Unit {
    override fun invoke(filter: NewApartmentsFilter) {
        // The log receives the whole term list after the add, so checking "x" with "y" selected
        // logs ["y", "x"]; removals are not logged.
        if (isChecked) filter.selectedTermsDelivery.add(selected)
            .also { presenter.statistic.logSelectTermsDelivery(filter.selectedTermsDelivery) }
        else filter.selectedTermsDelivery.remove(selected)
    }

}
