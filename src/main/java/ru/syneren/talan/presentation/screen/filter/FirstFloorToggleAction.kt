/*
 * Flips the exclude-first-floor flag of a new-apartments filter, so applying it twice restores the
 * original value.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

object FirstFloorToggleAction : (NewApartmentsFilter) -> Unit {

    override fun invoke(filter: NewApartmentsFilter) {
        filter.withoutFirstFloor = !filter.withoutFirstFloor
    }
}
