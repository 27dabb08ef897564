/*
 * Collapses or expands a group of views together, driving each view's alpha and layout height from
 * one fraction between 0 and 1. value keeps the last fraction applied, so a reversed animation
 * resumes from there instead of jumping. A call with no smooth argument animates.
 */
package ru.syneren.talan.view.anim

import android.animation.ValueAnimator
import android.view.View
import kotlin.math.abs

class BlockAnimator(private val blocks: List<Block>) {

    private val animator = ValueAnimator()
    private var visible = true

    private var value: Float = 1f

    init {
        animator.addUpdateListener {
            for (block in blocks) {
                val alpha = it.animatedValue as Float
                block.view.alpha = alpha
                block.view.layoutParams = block.view.layoutParams.apply {
                    // Height is the fraction times the full height from Block, truncated by toInt:
                    // 0.5 × 120 gives 60 px.
                    height = (alpha * block.height).toInt()
                }
                value = alpha
            }
        }
    }

    fun updateVisibility(newVisible: Boolean, smooth: Boolean = true) {
        if (newVisible != visible) {
            if (smooth) {
                visible = newVisible

                animator.run {
                    cancel()
                    // Duration scales with the distance left to travel. Showing from value 0.25
                    // takes 200 × 0.75 = 150 ms, so reversing midway takes only the remaining
                    // share.
                    duration = (200 * abs((if (visible) 1f else 0f) - value)).toLong()
                    setFloatValues(value, if (visible) 1f else 0f)
                    start()
                }
            } else {
                visible = newVisible

                val alpha = if (visible) 1f else 0f

                // value is set before the views change, so a later smooth call starts from this
                // end point.
                value = alpha
                updateViewParams(alpha)
            }
        }
    }

    private fun updateViewParams(alpha: Float) {
        for (block in blocks) {
            block.view.alpha = alpha
            block.view.layoutParams = block.view.layoutParams.apply {
                height = (alpha * block.height).toInt()
            }
            value = alpha
        }
    }

    /**
     * height is the full expanded height in pixels that the fraction scales.
     */
    class Block(val view: View, val height: Int)

}
