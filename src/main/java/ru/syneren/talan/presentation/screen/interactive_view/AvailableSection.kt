/*
 * A named section that holds its floors. fromInfoItem copies only the item's name, so
 * availableFloors starts empty and has to be assigned afterwards through its var.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.sl.model.InfoItemWithRelations

class AvailableSection(
    val name: String,
    var availableFloors: List<AvailableFloor> = emptyList()
){
    companion object {
        fun fromInfoItem(infoItemWithRelations: InfoItemWithRelations)=
            with(infoItemWithRelations) {
                AvailableSection(name)
            }
    }
}
