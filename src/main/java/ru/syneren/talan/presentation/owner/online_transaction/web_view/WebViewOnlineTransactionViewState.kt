/*
 * Fields the web view presenter's proxy stores: two nullable urls plus the loading and error
 * flags.
 */
package ru.syneren.talan.presentation.owner.online_transaction.web_view

interface WebViewOnlineTransactionViewState {

     var pageUrl: String?
     var shortUrl: String?
     var isError: Boolean
     var isLoading: Boolean
}
