/*
 * Picks a floor plan for interactive-view data by filtering the data first, taking the first
 * filtered offer that has a plan container, and searching the plans returned for that single
 * offer. Filtering must come first because the offer is chosen from its result. The filtered data
 * and the chosen plan are returned together. An exception is thrown when no filtered offer has a
 * plan container or when no returned plan matches.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.InfosystemsApi

class GetPlanUseCase(
    private val infosystemsApi: InfosystemsApi,
    private val filterDataForInteractiveViewUseCase: FilterDataForInteractiveViewUseCase,
    private val getValidPlansForOffersUseCase: GetValidPlansForOffersUseCase
) : UseCase<FilteredInteractiveViewDataWithPlan, GetPlanUseCase.Params> {

    override suspend fun execute(
        params: Params,
        scope: CoroutineScope
    ): FilteredInteractiveViewDataWithPlan {

        val filteredDataFirst = filterDataForInteractiveViewUseCase.execute(
            FilterDataForInteractiveViewUseCase.Params(
                params.dataForInteractiveView,
                params.filter,
                params.defaultOfferGroupId,
                params.defaultBlock,
                params.defaultSection,
                params.defaultFloor
            ),
            scope
        )

        // The first offer that has a plan container
        val offerWithPlan = filteredDataFirst.offersWithOrders.first {
            it.offer.planContainerId != null
        }

        // Only the chosen offer is passed, so plans belonging to other filtered offers are never
        // searched.
        val validPlans =
            getValidPlansForOffersUseCase.execute(listOf(offerWithPlan.offer), scope)

        val plan = validPlans.firstOrNull {
            // A plan must match both the requested type and the offer's own floor, not the default
            // floor; for an offer on floor 3, a plan of the right type for floor 2 is skipped.
            it.type == params.planType && it.floor == offerWithPlan.offer.floor
        } ?: run {
            validPlans.map { it.type }
            throw Exception("No valid plans for type=${params.planType} floor=${offerWithPlan.offer.floor}")
        }

        return FilteredInteractiveViewDataWithPlan(filteredDataFirst, plan)
    }

    /**
     * Every field except the plan type is passed unchanged to the filtering step.
     */
    class Params(
        val dataForInteractiveView: DataForInteractiveView,
        val filter: InteractiveViewFilter?,
        val defaultOfferGroupId: String?,
        val defaultBlock: String?,
        val defaultSection: String?,
        val defaultFloor: Int?,
        val planType: Plan.Type
    )
}
