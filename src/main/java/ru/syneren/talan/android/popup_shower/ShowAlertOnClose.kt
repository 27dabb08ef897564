/*
 * Callback that dismisses the given bottom sheet when the alert is closed.
 */
package ru.syneren.talan.android.popup_shower

import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

class ShowAlertOnClose(private val dialog: BottomSheetDialogExpanded) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
