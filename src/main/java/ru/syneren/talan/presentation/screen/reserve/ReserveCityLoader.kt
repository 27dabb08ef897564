/*
 * Extension on ReserveController that returns the default user city info by running
 * getDefaultCityUseCase in the given coroutine scope.
 */
package ru.syneren.talan.presentation.screen.reserve

import ru.syneren.app_framework.api.execute

internal suspend fun ru.syneren.talan.presentation.screen.reserve.ReserveController.getDefaultCityInfo(
        coroutineScope: kotlinx.coroutines.CoroutineScope
): ru.syneren.talan.interactor.DefaultUserCityInfo =
        getDefaultCityUseCase.execute(coroutineScope)
