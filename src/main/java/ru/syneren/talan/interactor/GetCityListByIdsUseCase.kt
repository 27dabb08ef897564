/*
 * Loads city models for the given ids by passing them straight to the cities reader, adding no
 * filtering or ordering of its own.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.interactor.source.CitiesReader

class GetCityListByIdsUseCase(
        private val citiesReader: CitiesReader
) : UseCase<List<CityModel>, GetCityListByIdsUseCase.Params> {
    override suspend fun execute(params: Params, scope: CoroutineScope): List<CityModel> {
        return citiesReader.read(params.cityIds)
    }

    class Params(val cityIds: List<String>)
}
