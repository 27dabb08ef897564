/*
 * Builds one list row in code, with a title at the left and a grey pointer icon at the right.
 * setData fills in the title. A tap anywhere on the row calls whatever function
 * onItemClickListener holds at the moment of the tap.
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
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

class CategoryListItemView(context: Context) : _ConstraintLayout(context) {
    private val titleView: TextView

    /**
     * Must be assigned before the first tap. The click handler reads it when the tap happens, so a
     * reassignment on rebind takes effect at once.
     */
    lateinit var onItemClickListener: () -> Unit

    init {
        verticalPadding = dip(17)
        rightPadding = dip(15)
        leftPadding = dip(15)
        layoutParams = ConstraintLayout.LayoutParams(matchParent, wrapContent)
        titleView = textView {
            // The icon's constraint below refers to this id, so the title needs a real id.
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
            // The icon's bottom edge lines up with the title's bottom edge, not with the row's.
            bottomToBottom = titleView.id
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        }

        onClick { onItemClickListener() }
    }

    fun setData(title: String) {
        titleView.text = title
    }
}
