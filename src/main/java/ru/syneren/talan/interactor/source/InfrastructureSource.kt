/*
 * Fetches infrastructure items for a city and group within a radius of the given coordinates.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.InfrastructureItem

interface InfrastructureSource {
    fun get(
        city: String,
        group: String,
        lat: Double,
        lon: Double,
        radius: Double
    ): List<InfrastructureItem>
}
