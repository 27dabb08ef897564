/*
 * Pushes a filtered result into four cascading filter fields and a button. The offer-group field
 * lists all groups, while the block, section and floor fields list only the children of the
 * currently selected parent. Each item is marked selected when it matches the filter. The button
 * text is set from the number of matching offers.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.widget.TextView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.buyer.interactive_view.FilterDialogUpdater
import ru.syneren.talan.presentation.common.extensions.setPluralsText

class FilterDialogUpdaterImpl(
    private val rcAdapter: InteractiveFilterFieldView.Adapter<AvailableOfferGroup>,
    private val blockAdapter: InteractiveFilterFieldView.Adapter<AvailableBlock>,
    private val sectionAdapter: InteractiveFilterFieldView.Adapter<AvailableSection>,
    private val floorAdapter: InteractiveFilterFieldView.Adapter<AvailableFloor>,
    private val button: TextView
) : FilterDialogUpdater {

    override fun update(data: FilteredInteractiveViewData) {
        // first with a predicate throws if nothing matches, so the filter must already be resolved
        // against this same data, as the use case's fallbacks ensure.
        val currentOfferGroup = data.dataForInteractiveView.availableOfferGroups.first {
            it.id == data.filter.offerGroupId
        }

        val currentBlock = currentOfferGroup.availableBlocks.first {
            it.name == data.filter.block
        }

        val currentSection = currentBlock.availableSections.first {
            it.name == data.filter.section
        }

        rcAdapter.setData(
            data.dataForInteractiveView.availableOfferGroups.map {
                InteractiveFilterFieldView.Adapter.Item(it, it.name, it.id == data.filter.offerGroupId)
            }
        )

        blockAdapter.setData(
            currentOfferGroup.availableBlocks.map {
                InteractiveFilterFieldView.Adapter.Item(it, it.name, it.name == data.filter.block)
            }
        )

        sectionAdapter.setData(
            currentBlock.availableSections.map {
                InteractiveFilterFieldView.Adapter.Item(it, it.name, it.name == data.filter.section)
            }
        )

        floorAdapter.setData(
            currentSection.availableFloors.map {
                // Floors are labelled by their number as text, so floor 3 shows "3".
                InteractiveFilterFieldView.Adapter.Item(it, it.floor.toString(), it.floor == data.filter.floor)
            }
        )

        button.setPluralsText(R.plurals.filter_suggestions, data.offersWithOrders.size, data.offersWithOrders.size)
    }
}
