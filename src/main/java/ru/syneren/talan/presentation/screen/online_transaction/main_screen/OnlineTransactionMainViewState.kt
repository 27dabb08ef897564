/*
 * Status of the deal list: Loading, Error, or Success with the deals. The presenter writes it
 * through its view-state proxy.
 */
package ru.syneren.talan.presentation.screen.online_transaction.main_screen

import ru.syneren.talan.entity.online_transaction.TransactionItem

interface OnlineTransactionMainViewState {

    sealed class Status {
        object Loading : Status()
        object Error : Status()
        class Success(val list: List<TransactionItem>) : Status()
    }

    var status: Status
}
