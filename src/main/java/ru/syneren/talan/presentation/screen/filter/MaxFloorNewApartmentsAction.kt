/*
 * Sets the upper floor bound of a new-apartments filter; a null floor resets it to
 * filter.floorMax, and the stored bound is then logged.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

class MaxFloorNewApartmentsAction(
    private val floor: Int?,
    private val presenter: FilterControllerPresenter
) : (NewApartmentsFilter) -> Unit {

    override fun invoke(filter: NewApartmentsFilter) {
        filter.floorTo = floor ?: filter.floorMax
        presenter.statistic.logSelectFloorTo(filter.floorTo)
    }
}
