/*
 * Sets the lower floor bound of commercial filters; a null floor resets it to filter.floorMin, and
 * the stored value, not the argument, is logged.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.CommercialFilters

class MinFloorCommercialFiltersAction(
    private val floor: Int?,
    private val presenter: FilterControllerPresenter
) : (CommercialFilters) -> Unit {

    override fun invoke(filter: CommercialFilters) {
        filter.floorFrom = floor ?: filter.floorMin
        presenter.statistic.logSelectFloorFrom(filter.floorFrom)
    }
}
