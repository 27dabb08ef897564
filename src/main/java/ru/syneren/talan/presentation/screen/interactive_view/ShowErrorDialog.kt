/*
 * Configures an alert with the not-found-data message and an OK button; pressing OK or cancelling
 * dismisses the dialog. It is a single object because it holds no state.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.content.DialogInterface
import ru.syneren.anko.AlertBuilder
import ru.syneren.talan.R

object ShowErrorDialog : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<out DialogInterface>) {
        alert.run {
            messageResource = R.string.error_not_found_data

            onCancelled { it.dismiss() }
            positiveButton(android.R.string.ok) {
                it.dismiss()
            }
        }
    }
}
