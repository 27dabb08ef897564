/*
 * Requests similar real-estate offers for a loaded favorites list by sending every item's id to
 * the controller's similar-real-estate use case in the controller's scope.
 */
package ru.syneren.talan.presentation.screen.favorites

import kotlinx.coroutines.CoroutineScope
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.interactor.favorites.GetSimilarRealEstateUseCase

private class LoadFavoritesListSimilarLambda(
        private val controller: FavoritesController,
        private val loadedFavoritesList: List<FavoritesItem>
) : suspend () -> Map<String, List<OfferModel>> {
    /**
     * The result maps string keys to lists of offers. An empty favorites list still makes the
     * call, with an empty id list.
     */
    override suspend fun invoke(): Map<String, List<OfferModel>> =
            controller.getSimilarRealEstateUseCase.execute(
                    GetSimilarRealEstateUseCase.Params(
                            loadedFavoritesList.map { it.itemId }
                    ),
                    controller.scope
            )
}
