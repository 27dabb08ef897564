/*
 * Suspending extension on LoadingStartupDataUseCase that passes the caller's scope to
 * clearLocalDataUseCase.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope

internal suspend inline fun LoadingStartupDataUseCase.clearLocalData(scope: CoroutineScope) {
    clearLocalDataUseCase(scope)
}
