/*
 * Paints the ring colour as a full disc and covers it with a smaller fill disc, so only an outer
 * band of the ring stays visible. Alpha and the colour filter go to both paints alike.
 */
package ru.syneren.talan.presentation.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Filled circle in fillColor inside a ring of ringColor, centred in the bounds; the ring is a
 * tenth of the radius wide.
 */
class CircleDrawable(@ColorInt fillColor: Int, @ColorInt ringColor: Int) : Drawable() {

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ringColor }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fillColor }

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        // The radius fits the shorter side: bounds of 100×60 give a radius of 30, a fill radius of
        // 27 and a 3 px ring.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(cx, cy, radius, ringPaint)
        canvas.drawCircle(cx, cy, radius * 0.9f, fillPaint)
    }

    override fun setAlpha(alpha: Int) {
        ringPaint.alpha = alpha
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        ringPaint.colorFilter = colorFilter
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Always translucent, since the corners of the bounds outside the circle are left unpainted.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
