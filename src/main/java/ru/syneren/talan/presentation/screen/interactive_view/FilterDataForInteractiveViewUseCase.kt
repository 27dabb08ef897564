/*
 * Resolves which floor's offers to show. A filter, either passed in or built from the default
 * values, is matched level by level through offer group, block, section and floor. Any level
 * without a match falls back to its first entry and rewrites the filter to that entry. The result
 * carries the floor's offers, the chosen offer group, the corrected filter and the full source
 * data. Every level's list must be non-empty, because first() throws NoSuchElementException on an
 * empty list.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase

class FilterDataForInteractiveViewUseCase: UseCase<FilteredInteractiveViewData, FilterDataForInteractiveViewUseCase.Params> {
    class Params(
        val dataForInteractiveView: DataForInteractiveView,
        val filter: InteractiveViewFilter?,
        val defaultOfferGroupId: String?,
        val defaultBlock: String?,
        val defaultSection: String?,
        val defaultFloor: Int?
    )

    override suspend fun execute(params: Params, scope: CoroutineScope): FilteredInteractiveViewData {
        /**
         * A supplied filter skips the defaults entirely and is only corrected by the fallbacks
         * below, so the defaults matter only when no filter is passed.
         */
        var filter = params.filter ?: params.dataForInteractiveView.defaultFilter(
            params.defaultOfferGroupId, params.defaultBlock, params.defaultSection, params.defaultFloor
        )

        // Each level falls back to its first available entry and corrects the filter accordingly
        var filteredOfferGroup = params.dataForInteractiveView.availableOfferGroups.firstOrNull {
            it.id == filter.offerGroupId
        } ?: params.dataForInteractiveView.availableOfferGroups.first()
            .also { filter = filter.copy(offerGroupId = it.id) }

        /**
         * The block search runs inside the already resolved group. If the group fell back from A
         * to B and B has no block with the filter's block name, the block is reset to B's first
         * block as well.
         */
        var filteredBlock = filteredOfferGroup.availableBlocks.firstOrNull {
            it.name == filter.block
        } ?: filteredOfferGroup.availableBlocks.first().also {
            filter = filter.copy(block = it.name)
        }

        var filteredSection = filteredBlock.availableSections.firstOrNull {
            it.name == filter.section
        } ?: filteredBlock.availableSections.first().also {
            filter = filter.copy(section = it.name)
        }

        var filteredFloor = filteredSection.availableFloors.firstOrNull {
            it.floor == filter.floor
        } ?: filteredSection.availableFloors.first().also {
            filter = filter.copy(floor = it.floor)
        }

        return FilteredInteractiveViewData(
            filteredFloor.offersWithOrders,
            filteredOfferGroup,
            filter,
            params.dataForInteractiveView
        )
    }

    private fun DataForInteractiveView.defaultFilter(
        defaultOfferGroupId: String?,
        defaultBlock: String?,
        defaultSection: String?,
        defaultFloor: Int?
    ): InteractiveViewFilter {
        val defaultOfferGroup: AvailableOfferGroup = availableOfferGroups.firstOrNull {
            it.id == defaultOfferGroupId
        } ?: availableOfferGroups.first()

        val defaultBlockObj = defaultOfferGroup.availableBlocks.firstOrNull {
            it.name == defaultBlock
        } ?: defaultOfferGroup.availableBlocks.first()

        val defaultSectionObj = defaultBlockObj.availableSections.firstOrNull {
            it.name == defaultSection
        } ?: defaultBlockObj.availableSections.first()

        // A null default floor never matches here, so the section's first floor is used.
        val defaultFloorObj = defaultSectionObj.availableFloors.firstOrNull {
            defaultFloor != null && it.floor == defaultFloor
        } ?: defaultSectionObj.availableFloors.first()

        return InteractiveViewFilter(
            defaultOfferGroup.id,
            defaultBlockObj.name,
            defaultSectionObj.name,
            defaultFloorObj.floor
        )
    }
}
