/*
 * Finds a static infosystem by the name in the params, requests all of its records with an empty
 * SearchRequest on the IO dispatcher, and converts them into MarketShareParameter values. Errors
 * from the lookup or the request come out when the returned Deferred is awaited.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.InfoItemWithRelations
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.open_data.MarketShareParameter
import ru.syneren.talan.extensions.propertyFloat
import ru.syneren.talan.extensions.propertyInt
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.interactor.extensions.getOrExcept

class GetMarketSharesUseCase(private val infosystemsApi: InfosystemsApi) {

    operator fun invoke(params: Bundle?, scope: CoroutineScope): Deferred<List<MarketShareParameter>> {
        return scope.async(Dispatchers.IO) {
            val name = params.getOrExcept<String>("name")

            // first throws NoSuchElementException when no infosystem carries the given name.
            infosystemsApi.getStaticInfosystems().first { it.name == name }.run {
                infosystemsApi.postStaticInfosystemsByInfosystemidRequest(id.toString(), SearchRequest())
                        .results
                        .toMarketSharesList()
            }
        }

    }

    private fun List<InfoItemWithRelations>.toMarketSharesList(): List<MarketShareParameter> {
        val list = arrayListOf<MarketShareParameter>()

        for (item in this) {
            val properties = item.properties
            // City, percent and year are all required, and a record lacking any of them is
            // skipped. For example, a city with a percent but no year contributes nothing, and the
            // kept entries stay in the API's record order.
            val city = properties.propertyString("city") ?: continue
            val percent = properties.propertyFloat("percent") ?: continue
            val year = properties.propertyInt("year") ?: continue

            list.add(
                MarketShareParameter(
                    cityName = city,
                    year = year,
                    percent = percent
                )
            )
        }

        return list
    }
}
