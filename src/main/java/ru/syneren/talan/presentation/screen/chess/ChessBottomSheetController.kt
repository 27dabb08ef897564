/*
 * Hosts the chess screen in a child router of the given controller, keyed by one tag so the same
 * router can be found again. openChess must run first: it creates the router, remembers it and
 * sets a fresh ChessController with the passed arguments as root. onAttach then either reattaches
 * to that router or, if none was opened, shows a two-view popup whose chosen controller is pushed
 * onto the parent router. Back presses go only into the child router.
 */
package ru.syneren.talan.presentation.screen.chess

import android.view.ViewGroup
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import mu.KLogging
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.entity.chess.ChessScreenModel
import ru.syneren.talan.presentation.common.chess.ChessController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.childHandleBack
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.clearNotNecessaryView

class ChessBottomSheetController(private val controller: Controller) {
    companion object: KLogging() {
        const val ROUTER_TAG = "router_tag"
    }

    private var chessChildRouter: Router? = null

    fun openChess(container: ViewGroup,
                  offerGroupId: String,
                  offerGroupName: String,
                  chessScreenModel: ChessScreenModel? = null,
                  buildingId: String? = null,
                  porchId: String? = null,
                  buildingNum: String? = null,
                  porchNum: String? = null) {

        val router = controller.getChildRouter(container, ROUTER_TAG)
        chessChildRouter = router
        val args = ChessController.Args(
            offerGroupId,
            offerGroupName,
            chessScreenModel,
            buildingId,
            porchId,
            buildingNum,
            porchNum)
        val transaction = RouterTransaction.with(ChessController::class.java.newInstance().also {
            it.args = args
        })
        router.setRoot(transaction)
    }

    fun onAttach(container: ViewGroup, popupShower: PopupShower) {
        if (chessChildRouter != null) {
            // Passing false asks Conductor not to create a router, so this yields null if none
            // exists for this container and tag.
            chessChildRouter = controller.getChildRouter(container, ROUTER_TAG, false)
            chessChildRouter?.apply {
                clearNotNecessaryView()
            }
        } else {
            popupShower.showTwoViewsPopup { controller.router.pushController(it) }
        }
    }

    /**
     * Returns null when openChess never ran, since no child router was stored.
     */
    fun handleBack() = chessChildRouter?.childHandleBack()

}
