package ru.syneren.talan.view.story

import androidx.core.widget.NestedScrollView

/**
 * Calls onEndReached each time the scroll view is scrolled to at least `percent` % of its
 * scrollable height, coming from below that mark; staying past the mark does not call it again.
 */
class EndScrollingNestedListener(
    private val percent: Int,
    private val onEndReached: () -> Unit
) : NestedScrollView.OnScrollChangeListener {

    private var reached = false

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val child = v.getChildAt(0) ?: return
        val range = child.height - v.height
        if (range <= 0) return
        val isPast = scrollY * 100 >= range * percent
        if (isPast && !reached) onEndReached()
        reached = isPast
    }
}
