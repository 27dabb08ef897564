/*
 * Handles a click on an offer. An offer with a final price starts a purchase in the controller's
 * scope; any other offer goes to a consultation by phone.
 */
package ru.syneren.talan.presentation.screen.reserve

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler

internal class OfferClickHandler(private val newOffer: OfferModel,
                                private val controller: ReserveController,
                                private val offerGroup: OfferGroupModel): Function0<Unit> {
    override fun invoke() {
        // Offers without a final price can't be reserved, so a consultation is offered instead
        if (newOffer.status != OfferStatus.NOPRICE && !newOffer.isNotFinalPrice) {
            // The suspending purchase runs in a coroutine launched from the controller's scope, so
            // invoke returns at once.
            controller.scope.launchWithErrorHandler {
                OfferPurchase(offerGroup, controller, newOffer).execute()
            }
        } else {
            // The phone number comes from the offer group, not from the offer itself.
            controller.onConsultationClick(offerGroup.preorderPhone)
        }
    }
}
