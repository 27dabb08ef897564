/*
 * Analytics hooks that the presenter calls when the apply and back clicks happen.
 */
package ru.syneren.talan.presentation.screen.online_transaction.form_screen

interface OnlineTransactionFormStatistics {
    fun logClickApply()
    fun logClickBack()
}
