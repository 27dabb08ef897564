/*
 * Applies one checkbox toggle to a new-apartments filter and changes it in place: a checked block
 * string is added to selectedBlocks, and an unchecked one is removed.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter

internal class SelectBlock(
    private val isChecked: Boolean,
    private val selected: String
): (NewApartmentsFilter) -> Unit {

    override fun invoke(filters: NewApartmentsFilter) {
        if(isChecked)
            filters.selectedBlocks.add(selected)
        else
            filters.selectedBlocks.remove(selected)
    }

}
