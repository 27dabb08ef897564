/*
 * Configures an alert with a positive button labelled with the platform's yes string; pressing it
 * only dismisses the dialog through DismissDialogHandler.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.content.DialogInterface
import ru.syneren.anko.AlertBuilder

internal object OutOfUpperBoundAlertConfig : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        with (builder) {
            positiveButton(android.R.string.yes, DismissDialogHandler)
        }
    }
}
