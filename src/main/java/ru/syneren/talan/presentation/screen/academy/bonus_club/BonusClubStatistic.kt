/*
 * These are the analytics calls the presenter makes on navigation. Each takes the city name, and
 * the presenter skips logging while the city name is null.
 */
package ru.syneren.talan.presentation.screen.academy.bonus_club

interface BonusClubStatistic {
    fun logShowEvent(cityName: String, eventName: String)
    fun logShowEvents(cityName: String)
    fun logShowTalanProducts(cityName: String)
    fun logShowTalanProduct(cityName: String, productName: String)
    fun logShowHistoryOperation(cityName: String)
    fun logRatingTable(cityName: String)
    fun logShowInfo(cityName: String)
}
