/*
 * Statistics contract for the web view screen, which declares no events.
 */
package ru.syneren.talan.presentation.owner.online_transaction.web_view

interface WebViewOnlineTransactionStatistics {
}
