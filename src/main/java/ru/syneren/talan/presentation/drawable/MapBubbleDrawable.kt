/*
 * Draws a white rounded rectangle with a drop shadow and a small downward triangle under its
 * centre, with a fixed one-line title centred in the rectangle. The title's ink bounds are
 * measured once at construction and reused by every draw, while the intrinsic width uses the
 * advance width from measureText instead. All geometry is recomputed from the current bounds on
 * each draw and inset by the shadow radius, so the shadow stays inside them.
 */
package ru.syneren.talan.presentation.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.withAlpha
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.FontCache

/**
 * Отрисовщик балончика с заголовком и стрелкой вниз
 */
class MapBubbleDrawable(context: Context, private val title: String) : Drawable() {

    /**
     * Also used as the inset on every side of the bubble, leaving room for the blurred shadow.
     */
    private val shadowRadius = context.dip(2).toFloat()

    val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(shadowRadius, 0f, 1f, Color.BLACK.withAlpha(100))
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.black)
        textSize = context.dimen(R.dimen.text_normal).toFloat()
        typeface = FontCache.getFont("roboto-regular")
    }

    private val textPadding = context.dip(20)
    private val arrowHeight = context.dip(6)
    private val rectRadius = context.dip(3).toFloat()

    private val bubblePath = Path()
    private val textBounds = Rect().also { textPaint.getTextBounds(title, 0, title.length, it) }

    override fun getIntrinsicWidth(): Int {
        // Truncation happens before doubling: shadow 5.5 and padding 40 give 45 * 2 = 90, and a
        // 100 px title brings the result to 190.
        return (shadowRadius + textPadding).toInt() * 2 + textPaint.measureText(title, 0, title.length).toInt()
    }

    override fun draw(canvas: Canvas) {
        val bubbleWidth = textBounds.width() + 2f * textPadding
        val top = bounds.top.toFloat()
        val bottom = bounds.bottom.toFloat()
        val centerX = bounds.centerX().toFloat()
        val centerY = bounds.centerY().toFloat()
        // Subtracting the ink's left offset puts the visible glyphs, not the pen origin, on the
        // centre line.
        val textCenterX = centerX - textBounds.width() / 2f - textBounds.left
        // This baseline centres the ink vertically, then lifts it by a quarter of the arrow height
        // so the text sits in the rectangle part rather than in the whole bounds.
        val textCenterY = centerY + textBounds.height() / 2f - textBounds.bottom - arrowHeight * 0.25f

        bubblePath.apply {
            reset()
            addRoundRect(
                RectF(
                    centerX - bubbleWidth / 2f + shadowRadius,
                    top + shadowRadius,
                    centerX + bubbleWidth / 2f - shadowRadius,
                    bottom - arrowHeight - shadowRadius
                ),
                rectRadius, rectRadius, Path.Direction.CW
            )
            // The triangle is a separate open subpath, which the fill paint closes: its base is
            // twice arrowHeight wide and its tip lies arrowHeight lower.
            moveTo(centerX - arrowHeight, bottom - arrowHeight - shadowRadius)
            lineTo(centerX, bottom - shadowRadius)
            lineTo(centerX + arrowHeight, bottom - arrowHeight - shadowRadius)
        }

        canvas.drawPath(bubblePath, backgroundPaint)
        canvas.drawText(title, textCenterX, textCenterY, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Suppress("OverridingDeprecatedMember")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

}
