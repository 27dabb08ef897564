/*
 * Room DAO for offer groups that holds the cached list for the offer group writer and reader.
 * write swaps the whole table for a new list. writeAll and updateMinPrice change rows in place.
 * Reads filter by type, by countryId (which is matched against a city id) or by ids.
 */
package ru.syneren.talan.data.database.talan_cache.shops

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import ru.syneren.talan.data.database.talan_cache.converters.OfferGroupTypeConverter
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.interactor.source.OfferGroupReader
import ru.syneren.talan.interactor.source.OfferGroupWriter

@Dao
abstract class OfferGroupDao : OfferGroupWriter, OfferGroupReader {

    /**
     * clear runs before writeAll inside one transaction, so both commit together or neither does.
     * Any group not in shopList is gone afterwards.
     */
    @Transaction
    override fun write(shopList: List<OfferGroupModel>) {
        clear()
        writeAll(shopList)
    }

    /**
     * Adds or replaces rows by primary key without removing the others, unlike write.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun writeAll(shopList: List<OfferGroupModel>)

    /**
     * Every listed id gets the same price. Ids with no row are skipped without error.
     */
    @Query("UPDATE offergroupmodel SET minApartmentPrice = :minApartmentPrice WHERE id in (:ids)")
    abstract override fun updateMinPrice(ids: List<String>, minApartmentPrice: Int)

    @Query("SELECT * FROM OfferGroupModel")
    abstract override fun read(): List<OfferGroupModel>

    /**
     * Despite its name, the countryId column is compared with the city id.
     */
    @Query("SELECT * FROM OfferGroupModel WHERE countryId = :cityId")
    @TypeConverters(OfferGroupTypeConverter::class)
    abstract override fun readByCityId(cityId: String): List<OfferGroupModel>

    @Query("SELECT * FROM OfferGroupModel WHERE offerGroupType = :type")
    abstract override fun read(type: String): List<OfferGroupModel>

    /**
     * Both conditions must hold. The type is passed as raw text, so it must match the stored label
     * exactly.
     */
    @Query("SELECT * FROM OfferGroupModel WHERE offerGroupType = :type and countryId = :cityId")
    abstract override fun read(type: String, cityId: String): List<OfferGroupModel>

    @Query("SELECT count(id) FROM offergroupmodel WHERE offerGroupType = :type and countryId = :cityId")
    abstract override fun countBy(type: String, cityId: String): Int

    /**
     * Returns the countryId of one group, which the rest of this DAO treats as its city id.
     */
    @Query("select countryId from OfferGroupModel where id = :offerGroupId")
    abstract override fun getCityIdByOfferGroupId(offerGroupId: String): String

    @Query("SELECT * FROM OfferGroupModel WHERE id in (:ids)")
    abstract override fun read(ids: Array<String>): List<OfferGroupModel>

    @Query("DELETE FROM OfferGroupModel")
    abstract fun clear()

}
