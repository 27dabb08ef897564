/*
 * Calls the documents presenter makes on its view: toggling the loader, then showing success or
 * error.
 */
package ru.syneren.talan.presentation.owner.online_transaction.documents_screen

interface OnlineTransactionDocumentsViewMethods {
    fun showLoading(show: Boolean)
    fun showSuccess()
    fun showError()
}
