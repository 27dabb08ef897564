/*
 * Acts as a function on HouseFilters that adds or removes one house status, chosen by isChecked,
 * and logs only additions through the presenter's statistic.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.HouseFilters

internal class SelectStatusHomeUpdate(
    private val isChecked: Boolean,
    private val selected: String,
    private val presenter: FilterControllerPresenter,
) : (HouseFilters) -> Unit {
    override fun invoke(filters: HouseFilters) {
        // Unchecking removes the status silently.
        if (isChecked) filters.selectedStatuses.add(selected)
            .also { presenter.statistic.logSelectHouse(selected) }
        else filters.selectedStatuses.remove(selected)
    }

}
