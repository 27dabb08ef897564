/*
 * Pairs a controller and a view for picking one chess block: the controller sends the block lists
 * to the view, and the view reports the chosen block back through done.
 */
package ru.syneren.talan.presentation.screen.chess_block_selector

import ru.syneren.talan.presentation.screen.base.BaseContract

interface ChessBlockSelectorContract : BaseContract {

    interface Controller : BaseContract.Controller<View> {

        fun done(block: String)
    }

    interface View : BaseContract.View<Controller> {

        fun setData(
            blockList: List<String>,
            activeBlockList: List<String>,
            selectedBlock: String
        )
    }
}
