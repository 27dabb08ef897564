/*
 * Sets the lower floor bound of a new-apartments filter; a null floor resets it to
 * filter.floorMin, and the stored value, not the argument, is logged.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

class MinFloorNewApartmentsAction(
    private val floor: Int?,
    private val presenter: FilterControllerPresenter
) : (NewApartmentsFilter) -> Unit {

    override fun invoke(filter: NewApartmentsFilter) {
        filter.floorFrom = floor ?: filter.floorMin
        presenter.statistic.logSelectFloorFrom(filter.floorFrom)
    }
}
