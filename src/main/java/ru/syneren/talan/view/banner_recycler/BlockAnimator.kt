/*
 * Collapses or expands a group of views together by applying one fraction to each view's alpha and
 * layout height. Animation frames and instant changes both go through updateViewParams. A call
 * with no smooth argument switches at once.
 */
package ru.syneren.talan.view.banner_recycler

import android.animation.ValueAnimator
import android.view.View
import kotlin.math.abs

class BlockAnimator(private val blocks: List<Block>) {

    private val animator = ValueAnimator()
    private var visible = true

    private var value: Float = 1f

    init {
        animator.addUpdateListener {
            // Each frame applies alpha, scaled height and value to all blocks through the same
            // method the instant path uses.
            updateViewParams(it.animatedValue as Float)
        }
    }

    fun updateVisibility(newVisible: Boolean, smooth: Boolean = false) {
        if (newVisible != visible) {
            if (smooth) {
                visible = newVisible

                animator.run {
                    cancel()
                    // Remaining-distance duration: hiding from value 0.6 takes 200 × 0.6 = 120 ms.
                    duration = (200 * abs((if (visible) 1f else 0f) - value)).toLong()
                    setFloatValues(value, if (visible) 1f else 0f)
                    start()
                }
            } else {
                visible = newVisible

                val alpha = if (visible) 1f else 0f

                value = alpha
                updateViewParams(alpha)
            }
        }
    }

    private fun updateViewParams(alpha: Float) {
        for (block in blocks) {
            block.view.alpha = alpha
            block.view.layoutParams = block.view.layoutParams.apply {
                // Full height 80 at fraction 0.25 gives 20 px.
                height = (alpha * block.height).toInt()
            }
            value = alpha
        }
    }

    class Block(val view: View, val height: Int)

}
