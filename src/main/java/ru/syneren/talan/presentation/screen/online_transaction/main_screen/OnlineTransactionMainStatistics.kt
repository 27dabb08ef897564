package ru.syneren.talan.presentation.screen.online_transaction.main_screen

interface OnlineTransactionMainStatistics {
    fun logBackClick()
    fun logClickOnTransactionStatus()
    /**
     * available tells whether the deal's documents could be opened.
     */
    fun logClickOnDocuments(available: Boolean)
}
