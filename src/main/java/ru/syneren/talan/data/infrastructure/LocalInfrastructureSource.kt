/*
 * Keeps fetched infrastructure lists in memory, keyed by all five search parameters; get returns
 * null on a miss or once the LruCache has evicted the entry.
 */
package ru.syneren.talan.data.infrastructure

import android.util.LruCache
import ru.syneren.talan.entity.InfrastructureItem
import ru.syneren.talan.interactor.source.InfrastructureCache

class LocalInfrastructureSource(private val lruCache: LruCache<String, List<InfrastructureItem>>) : InfrastructureCache {

    override fun get(
        city: String,
        group: String,
        lat: Double,
        lon: Double,
        radius: Double
    ): List<InfrastructureItem>? {
        return lruCache.get(paramsToKey(city, group, lat, lon, radius))
    }

    override fun put(
        city: String,
        group: String,
        lat: Double,
        lon: Double,
        radius: Double,
        infrastructure: List<InfrastructureItem>
    ) {
        lruCache.put(paramsToKey(city, group, lat, lon, radius), infrastructure)
    }

    private fun paramsToKey(city: String, group: String, lat: Double, lon: Double, radius: Double): String {
        // Concatenates with no separators and uses Double's toString: Kazan, cafe, 55.79, 49.12,
        // 1.0 gives Kazancafe55.7949.121.0.
        return "$city$group$lat$lon$radius"
    }
}
