/*
 * Extension functions on the Conductor Router that trim its view hierarchy, pass back presses to
 * the top controller and open offer card screens. toOfferCard builds and pushes its controller
 * itself. toMyOfferScreen only returns a RouterTransaction, which the caller must push or set. A
 * TouchDispatcher, when given, is what makes the returned transaction get a horizontal animation.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.util.Log
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.presentation.activity.TouchDispatcher
import ru.syneren.talan.presentation.common.screen_transition.applyHorizontalAnimation
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController
import ru.syneren.talan.presentation.screen.offer_card.new_building.NewOfferCardController

/**
 * Calls the Router's non-public removeAllExceptVisibleAndUnowned through reflection. Any
 * Throwable, including the method not being found, is logged under the "Chess" tag and swallowed,
 * so this never throws to the caller.
 */
fun Router.clearNotNecessaryView() {
    try {
        val clearMethod = Router::class.java
            .getDeclaredMethod("removeAllExceptVisibleAndUnowned")
        clearMethod.isAccessible = true
        clearMethod(this)
    } catch (th: Throwable) {
        Log.e("Chess", "error", th)
    }
}

/**
 * Returns null when the backstack is empty. Otherwise it returns whatever the top transaction's
 * controller returns from handleBack.
 */
fun Router.childHandleBack(): Boolean? {
    return if (backstackSize >= 1) {
        backstack.lastOrNull()?.controller()?.handleBack()
    } else null
}


/**
 * NEW, COMMERCIAL and HOUSE all push the same NewOfferCardController built from the id. Every
 * other type falls into the empty else, so nothing is pushed and nothing signals it.
 */
fun Router.toOfferCard(id: String, realEstateType: RealEstateType) {
    when (realEstateType) {
        RealEstateType.NEW -> {
            // Controller is created through its no-arg constructor and receives its args afterwards
            val controller = NewOfferCardController::class.java.newInstance()
            controller.args = NewOfferCardController.Args(id)
            pushController(RouterTransaction.with(controller))
        }
        RealEstateType.COMMERCIAL -> {
            val controller = NewOfferCardController::class.java.newInstance()
            controller.args = NewOfferCardController.Args(id)
            pushController(RouterTransaction.with(controller))
        }
        RealEstateType.HOUSE -> {
            val controller = NewOfferCardController::class.java.newInstance()
            controller.args = NewOfferCardController.Args(id)
            pushController(RouterTransaction.with(controller))
        }
        else -> {}
    }
}

fun Router.toMyOfferScreen(
    offerModel: OfferModel,
    offerGroupModel: OfferGroupModel? = null,
    orderModel: OrderModel? = null,
    touchDispatcher: TouchDispatcher? = null
): RouterTransaction =
    RouterTransaction.with(OfferCardController(offerModel, offerGroupModel)).also {
        touchDispatcher?.let { dispatcher ->
            it.applyHorizontalAnimation(dispatcher)
        }
    }
