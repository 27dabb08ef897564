/*
 * Shows a bottom sheet dialog of stacked buttons, one per string, which setData builds and sets as
 * the dialog's content. show() does not open the dialog, and only logs an error, until setData has
 * received a non-empty list.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.content.Context
import android.util.Log
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.view
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.view.WhiteButton

/* Добавляет список кнопок с возможностью выбора*/

class WhiteBottomSheet(context: Context): BottomSheetDialog(context) {

    /**
     * Becomes true once setData gets a non-empty list and is never reset, so a later call with an
     * empty list still lets show() open the dialog.
     */
    var hasData = false

    override fun show() {
        if (!hasData) {
            Log.e("WhiteBottomSheet", "Not Found Data for WhiteBottomSheet")
        } else {
            super.show()
        }
    }

    /** isLastButtonRed true : красная кнопка с последним item из списка переданных*/
    fun setData(
        itemList: List<String>,
        isLastButtonRed: Boolean = false,
        onItemClick: (position: Int, title: String) -> Unit
    ) {
        if (itemList.isNotEmpty()) hasData = true
        context.verticalLayout {
            id = R.id.white_bottom_sheet_layout
            verticalPadding = dip(6)
            itemList.forEachIndexed { index, item ->
                ankoView({ WhiteButton(it) }, theme = 0) {
                    // The condition guards only the id assignment below, so just the first button
                    // gets this id.
                    if (index == 0)
                    id = R.id.white_bottom_sheet_item
                    setData(0, item)
                    // Passes the zero-based index and the title to the caller, then closes the
                    // dialog.
                    onClick { onItemClick(index,item); dismiss() }
                    if (isLastButtonRed && index == itemList.lastIndex) setButtonColor(R.color.jasper)
                }.lparams(width = matchParent, height = wrapContent)
                // Dividers go only between buttons, so three items give two lines, each 1dp high.
                if (index != itemList.lastIndex) view {
                    backgroundColorResource = R.color.white_smoke
                }.lparams(width = matchParent, height = dip(1))
            }
        }.also {
            setContentView(it)
        }
    }
}
