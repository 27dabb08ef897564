/*
 * Forwards the negative add-folder press to the controller, taking no arguments.
 */
package ru.syneren.talan.presentation.screen.favorites

internal class AddFolderNegativeListener(private val controller: FavoritesContract.Controller) : () -> Unit {
    override fun invoke() {
        controller.onAddFolderNegativePressed()
    }
}
