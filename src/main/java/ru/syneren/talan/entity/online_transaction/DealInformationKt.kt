/*
 * Converts a UserOnlineDealItem into DealInformation, and a missing deal_number property gives an
 * empty deal number.
 */
package ru.syneren.talan.entity.online_transaction

import ru.syneren.sl.model.UserOnlineDealItem
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.extensions.propertyString

fun UserOnlineDealItem.toDealInformation(): DealInformation {
    return DealInformation(
        orderId = id,
        dealNumber = properties.propertyString("deal_number") ?: "",
        documentAvailable = DocumentsAvailable(),
        status = when(status) {
            // Only IN_PROGRESS, COMPLETE and CANCELLED map to a status, and any other value throws
            // a plain Exception that aborts the whole conversion.
            UserOnlineDealItem.StatusEnum.IN_PROGRESS -> OrderModel.DealStatus.Started
            UserOnlineDealItem.StatusEnum.COMPLETE -> OrderModel.DealStatus.Finished
            UserOnlineDealItem.StatusEnum.CANCELLED -> OrderModel.DealStatus.Canceled
            else -> throw Exception()
        },
        lastUpdate = lastStatusUpdate
    )
}
