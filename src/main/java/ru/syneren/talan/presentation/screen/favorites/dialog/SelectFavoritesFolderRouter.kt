package ru.syneren.talan.presentation.screen.favorites.dialog

interface SelectFavoritesFolderRouter {
    /**
     * Closes the folder picker; withError is true when the folders could not be loaded.
     */
    fun close(withError: Boolean)
}
