/*
 * Predicate that reports every folder as not selected, returning false whatever the input.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.talan.entity.favorites.FavoritesFolder

internal object IsSelectedFolder : (FavoritesFolder) -> Boolean {
    override fun invoke(folder: FavoritesFolder): Boolean = false
}
