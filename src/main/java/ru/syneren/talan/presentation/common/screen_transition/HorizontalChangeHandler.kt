/*
 * Slides screens horizontally during Conductor controller changes. On push, the outgoing view
 * moves left by its width while the incoming view enters from the right. On pop, the outgoing view
 * moves right and the incoming view enters from the left. Both slides run together in one
 * AnimatorSet, and its end listener calls the supplied callback.
 */
package ru.syneren.talan.presentation.common.screen_transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.View.TRANSLATION_X
import android.view.ViewGroup
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler
import ru.syneren.talan.view.screen_transition.HorizontalChangeDirection

class HorizontalChangeHandler(
    var direction: HorizontalChangeDirection = HorizontalChangeDirection.RIGHT,
    private val onTransitionEnd: () -> Unit = {},
    duration: Long = -1,
    removesFromViewOnPush: Boolean = true

) : AnimatorChangeHandler(duration, removesFromViewOnPush) {

    override fun getAnimator(
        container: ViewGroup,
        from: View?,
        to: View?,
        isPush: Boolean,
        toAddedToContainer: Boolean

    ): Animator {
        return AnimatorSet().apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onTransitionEnd()
                }
            })
            if (isPush){
                from?.let { view ->
                    play(ObjectAnimator.ofFloat(view, TRANSLATION_X, -view.width.toFloat()))
                }
                to?.let { view ->
                    play(ObjectAnimator.ofFloat(view, TRANSLATION_X, view.width.toFloat(), 0f))
                }

            }else{
                from?.let { view ->
                    play(ObjectAnimator.ofFloat(view, TRANSLATION_X, view.width.toFloat()))
                }
                // The incoming view starts one width left of wherever the outgoing view sits now,
                // so the two stay adjacent; for a width of 1080 and an outgoing translationX of
                // 200, it starts at -880.
                to?.let { view ->
                    play(ObjectAnimator.ofFloat(view, TRANSLATION_X, (from?.translationX?:0f) - view.width.toFloat(), 0f))
                }
            }
        }
    }

    // Clears the offset left by the slide, so the outgoing view is not displaced if it is shown
    // again.
    override fun resetFromView(from: View) {
        from.translationX = 0f
    }

    // Carries over the callback, duration and removal flag, so the copy animates and notifies the
    // same way.
    override fun copy(): ControllerChangeHandler {
        return HorizontalChangeHandler(
            direction,
            onTransitionEnd,
            this.animationDuration,
            this.removesFromViewOnPush()
        )
    }
}
