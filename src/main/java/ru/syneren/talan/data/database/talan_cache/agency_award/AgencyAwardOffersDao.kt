/*
 * Room DAO for the agency_award_offer table: single-row writes, lookups by _id or offer_id, and a
 * whole-table replace. addAll runs clear then insertAll in one transaction, so if insertAll fails
 * the earlier rows are restored.
 */
package ru.syneren.talan.data.database.talan_cache.agency_award

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import ru.syneren.talan.entity.agency.AgencyAwardOffersEntity

@Dao
abstract class AgencyAwardOffersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(agencyOffer: AgencyAwardOffersEntity)

    /**
     * Matches rows by primary key and changes nothing when no row has that key.
     */
    @Update
    abstract fun update(agencyOffer: AgencyAwardOffersEntity)

    @Delete
    abstract fun delete(agencyOffer: AgencyAwardOffersEntity)

    /**
     * Protected, so list inserts from outside go through addAll, which empties the table first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertAll(agencyOffer: List<AgencyAwardOffersEntity>)

    @Query("DELETE FROM agency_award_offer")
    abstract fun clear()

    @Transaction
    open fun addAll(list: List<AgencyAwardOffersEntity>) {
        clear()
        insertAll(list)
    }

    @Query("SELECT * FROM agency_award_offer")
    abstract fun getAll(): List<AgencyAwardOffersEntity>

    @Query(
        """
        SELECT * FROM agency_award_offer
        WHERE offer_id = :id
    """
    )
    /**
     * Returns null when no row matches; if several rows share the offer_id, Room returns only the
     * first.
     */
    abstract fun getByOfferId(id: String): AgencyAwardOffersEntity?

    @Query("SELECT * FROM agency_award_offer WHERE _id=:id")
    abstract fun getById(id: String): AgencyAwardOffersEntity?

    @Query("SELECT * FROM agency_award_offer WHERE offer_id IN (:ids)")
    abstract fun getAllByOfferIds(ids: List<String>): List<AgencyAwardOffersEntity>
}
