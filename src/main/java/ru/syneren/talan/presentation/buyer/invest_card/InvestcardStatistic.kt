/*
 * Analytics hooks the presenter calls before call, contacts and request navigation.
 */
package ru.syneren.talan.presentation.buyer.invest_card

interface InvestcardStatistic {
    fun logBack()
    fun logToCall()
    fun logToRequest()
    fun logToContacts()
}
