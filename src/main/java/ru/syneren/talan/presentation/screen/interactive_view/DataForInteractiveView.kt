/*
 * Bundles offers, offer groups, payment ways, city and offer type for the interactive view, and
 * works out at construction whether any choice exists.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.interactor.DefaultUserCityInfo

class DataForInteractiveView(
    val offers: List<OfferWithOrder>,
    var needShowInfoDialog: Boolean,
    var availableOfferGroups: List<AvailableOfferGroup>,
    var paymentWays: List<PaymentWay>,
    var city: DefaultUserCityInfo,
    val type: InteractiveOffer.Type
) {
    /**
     * Each first() runs only after the size check before it equals 1. Any list of size 0 or 2 or
     * more makes the result true, e.g. one group with two blocks. It is set once, so reassigning
     * availableOfferGroups later leaves it unchanged.
     */
    val choiceExists = availableOfferGroups.size != 1
            || availableOfferGroups.first().availableBlocks.size != 1
            || availableOfferGroups.first().availableBlocks.first().availableSections.size != 1
            || availableOfferGroups.first().availableBlocks.first().availableSections.first().availableFloors.size != 1
}
