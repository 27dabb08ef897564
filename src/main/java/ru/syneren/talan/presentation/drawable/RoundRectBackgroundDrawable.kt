/*
 * Fills its bounds, inset by padding on every side, with a single-colour rounded rectangle. The
 * class is open so subclasses can draw over it after calling draw.
 */
package ru.syneren.talan.presentation.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Простой однотонный фоновый драуэбл с закругленными углами
 */
open class RoundRectBackgroundDrawable(
    backgroundColor: Int,
    private val radius: Float,
    private val padding: Int = 0
) : Drawable() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
    }

    override fun draw(canvas: Canvas) {
        // The inset is taken from the current bounds on each draw: bounds 0,0,100,40 with padding
        // 4 give a rectangle of 4,4,96,36.
        val rect = RectF(
            bounds.left.toFloat() + padding,
            bounds.top.toFloat() + padding,
            bounds.right.toFloat() - padding,
            bounds.bottom.toFloat() - padding
        )
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
    }

    /**
     * Rounded corners leave pixels undrawn, so the result is reported as translucent.
     */
    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

}
