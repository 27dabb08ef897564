/*
 * Analytics hooks for chess screen actions: choosing a house, entrance or offer, subscribing,
 * closing.
 */
package ru.syneren.talan.presentation.common.chess

interface ChessStatistic {
    fun logSelectHouseInChess(buildingName: String)
    fun logSelectHouseEntranceInChess(houseEntranceNumber: String)
    fun logSelectOfferFromChess()
    fun logSubscribeOfferFromChess()
    fun logCloseChess()
}
