/*
 * Gathers what a reservation needs and hands it to the controller: the default city info, loaded
 * on the IO dispatcher, the payment ways for the new offer's real estate type in the group's city,
 * and the converted available offer group.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.screen.interactive_view.toAvailableOfferGroup

internal class ReserveOfferCoroutine(
    private val offerGroup: OfferGroupModel,
    private val controller: FavoritesFolderController,
    private val newOffer: OfferModel
) {

    suspend operator fun invoke() {
        val cityId = offerGroup.cityId

        val defaultCity = CoroutineScope(Dispatchers.IO).async {
            DefaultCityInfoLoader(controller).invoke()
        }

        val defaultUserCityInfo = defaultCity.await()

        // This request starts only after the city info has arrived, so the two loads run one after
        // the other.
        val waysToPay = controller.getPaymentWaysUseCase(newOffer.realEstateType, cityId,
                controller.scope).await()

        controller.onReserveClick(
                newOffer,
                offerGroup.toAvailableOfferGroup(),
                defaultUserCityInfo,
                waysToPay
        )
    }
}
