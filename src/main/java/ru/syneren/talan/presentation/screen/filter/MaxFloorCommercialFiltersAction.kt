/*
 * Sets the upper floor bound of commercial filters; a null floor resets it to filter.floorMax, and
 * the stored bound is then logged.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.CommercialFilters

class MaxFloorCommercialFiltersAction(
    private val floor: Int?,
    private val presenter: FilterControllerPresenter
) : (CommercialFilters) -> Unit {

    override fun invoke(filter: CommercialFilters) {
        filter.floorTo = floor ?: filter.floorMax
        presenter.statistic.logSelectFloorTo(filter.floorTo)
    }
}
