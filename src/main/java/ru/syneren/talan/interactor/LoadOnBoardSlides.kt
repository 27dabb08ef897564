/*
 * Suspending extension that runs loadOnBoardSlidesUseCase through the app framework's execute
 * helper in the given scope.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.execute

internal suspend inline fun LoadingStartupDataUseCase.loadOnBoardSlides(scope: CoroutineScope) {
    loadOnBoardSlidesUseCase.execute(scope)
}
