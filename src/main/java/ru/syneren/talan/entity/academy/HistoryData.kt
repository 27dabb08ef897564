/*
 * Converts remote wallet-history items into a serializable display record, formatting the
 * timestamp as a day.month.year string and mapping the remote status onto a local enum. A record
 * can also be reduced to a database Operation keyed by its id.
 */
package ru.syneren.talan.entity.academy

import android.text.format.DateFormat
import java.util.Date
import kotlinx.serialization.Serializable
import ru.syneren.sl.model.WalletHistoryItem
import ru.syneren.talan.data.database.talan_db.academy.Operation

@Serializable
data class HistoryData(
    val id: String,
    val title: String,
    val description: String,
    val state: Operations,
    val status: Status?,
    val date: String,
    val value: Int,
) {
    companion object {
        private const val DATE_FORMAT = "dd.MM.yyyy"

        enum class Operations {
            ACCRUAL, RECEIVED
        }

        enum class Status {
            CANCELLED, APPROVED, AWAITING, EXPIRED
        }

        /**
         * Title and description both use rewardName, then note, then an empty string; createdAt is
         * multiplied by 1000 for Date's milliseconds, so 86400 becomes 86400000.
         */
        fun WalletHistoryItem.toHistoryData(operation: Operations): HistoryData = HistoryData(
            id = id,
            title = rewardName ?: note ?: "",
            description = rewardName ?: note ?: "",
            state = operation,
            status = this.status?.toStatus(),
            // createdAt is in seconds
            date = DateFormat.format(DATE_FORMAT, Date(createdAt * 1000)).toString(),
            value = points
        )

        /**
         * A null status, or any unmatched value, yields null rather than throwing.
         */
        private fun WalletHistoryItem.StatusEnum?.toStatus(): Status? =
            when (this) {
                WalletHistoryItem.StatusEnum.CANCELLED -> Status.CANCELLED
                WalletHistoryItem.StatusEnum.APPROVED -> Status.APPROVED
                WalletHistoryItem.StatusEnum.AWAITING -> Status.AWAITING
                WalletHistoryItem.StatusEnum.EXPIRED -> Status.EXPIRED
                else -> null
            }

        /**
         * Only id carries over.
         */
        fun HistoryData.toOperation(): Operation =
            Operation(id = id)
    }
}
