/*
 * Fills a rounded rectangle over the whole bounds, then strokes the same shape on top in the
 * outline colour. The rectangle is cached in setBounds and reused by draw.
 */
package ru.syneren.talan.presentation.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Драуэбл прямоугольника с центрованной обводкой на фоне
 */
class RoundRectWithOutlineBackgroundDrawable(
    backgroundColor: Int,
    outlineColor: Int,
    outlineWidth: Float,
    private val radius: Float
) : Drawable() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = outlineColor
        // A stroke is centred on the path, so half of outlineWidth falls outside the bounds and
        // half lies over the fill.
        style = Paint.Style.STROKE
        strokeWidth = outlineWidth
    }

    /**
     * Set only in setBounds, so it stays empty and nothing shows until bounds are assigned.
     */
    private val backgroundBounds = RectF()

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(backgroundBounds, radius, radius, backgroundPaint)
        // The stroke is drawn after the fill so the outline stays visible over the background.
        canvas.drawRoundRect(backgroundBounds, radius, radius, outlinePaint)
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
    }

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        backgroundBounds.set(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat()
        )
    }

}
