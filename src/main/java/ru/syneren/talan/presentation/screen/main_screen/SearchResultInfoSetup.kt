/*
 * Fills a bottom sheet with the search-result info layout and wires its two buttons: close only
 * dismisses, while contact-manager first notifies the controller's presenter and then dismisses.
 * The layout is set before the lookups, and any button not found leaves its listener unset.
 */
package ru.syneren.talan.presentation.screen.main_screen

import android.view.View

import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded

internal class SearchResultInfoSetup(
    private val controller: MainScreenController
) : (BottomSheetDialogExpanded) -> Unit {
    override fun invoke(sheet: BottomSheetDialogExpanded) {
        sheet.setContentView(R.layout.search_result_info_view)
        sheet.setDefaultWhiteBackground()
        sheet.findViewById<View?>(R.id.searchResultInfoViewBtnClose)?.setOnClickListener {
            sheet.dismiss()
        }
        sheet.findViewById<View?>(R.id.searchResultInfoViewBtnContactManager)
            ?.setOnClickListener {
                controller.presenter.onContactManagerClick()
                sheet.dismiss()
            }
    }
}
