/*
 * Builds a vertical, horizontally centred stack in code once, in the constructor: check image,
 * title, description and a full-width text button. setData fills these views and shows or hides
 * the optional ones, so one instance can be refilled for another alert. Spacing is converted from
 * dp to pixels with the screen density by dp().
 */
package ru.syneren.talan.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.extensions.applyMediumFontFamily
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.common.extensions.visible

/**
 * Content of a small alert: an optional check mark, a title, an optional description and one
 * button, stacked and centred.
 */
class DialogCheckList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val checkImage = ImageView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)
    private val button = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = dp(24)
        // Left, top and right get 24dp, but the bottom gets only 8dp because the button below
        // carries its own 16dp vertical padding.
        setPadding(padding, padding, padding, dp(8))

        checkImage.setImageResource(R.drawable.ic_check)
        addView(checkImage, LayoutParams(dp(48), dp(48)).apply { bottomMargin = dp(16) })

        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(ContextCompat.getColor(context, R.color.text_black))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_large))
        titleView.applyMediumFontFamily()
        // The title spans the full width and centres its own text, so a title that wraps stays
        // centred line by line.
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        descriptionView.gravity = Gravity.CENTER
        descriptionView.setTextColor(ContextCompat.getColor(context, R.color.text_grey))
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_normal))
        descriptionView.applyRegularFontFamily()
        addView(descriptionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(8) })

        button.gravity = Gravity.CENTER
        button.setTextColor(ContextCompat.getColor(context, R.color.text_blue))
        // Sizes are read in pixels from dimension resources and passed as PX, so they are not
        // scaled twice.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_large))
        button.applyMediumFontFamily()
        // The vertical padding makes the tappable area 32dp taller than the button's text.
        button.setPadding(0, dp(16), 0, dp(16))
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = dp(8) })
    }

    /**
     * A null description hides its line; showCheck shows the check mark above the title.
     */
    fun setData(
        title: String,
        description: String?,
        showCheck: Boolean,
        @StringRes buttonText: Int,
        onButtonClick: () -> Unit
    ) {
        checkImage.visible = showCheck
        titleView.text = title
        // Only null hides the line; an empty string still shows it, blank, with its 8dp top
        // margin.
        descriptionView.visible = description != null
        descriptionView.text = description
        button.setText(buttonText)
        // Each call replaces the previous listener, so only the latest handler runs; the View
        // argument is dropped.
        button.setOnClickListener { onButtonClick() }
    }

    /**
     * For example, dp(24) on a screen with density 3 gives 72 px; fractions are truncated by
     * toInt.
     */
    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
