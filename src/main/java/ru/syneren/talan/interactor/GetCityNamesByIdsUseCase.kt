/*
 * Resolves city ids to city names by handing them straight to the cities reader, which alone
 * decides the order and what happens to unknown ids.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.interactor.source.CitiesReader

class GetCityNamesByIdsUseCase(
    private val citiesReader: CitiesReader
) : UseCase<List<String>, GetCityNamesByIdsUseCase.Params> {

    class Params(val cityIds: List<String>)

    override suspend fun execute(params: Params, scope: CoroutineScope): List<String> {
        return citiesReader.getCityNamesById(params.cityIds)
    }

}
