/*
 * Draws a rounded badge with a position counter near the bottom-right corner of the RecyclerView.
 * It is drawn after the items, so it stays above the slides. Sizes, margins, colours and the text
 * pattern are read once from resources. On each frame, onDrawOver takes the first visible
 * position, getIndicatorBound places the box and drawIndicator paints the box and the centred
 * text.
 */
package ru.syneren.talan.presentation.view.card.slider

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

class IndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val textPattern = context.getString(R.string.card_slider_indicator_text_pattern)
    private val rectPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.card_slider_indicator_background)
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
     * These are inward offsets from the parent's bottom-right content corner. Right and bottom
     * hold the margins, while left and top hold margin plus width or height, so left exceeds right
     * here.
     */
    private val indicatorRelativeBound = Rect().apply {
        right = context.dimen(R.dimen.card_slider_indicator_margin_right)
        bottom = context.dimen(R.dimen.card_slider_indicator_margin_bottom)
        top = bottom + context.dimen(R.dimen.card_slider_indicator_height)
        left = right + context.dimen(R.dimen.card_slider_indicator_width)
    }
    /**
     * These rects are reused on every frame, and getIndicatorBound overwrites all four sides each
     * time.
     */
    private val indicatorBound = Rect()
    private val textBounds = Rect()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val size = adapter.itemCount
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // With an empty list this is NO_POSITION (-1), so the counter's current value becomes
            // 0. Layout managers that are not linear get no badge.
            val currentIndex = layoutManager.findFirstVisibleItemPosition()
            drawIndicator(canvas, getIndicatorBound(parent), getIndicatorText(currentIndex, size))
        }
    }

    private fun drawIndicator(canvas: Canvas, bounds: Rect, text: String) {
        val rect = RectF(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.bottom.toFloat()
        )
        canvas.drawRoundRect(rect, radius, radius, rectPaint)
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        canvas.drawText(
                text,
                bounds.left + (bounds.width() / 2.0f) - (textBounds.width() / 2.0f) - textBounds.left,
                bounds.top + (bounds.height() / 2.0f) + (textBounds.height() / 2.0f) - textBounds.bottom,
                textPaint
        )
    }

    private fun getIndicatorText(currentIndex: Int, size: Int): String {
        // Converts the index to one-based: index 2 of 5 items passes 3 and 5.
        return String.format(textPattern, currentIndex + 1, size)
    }

    private fun getIndicatorBound(parent: RecyclerView): Rect {
        indicatorBound.apply {
            right = parent.width - parent.paddingRight - indicatorRelativeBound.right
            bottom = parent.height - parent.paddingBottom - indicatorRelativeBound.bottom
            top = parent.height - parent.paddingBottom - indicatorRelativeBound.top
            // For example, with a width of 1000, no padding, a margin of 16 and an indicator width
            // of 60, right is 984 and left is 924.
            left = parent.width - parent.paddingRight - indicatorRelativeBound.left
        }
        return indicatorBound
    }
}
