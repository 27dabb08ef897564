/*
 * Suspending inline extension on LoadingStartupDataUseCase that delegates directly to
 * loadAndSaveShopList.
 */
package ru.syneren.talan.interactor

internal suspend inline fun LoadingStartupDataUseCase.loadShopList() {
    loadAndSaveShopList()
}
