/*
 * Click listener that dismisses the given expanded bottom sheet and ignores which view was
 * clicked.
 */
package ru.syneren.talan.presentation.screen.reserve

import android.view.View

import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

internal class ReserveSendDduDismissAction(private val bottomSheet: BottomSheetDialogExpanded):
    Function1<View, Unit> {
  override operator fun invoke(view: View) {
    bottomSheet.dismiss()
  }
}
