/*
 * Non-suspending extension, named updateStoredPreferences, that simply calls updatePreferences on
 * LoadingStartupDataUseCase.
 */
package ru.syneren.talan.interactor

internal fun LoadingStartupDataUseCase.updateStoredPreferences() {
    updatePreferences()
}
