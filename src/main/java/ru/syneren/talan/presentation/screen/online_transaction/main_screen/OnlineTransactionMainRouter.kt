/*
 * Navigation targets for the deals screen. Every target takes the tapped TransactionItem except
 * toChat, which takes only the chat id.
 */
package ru.syneren.talan.presentation.screen.online_transaction.main_screen

import ru.syneren.talan.entity.online_transaction.TransactionItem

interface OnlineTransactionMainRouter {
    fun toMyRealEstateCard(transactionItem: TransactionItem)
    fun toOfferCard(transactionItem: TransactionItem)
    fun toTransactionStatus(transactionItem: TransactionItem)
    fun toDocuments(transactionItem: TransactionItem)
    fun toChat(id: String)
}
