/*
 * Empty marker type that the web view presenter supplies as its initial view state.
 */
package ru.syneren.talan.presentation.owner.online_transaction.web_view

class WebViewOnlineTransactionInitialState
