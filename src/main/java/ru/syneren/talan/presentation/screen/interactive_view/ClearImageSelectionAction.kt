/*
 * Invoked as a callback, it clears the interactive plan image's selection by setting it to null.
 */
package ru.syneren.talan.presentation.screen.interactive_view

class ClearImageSelectionAction(private val controller: InteractiveViewController) : Function0<Unit> {
    override fun invoke() {
        controller.binding.interactiveViewImage.selection = null
    }

}
