/*
 * Navigation contract for the documents screen, which declares no destinations.
 */
package ru.syneren.talan.presentation.owner.online_transaction.documents_screen

interface OnlineTransactionDocumentsRouter {
}
