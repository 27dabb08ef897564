/*
 * Holds a serializable client wallet snapshot and builds it from the model wallet, turning the
 * spend-window timestamps into display date strings and attaching that wallet's history page data.
 */
package ru.syneren.talan.entity.academy

import android.text.format.DateFormat
import java.util.Date
import kotlinx.serialization.Serializable
import ru.syneren.talan.entity.academy.HistoryPageData.Companion.toHistoryPageData

@Serializable
data class Wallet(
    val balance: Int,
    val reserved: Int? = null,
    val spendFrom: String? = null,
    val spendBelow: String? = null,
    val historyData: HistoryPageData? = null
) {
    /**
     * A missing availablePoints becomes a balance of 0, while reservedPoints passes through as
     * null.
     */
    companion object {
        /**
         * Dot-separated, two-digit day and month, four-digit year.
         */
        private const val DATE_FORMAT = "dd.MM.yyyy"

        // spendFrom and spendBelow come in seconds and are turned into milliseconds for Date
        fun ru.syneren.sl.model.Wallet.toClientWallet() =
            Wallet(
                availablePoints ?: 0,
                reservedPoints,
                DateFormat.format(DATE_FORMAT, Date(spendFrom * 1000)).toString(),
                DateFormat.format(DATE_FORMAT, Date(spendBelow * 1000)).toString(),
                toHistoryPageData()
            )
    }
}
