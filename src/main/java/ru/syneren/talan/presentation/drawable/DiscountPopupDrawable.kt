/*
 * Draws a white speech bubble with a soft shadow: a rounded rectangle above a small triangle
 * pointing down at the bounds' horizontal center. The path is rebuilt from the bounds on every
 * draw, and the rectangle and tip are inset by the shadow radius so the shadow stays inside the
 * bounds.
 */
package ru.syneren.talan.presentation.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

import ru.syneren.anko.dip
import ru.syneren.anko.withAlpha

class DiscountPopupDrawable(context: Context) : Drawable() {

    private val shadowRadius = context.dip(2).toFloat()

    private val arrowHeight = context.dip(6)

    private val rectRadius = context.dip(3).toFloat()

    /**
     * Public so callers can restyle the bubble; alpha and color filter changes go to this same
     * paint.
     */
    val backgroundPaint: Paint

    private val bubblePath = Path()

    init {
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            setShadowLayer(shadowRadius, 0f, 1f, Color.BLACK.withAlpha(100))
        }
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val top = bounds.top.toFloat()
        val bottom = bounds.bottom.toFloat()
        val centerX = bounds.centerX().toFloat()

        bubblePath.run {
            reset()
            // For example, with bounds 100px tall, shadowRadius 4 and arrowHeight 12, the
            // rectangle ends 84px from the top and the tip reaches 96px.
            addRoundRect(
                    RectF(centerX - width / 2f + shadowRadius,
                            top + shadowRadius,
                            centerX + width / 2f - shadowRadius,
                            bottom - arrowHeight - shadowRadius),
                    rectRadius,
                    rectRadius,
                    Path.Direction.CW)
            moveTo(centerX - arrowHeight, bottom - arrowHeight - shadowRadius)
            lineTo(centerX, bottom - shadowRadius)
            lineTo(centerX + arrowHeight, bottom - arrowHeight - shadowRadius)
        }

        canvas.drawPath(bubblePath, backgroundPaint)
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

}
