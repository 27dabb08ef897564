package ru.syneren.talan.presentation.common.extensions

import android.graphics.Paint
import android.text.style.LineHeightSpan
import androidx.annotation.Px

/**
 * Adds `spacing` px of space below each line the span covers.
 */
class LineSpacingSpan(@Px private val spacing: Int) : LineHeightSpan {

    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        fm.descent += spacing
        fm.bottom += spacing
    }
}
