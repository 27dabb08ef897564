/*
 * Singleton check-change callback that ignores every folder and checked state it receives.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import ru.syneren.talan.entity.favorites.FavoritesFolder

internal object CheckChangeListener : (FavoritesFolder, Boolean) -> Unit {
    override fun invoke(folder: FavoritesFolder, isChecked: Boolean) {
        //NOP
    }
}
