/*
 * Everything is built in the constructor without inflating a layout, so the row is complete as
 * soon as it is created; setData only recolours it and can be called again at any time.
 */
package ru.syneren.talan.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily

/**
 * "About the program" link: an info icon and a label in one row. The owner sets the click; the
 * colour of both comes from setData.
 */
class AboutProgramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context)
    private val label = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16dp converted to whole pixels with the screen density, so on a screen with density 2
        // iconSize is 32; toInt drops any fraction.
        val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        icon.setImageResource(R.drawable.ic_info)
        addView(icon, LayoutParams(iconSize, iconSize))
        label.setText(R.string.about_program_view_text)
        // getDimension already returns pixels, so the size is passed as PX; passing it as SP would
        // scale it a second time.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_normal))
        label.applyRegularFontFamily()
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // The gap before the label is half the icon size: 8dp, or 16px when iconSize is 32.
            marginStart = iconSize / 2
        })
    }

    fun setData(@ColorRes textColor: Int) {
        val color = ContextCompat.getColor(context, textColor)
        label.setTextColor(color)
        // A single-state list tints the icon with the same colour in every state, so it always
        // matches the label.
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(color))
    }
}
