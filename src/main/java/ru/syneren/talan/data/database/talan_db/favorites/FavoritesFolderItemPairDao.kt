/*
 * Room implementation of FavoritesFolderItemPairRepository for the many-to-many links between
 * folders and items. Writes go straight to the pair table. Reads fetch the matching pairs first,
 * then load each referenced folder or item with its own query, dropping pairs whose target row is
 * not found.
 */
package ru.syneren.talan.data.database.talan_db.favorites

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository

@Dao
abstract class FavoritesFolderItemPairDao: FavoritesFolderItemPairRepository {

    override fun addItemToFolder(item: FavoritesItem, folderId: Long) {
        deleteFavoritesFolderItemPair(folderId, item.itemId) // избавляемся от дубликатов
        insertFavoritesFolderItemPair(FavoritesFolderItem(folderId, item.itemId))
    }

    override fun deleteItemFromFolder(item: FavoritesItem, folderId: Long) {
        deleteFavoritesFolderItemPair(folderId, item.itemId)
    }

    /**
     * This issues one query per pair, so an item in three folders costs four queries, and results
     * keep the order of the pairs.
     */
    override fun getFoldersForItem(itemId: String): List<FavoritesFolder> {
        val pairs = getFolderItemPairsByItemId(itemId)
        return pairs.mapNotNull { pair ->
            getFolder(pair.folderId).firstOrNull()
        }
    }

    override fun getItemsForFolder(folderId: Long): List<FavoritesItem> {
        val pairs = getFolderItemPairsByFolderId(folderId)
        return pairs.mapNotNull { pair ->
            getItem(pair.itemId).firstOrNull()
        }
    }

    @Insert
    abstract fun insertFavoritesFolderItemPair(favoritesFolderItem: FavoritesFolderItem)

    @Query("SELECT * FROM FavoritesFolderItemPairs WHERE folderId = :folderId ")
    abstract fun getFolderItemPairsByFolderId(folderId: Long): List<FavoritesFolderItem>

    @Query("SELECT * FROM FavoritesFolderItemPairs WHERE itemId = :itemId ")
    abstract fun getFolderItemPairsByItemId(itemId: String): List<FavoritesFolderItem>

    @Query("DELETE FROM FavoritesFolderItemPairs WHERE folderId = :folderId AND itemId = :itemId")
    abstract fun deleteFavoritesFolderItemPair(folderId: Long, itemId: String)

    @Query("DELETE FROM FavoritesFolderItemPairs WHERE itemId = :itemId AND folderId = :folderId")
    abstract fun deleteItemFromFolder(itemId: String, folderId: Long)

    /**
     * Returns a list rather than a nullable entity, and callers take firstOrNull, so an empty list
     * makes the caller skip that pair.
     */
    @Query("SELECT * FROM FavoritesFolder WHERE id = :folderId")
    abstract fun getFolder(folderId: Long): List<FavoritesFolder>

    @Query("SELECT * FROM FavoritesItem WHERE itemId = :itemId")
    abstract fun getItem(itemId: String): List<FavoritesItem>
}
