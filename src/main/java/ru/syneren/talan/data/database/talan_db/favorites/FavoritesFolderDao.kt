/*
 * Room implementation of FavoritesFolderRepository for folder rows, where delete clears a folder's
 * item pairs before removing the folder itself.
 */
package ru.syneren.talan.data.database.talan_db.favorites

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderRepository

@Dao
abstract class FavoritesFolderDao: FavoritesFolderRepository {

    @Insert
    abstract override fun save(folder: FavoritesFolder): Long

    @Query("SELECT * FROM FavoritesFolder")
    abstract override fun getAll(): List<FavoritesFolder>

    /**
     * Pairs go first because FavoritesFolderItemPairs has a foreign key on folderId, so removing a
     * folder that pairs still reference would break that constraint when it is enforced.
     */
    override fun delete(folder: FavoritesFolder) {
        deleteFolderItemPair(folder.id)
        deleteFolder(folder)
    }

    @Delete
    abstract fun deleteFolder(folder: FavoritesFolder)

    @Query("DELETE FROM FavoritesFolderItemPairs WHERE folderId = :folderId")
    abstract fun deleteFolderItemPair(folderId: Long)
}
