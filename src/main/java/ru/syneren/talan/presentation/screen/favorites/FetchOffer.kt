/*
 * Refetches one offer by its id through the controller's use case, run in the controller's scope.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.GetOffersByIdsUseCase

internal suspend fun fetchOffer(
    controller: FavoritesController,
    offer: OfferModel
): OfferModel {
    // The !! throws NullPointerException if the returned map lacks the id.
    return controller.getOfferItemsByIdsUseCase.execute(
        GetOffersByIdsUseCase.Params(listOf(offer.id)),
        controller.scope
    )[offer.id]!!
}
