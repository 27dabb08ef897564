/*
 * Non-suspending extension on LoadingStartupDataUseCase that delegates directly to
 * loadAndSaveCityList, nothing more.
 */
package ru.syneren.talan.interactor

internal fun LoadingStartupDataUseCase.loadCityList() {
    loadAndSaveCityList()
}
