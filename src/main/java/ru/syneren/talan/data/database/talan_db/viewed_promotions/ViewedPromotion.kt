package ru.syneren.talan.data.database.talan_db.viewed_promotions

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per promotion the user has already seen; the id is the promotion's id.
 */
@Entity(tableName = "viewed_promotions")
data class ViewedPromotion(
    @PrimaryKey
    val id: String
)
