/*
 * Returns infrastructure items for a city, group, point and radius, reading the cache first and
 * falling back to the cloud source. A cloud result is written back to the cache under the same
 * five values, and all of this runs on the IO dispatcher inside the returned Deferred.
 */
package ru.syneren.talan.interactor

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.syneren.talan.entity.InfrastructureItem
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.source.InfrastructureCache
import ru.syneren.talan.interactor.source.InfrastructureSource

class GetInfrastructureUseCase(
        private val infrastructureCache: InfrastructureCache,
        private val cloudInfrastructureSource: InfrastructureSource
) : DeferredUseCase<List<InfrastructureItem>> {

    override suspend fun execute(params: Bundle?, scope: CoroutineScope): Deferred<List<InfrastructureItem>> {
        return scope.async(Dispatchers.IO) {
            val city = params.getOrExcept<String>("city")
            val group = params.getOrExcept<String>("group")
            val lat = params.getOrExcept<Double>("lat")
            val lon = params.getOrExcept<Double>("lon")
            val radius = params.getOrExcept<Double>("radius")

            // Only a null cache result counts as a miss, so a cached empty list is returned as it
            // is. An empty city with no cache hit gives an empty list without calling the cloud
            // source or writing to the cache.
            infrastructureCache.get(city, group, lat, lon, radius)
                    ?: if (city.isEmpty()) {
                        //nothing to load without a city
                        emptyList()
                    } else {
                        cloudInfrastructureSource.get(city, group, lat, lon, radius)
                                .also {
                                    infrastructureCache.put(city, group, lat, lon, radius, it)
                                }
                    }
        }


    }

}
