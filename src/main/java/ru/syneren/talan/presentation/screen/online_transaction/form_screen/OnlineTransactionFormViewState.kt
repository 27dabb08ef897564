/*
 * Marker type for the view state; it declares no members.
 */
package ru.syneren.talan.presentation.screen.online_transaction.form_screen

interface OnlineTransactionFormViewState
