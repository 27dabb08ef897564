/*
 * Converts a wallet's history into two serializable lists for a history page: accrual entries are
 * tagged ACCRUAL and go to accrualList, while received entries are tagged RECEIVED and go to
 * writeOffList.
 */
package ru.syneren.talan.entity.academy

import kotlinx.serialization.Serializable
import ru.syneren.sl.model.Wallet
import ru.syneren.talan.entity.academy.HistoryData.Companion.toHistoryData

@Serializable
data class HistoryPageData(
    val writeOffList: List<HistoryData>,
    val accrualList: List<HistoryData>
) {
    companion object {
        fun Wallet.toHistoryPageData(): HistoryPageData{
            val writeOff = mutableListOf<HistoryData>()
            val accrual = mutableListOf<HistoryData>()
            this.history.accrual.forEach {
                accrual.add(it.toHistoryData(HistoryData.Companion.Operations.ACCRUAL))
            }
            this.history.recieved.forEach {
                writeOff.add(it.toHistoryData(HistoryData.Companion.Operations.RECEIVED))
            }
            // Both lists are reversed against the wallet history's order, so entries a, b, c come
            // out as c, b, a.
            accrual.reverse()
            writeOff.reverse()
            return HistoryPageData(writeOff,accrual)
        }
    }
}
