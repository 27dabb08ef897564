/*
 * Applies the same term toggle to CommercialFilters, adding or removing one delivery term by
 * isChecked.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.CommercialFilters

internal class TermDeliveryCommercialUpdate(
    private val isChecked: Boolean,
    private val selected: String,
    private val presenter: FilterControllerPresenter,
) : (CommercialFilters) -> Unit {
    override fun invoke(filter: CommercialFilters) {
        if (isChecked) {
            // Logs the full term list after the add, including the term just checked; unchecking
            // removes it without logging.
            filter.selectedTermsDelivery.add(selected)
                .also { presenter.statistic.logSelectTermsDelivery(filter.selectedTermsDelivery) }
        } else filter.selectedTermsDelivery.remove(selected)
    }
}
