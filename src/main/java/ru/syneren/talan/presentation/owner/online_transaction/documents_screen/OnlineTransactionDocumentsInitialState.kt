/*
 * Empty marker type that the documents presenter supplies as its initial view state.
 */
package ru.syneren.talan.presentation.owner.online_transaction.documents_screen

class OnlineTransactionDocumentsInitialState
