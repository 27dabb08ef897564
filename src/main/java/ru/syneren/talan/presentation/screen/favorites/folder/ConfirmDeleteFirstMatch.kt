/*
 * Predicate that matches a favorites item model whose wrapped item equals the given FavoritesItem
 * by equals, for searching or filtering lists.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel

internal class ConfirmDeleteFirstMatch(private val favorites: FavoritesItem): (FavoritesItemModel) -> Boolean {

    override fun invoke(it: FavoritesItemModel): Boolean {
        return it.item == favorites
    }
}
