/*
 * Zero-argument close callback that just dismisses the bottom sheet dialog it was built with.
 */
package ru.syneren.talan.android.popup_shower

import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

internal class ThanksAlertOnClose(
    private val dialog: BottomSheetDialogExpanded,
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
