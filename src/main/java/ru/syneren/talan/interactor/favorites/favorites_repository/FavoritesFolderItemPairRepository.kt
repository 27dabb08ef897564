/*
 * Contract for linking favorites items to folders: list, add or remove items per folder, and find
 * the folders holding an item.
 */
package ru.syneren.talan.interactor.favorites.favorites_repository

import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem

interface FavoritesFolderItemPairRepository {

    fun getItemsForFolder(folderId: Long): List<FavoritesItem>
    fun addItemToFolder(item: FavoritesItem, folderId: Long)
    fun deleteItemFromFolder(item: FavoritesItem, folderId: Long)
    fun getFoldersForItem(itemId: String): List<FavoritesFolder>
}
