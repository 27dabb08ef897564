/*
 * Extends PagerSnapHelper for horizontal LinearLayoutManager lists. findSnapView picks the child
 * nearest the chosen edge, and calculateDistanceToFinalSnap returns how far to scroll to put that
 * child there. Both share one cached OrientationHelper. Vertical lists fall back to
 * PagerSnapHelper's own behaviour, and so does findSnapView for other layout managers.
 */
package ru.syneren.talan.presentation.common

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Pager snapping of a horizontal list that lines the snapped item up with the list's start (or
 * end) edge, inside the padding, instead of centring it. With enableSnapLastItem false the list
 * may rest at its very end: once the last item is fully shown nothing is snapped.
 */
class GravityPagerSnapHelper(
    private val gravity: Int,
    private val enableSnapLastItem: Boolean
) : PagerSnapHelper() {

    private var helper: OrientationHelper? = null

    /**
     * Reuses the cached helper only for the very same layout manager instance; otherwise a new
     * horizontal helper is made and cached.
     */
    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        helper?.takeIf { it.layoutManager === layoutManager }
            ?: OrientationHelper.createHorizontalHelper(layoutManager).also { helper = it }

    /**
     * Gravity.END and Gravity.RIGHT snap to the end edge; any other value, START and LEFT
     * included, snaps to the start.
     */
    private val snapsToEnd get() = gravity == Gravity.END || gravity == Gravity.RIGHT

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        if (!layoutManager.canScrollHorizontally()) return super.calculateDistanceToFinalSnap(layoutManager, targetView)!!
        val helper = helper(layoutManager)
        val distance = if (snapsToEnd) {
            helper.getDecoratedEnd(targetView) - helper.endAfterPadding
        } else {
            // For example, a start padding of 16 and an item start at 40 give 24, so the list
            // scrolls 24 px forward and the item starts at the padding. A negative value scrolls
            // back.
            helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return intArrayOf(distance, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager)
        }
        if (layoutManager.childCount == 0) return null
        if (!enableSnapLastItem && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
            return null
        }
        val helper = helper(layoutManager)
        val edge = if (snapsToEnd) helper.endAfterPadding else helper.startAfterPadding
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val position = if (snapsToEnd) helper.getDecoratedEnd(child) else helper.getDecoratedStart(child)
            val distance = kotlin.math.abs(position - edge)
            // Strict less-than keeps the earlier child when two distances tie.
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }
}
