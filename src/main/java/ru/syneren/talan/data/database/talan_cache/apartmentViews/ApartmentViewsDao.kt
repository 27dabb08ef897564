/*
 * Room DAO for per-apartment view counters keyed by apartment_id. It provides insert-or-replace,
 * delete, lookup, clearing and a one-step decrement.
 */
package ru.syneren.talan.data.database.talan_cache.apartmentViews

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.syneren.talan.entity.ApartmentViews

@Dao
interface ApartmentViewsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(apartmentViews: ApartmentViews?)

    @Delete
    fun delete(apartmentViews: ApartmentViews?)

    /**
     * Lowers views_count by one with no lower bound, so a count of 0 becomes -1; an unknown id
     * changes no rows.
     */
    @Query("UPDATE ApartmentViews SET views_count = views_count - 1 WHERE apartment_id = :id")
    fun updateViewsById(id: String?)

    @Query("DELETE FROM ApartmentViews")
    fun clear()

    @Query(
        "SELECT * FROM ApartmentViews WHERE apartment_id = :id"
    )
    fun getById(id: String?): ApartmentViews?
}
