/*
 * Click listener that dismisses the given update-recommendation bottom sheet, ignoring which view
 * was clicked.
 */
package ru.syneren.talan.android.popup_shower

import android.view.View
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

class RecommendUpdatePopupCloseAction(private val dialog: BottomSheetDialogExpanded) : (View?) -> Unit {
    override fun invoke(view: View?) {
        dialog.dismiss()
    }
}
