/*
 * Persists a list of city models.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.CityModel

interface CitiesWriter {
    fun write(cities: List<CityModel>)
}
