/*
 * Room DAO that writes and reads RealEstateModel rows for the real-estate writer and reader.
 * Writes replace rows with the same primary key. Lookups by id go to readOne or readMultiple
 * depending on list size.
 */
package ru.syneren.talan.data.database.talan_cache.realEstate

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.interactor.source.RealEstateReader
import ru.syneren.talan.interactor.source.RealEstateWriter

@Dao
abstract class RealEstateDao : RealEstateWriter, RealEstateReader {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun write(realEstateList: List<RealEstateModel>)

    @Query("SELECT * FROM RealEstateModel")
    abstract override fun read(): List<RealEstateModel>

    @Query("SELECT * FROM RealEstateModel WHERE id = :id")
    abstract fun readOne(id: String): RealEstateModel?

    @Query("SELECT * FROM RealEstateModel WHERE id IN (:ids)")
    abstract fun readMultiple(ids: List<String>): List<RealEstateModel>

    /**
     * No ids gives an empty list with no query. One id goes through readOne, and a missing row
     * yields []. Two or more ids use the IN query, which returns only the rows that exist, in
     * database order.
     */
    override fun read(ids: List<String>): List<RealEstateModel> =
        when {
            ids.isEmpty() -> emptyList()
            ids.size == 1 -> listOfNotNull(readOne(ids.first()))
            else -> readMultiple(ids)
        }

}
