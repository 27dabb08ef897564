/*
 * Holds an online deal's order id, deal number, document availability, app-side status and last
 * status update.
 */
package ru.syneren.talan.entity.online_transaction

import ru.syneren.talan.entity.OrderModel

data class DealInformation(
    val orderId: String,
    val dealNumber: String,
    val documentAvailable: Boolean,
    val status: OrderModel.DealStatus,
    val lastUpdate: Long
)
