/*
 * Draws a rounded counter box with text over the bottom-right corner of a RecyclerView after its
 * items, so it stays on top. On each pass, onDrawOver takes the total from the adapter and the
 * current index from the LinearLayoutManager. It turns fixed resource offsets into a box from the
 * parent's size and padding, then centres the text in it. The offsets are read once at
 * construction, and indicatorBound and textBounds are reused on every draw.
 */
package ru.syneren.talan.view.card.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.dimen
import ru.syneren.talan.R

class IndicatorDecoration(context: Context) : RecyclerView.ItemDecoration(){

    private val textPattern = context.getString(R.string.card_slider_indicator_text_pattern)

    private val rectPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.card_slider_indicator_background)
        // Alpha 166 out of 255 makes the box partly transparent; the text paint uses the same
        // value.
        alpha = 166
        isAntiAlias = true
    }
    private val textPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.card_slider_indicator_text)
        alpha = 166
        textAlign = Paint.Align.LEFT
        textSize = context.dimen(R.dimen.card_slider_indicator_text).toFloat()
        isAntiAlias = true
    }

    private val radius = context.dimen(R.dimen.card_slider_indicator_radius).toFloat()

    /**
     * Holds distances measured from the parent's inner bottom-right corner, not a real rectangle.
     * Right and bottom are the margins, while left and top add width and height to them, so left
     * exceeds right. For example, margin 8 and width 40 give left 48.
     */
    private val indicatorRelativeBound = Rect().apply {
        right = context.dimen(R.dimen.card_slider_indicator_margin_right)
        bottom = context.dimen(R.dimen.card_slider_indicator_margin_bottom)
        top = bottom + context.dimen(R.dimen.card_slider_indicator_height)
        left = right + context.dimen(R.dimen.card_slider_indicator_width)
    }

    private val indicatorBound = Rect()

    private val textBounds = Rect()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn without an adapter or with a non-linear layout manager. With no visible
        // child, findFirstVisibleItemPosition gives NO_POSITION (-1), so the text is formatted
        // with 0.
        val adapterItemCount = parent.adapter?.itemCount ?: return
        val linearLayoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val position = linearLayoutManager.findFirstVisibleItemPosition()
        val indicatorBounds = getIndicatorBound(parent)
        val indicatorText = getIndicatorText(position, adapterItemCount)
        drawIndicator(c, indicatorBounds, indicatorText)
    }

    private fun drawIndicator(c: Canvas, bounds: Rect, text: String) {
        c.drawRoundRect(
            RectF(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat()
            ), radius, radius, rectPaint
        )

        // Text bounds are relative to the baseline origin, with top negative above the baseline.
        textPaint.getTextBounds(text, 0, text.length, textBounds)

        // Subtracting textBounds.left cancels the glyph's side bearing, and subtracting
        // textBounds.bottom centres the glyph box rather than the baseline. For a box at top 100
        // with height 40, text height 20 and bottom 4, the baseline lands at 100 + 20 + 10 - 4 =
        // 126.
        c.drawText(text,
            bounds.left + bounds.width() / 2f - textBounds.width() / 2f - textBounds.left,
            bounds.top + bounds.height() / 2f + textBounds.height() / 2f - textBounds.bottom,
            textPaint
        )
    }

    private fun getIndicatorText(position: Int, count: Int): String {
        // Converts the 0-based position to 1-based; the string resource decides the wording and
        // order.
        return String.format(textPattern, position + 1, count)
    }

    private fun getIndicatorBound(parent: RecyclerView): Rect {
        return indicatorBound.apply {
            // For a parent 1000 wide with no padding, right margin 8 and left offset 48, this
            // gives right 992 and left 952.
            right = parent.width - parent.paddingRight - indicatorRelativeBound.right
            bottom = parent.height - parent.paddingBottom - indicatorRelativeBound.bottom
            top = parent.height - parent.paddingBottom - indicatorRelativeBound.top
            left = parent.width - parent.paddingRight - indicatorRelativeBound.left
        }
    }
}
