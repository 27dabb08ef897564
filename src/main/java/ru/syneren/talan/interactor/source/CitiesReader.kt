/*
 * Reads all cities, cities by id list, or only their names by id.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.CityModel

interface CitiesReader {
    fun read(): List<CityModel>
    fun read(ids: List<String>): List<CityModel>
    fun getCityNamesById(ids: List<String>): List<String>
}
