/*
 * Statistics contract for the documents screen, which declares no events to log.
 */
package ru.syneren.talan.presentation.owner.online_transaction.documents_screen

interface OnlineTransactionDocumentsStatistics {
}
