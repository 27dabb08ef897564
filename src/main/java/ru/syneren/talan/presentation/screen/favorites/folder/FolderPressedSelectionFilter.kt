/*
 * Filter that keeps favorites item models whose wrapped item is in the given selected list;
 * membership uses equals, so each check scans the whole list.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel

internal class FolderPressedSelectionFilter(private val selectedFavorites: List<FavoritesItem>) :
        (FavoritesItemModel) -> Boolean {
    override fun invoke(it: FavoritesItemModel): Boolean {
        return selectedFavorites.contains(it.item)
    }
}
