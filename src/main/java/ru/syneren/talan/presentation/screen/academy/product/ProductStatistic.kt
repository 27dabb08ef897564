/*
 * Logs the reserve action by name; the presenter passes the product title.
 */
package ru.syneren.talan.presentation.screen.academy.product

interface ProductStatistic {
    fun logToReserve(name: String)
}
