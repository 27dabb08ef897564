package ru.syneren.talan.presentation.screen.favorites

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.execute
import ru.syneren.talan.interactor.DefaultUserCityInfo

/**
 * Fetches default city info on every call; nothing is cached here.
 */
internal class ToBottomOfferSheetCityLambda(
        private val controller: FavoritesController
) : suspend (CoroutineScope) -> DefaultUserCityInfo {
    // Runs in the controller's scope, not in the scope passed in
    override suspend fun invoke(scope: CoroutineScope): DefaultUserCityInfo =
            controller.getDefaultCityUseCase.execute(controller.scope)
}
