/*
 * Toggles one room-count value in a new-apartments filter's selectedRooms, changing the filter in
 * place, and reports the value through the presenter's statistic.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

internal class SelectRoom(
        private val isChecked: Boolean,
        private val selected: String,
        private val presenter: FilterControllerPresenter
): (NewApartmentsFilter) -> Unit {

    override fun invoke(filters: NewApartmentsFilter) {
        if(isChecked) {
            filters.selectedRooms.add(selected)
            // Only checking a room is logged; unchecking updates the filter without any statistics
            // call.
            presenter.statistic.logClickApartmentRoomCount(selected)
        }
        else
            filters.selectedRooms.remove(selected)
    }

}
