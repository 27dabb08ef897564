/*
 * Builds one open data category row in code, with the name at the left and a grey pointer icon at
 * the right. The view has no click handling of its own because the adapter attaches the listener.
 * setData only copies the category's name into the title.
 */
package ru.syneren.talan.presentation.screen.open_data.list

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.anko.constraint_layout._ConstraintLayout
import ru.syneren.anko.dip
import ru.syneren.anko.imageResource
import ru.syneren.anko.imageView
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.rightPadding
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.open_data.OpenDataCategory
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class OpenDataCategoryListItemView(context: Context) : _ConstraintLayout(context) {
    private val titleView: TextView

    init {
        // The row has 17 dp of padding above and below and 15 dp on each side. dip converts these
        // to pixels for the screen density, so 17 dp becomes 51 px at density 3.0.
        verticalPadding = dip(17)
        rightPadding = dip(15)
        leftPadding = dip(15)
        layoutParams = ConstraintLayout.LayoutParams(matchParent, wrapContent)
        titleView = textView {
            id = View.generateViewId()
            applyRegularFontFamily()
            textColorResource = R.color.black
            textSize = 17f
        }.lparams {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        }
        imageView {
            imageResource = R.drawable.ic_pointer_grey
        }.lparams {
            // The icon is pinned to the parent's bottom and right, so it sits at the lower right
            // corner inside the padding.
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    fun setData(category: OpenDataCategory) {
        titleView.text = category.name
    }
}
