package ru.syneren.talan.presentation.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import ru.syneren.talan.R

/**
 * Field background: a fill with a 1px line along the top and bottom edges.
 */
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

            // Drawn from the canvas origin, not from bounds.left or bounds.top.
            drawRect(Rect(0, 0, width, 1), strokePaint)
            drawRect(Rect(0, 1, width, height - 1), rectPaint)
            drawRect(Rect(0, height - 1, width, height), strokePaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        rectPaint.alpha = alpha
        strokePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // A null filter leaves the existing filters in place.
        if (colorFilter != null) {
            rectPaint.colorFilter = colorFilter
            strokePaint.colorFilter = colorFilter
        }
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = 255

}
