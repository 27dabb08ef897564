/*
 * Describes the mutable state a transaction status screen displays: a load status (loading, error,
 * or success carrying the statuses) plus an optional title and transaction item.
 */
package ru.syneren.talan.presentation.screen.online_transaction.status_screen

import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.entity.online_transaction.TransactionStatus

interface OnlineTransactionStatusViewState {

    var status: Status

    var title: String?

    var transactionItem: TransactionItem?

    sealed class Status {
        object Loading : Status()
        class Success(val listStatuses: List<TransactionStatus>) : Status()
        object Error : Status()
    }
}
