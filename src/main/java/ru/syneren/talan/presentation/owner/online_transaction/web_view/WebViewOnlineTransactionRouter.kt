/*
 * Navigation contract of the web view screen, where back receives the screen's url.
 */
package ru.syneren.talan.presentation.owner.online_transaction.web_view

interface WebViewOnlineTransactionRouter {
    fun back(url: String)
}
