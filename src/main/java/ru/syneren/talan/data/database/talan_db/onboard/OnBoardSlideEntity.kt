/*
 * Room row for one onboarding slide, keyed by id; views stays mutable so it can be flagged later.
 */
package ru.syneren.talan.data.database.talan_db.onboard

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "OnBoardSlides")
data class OnBoardSlideEntity(
    @PrimaryKey
    val id: String,
    val url: String,
    val version: String,
    var views: Boolean
)
