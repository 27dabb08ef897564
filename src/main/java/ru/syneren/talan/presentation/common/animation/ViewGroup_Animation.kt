/*
 * Expands a collapsed ViewGroup from zero height to its natural height with an animation, showing
 * its children only at the end. measureView measures and lays out the view with no size limits so
 * that measuredHeight holds its full size, which appearAnimation reads before it starts animating.
 */
package ru.syneren.talan.presentation.common.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import ru.syneren.talan.presentation.common.extensions.visible

fun View.measureView() {
    isDrawingCacheEnabled = true
    // UNSPECIFIED with size 0 places no limit on the view, so it reports its full desired size
    // whatever its parent is.
    val specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    this.measure(specWidth, specHeight)
    this.layout(0, 0, measuredWidth, measuredHeight)
    isDrawingCacheEnabled = false
}

fun ViewGroup.appearAnimation(afterAnimation: (() -> Unit)? = null) {
    // When visible is already true the call returns at once, and afterAnimation is not invoked.
    if (visible) {
        return
    }

    visible = true
    this.measureView()
    val height = measuredHeight

    (0 until childCount).forEach { i ->
        getChildAt(i)?.visibility = View.GONE
    }

    val va = ValueAnimator.ofInt(0, measuredHeight)
        .setDuration(350).apply {
            addUpdateListener {
                val v = it.animatedValue as Int
                this@appearAnimation.layoutParams.height = v
                this@appearAnimation.requestLayout()

                // The children appear and the callback runs only on the frame where the animated
                // value reaches the full height; for a measured height of 200, that is the final
                // frame at 200.
                if (v == height) {
                    repeat(childCount) { i ->
                        getChildAt(i)?.visibility = View.VISIBLE
                    }
                    afterAnimation?.invoke()
                }
            }
            interpolator = FastOutSlowInInterpolator()
        }

    va.start()
}
