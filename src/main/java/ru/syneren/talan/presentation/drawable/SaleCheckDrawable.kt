/*
 * Paints a solid background over its bounds, then a zigzag band in a second colour along the
 * width, as tall as the bounds. The zigzag path starts at the bottom-left corner and alternates
 * its vertices between the top and bottom edges, one triangle height apart. Path and sizes are
 * rebuilt from the current bounds on every draw.
 */
package ru.syneren.talan.presentation.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import ru.syneren.talan.R

/**
 * Драуэбл с зубчатым краем из треугольников на однотонном фоне
 */
class SaleCheckDrawable(context: Context) : Drawable() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white)
    }

    private val mainPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.white_smoke)
    }

    private val mainPath = Path()

    override fun draw(canvas: Canvas) {
        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()

        // Each triangle is as wide as the bounds are tall. Width 100 and height 15 give 6
        // triangles. A zero height leaves nothing to draw.
        var triangleHeight = bounds.height()
        if (triangleHeight == 0) return
        var triangleCount = (bounds.right - bounds.left) / triangleHeight

        // Both values are rounded up to even after the count was taken from the unrounded height.
        // An even count puts the last vertex on the bottom edge, so the fill closes the shape
        // along the bottom.
        if (triangleHeight % 2 != 0) triangleHeight += 1
        if (triangleCount % 2 != 0) triangleCount += 1

        val backgroundRect = RectF(
            left,
            top,
            right,
            bottom
        )

        mainPath.apply {
            reset()
            moveTo(left, bottom)
            (1..triangleCount).forEach {
                // Height 15 and width 100 give a height of 16 and a count of 6, so from left the
                // vertices run at x = 16 (top), 32 (bottom), and so on up to 96 (bottom).
                if (it % 2 == 0) lineTo(left + it * triangleHeight, bottom)
                else lineTo(left + it * triangleHeight, top)
            }
        }

        canvas.drawRect(backgroundRect, backgroundPaint)
        canvas.drawPath(mainPath, mainPaint)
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
