/*
 * Join row linking one favorites folder to one favorites item; the composite primary key allows
 * each folder-item pair once, and both columns must point at existing parent rows.
 */
package ru.syneren.talan.data.database.talan_db.favorites

import androidx.room.Entity
import androidx.room.ForeignKey
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem

@Entity(
    tableName = "FavoritesFolderItemPairs",
    primaryKeys = ["folderId", "itemId"],
    foreignKeys = [
        ForeignKey(
            entity = FavoritesFolder::class,
            parentColumns = ["id"],
            childColumns = ["folderId"]),
        ForeignKey(
            entity = FavoritesItem::class,
            parentColumns = ["itemId"],
            childColumns = ["itemId"])
    ]
)
data class FavoritesFolderItem(val folderId: Long, val itemId: String)
