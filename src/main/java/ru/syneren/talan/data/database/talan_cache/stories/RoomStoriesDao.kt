/*
 * Room DAO that records viewed story slides. insert stores a slide id and replaces an existing row
 * with the same id. getViewedSlides returns every stored id.
 */
package ru.syneren.talan.data.database.talan_cache.stories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class RoomStoriesDao {

    @Query("select slideId from storyslidesdto")
    abstract fun getViewedSlides(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(storyDTO: StorySlidesDTO)

}
