/*
 * Room DAO that stores and reads CityModel rows as both the city writer and the city reader.
 * Writes replace any row with the same primary key. Lookups by id pick the single-row query or the
 * IN query depending on how many ids are given.
 */
package ru.syneren.talan.data.database.talan_cache.city

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.CitiesWriter

@Dao
abstract class CityDao : CitiesWriter, CitiesReader {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun write(cities: List<CityModel>)

    /**
     * An empty list returns without touching the database. One id uses readOne, and listOfNotNull
     * turns a missing row into an empty list, so ["x"] with no row "x" gives [].
     */
    override fun read(ids: List<String>): List<CityModel> =
        when {
            ids.isEmpty() -> emptyList()
            ids.size == 1 -> listOfNotNull(readOne(ids.first()))
            else -> readMultiple(ids)
        }

    @Query("SELECT * FROM CityModel")
    abstract override fun read(): List<CityModel>

    @Query("SELECT * FROM CityModel WHERE id = :id")
    abstract fun readOne(id: String): CityModel?

    @Query("SELECT * FROM CityModel WHERE id in (:ids)")
    abstract fun readMultiple(ids: List<String>): List<CityModel>

    /**
     * Names come back in the order SQLite yields them, not matched to the order of ids.
     */
    @Query("SELECT name FROM CityModel WHERE id in (:ids)")
    abstract override fun getCityNamesById(ids: List<String>): List<String>


}
