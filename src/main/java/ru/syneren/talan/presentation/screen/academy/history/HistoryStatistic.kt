/*
 * An analytics contract with two click-logging calls, one for write-off and one for accrual.
 */
package ru.syneren.talan.presentation.screen.academy.history

interface HistoryStatistic {
    fun logClickWriteOff()
    fun logClickAccrual()
}
