/*
 * Saves a search filter as a bookmark. On the IO dispatcher it reads a name and a FilterStructure
 * from the Bundle and looks up the name of the structure's city. It then posts a bookmark whose
 * description and stored search request are both built from that structure. The Bundle is expected
 * to hold both the "name" and the "structure" keys.
 */
package ru.syneren.talan.interactor

import android.os.Bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import ru.syneren.sl.api.TalanApi
import ru.syneren.sl.model.SearchRequest
import ru.syneren.sl.model.TalanBookmarks
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.interactor.filterstructure.getDescriptionText
import ru.syneren.talan.interactor.filterstructure.toSearchFilter
import ru.syneren.talan.interactor.source.CitiesReader

class AddFilterStructureToBookmarksUseCase(
    private val talanApi: TalanApi,
    private val citiesReader: CitiesReader
): DeferredUseCase<Unit> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<Unit> {
        return scope.async(Dispatchers.IO) {
            val name: String = params.getOrExcept("name")
            val structure: FilterStructure = params.getOrExcept("structure")
            // An unknown city id throws inside async, so the returned Deferred fails and no
            // bookmark is posted.
            val cityModel = citiesReader.getCityNamesById(listOf(structure.cityModel.id)).firstOrNull()
                ?: throw IllegalArgumentException("There isn't city where id = ${structure.cityModel.id}")
            talanApi.postTalanBookmarks(
                TalanBookmarks().apply {
                    title = name
                    description = structure.getDescriptionText(cityName = cityModel)
                    // The stored request sorts ascending by remains.price and is capped at 1000
                    // results. Its filter is converted with saveState = true, unlike the plain
                    // conversion used for live searches.
                    body = SearchRequest().apply {
                        order = SearchRequest.OrderEnum.ASC
                        orderBy = "remains.price"
                        limit = 1000L
                        filter = structure.toSearchFilter(saveState = true)
                    }
                }
            )
            return@async
        }
    }

}
