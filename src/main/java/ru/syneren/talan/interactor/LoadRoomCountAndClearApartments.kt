/*
 * Runs loadingRoomCountInfoUseCase with Unit input, then clearApartmentViewsUseCase, in that
 * order, both in the caller's scope.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.execute

internal suspend inline fun LoadingStartupDataUseCase.loadRoomCountAndClearApartments(scope: CoroutineScope) {
    loadingRoomCountInfoUseCase.execute(Unit, scope)
    clearApartmentViewsUseCase.execute(scope)
}
