/*
 * Fills the bounds with a light color and draws a one-pixel line in a second color along the top
 * and bottom edges, with no side borders.
 */
package ru.syneren.talan.presentation.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import ru.syneren.talan.R

class EditBackgroundDrawable(context: Context) : Drawable() {

    private val rectPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.white_smoke)
    }

    private val strokePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.munsell)
    }

    override fun draw(canvas: Canvas) {
        with(canvas) {
            val width = bounds.width()
            val height = bounds.height()

            // Drawn from bounds.left and bounds.top.
            drawRect(Rect(bounds.left, bounds.top, bounds.left + width, bounds.top + 1), strokePaint)
            // For bounds 40px tall, the top line is row 0, the fill covers rows 1 to 38 and the
            // bottom line is row 39; with a height of 1 the fill rectangle is empty.
            drawRect(Rect(bounds.left, bounds.top + 1, bounds.left + width, bounds.top + height - 1), rectPaint)
            drawRect(Rect(bounds.left, bounds.top + height - 1, bounds.left + width, bounds.top + height), strokePaint)
        }
    }

    /**
     * Both paints get the same alpha, so the lines and the fill fade together.
     */
    override fun setAlpha(alpha: Int) {
        rectPaint.alpha = alpha
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // A null filter clears the existing filters.
        rectPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

}
