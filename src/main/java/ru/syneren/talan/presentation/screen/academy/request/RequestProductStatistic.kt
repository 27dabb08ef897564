/*
 * Analytics events for the reservation screen; the presenter passes the product title.
 */
package ru.syneren.talan.presentation.screen.academy.request

interface RequestProductStatistic {
    fun logClickSend(productName: String)
    fun logSuccessReserve(productName: String)
}
