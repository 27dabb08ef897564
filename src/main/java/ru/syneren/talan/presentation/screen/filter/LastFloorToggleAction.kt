/*
 * Flips the exclude-last-floor flag of a new-apartments filter, so applying it twice restores the
 * original value.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

object LastFloorToggleAction : (NewApartmentsFilter) -> Unit {

    override fun invoke(filter: NewApartmentsFilter) {
        filter.withoutLastFloor = !filter.withoutLastFloor
    }
}
