/*
 * Declares where the status screen can navigate: back, the documents of a deal, a notification
 * screen, a web view for a status link, a video consultation or a chat.
 */
package ru.syneren.talan.presentation.screen.online_transaction.status_screen

import ru.syneren.talan.entity.form.Reason
import ru.syneren.talan.entity.online_transaction.TransactionMainItem

interface OnlineTransactionStatusRouter {

    fun toBack()

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun toDocuments(transactionMainItem: TransactionMainItem)

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun toVideoConsultation(reason: Reason)

    fun toNotificationTrable()

    /**
     * The link may be null because it is passed straight from a TransactionStatus.
     */
    fun toWebView(link: String?)

    fun toChat(id: String)

}
