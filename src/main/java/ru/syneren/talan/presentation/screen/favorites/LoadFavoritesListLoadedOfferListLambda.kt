/*
 * Fetches offer models for a loaded favorites list. It passes each item's id, in list order, to
 * the controller's offers-by-ids use case and returns a string-keyed map of offers.
 */
package ru.syneren.talan.presentation.screen.favorites

import kotlinx.coroutines.CoroutineScope
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.interactor.GetOffersByIdsUseCase

private class LoadFavoritesListLoadedOfferListLambda(
        private val controller: FavoritesController,
        private val loadedFavoritesList: List<FavoritesItem>
) : suspend (CoroutineScope) -> Map<String, OfferModel> {
    /**
     * Unlike the other loaders here, this one runs the use case in the scope the caller passes in,
     * not the controller's scope.
     */
    override suspend fun invoke(scope: CoroutineScope): Map<String, OfferModel> =
            controller.getOfferItemsByIdsUseCase.execute(
                    GetOffersByIdsUseCase.Params(
                            loadedFavoritesList.map { it.itemId }
                    ),
                    scope
            )
}
