/*
 * Predicate that matches a list model whose wrapped item equals the given favorites item by
 * equals.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel

private class FavoriteMatcher3(
        private val favorites: FavoritesItem
) : (FavoritesItemModel) -> Boolean {
    override fun invoke(it: FavoritesItemModel): Boolean = it.item == favorites

}
