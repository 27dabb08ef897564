/*
 * Click listener that dismisses the given bottom sheet dialog, ignoring which view, if any, was
 * clicked.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class CloseSameItemsDialog(private val dialog: BottomSheetDialog) : (View?) -> Unit {
    override fun invoke(view: View?) = dialog.dismiss()
}
