/*
 * Animation that linearly resizes a view, writing interpolated width and height into its layout
 * params on each frame.
 */
package ru.syneren.talan.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizableAnim(
    private val view: View,
    duration: Long,
    private val mFromWidth: Float,
    private val mFromHeight: Float,
    private val mToWidth: Float,
    private val mToHeight: Float
) : Animation() {
    init {
        this.duration = duration
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // Holds the current size, not a difference. From 100 to 300 at time 0.25 this gives 150,
        // and toInt truncates any fraction.
        val deltaHeight = (mToHeight - mFromHeight) * interpolatedTime + mFromHeight
        val deltaWidth = (mToWidth - mFromWidth) * interpolatedTime + mFromWidth
        val p = view.layoutParams
        p.height = deltaHeight.toInt()
        p.width = deltaWidth.toInt()
        // Changing layout params alone does not re-measure the view, so a layout pass is requested
        // every frame.
        view.requestLayout()
    }
}
