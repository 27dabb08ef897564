/*
 * Holds the chess screen's view contract. Methods shows the porches, the chess grid and the info
 * for the selected porch, and handles reservation. State holds the screen model together with
 * flags for the error stub and the global and chess loading indicators.
 */
package ru.syneren.talan.presentation.common.chess

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.chess.Building
import ru.syneren.talan.entity.chess.ChessModel
import ru.syneren.talan.entity.chess.ChessScreenModel
import ru.syneren.talan.entity.chess.Porch

object ChessView {
    interface Methods {
        fun setChessInfo(selectedPorch: Porch)

        fun setChessModel(chessModel: ChessModel, selectedPorch: Porch)

        fun setPorches(building: Building, selectedPorch: Porch)

        /**
         * Declared to throw these reflection exceptions, so Java callers must catch or declare
         * them.
         */
        @Throws(InstantiationException::class, IllegalAccessException::class)
        fun onReservePressed(offer: OfferModel, offerGroup: OfferGroupModel)
    }

    class InitialState

    interface State {
        /**
         * Nullable, so readers must handle a missing screen model.
         */
        var chessScreenModel: ChessScreenModel?
        var isShowErrorStub: Boolean
        var isShowGlobalLoading: Boolean
        var isShowChessLoading: Boolean
    }
}
