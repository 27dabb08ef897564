/*
 * Builds a header block in code: a vertical LinearLayout spanning the parent's width that holds
 * one inner column with a background color and a top margin of dip(12). The column stacks a title
 * text and a rounded box in which a small exclamation icon sits beside a description text. The
 * constructor builds and stores both text views, so setData can fill them right after
 * construction.
 */
package ru.syneren.talan.view

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.imageView
import ru.syneren.anko.linearLayout
import ru.syneren.anko.margin
import ru.syneren.anko.textColor
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.talan.R

class HeaderReserveTitleView : LinearLayout {
    /**
     * Assigned inside the constructor's builder block. Only the Context constructor exists, so
     * this view is created in code.
     */
    private lateinit var title: TextView

    private lateinit var description: TextView

    constructor(context: Context) : super(context) {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        linearLayout {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topMargin = dip(12)
            }

            backgroundResource = R.color.background

            title = textView {
                textSizeDimen = R.dimen.text_big
                textColorResource = R.color.very_dark_mostly_black_blue
            }.lparams(MATCH_PARENT, WRAP_CONTENT) {
                topMargin = dip(16)
                horizontalMargin = dip(16)
            }

            linearLayout {
                orientation = LinearLayout.HORIZONTAL
                backgroundResource = R.drawable.bg_dark_gravish_12dp_corner
                horizontalPadding = dip(16)
                verticalPadding = dip(10)

                imageView {
                    setImageResource(R.drawable.ic_mark_of_exclamation)
                }.lparams(dip(14), dip(14)) {
                    topMargin = dip(2)
                    // Top gravity with a dip(2) top margin places the icon at the top of the row
                    // rather than centered when the description runs to several lines.
                    gravity = Gravity.TOP
                }

                description = textView {
                    textColor = ContextCompat.getColor(context, R.color.color_969BAB)
                    textSizeDimen = R.dimen.text_warning
                    gravity = Gravity.NO_GRAVITY
                }.lparams(MATCH_PARENT, WRAP_CONTENT) {
                    marginStart = dip(6)
                }

            }.lparams(MATCH_PARENT, WRAP_CONTENT) {
                margin = dip(16)
            }

        }
    }

    fun setData(title: String, description: String) {
        this.title.text = title
        this.description.text = description
    }

    /**
     * Overload for resource ids: TextView.setText(Int) looks each value up as a string resource,
     * so both must be string ids.
     */
    fun setData(title: Int, description: Int) {
        this.title.setText(title)
        this.description.setText(description)
    }

}
