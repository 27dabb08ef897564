/*
 * Constant flag function that returns true on every call.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

internal object IsShowAllFolders : () -> Boolean {
    override fun invoke(): Boolean = true
}
