/*
 * Forwards a negative delete-selected confirmation to the controller, taking no arguments.
 */
package ru.syneren.talan.presentation.screen.favorites

internal class ConfirmDeleteSelectedNegativeListener(private val controller: FavoritesContract.Controller) : () -> Unit {
    override fun invoke() {
        controller.onConfirmDeleteSelectedNegativePressed()
    }
}
