/*
 * Bundles an offer with its group and an optional order; only the order can be reassigned.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel

data class OfferWithOrder(
        val offer: OfferModel,
        var order: OrderModel?,
        val offerGroup: OfferGroupModel
)
