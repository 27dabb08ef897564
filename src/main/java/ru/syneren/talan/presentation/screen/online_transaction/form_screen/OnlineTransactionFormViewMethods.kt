/*
 * Commands the presenter sends to the view: error, back, alerts and the loading indicator.
 */
package ru.syneren.talan.presentation.screen.online_transaction.form_screen

interface OnlineTransactionFormViewMethods {
    fun showError()
    fun showBack()
    fun hideAlerts()
    fun loading(show: Boolean)
}
