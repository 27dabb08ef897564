/*
 * Declares the analytics events for the status screen. The back and status-click events carry a
 * status that is null until the statuses have loaded.
 */
package ru.syneren.talan.presentation.screen.online_transaction.status_screen

import ru.syneren.talan.entity.online_transaction.TransactionStatus

interface OnlineTransactionStatusStatistics {

    fun logClickOnChatWidget(id: String)

    fun logClickDocuments()

    fun logClickBackWithStatus(transactionStatus: TransactionStatus?)

    fun logClickOnStatus(transactionStatus: TransactionStatus?)

}
