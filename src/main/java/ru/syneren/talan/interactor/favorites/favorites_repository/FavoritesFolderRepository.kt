/*
 * Contract to save, list and delete favorites folders; save returns a Long.
 */
package ru.syneren.talan.interactor.favorites.favorites_repository

import ru.syneren.talan.entity.favorites.FavoritesFolder

interface FavoritesFolderRepository {

    fun save(folder: FavoritesFolder): Long
    fun getAll(): List<FavoritesFolder>
    fun delete(folder: FavoritesFolder)
}
