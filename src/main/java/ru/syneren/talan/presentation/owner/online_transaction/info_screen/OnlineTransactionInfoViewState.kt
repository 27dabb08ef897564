/*
 * Empty view state, so the info presenter's proxy stores no fields.
 */
package ru.syneren.talan.presentation.owner.online_transaction.info_screen

interface OnlineTransactionInfoViewState {
}
