/*
 * Wraps the controller's add-folder cancel handler as a no-argument function value that callers
 * can invoke directly.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

internal class AddFolderNegativeFunction(private val controller: FavoritesFolderContract.Controller) : () -> Unit {
    override fun invoke() {
        controller.onAddFolderNegativePressed()
    }
}
