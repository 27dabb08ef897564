/*
 * Handles the action tap on an offer sheet and picks one of three outcomes from the first offer's
 * status. Presale offers do nothing. Offers with no price or a non-final price open a consultation
 * with the group's preorder phone. All others load the city, then the payment ways for the new
 * offer's real-estate type and the group's city, and pass both to the reserve flow.
 */
package ru.syneren.talan.presentation.screen.favorites

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.screen.interactive_view.toAvailableOfferGroup

internal class OfferSheetAction(
    private val offer: OfferModel,
    private val controller: FavoritesController,
    private val offerGroup: OfferGroupModel,
    private val newOffer: OfferModel
) : () -> Unit {

    override fun invoke() {
        if (offer.status == OfferStatus.PRESALE) return

        // The status checks read offer, while the reserve call passes newOffer.
        if (offer.status == OfferStatus.NOPRICE || offer.isNotFinalPrice) {
            controller.onConsultationClick(offerGroup.preorderPhone)
        } else {
            controller.scope.launchWithErrorHandler {
                val cityId = offerGroup.cityId
                // The user's city is loaded on the IO dispatcher before the payment ways are requested
                val city = CoroutineScope(Dispatchers.IO).async {
                    ToBottomOfferSheetCityLambda(controller).invoke(this)
                }.await()
                // This starts only after the city is awaited, so the two loads run one after the
                // other.
                val paymentWays =
                    controller.getPaymentWaysUseCase(
                        newOffer.realEstateType,
                        cityId,
                        controller.scope
                    ).await()
                controller.onReserveClick(
                    newOffer,
                    offerGroup.toAvailableOfferGroup(),
                    city,
                    paymentWays
                )
            }
        }
    }
}
