/*
 * A named block that holds its sections. fromInfoItem copies only the item's name, so
 * availableSections starts empty and has to be assigned afterwards through its var.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.sl.model.InfoItemWithRelations

class AvailableBlock(
    val name: String,
    var availableSections: List<AvailableSection> = emptyList()
) {
    companion object {
        fun fromInfoItem(infoItemWithRelations: InfoItemWithRelations) =
            with(infoItemWithRelations) {
                AvailableBlock(name)
            }
    }
}
