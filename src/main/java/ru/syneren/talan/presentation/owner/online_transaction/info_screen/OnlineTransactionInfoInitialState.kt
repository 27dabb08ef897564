/*
 * Empty marker type that the info presenter supplies as its initial view state.
 */
package ru.syneren.talan.presentation.owner.online_transaction.info_screen

class OnlineTransactionInfoInitialState
