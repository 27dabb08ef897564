/*
 * Empty view state for the documents screen, so the presenter's proxy stores no fields.
 */
package ru.syneren.talan.presentation.owner.online_transaction.documents_screen

interface OnlineTransactionDocumentsViewState {
}
