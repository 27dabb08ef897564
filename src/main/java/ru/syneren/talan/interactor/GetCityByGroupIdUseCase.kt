/*
 * Finds the city of an offer group in two steps: the group reader maps the group id to a city id,
 * then the cities reader loads that city.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.OfferGroupReader

class GetCityByGroupIdUseCase(
        private val citiesReader: CitiesReader,
        private val offerGroupReader: OfferGroupReader
) : UseCase<CityModel?, GetCityByGroupIdUseCase.Params> {
    override suspend fun execute(params: Params, scope: CoroutineScope): CityModel? {
        // A group with no city id yields null without reading cities; an empty read result also
        // yields null, and only the first city returned is used.
        val cityId = offerGroupReader.getCityIdByOfferGroupId(params.offerGroupId) ?: return null
        return citiesReader.read(listOf(cityId)).firstOrNull()
    }

    class Params(val offerGroupId: String)
}
