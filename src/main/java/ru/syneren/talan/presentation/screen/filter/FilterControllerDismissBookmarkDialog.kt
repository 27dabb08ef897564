/*
 * Closes the controller's open bookmark dialog, if there is one, and clears the reference; the
 * dialog passed to invoke goes unused.
 */
package ru.syneren.talan.presentation.screen.filter

import android.content.DialogInterface

internal class FilterControllerDismissBookmarkDialog(
        private val controller: FilterController
): Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        controller.addBookmarkDialog?.dismiss()
        controller.addBookmarkDialog = null
    }
}
