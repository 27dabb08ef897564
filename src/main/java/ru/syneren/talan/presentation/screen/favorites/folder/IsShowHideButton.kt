/*
 * Constant flag function that returns false on every call.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

internal object IsShowHideButton : () -> Boolean {
    override fun invoke(): Boolean = false
}
