/*
 * Clickable footer row for the favorites list, with a 1dp divider above a 57dp centered,
 * capitalized caption. Callers set the caption through setCount. It shows a hide label when the
 * list is expanded and otherwise a show-all label filled with the count.
 */
package ru.syneren.talan.presentation.screen.favorites.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.dip
import ru.syneren.anko.textColor
import ru.syneren.anko.textView
import ru.syneren.anko.view
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily

class ShowAllItemView(context: Context) : LinearLayout(context) {
    private val text : TextView
    init {
        orientation = LinearLayout.VERTICAL
        background = ContextCompat.getDrawable(getContext(), R.drawable.bg_list_item_gray)
        isClickable = true
        val ui = this
        // The divider is added first so that it sits above the caption in the vertical layout.
        ui.view{
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, dip(1))
            backgroundColor = ContextCompat.getColor(context, R.color.munsell)
        }
        text = ui.textView{
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, dip(57))
            textColor = ContextCompat.getColor(context, R.color.text_blue)
            textSize = 14f
            setAllCaps(true)
            gravity = Gravity.CENTER
            applyMediumFontFamily()
        }
    }

    fun setCount(count: Int, isShowAll: Boolean) {
        // When isShowAll is true, the caption offers hiding, and count is ignored.
        text.text = if (isShowAll) {
            context.getString(R.string.favorites_hide_all)
        } else {
            // count fills the string's format placeholder, so %d with 12 gives 12. A pattern with
            // no placeholder drops the count.
            context.getString(R.string.favorites_show_all).format(count)
        }
    }
}
