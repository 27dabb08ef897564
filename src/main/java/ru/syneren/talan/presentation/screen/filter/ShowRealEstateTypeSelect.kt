/*
 * Function value that forwards all real-estate types and the selected ones, unchanged and in that
 * order, to the receiver's showRealEstateTypeSelect.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.entity.RealEstateModel

internal class ShowRealEstateTypeSelect(
    private val receiver: FilterControllerMethods
): (List<RealEstateModel>, List<RealEstateModel>) -> Unit {

    override fun invoke(
        types: List<RealEstateModel>,
        selected: List<RealEstateModel>
    ) {
        receiver.showRealEstateTypeSelect(types, selected)
    }

}
