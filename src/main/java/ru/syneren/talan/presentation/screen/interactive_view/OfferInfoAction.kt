/*
 * Click action for one offer that picks the presenter call from the offer's state and passes along
 * the data that call needs.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.OrderModel

class OfferInfoAction(
    private val offer: OfferModel,
    private val controller: InteractiveViewController,
    private val offerGroupModel: OfferGroupModel,
    private val order: OrderModel
) : Function0<Unit> {

    override fun invoke() {
        when {
            // Status is checked before isNotFinalPrice, so a NOPRICE or PRESALE offer subscribes
            // even when its price is not final; every remaining offer reserves.
            offer.status == OfferStatus.NOPRICE || offer.status == OfferStatus.PRESALE -> controller.presenter.onSubscribeClick(
                offer,
                offerGroupModel
            )
            offer.isNotFinalPrice -> controller.presenter.onConsultationClick()
            else -> controller.presenter.onReserveClick(OfferWithOrder(offer, order, offerGroupModel))
        }
    }
}
