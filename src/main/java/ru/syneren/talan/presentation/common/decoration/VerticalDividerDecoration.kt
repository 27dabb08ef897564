/*
 * Draws vertical lines between the items of a horizontally laid out RecyclerView, mirroring the
 * horizontal decoration along the x axis. getItemOffsets reserves size pixels to the right of each
 * item that gets a divider (to the left when a LinearLayoutManager is reversed). onDraw strokes a
 * line of that width in the gap, and both methods gate on the same last-item and
 * visibilityProvider checks. The line spans the parent's height minus padding and the top and
 * bottom margins, and it shifts with the child's translation. Builder throws
 * IllegalArgumentException from build when color or size is missing.
 */
package ru.syneren.talan.presentation.common.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws vertical dividers between RecyclerView items, configured via [Builder].
 */
class VerticalDividerDecoration(
    private val visibilityProvider: (position: Int, recyclerView: RecyclerView) -> Boolean,
    @ColorInt private val color: Int,
    @Px private val size: Int,
    @Px private val topMargin: Int,
    @Px private val bottomMargin: Int,
    private val showFirstDivider: Boolean,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * The Paint is shared by all lines; its color and stroke width are set again before every
     * draw.
     */
    private var paint = Paint()
    /**
     * The shared bound is overwritten on each getDividerBound call, so it must be drawn before the
     * next child is measured.
     */
    private val dividerBound = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val adapterItemCount = adapter.itemCount
        var lastChildPosition = -1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            // Children whose adapter position falls below the previously handled position are
            // passed over without drawing.
            if (childPosition < lastChildPosition) {
                continue
            }
            // Without showLastDivider the final adapter item is skipped here, just as
            // getItemOffsets gives it no right-hand gap.
            if (showLastDivider || childPosition < adapterItemCount - 1) {
                if (visibilityProvider(childPosition, parent)) {
                    // Item 0's leading line is drawn over the item's own left edge (its right edge
                    // when reversed), since no space is reserved before it.
                    if (showFirstDivider && childPosition == 0) {
                        drawDivider(
                            getDividerBound(parent, child, isFirst = true),
                            color,
                            size,
                            canvas
                        )
                    }
                    drawDivider(
                        getDividerBound(parent, child, isFirst = false),
                        color,
                        size,
                        canvas
                    )
                }
            }
            lastChildPosition = childPosition
        }
    }

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter!!.itemCount

        // With 3 items, position 2 gets an offset only when showLastDivider was called.
        if (!showLastDivider && position >= itemCount - 1) {
            return
        } else if (!visibilityProvider(position, parent)) {
            return
        } else {
            // Space is reserved right of the item, or left of it when the layout is reversed.
            if (parent.isReverseLayout()) {
                rect.set(size, 0, 0, 0)
            } else {
                rect.set(0, 0, size, 0)
            }
        }
    }

    private fun drawDivider(bounds: Rect, color: Int, size: Int, canvas: Canvas) {
        paint.color = color
        paint.strokeWidth = size.toFloat()
        canvas.drawLine(
            bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(),
            bounds.bottom.toFloat(), paint
        )
    }

    private fun getDividerBound(parent: RecyclerView, child: View, isFirst: Boolean): Rect {
        val bounds = dividerBound
        // The translation is added to both axes so the line moves with an item while it is
        // animated.
        val transitionX = child.translationX.toInt()
        val transitionY = child.translationY.toInt()

        val params = child.layoutParams as RecyclerView.LayoutParams
        bounds.top = parent.paddingTop + topMargin + transitionY
        bounds.bottom = parent.height - parent.paddingBottom - bottomMargin + transitionY

        // Offsetting the centre by half the stroke fits the line into the gap. With size 6 and
        // child.right 200 with no margin, x is 203 and the stroke covers 200 to 206.
        val halfSize = size / 2
        val isReverseLayout = parent.isReverseLayout()

        // For the first line the centre is pulled back by size. With child.left 0 and size 6, x is
        // 3, covering 0 to 6 inside the item.
        bounds.left = if (isFirst) {
            if (isReverseLayout) {
                child.right + params.rightMargin + halfSize + transitionX - size
            } else {
                child.left - params.leftMargin - halfSize + transitionX + size
            }
        } else {
            (if (isReverseLayout) {
                child.left - params.leftMargin - halfSize
            } else {
                child.right + params.rightMargin + halfSize
            }) + transitionX
        }

        // Left equals right, so the stroke runs straight down from top to bottom.
        bounds.right = bounds.left

        return bounds
    }

    private fun RecyclerView.isReverseLayout(): Boolean {
        // Any layout manager other than a LinearLayoutManager or its subclasses counts as not
        // reversed.
        return (layoutManager as? LinearLayoutManager)?.reverseLayout ?: false
    }

    class Builder(private val context: Context) {

        /**
         * When no provider is set, build substitutes one that shows a divider for every position.
         */
        private var visibilityProvider: ((Int, RecyclerView) -> Boolean)? = null

        @ColorInt
        private var color: Int? = null

        @Px
        private var size: Int? = null

        @Px
        private var topMargin: Int = 0

        @Px
        private var bottomMargin: Int = 0

        private var showFirstDivider: Boolean = false

        private var showLastDivider: Boolean = false


        fun color(@ColorInt colorInt: Int) = apply { this.color = colorInt }

        fun colorRes(@ColorRes colorRes: Int) =
            apply { this.color = ContextCompat.getColor(context, colorRes) }

        fun size(@Px sizeInt: Int) = apply { this.size = sizeInt }

        /**
         * getDimensionPixelSize turns the dimension into whole pixels when the builder method is
         * called.
         */
        fun sizeRes(@DimenRes sizeRes: Int) =
            apply { this.size = context.resources.getDimensionPixelSize(sizeRes) }

        fun visibilityProvider(provider: (position: Int, recyclerView: RecyclerView) -> Boolean) =
            apply { this.visibilityProvider = provider }

        fun showFirstDivider() = apply { this.showFirstDivider = true }

        fun showLastDivider() = apply { this.showLastDivider = true }

        /**
         * Omitted arguments fall back to 0, so margins(top = 4) also clears any earlier bottom
         * margin.
         */
        fun margins(@Px top: Int = 0, @Px bottom: Int = 0) = apply {
            this.topMargin = top
            this.bottomMargin = bottom
        }

        /**
         * Must be called after [Builder.size] and [Builder.color]
         */
        fun build(): VerticalDividerDecoration = VerticalDividerDecoration(
            visibilityProvider = visibilityProvider ?: { _, _ -> true },
            color = color ?: throw java.lang.IllegalArgumentException("color == null"),
            size = size ?: throw java.lang.IllegalArgumentException("size == null"),
            topMargin = topMargin,
            bottomMargin = bottomMargin,
            showFirstDivider = showFirstDivider,
            showLastDivider = showLastDivider
        )
    }
}
