/*
 * Returns the city list by handing the caller's scope to GetCityListUseCase; nothing is filtered
 * or mapped on the way.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.interactor.GetCityListUseCase

class GetBuyerCityModelUseCase(
        private val getCityListUseCase: GetCityListUseCase
) : UseCase<List<CityModel>, Unit> {
    override suspend fun execute(params: Unit, scope: CoroutineScope): List<CityModel> {
        return getCityListUseCase.execute(Unit, scope)
    }
}
