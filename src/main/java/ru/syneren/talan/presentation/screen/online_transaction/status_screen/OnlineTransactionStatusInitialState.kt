/*
 * Declares an empty class with no fields and no behavior.
 */
package ru.syneren.talan.presentation.screen.online_transaction.status_screen

class OnlineTransactionStatusInitialState
