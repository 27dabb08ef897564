/*
 * Shows the screen's bottom sheet dialog on any click, whichever view was clicked.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.view.View

internal class BottomSheetDialogOpener(val screen: RequestForTradeInFormView) : (View) -> Unit {
    override fun invoke(view: View) {
        screen.bottomSheetDialog.show()
    }
}
