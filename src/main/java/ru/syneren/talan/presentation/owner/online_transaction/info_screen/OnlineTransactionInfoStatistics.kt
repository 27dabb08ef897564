/*
 * Events the info presenter logs for its back and next clicks.
 */
package ru.syneren.talan.presentation.owner.online_transaction.info_screen

interface OnlineTransactionInfoStatistics {
        fun logToBack()
        fun logToNext()
}
