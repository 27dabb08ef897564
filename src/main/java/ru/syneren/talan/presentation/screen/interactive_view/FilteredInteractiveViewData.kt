/*
 * Bundles one group's offers and their orders with the group, its filter and the full view data;
 * the offer list can be reassigned.
 */
package ru.syneren.talan.presentation.screen.interactive_view

class FilteredInteractiveViewData(
        var offersWithOrders: List<OfferWithOrder>,
        val offerGroup: AvailableOfferGroup,
        val filter: InteractiveViewFilter,
        val dataForInteractiveView: DataForInteractiveView
)
