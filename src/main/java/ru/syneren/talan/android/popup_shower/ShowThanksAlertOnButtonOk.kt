/*
 * Callback for the thanks alert's OK button that simply dismisses the given bottom sheet.
 */
package ru.syneren.talan.android.popup_shower

import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

class ShowThanksAlertOnButtonOk(private val dialog: BottomSheetDialogExpanded) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
