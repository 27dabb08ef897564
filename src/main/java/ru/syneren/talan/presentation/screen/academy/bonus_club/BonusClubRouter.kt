/*
 * These are the navigation targets of the bonus club screen: the events list or a single event,
 * market products or one product, the rating table and the operation history. The presenter calls
 * each one after its logging step.
 */
package ru.syneren.talan.presentation.screen.academy.bonus_club

import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.academy.HistoryPageData
import ru.syneren.talan.entity.academy.TalanMarketProduct

interface BonusClubRouter {
    fun toEvents()
    fun toEvent(eventModel: EventModel)
    fun showMarketProducts()
    fun showMarketProduct(talanMarketProduct: TalanMarketProduct)
    fun ratingTable()
    fun historyOperation(historyData: HistoryPageData? = null)
}
