/*
 * Fetches the agency awards by running the controller's awards use case with a Unit argument in
 * the controller's coroutine scope.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.entity.agency.Award
import ru.syneren.talan.interactor.agency.GetAgencyAwardsUseCase

private class LoadFavoritesListAwardsLambda(
        private val controller: FavoritesController
) : suspend () -> List<Award> {
    override suspend fun invoke(): List<Award> =
            controller.getAwardsUseCase.execute(Unit, controller.scope)
}
