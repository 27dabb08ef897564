/*
 * Pairs an order with its offer and group, and kotlinx.serialization needs both property types to
 * be serializable too.
 */
package ru.syneren.talan.entity.online_transaction

import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.entity.OrderModel

@Serializable
class TransactionItem (
    val orderModel: OrderModel,
    val offerWithGroup: OfferWithOfferGroup
) {
}
