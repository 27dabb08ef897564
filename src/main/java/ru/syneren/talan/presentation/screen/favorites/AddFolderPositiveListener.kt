/*
 * Forwards the given folder name to the controller's add-folder positive handler each time it is
 * invoked.
 */
package ru.syneren.talan.presentation.screen.favorites

internal class AddFolderPositiveListener(private val controller: FavoritesContract.Controller) : (String) -> Unit {
    override fun invoke(folderName: String) {
        controller.onAddFolderPositivePressed(folderName)
    }
}
