/*
 * Caches infrastructure lists keyed by city, group, coordinates and radius. Unlike
 * InfrastructureSource.get, get returns a nullable list, which lets an implementation report that
 * nothing was found.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.InfrastructureItem

interface InfrastructureCache {
    fun get(
        city: String,
        group: String,
        lat: Double,
        lon: Double,
        radius: Double
    ): List<InfrastructureItem>?

    fun put(
        city: String,
        group: String,
        lat: Double,
        lon: Double,
        radius: Double,
        infrastructure: List<InfrastructureItem>
    )
}
