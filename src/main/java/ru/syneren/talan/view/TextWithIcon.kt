/*
 * Shows a row on the background color with a drawable icon and a single label, both constrained
 * only to the parent's left edge. The label is not chained to the icon. It is pushed clear of the
 * icon by a larger fixed margin. Both views are match_parent in height, so the label's centered
 * gravity also centers it vertically. setData replaces the icon and the text together.
 */
package ru.syneren.talan.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.dip
import ru.syneren.anko.imageView
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class TextWithIcon(context: Context) : _ConstraintLayout(context) {

    private val imageView:ImageView
    private val textView:TextView

    init {
        backgroundResource = R.color.background
        // The icon keeps its drawable's own width and sits 20 dp from the left edge.
        imageView = imageView().lparams(width = wrapContent, height = matchParent) {
            leftMargin = dip(20)
            leftToLeft = PARENT_ID
        }
        textView = textView {
            gravity = Gravity.CENTER
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_large
            applyRegularFontFamily()
        }.lparams(width = wrapContent, height = matchParent) {
            leftToLeft = PARENT_ID
            // With the icon at 20 dp and the label at 58 dp, the icon has 38 dp of width before it
            // runs under the label. The margin is fixed, so a wider drawable would overlap the
            // text.
            leftMargin = dip(58)
        }
    }

    fun setData(@DrawableRes imageRes: Int, @StringRes textRes: Int) {
        imageView.setImageResource(imageRes)
        textView.setText(textRes)
    }
}
