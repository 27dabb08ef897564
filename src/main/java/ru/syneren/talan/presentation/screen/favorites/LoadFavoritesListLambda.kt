/*
 * Loads the offer groups through the controller's offer-groups use case, passing default
 * parameters and the controller's scope, and returns the resulting list.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.interactor.GetOfferGroupsUseCase

private class LoadFavoritesListLambda(
        private val controller: FavoritesController
) : suspend () -> List<OfferGroupModel> {
    override suspend fun invoke(): List<OfferGroupModel> =
            controller.getOfferGroupsUseCase.execute(GetOfferGroupsUseCase.Params(), controller.scope)
}
