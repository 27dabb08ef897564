/*
 * Builds a vertical header with a title above a rounded warning block that holds an exclamation
 * icon and description text, all inside an inner column with the background colour. The layout is
 * built once in init, which stores the two text views. Either setData overload then fills them,
 * from plain strings or from string resource ids.
 */
package ru.syneren.talan.presentation.view

import android.content.Context
import android.view.Gravity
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
import ru.syneren.anko.matchParent
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalPadding
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R

class HeaderReserveTitleView(context: Context) : LinearLayout(context) {

    /**
     * Both views are assigned during init, so either setData overload can be called at any time
     * after construction.
     */
    private lateinit var title: TextView
    private lateinit var description: TextView

    init {
        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

        linearLayout {
            orientation = VERTICAL
            // The 12dp top margin leaves a gap above the coloured column inside this outer layout.
            lparams(matchParent, wrapContent) {
                topMargin = dip(12)
            }
            backgroundResource = R.color.background

            title = textView {
                textSizeDimen = R.dimen.text_big
                textColorResource = R.color.very_dark_mostly_black_blue
            }.lparams(matchParent, wrapContent) {
                topMargin = dip(16)
                horizontalMargin = dip(16)
            }

            // Warning block: exclamation icon followed by the description text
            linearLayout {
                orientation = HORIZONTAL
                backgroundResource = R.drawable.bg_dark_gravish_12dp_corner
                horizontalPadding = dip(16)
                verticalPadding = dip(10)

                // The fixed 14dp icon is kept at the top with a 2dp offset, so a description that
                // wraps grows downward while the icon stays beside its first line.
                imageView(R.drawable.ic_mark_of_exclamation).lparams(dip(14), dip(14)) {
                    gravity = Gravity.TOP
                    topMargin = dip(2)
                }

                description = textView {
                    setTextColor(ContextCompat.getColor(context, R.color.color_969BAB))
                    textSizeDimen = R.dimen.text_warning
                    gravity = Gravity.NO_GRAVITY
                }.lparams(matchParent, wrapContent) {
                    // marginStart rather than a left margin, so the 6dp gap follows the layout
                    // direction in right-to-left locales.
                    marginStart = dip(6)
                }
            }.lparams(matchParent, wrapContent) {
                margin = dip(16)
            }
        }
    }

    fun setData(title: String, description: String) {
        this.title.text = title
        this.description.text = description
    }

    /**
     * Int arguments are string resource ids; setText resolves them and throws if an id is not a
     * valid string resource.
     */
    fun setData(title: Int, description: Int) {
        this.title.setText(title)
        this.description.setText(description)
    }

}
