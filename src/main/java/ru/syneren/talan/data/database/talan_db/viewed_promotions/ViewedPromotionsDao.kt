/*
 * Room-backed store of viewed promotions; Room generates both methods, and add uses the default
 * abort strategy on a conflict.
 */
package ru.syneren.talan.data.database.talan_db.viewed_promotions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ru.syneren.talan.interactor.source.PromotionsIdsRepository

@Dao
interface ViewedPromotionsDao : PromotionsIdsRepository {
    @Insert
    override fun add(id: ViewedPromotion)

    @Query("SELECT * FROM viewed_promotions")
    override fun getAll(): List<ViewedPromotion>
}
