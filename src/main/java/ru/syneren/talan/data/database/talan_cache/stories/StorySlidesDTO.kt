/*
 * Room entity with one column, the primary key slideId, which holds one viewed slide id.
 */
package ru.syneren.talan.data.database.talan_cache.stories

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class StorySlidesDTO(
    @PrimaryKey val slideId: String
)
