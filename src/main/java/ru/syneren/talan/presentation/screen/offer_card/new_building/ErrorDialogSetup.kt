/*
 * Configures an AlertDialog builder to show the not-found-data message with an OK button that
 * closes it.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import androidx.appcompat.app.AlertDialog
import ru.syneren.talan.R
import ru.syneren.talan.presentation.screen.interactive_view.okButton

internal class ErrorDialogSetup(
        private val controller: NewOfferCardController) : (AlertDialog.Builder) -> Unit {

    override fun invoke(dialogBuilder: AlertDialog.Builder) {
        // Clearing controller.errorDialog on any dismissal, OK included, stops the controller
        // holding a closed dialog.
        dialogBuilder.setOnDismissListener { controller.errorDialog = null }

        dialogBuilder.setMessage(R.string.error_not_found_data)
        dialogBuilder.okButton(DismissDialog)
    }
}
