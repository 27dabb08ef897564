/*
 * Analytics events for the form; the presenter calls logRequestSent before each send.
 */
package ru.syneren.talan.presentation.buyer.invest_request

interface InvestRequestStatistic {
    fun logSendForm()
    fun logRequestSent()
}
