/*
 * Navigation out of the form; toDeal receives the same transaction item the presenter was built
 * with.
 */
package ru.syneren.talan.presentation.screen.online_transaction.form_screen

import ru.syneren.talan.entity.online_transaction.TransactionItem

interface OnlineTransactionFormRouter {
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun toDeal(transactionItem: TransactionItem)
}
