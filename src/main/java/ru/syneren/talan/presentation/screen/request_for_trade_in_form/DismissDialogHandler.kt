/*
 * Dismisses the dialog it receives; it keeps no state, so one shared object serves any dialog.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.content.DialogInterface

internal object DismissDialogHandler : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = dialog.dismiss()
}
