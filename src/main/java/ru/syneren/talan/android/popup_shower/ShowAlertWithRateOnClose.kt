/*
 * Callback that dismisses the given rating bottom sheet when the alert is closed.
 */
package ru.syneren.talan.android.popup_shower

import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

class ShowAlertWithRateOnClose(private val dialog: BottomSheetDialogExpanded) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
