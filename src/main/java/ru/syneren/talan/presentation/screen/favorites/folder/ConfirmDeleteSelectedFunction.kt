/*
 * Passes the Boolean accept flag to the controller's confirm-delete-selected handler unchanged,
 * whether it is true or false.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

internal class ConfirmDeleteSelectedFunction(private val controller: FavoritesFolderContract.Controller) : (Boolean) -> Unit {

    override fun invoke(accept: Boolean) {
        controller.onConfirmDeleteSelectedPositivePressed(accept)
    }
}
