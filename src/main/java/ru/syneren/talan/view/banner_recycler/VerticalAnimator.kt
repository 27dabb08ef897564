/*
 * Shows and hides a view by animating its layout height between 0 and a target height with a
 * FastOutSlowIn curve, or switches at once when smooth is false. The target is the fixed height
 * found in the layout params at creation, otherwise the height measured just before the animation
 * starts. One ValueAnimator is reused, and each new animation first removes the old listeners and
 * cancels it, so an earlier hide cannot later make the view invisible. isHiding lets a show
 * request that arrives during a running hide cancel it and restore the height.
 */
package ru.syneren.talan.view.banner_recycler

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import mu.KLogging
import ru.syneren.talan.presentation.common.animation.measureView
import ru.syneren.talan.presentation.common.extensions.visible

class VerticalAnimator(private val view: View, private val duration: Long = 300, val name: String = "") {


    private val animator = ValueAnimator()

    /**
     * Set only when the initial layout height is a fixed size, not MATCH_PARENT (-1) or
     * WRAP_CONTENT. It is then the target height for every show.
     */
    private var strictHeight: Int? = null

    /**
     * Height from the layout params at creation, restored when a show stops or skips animation.
     */
    private val initialHeight = view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * True while the disappear animation is running.
     */
    private var isHiding = false

    init {
       view.layoutParams?.let {
           if (it.height != -1 && it.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
               strictHeight = it.height
           }
       }
    }

    fun updateVisibility(newVisible: Boolean, smooth: Boolean = true, onAppear: () -> Unit = {}) {
        // The visible flag stays true while a hide animation runs, so a show request at that time
        // lands here and not in the appear branch.
        if (view.visible == newVisible) {
            logger.info { "$name set same visibility = $newVisible" }
            if (newVisible && isHiding) {
                // Removing the listeners and cancelling stops the running hide, so its listener
                // never sets the view invisible.
                animator.removeAllUpdateListeners()
                animator.cancel()
                isHiding = false
                view.layoutParams.height = strictHeight ?: initialHeight
                view.requestLayout()
            }
            // A fixed height is applied again on every same-visibility call, which also undoes a
            // partial height left by an interrupted animation.
            strictHeight?.let {
                view.layoutParams.height = it
                view.requestLayout()
            }
        } else if (!smooth) {
            // Only showing restores the height. Hiding leaves the height as it is.
            if (newVisible) {
                view.layoutParams.height = strictHeight ?: initialHeight
            }
            view.visible = newVisible
            logger.info { "$name not smooth newVisible = $newVisible" }
        } else if (!view.visible && newVisible) {
            logger.info { "$name appear animation" }
            isHiding = false
            view.visible = true
            view.measureView()
            // Without a fixed height, the target is the measured height read right after
            // measureView().
            val height = strictHeight ?: view.measuredHeight
            animator.run {
                removeAllUpdateListeners()
                cancel()
                duration = this@VerticalAnimator.duration
                setIntValues(0, height)
                interpolator = FastOutSlowInInterpolator()
                addUpdateListener {
                    val visibleHeight = it.animatedValue as Int
                    view.layoutParams.height = visibleHeight
                    view.requestLayout()
                    // onAppear runs once the animated value reaches the target height, which
                    // happens on the final frame.
                    if (visibleHeight == height) {
                        onAppear()
                    }
                }
                start()
            }
        } else {
            logger.info { "$name disappear animation" }
            isHiding = true
            view.measureView()
            // Local to this animation, so the end-of-hide step runs only once even if 0 is
            // delivered more than once.
            var isFinished = false
            animator.run {
                removeAllUpdateListeners()
                cancel()
                duration = this@VerticalAnimator.duration
                // Starts from the freshly measured height rather than from the current layout
                // height.
                setIntValues(view.measuredHeight, 0)
                interpolator = FastOutSlowInInterpolator()
                addUpdateListener {
                    val visibleHeight = it.animatedValue as Int
                    view.layoutParams.height = visibleHeight
                    view.requestLayout()
                    if (visibleHeight == 0 && !isFinished) {
                        isFinished = true
                        isHiding = false
                        view.visible = false
                    }
                }
                start()
            }
        }
    }

    companion object: KLogging()
}
