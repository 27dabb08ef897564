/*
 * Reports user actions on the apartment chess grid as statistics events. Each method calls
 * logStatisticsCustomEvent under the shared "chess" category with its own fixed action name. Only
 * the house and entrance selections also pass a label.
 */
package ru.syneren.talan.presentation.screen.chess

import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.presentation.common.chess.ChessStatistic

class ChessStatisticImpl : ChessStatistic {

    override fun logSelectOfferFromChess() {
        logStatisticsCustomEvent(
            category = CHESS_CATEGORY,
            action = "ClickApartmentChess"
        )
    }

    override fun logSubscribeOfferFromChess() {
        logStatisticsCustomEvent(
            category = CHESS_CATEGORY,
            action = "SubscribeApartmentChess",
        )
    }

    /**
     * The building name goes in as the label, so clicks on different houses share one action and
     * differ only by label.
     */
    override fun logSelectHouseInChess(buildingName: String) {
        logStatisticsCustomEvent(
            category = CHESS_CATEGORY,
            action = "ClickHouseChess",
            label = buildingName
        )
    }

    /**
     * The entrance number is passed as a String label, exactly as the caller gives it.
     */
    override fun logSelectHouseEntranceInChess(houseEntranceNumber: String) {
        logStatisticsCustomEvent(
            category = CHESS_CATEGORY,
            action = "ClickEntranceChess",
            label = houseEntranceNumber
        )
    }


    override fun logCloseChess() {
        logStatisticsCustomEvent(
            category = CHESS_CATEGORY,
            action = "CloseChess"
        )
    }

    companion object {

        /**
         * All five events share this category, so a change here moves every chess event to a new
         * category.
         */
        private const val CHESS_CATEGORY = "chess"
    }
}
