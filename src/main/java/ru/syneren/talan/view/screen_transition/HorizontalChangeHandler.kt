/*
 * Animates a Conductor screen change by sliding the outgoing and incoming views. The direction
 * becomes a pair of x and y signs. Each view's translation is animated by its width or height
 * times those signs, and a pop mirrors a push. All animators in the set run together, and the end
 * of the set triggers the supplied callback.
 */
package ru.syneren.talan.view.screen_transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler

class HorizontalChangeHandler @JvmOverloads constructor(
        var direction: HorizontalChangeDirection = HorizontalChangeDirection.RIGHT,
        private val onTransitionEnd: () -> Unit = {},
        animationDuration: Long = -1,
        removesFromViewOnPush: Boolean = true
) : AnimatorChangeHandler(animationDuration, removesFromViewOnPush) {
    override fun getAnimator(container: ViewGroup, from: View?, to: View?, isPush: Boolean, toAddedToContainer: Boolean): Animator {
        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onTransitionEnd.invoke()
            }
        })

        // For example, RIGHT gives (1, 0). On a push with width 1080, the old view slides to -1080
        // while the new one moves from 1080 to 0. NONE gives zeros, so nothing moves.
        val directionInt = when (direction) {
            HorizontalChangeDirection.NONE -> 0 to 0
            HorizontalChangeDirection.RIGHT -> 1 to 0
            HorizontalChangeDirection.LEFT -> -1 to 0
            HorizontalChangeDirection.UP -> 0 to 1
            HorizontalChangeDirection.DOWN -> 0 to -1
        }

        val x = directionInt.first
        val y = directionInt.second

        if (isPush) {
            if (from != null) {
                // With only one value given, the animator starts from the view's current
                // translation.
                animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, (-from.width * x).toFloat()))
                animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, (-from.height * y).toFloat()))
            }

            if (to != null) {
                animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, (to.width * x).toFloat(), 0f))
                animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, (to.height * y).toFloat(), 0f))
            }
        } else {
            if (from != null) {
                // A pop reverses the push, so the leaving view slides off toward where a pushed
                // view would have come from.
                animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, (from.width * x).toFloat()))
                animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, (from.height * y).toFloat()))
            }

            if (to != null) {
                // to starts relative to from's current offset, so an interrupted
                // transition continues from where it stopped.
                val fromTranslationX = from?.translationX ?: 0f
                val fromTranslationY = from?.translationY ?: 0f
                animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, fromTranslationX - (to.width * x), 0f))
                animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, fromTranslationY - (to.height * y), 0f))
            }
        }

        return animatorSet
    }

    // Clears the translation left by the animation, so the removed view is not shown offset if it
    // is reused.
    override fun resetFromView(from: View) {
        from.translationX = 0.0f
        from.translationY = 0.0f
    }

    // Passes the current direction and the same end callback to the copy.
    override fun copy(): ControllerChangeHandler =
            HorizontalChangeHandler(direction, onTransitionEnd, animationDuration, removesFromViewOnPush())
}
