/*
 * Contract to list, add and delete favorites items, with no folders involved.
 */
package ru.syneren.talan.interactor.favorites.favorites_repository

import ru.syneren.talan.entity.favorites.FavoritesItem

interface FavoritesRepository {

    fun getAll(): List<FavoritesItem>
    fun add(item: FavoritesItem)
    fun delete(item: FavoritesItem)
}
