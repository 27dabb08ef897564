/*
 * Draws a green filled circle with a white exclamation mark centered in it, both sized from the
 * constructor's size in pixels. Paints, center and text baseline are computed once at
 * construction, and draw only uses them.
 */
package ru.syneren.talan.presentation.screen.reserve

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint

class BadgeDrawable(size: Int) : Drawable() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#41AA37")
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = size * 0.8f
        textAlign = Paint.Align.CENTER
    }
    private val center = size / 2f
    /**
     * Centers the glyph vertically because ascent is negative: with ascent -30 and descent 8, the
     * baseline is center + 11.
     */
    private val yPos = center - (textPaint.descent() + textPaint.ascent()) / 2

    override fun draw(canvas: Canvas) {
        canvas.drawCircle(center, center, center, backgroundPaint)
        canvas.drawText("!", center, yPos, textPaint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
