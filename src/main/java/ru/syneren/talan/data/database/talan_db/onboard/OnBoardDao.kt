/*
 * Stores onboarding slides in the OnBoardSlides table through Room-generated queries; callers add
 * slides with addAll, read unseen ones by the views flag, and record progress with markAsViewed.
 */
package ru.syneren.talan.data.database.talan_db.onboard

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class OnBoardDao {
    @Query("SELECT * FROM OnBoardSlides WHERE views = :viewed")
    abstract fun getNotViewed(viewed: Boolean = false): List<OnBoardSlideEntity>

    @Query("SELECT * FROM OnBoardSlides WHERE views = :viewed AND id IN (:ids) ")
    abstract fun getNotViewedOnBoardSlides(ids: List<String>, viewed: Boolean = false) : List<OnBoardSlideEntity>

    /**
     * Uses the default abort strategy, so a duplicate id throws rather than replacing the stored
     * row.
     */
    @Insert
    abstract fun insert(onBoardSlideEntity: OnBoardSlideEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(list: List<OnBoardSlideEntity>)

    @Update
    abstract fun update(onBoardSlideEntity: OnBoardSlideEntity)

    @Query("SELECT * FROM OnBoardSlides WHERE id IN (:ids)")
    abstract fun getAll(ids: List<String>): List<OnBoardSlideEntity>

    fun addAll(list: List<OnBoardSlideEntity>) {
        insert(list)
    }

    fun markAsViewed(list: List<OnBoardSlideEntity>) {
        // Flips the flag on the caller's own objects, then the replacing insert overwrites the
        // stored rows by id.
        list.forEach { it.views = true }
        insert(list)
    }

    fun getAllByIds(ids: List<String>): List<OnBoardSlideEntity> = getAll(ids)
    fun notViewedSlides(): List<OnBoardSlideEntity> = getNotViewed()
}
