/*
 * Forwards the positive delete-selected confirmation to the controller, passing the Boolean it
 * receives through unchanged.
 */
package ru.syneren.talan.presentation.screen.favorites

internal class ConfirmDeleteSelectedPositiveListener(private val controller: FavoritesContract.Controller) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        controller.onConfirmDeleteSelectedPositivePressed(value)
    }
}
