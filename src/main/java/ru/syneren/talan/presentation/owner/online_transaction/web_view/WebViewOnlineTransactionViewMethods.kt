/*
 * The view call the web view presenter uses to load a url.
 */
package ru.syneren.talan.presentation.owner.online_transaction.web_view

interface WebViewOnlineTransactionViewMethods {

    fun loadPage(url: String)
}
