/*
 * An AppBarLayout behavior that snaps the bar fully open or fully collapsed when a nested scroll
 * stops partway. onNestedPreScroll cancels any running snap, then records the direction by
 * comparing the current offset with the last one it saw. onStopNestedScroll uses that direction to
 * animate toward the collapsed end (UP) or the open end (DOWN).
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import mu.KLogging
import kotlin.math.abs

class SpanAppBarLayoutBehavior(context: Context, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {

    companion object : KLogging() {}

    private var appBar: AppBarLayout? = null

    var animator: ValueAnimator? = null
    private var direction = Direction.UP
    private enum class Direction {
        UP, DOWN
    }
    private var oldOffset: Int = topAndBottomOffset

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, abl: AppBarLayout, target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)

        // The collapsed fraction: with totalScrollRange 200 and offset -50 it is 0.25, which
        // triggers a snap. A value of 0 or 1 means the bar already rests at an end.
        val scale = abs(topAndBottomOffset).toFloat() / abl.totalScrollRange.toFloat()
        logger.info {" onStopNestedScroll scale  = $scale, scoll range ${abl.totalScrollRange}"}

        if (scale != 0f && scale != 1.0f) {
            appBar = abl
            when(direction) {
                Direction.DOWN -> {
                    animateOffset(topAndBottomOffset, 0)
                }

                Direction.UP -> {
                    animateOffset(topAndBottomOffset, -abl.totalScrollRange)
                }
            }
        }
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        animator?.cancel()
        // A falling offset, for example -40 after -20, means the bar is collapsing and is recorded
        // as UP.
        direction = if(oldOffset > topAndBottomOffset) Direction.UP else Direction.DOWN
        oldOffset = topAndBottomOffset
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    /**
     * Runs over 300 ms and requests layout of the stored app bar on every frame so each new offset
     * is drawn. Any earlier snap is cancelled first so two animators never compete.
     */
    private fun animateOffset(from: Int, to: Int) {
        animator?.cancel()
        ObjectAnimator.ofInt(from, to).apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                setTopAndBottomOffset(animatedValue)
                appBar?.requestLayout()
            }
            duration = 300L
        }.also {
            it.start()
        }.also {
            animator = it
        }
    }
}
