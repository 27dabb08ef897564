/*
 * Finds a static infosystem by the name given under the "name" key of the Bundle, on the IO
 * dispatcher. It requests up to 1000 records from that infosystem and maps each record's
 * properties into an AveragePriceParameter. Unlike the DeferredUseCase classes, this exposes a
 * plain invoke that returns a Deferred.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.model.SearchRequest
import ru.syneren.talan.entity.open_data.AveragePriceParameter
import ru.syneren.talan.extensions.propertyBoolean
import ru.syneren.talan.extensions.propertyFloat
import ru.syneren.talan.extensions.propertyLong
import ru.syneren.talan.extensions.propertyString
import ru.syneren.talan.interactor.extensions.getOrExcept

class GetAveragePricesUseCase(private val infosystemsApi: InfosystemsApi) {
    fun invoke(params: Bundle?, scope: CoroutineScope): Deferred<List<AveragePriceParameter>> = scope.async(Dispatchers.IO) {
        val name = params.getOrExcept<String>("name")
        // first throws NoSuchElementException when no infosystem has this name, which fails the
        // returned Deferred.
        val infosystem = infosystemsApi.staticInfosystems.first { it.name == name }
        // The limit caps one response at 1000 records; any further records are not fetched by this
        // call.
        val response = infosystemsApi.postStaticInfosystemsByInfosystemidRequest(infosystem.id.toString(), SearchRequest().apply { limit = 1000 })
        response.results.mapNotNull {
            with (it.properties) {
                // city, house, price and period are required, and a record missing any of them is
                // dropped by mapNotNull. percent and increased may stay null.
                val city = propertyString("city") ?: return@mapNotNull null
                val address = propertyString("house") ?: return@mapNotNull null
                val price = propertyFloat("price") ?: return@mapNotNull null
                val period = propertyLong("period") ?: return@mapNotNull null
                val percent = propertyFloat("percent")
                val increased = propertyBoolean("increased")
                // The house property becomes residentialComplexName and period becomes
                // measureTime.
                AveragePriceParameter(cityName = city, residentialComplexName = address, measureTime = period, price = price, isIncreased = increased, percent = percent)
            }
        }
    }
}
