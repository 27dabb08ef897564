/*
 * Shows one row on the background color with an icon and a black regular-font label, both full
 * height. Each view is anchored only to the parent's left edge and not to the other view. The icon
 * starts at 20 dp and the text at 58 dp, so the 38 dp between the two margins is the horizontal
 * room for the icon. Both views stay empty until setData supplies an image and a string.
 */
package ru.syneren.talan.presentation.view

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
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

class TextWithIcon(context: Context): _ConstraintLayout(context) {
    private val imageView: ImageView
    private val textView: TextView

    init {
        backgroundResource = R.color.background

        // This view has no drawable of its own; it shows nothing until setData is called.
        imageView = imageView {
        }.lparams(width = wrapContent, height = matchParent){
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            leftMargin = dip(20)

        }

        // With the view wrapping its width, CENTER gravity in effect only centers the text
        // vertically within the full row height, while its left edge stays at 58 dp.
        textView = textView {
            gravity = Gravity.CENTER
            textColorResource = R.color.text_black
            textSizeDimen = R.dimen.text_large
            applyRegularFontFamily()
        }.lparams(width = wrapContent, height = matchParent){
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            leftMargin = dip(58)
        }
    }

    /**
     * Both values are resource ids, so they are resolved against the current context when this
     * runs.
     */
    fun setData(
        @DrawableRes imageRes: Int,
        @StringRes textRes: Int
    ) {
        imageView.setImageResource(imageRes)
        textView.setText(textRes)
    }
}
