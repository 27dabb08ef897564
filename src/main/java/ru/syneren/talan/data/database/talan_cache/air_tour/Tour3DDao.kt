/*
 * Room DAO for the tour_3d table that implements the reader and writer interfaces by passing each
 * call to a protected generated query. Callers that hold either interface therefore never reach
 * the SQL methods directly. Inserts replace rows with a conflicting key.
 */
package ru.syneren.talan.data.database.talan_cache.air_tour

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.syneren.talan.entity.offer.Tour3DItem

@Dao
abstract class Tour3DDao : IReaderTour3DItem, IWriterTour3DItem {
    override fun clear() {
        delete()
    }

    /**
     * Rows whose key already exists are replaced, so adding a tour again updates it in place and
     * does not fail.
     */
    override fun addTour(items: List<Tour3DItem>) {
        insert(items)
    }

    override fun addTour(tour3DItem: Tour3DItem) {
        insert(tour3DItem)
    }

    override fun getTourForOffer(offerModelId: String): List<Tour3DItem> {
        return getTourByOfferModelId(offerModelId)
    }

    override fun getTourForGroup(offerGroupId: String): List<Tour3DItem> {
        return getTourByOfferGroupId(offerGroupId)
    }

    override fun getTour(id: String): Tour3DItem? {
        return getTourById(id)
    }

    @Query(
        "SELECT * FROM tour_3d WHERE offer_model_id=:id"
    )
    protected abstract fun getTourByOfferModelId(id: String): List<Tour3DItem>

    @Query(
        "SELECT * FROM tour_3d WHERE offer_group_id=:id"
    )
    protected abstract fun getTourByOfferGroupId(id: String): List<Tour3DItem>

    /**
     * LIMIT 1 keeps the result to a single row even if ids repeat, and the method returns null
     * when no row matches.
     */
    @Query(
        "SELECT * FROM tour_3d WHERE id=:id LIMIT 1"
    )
    protected abstract fun getTourById(id: String): Tour3DItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(tourList: List<Tour3DItem>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(tour: Tour3DItem)

    @Query("DELETE FROM tour_3d")
    protected abstract fun delete()
}
