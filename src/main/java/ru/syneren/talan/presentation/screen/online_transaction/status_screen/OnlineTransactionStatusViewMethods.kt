/*
 * The presenter calls this view command when it cannot obtain a transaction.
 */
package ru.syneren.talan.presentation.screen.online_transaction.status_screen

interface OnlineTransactionStatusViewMethods {

    fun error()

}
