/*
 * Click handler that dismisses the given bottom sheet dialog, whichever view was clicked.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissDialogClickListener(private val dialog: BottomSheetDialog) : (View) -> Unit {
    override fun invoke(view: View) = dialog.dismiss()
}
