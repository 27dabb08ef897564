/*
 * Fetches a fresh copy of one offer through the controller's use case and scope, passing a list
 * that holds only that offer's id.
 */
package ru.syneren.talan.presentation.screen.reserve

import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.GetOffersByIdsUseCase

internal class NewOfferLoader(private val controller: ReserveController,
                             private val offer: OfferModel) {
    suspend fun load(): OfferModel {
        // The !! throws NullPointerException if the returned map has no entry for the offer's id.
        return controller.getOfferItemsByIdsUseCase.execute(
            GetOffersByIdsUseCase.Params(listOf(offer.id)),
            controller.scope
        )[offer.id]!!
    }
}
