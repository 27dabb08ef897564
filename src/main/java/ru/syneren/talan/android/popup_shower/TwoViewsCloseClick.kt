/*
 * Click handler that dismisses its dialog; it ignores the clicked view, so several views can share
 * it.
 */
package ru.syneren.talan.android.popup_shower

import android.view.View
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

internal class TwoViewsCloseClick(
    private val dialog: BottomSheetDialogExpanded,
) : Function1<View, Unit> {
    override fun invoke(button: View) {
        dialog.dismiss()
    }
}
