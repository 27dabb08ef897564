/*
 * Forwards a folder name to the controller's add-folder confirm handler as a (String) -> Unit,
 * passing the name on unchanged.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

internal class AddFolderPositiveFunction(private val controller: FavoritesFolderContract.Controller) : (String) -> Unit {
    override fun invoke(name: String) {
        controller.onAddFolderPositivePressed(name)
    }

}
