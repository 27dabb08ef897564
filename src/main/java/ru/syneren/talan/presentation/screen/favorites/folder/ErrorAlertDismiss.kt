/*
 * Dialog callback that only dismisses the dialog it is given, and it is visible only within this
 * file.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import android.content.DialogInterface

private object ErrorAlertDismiss : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
