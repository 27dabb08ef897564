/*
 * Suspending inline extension on LoadingStartupDataUseCase that delegates directly to
 * loadAndSaveAttributesInfoSystem.
 */
package ru.syneren.talan.interactor

internal suspend inline fun LoadingStartupDataUseCase.loadAttributesInfoSystem() {
    loadAndSaveAttributesInfoSystem()
}
