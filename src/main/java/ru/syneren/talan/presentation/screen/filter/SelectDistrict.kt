/*
 * Changes a second-apartments filter in place from one checkbox toggle: when checked, the district
 * string joins selectedDistricts; otherwise it is removed from that collection.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.SecondApartmentsFilter

internal class SelectDistrict(
    private val isChecked: Boolean,
    private val selected: String
): (SecondApartmentsFilter) -> Unit {

    override fun invoke(filters: SecondApartmentsFilter) {
        if(isChecked)
            filters.selectedDistricts.add(selected)
        else
            filters.selectedDistricts.remove(selected)
    }

}
