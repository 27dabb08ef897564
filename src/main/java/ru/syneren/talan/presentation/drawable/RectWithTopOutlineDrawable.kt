/*
 * Fills its bounds with one colour and paints a strip outlineWidth tall across the top in a second
 * colour. Both rectangles are cached in setBounds, so draw only paints them, and the strip is
 * painted second so it covers the background.
 */
package ru.syneren.talan.presentation.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class RectWithTopOutlineDrawable(
    backgroundColor: Int,
    outlineColor: Int,
    private val outlineWidth: Float
) : Drawable() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = outlineColor
        style = Paint.Style.FILL
    }

    private val backgroundBounds = RectF()
    private val outlineBounds = RectF()

    override fun draw(canvas: Canvas) {
        canvas.drawRect(backgroundBounds, backgroundPaint)
        canvas.drawRect(outlineBounds, outlinePaint)
    }

    /**
     * Alpha and colour filter go to both paints, so the strip fades together with the background.
     */
    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        outlinePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
        outlinePaint.colorFilter = colorFilter
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        backgroundBounds.set(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat()
        )
        // The strip runs down from the top edge by outlineWidth: top 10 and width 2 give a strip
        // from 10 to 12.
        outlineBounds.set(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            top + outlineWidth
        )
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

}
