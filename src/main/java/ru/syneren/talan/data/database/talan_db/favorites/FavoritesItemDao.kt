/*
 * Room implementation of FavoritesRepository for favorites items; add is a plain @Insert, so an
 * item that conflicts with an existing row's primary key throws instead of replacing it.
 */
package ru.syneren.talan.data.database.talan_db.favorites

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesRepository

@Dao
interface FavoritesItemDao: FavoritesRepository {

    @Query("SELECT * FROM FavoritesItem")
    override fun getAll(): List<FavoritesItem>

    @Insert
    override fun add(item: FavoritesItem)

    @Delete
    override fun delete(item: FavoritesItem)
}
