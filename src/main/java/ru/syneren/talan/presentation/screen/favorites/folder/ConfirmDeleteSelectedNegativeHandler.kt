/*
 * Function object that forwards the negative answer in the delete-selected confirmation to the
 * controller.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

internal class ConfirmDeleteSelectedNegativeHandler(private val controller: FavoritesFolderContract.Controller) : () -> Unit {
    override fun invoke() {
        controller.onConfirmDeleteSelectedNegativePressed()
    }
}
