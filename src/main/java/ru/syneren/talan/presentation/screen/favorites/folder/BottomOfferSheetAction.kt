/*
 * Handles the action button of an offer bottom sheet. The offer's status decides the outcome:
 * nothing, a consultation call, or a reservation run in the controller's scope with an error
 * handler.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler

internal class BottomOfferSheetAction(
    private val offer: OfferModel,
    private val controller: FavoritesFolderController,
    private val offerGroup: OfferGroupModel,
    private val newOffer: OfferModel
) :
        () -> Unit {
    override fun invoke() {
        // Branches are checked in order, so a PRESALE offer does nothing even when its price is
        // also not final.
        when {
            offer.status == OfferStatus.PRESALE -> return

            offer.status == OfferStatus.NOPRICE || offer.isNotFinalPrice ->
                controller.onConsultationClick(offerGroup.preorderPhone)

            else -> controller.scope.launchWithErrorHandler {
                ReserveOfferCoroutine(offerGroup, controller, newOffer).invoke()
            }
        }
    }
}
