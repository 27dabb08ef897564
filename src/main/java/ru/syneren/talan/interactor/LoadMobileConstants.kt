/*
 * Non-suspending extension on LoadingStartupDataUseCase that delegates directly to
 * loadAndSaveMobileConstants, nothing more.
 */
package ru.syneren.talan.interactor

internal fun LoadingStartupDataUseCase.loadMobileConstants() {
    loadAndSaveMobileConstants()
}
