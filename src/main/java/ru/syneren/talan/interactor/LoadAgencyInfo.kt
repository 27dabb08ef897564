/*
 * Non-suspending extension that hands the caller's scope straight to agencyInfoLoad, adding no
 * logic.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope

internal fun LoadingStartupDataUseCase.loadAgencyInfo(scope: CoroutineScope) {
    agencyInfoLoad(scope)
}
