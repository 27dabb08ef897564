/*
 * Empty initial state object that the presenter supplies as viewInitialState.
 */
package ru.syneren.talan.presentation.screen.online_transaction.form_screen

class OnlineTransactionFormInitialState
