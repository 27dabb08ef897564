/*
 * Builds the city list offered to the user: keeps only cities that have real-estate keys and at
 * least one offer group with a matching cityId, sorted by weight, heaviest first.
 */
package ru.syneren.talan.interactor

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.OfferGroupReader

class GetCityListUseCase(
    private val citiesReader: CitiesReader,
    private val offerGroupReader: OfferGroupReader
) : UseCase<List<CityModel>, Unit> {

    override suspend fun execute(params: Unit, scope: CoroutineScope): List<CityModel> {
        // Offer groups are read once, before filtering, so each city's any check scans this list
        // instead of calling the reader again.
        val offerGroups = offerGroupReader.read()

        return citiesReader.read()
            .filter { it.realEstateKeys.isNotEmpty() }
            .filter { model -> offerGroups.any { it.cityId == model.id } }
            .sortedByDescending { it.weight }
    }

}
