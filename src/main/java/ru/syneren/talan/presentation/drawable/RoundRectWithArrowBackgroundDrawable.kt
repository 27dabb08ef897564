/*
 * Fills a rounded rectangle covering the whole bounds and adds a downward triangle centred under
 * it, with both shapes in one path filled by one paint. The path is reset and rebuilt from the
 * current bounds on each draw.
 */
package ru.syneren.talan.presentation.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * Простой однотонный фоновый драуэбл с закругленными углами и дополнительно 'хвостиком-стрелочкой'
 */
class RoundRectWithArrowBackgroundDrawable(
    backgroundColor: Int,
    private val radius: Float,
    private val arrowSize: Float
) : Drawable() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
    }

    private val backgroundPath = Path()

    override fun draw(canvas: Canvas) {
        val bottom = bounds.bottom.toFloat()
        val centerX = bounds.centerX().toFloat()

        backgroundPath.apply {
            reset()
            addRoundRect(
                RectF(
                    bounds.left.toFloat(),
                    bounds.top.toFloat(),
                    bounds.right.toFloat(),
                    bottom
                ),
                radius, radius, Path.Direction.CW
            )
            // The triangle lies wholly below bounds.bottom, so it draws arrowSize pixels outside
            // the bounds: centre 50, bottom 40 and arrowSize 8 give the points (42,40), (50,48)
            // and (58,40).
            moveTo(centerX - arrowSize, bottom)
            lineTo(centerX, bottom + arrowSize)
            lineTo(centerX + arrowSize, bottom)
        }
        canvas.drawPath(backgroundPath, backgroundPaint)
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
    }

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

}
