package ru.syneren.talan.presentation.screen.online_transaction.main_screen

/**
 * Holds no data: the deals are loaded after the screen opens.
 */
class OnlineTransactionMainInitialState
