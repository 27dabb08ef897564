package ru.syneren.talan.presentation.drawable

import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint

import ru.syneren.talan.presentation.common.FontCache

/**
 * Простой фоновый драуэбл с закругленными углами и однострочным текстом
 */
class RoundRectWithTextBackgroundDrawable(
    private val text: String,
    textColor: Int,
    textSize: Float,
    backgroundColor: Int,
    radius: Float,
    padding: Int = 0
) : RoundRectBackgroundDrawable(backgroundColor, radius, padding) {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = textColor
        this.textSize = textSize
        typeface = FontCache.getFont("roboto-regular")
    }

    override fun draw(canvas: Canvas) {
        // The rounded background comes first, and the text is drawn over it.
        super.draw(canvas)
        // Ascent is negative, so this centres the glyph box on the bounds. For example, ascent -20
        // and descent 6 push the baseline 7 below the centre. Bounds are used, not canvas size.
        val heightPos = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(text, bounds.exactCenterX(), heightPos, paint)
    }
}
