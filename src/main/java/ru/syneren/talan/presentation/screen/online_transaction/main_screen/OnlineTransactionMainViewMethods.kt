package ru.syneren.talan.presentation.screen.online_transaction.main_screen

interface OnlineTransactionMainViewMethods {
    /**
     * The realtor has no online deals.
     */
    fun onEmptyResult()

    /**
     * The documents of the tapped deal are not ready yet.
     */
    fun documentsNotAvailable()
}
