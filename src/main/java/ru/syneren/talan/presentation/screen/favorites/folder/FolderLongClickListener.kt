/*
 * Singleton long-press callback that ignores whatever folder is passed in.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.talan.entity.favorites.FavoritesFolder

internal object FolderLongClickListener : (FavoritesFolder) -> Unit {
    override fun invoke(folder: FavoritesFolder) {
        //NOP
    }
}
