/*
 * Gathers what a reservation needs and then hands it to the controller. It first gets the default
 * city info, then the payment ways for the offer's real estate type in the group's city, and
 * finally calls onReserveClick. The steps run in sequence inside one suspend call, so the reserve
 * click waits for both lookups.
 */
package ru.syneren.talan.presentation.screen.reserve

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.presentation.screen.interactive_view.toAvailableOfferGroup

internal class OfferPurchase(private val offerGroup: OfferGroupModel,
                             private val controller: ReserveController,
                             private val newOffer: OfferModel) {
    suspend fun execute() {
        val cityId = offerGroup.cityId
        // Runs on the IO dispatcher in a new scope that is separate from controller.scope, and
        // await suspends until the info is ready.
        val info: DefaultUserCityInfo = CoroutineScope(Dispatchers.IO).async {
            controller.getDefaultCityInfo(this)
        }.await()
        // This lookup starts only after the city info has arrived.
        val paymentWays = controller.getPaymentWaysUseCase.invoke(newOffer.realEstateType, cityId, controller.scope).await()
        // The group is converted with toAvailableOfferGroup before it is passed on.
        controller.onReserveClick(newOffer, offerGroup.toAvailableOfferGroup(), info, paymentWays)
    }
}
