/*
 * Collects up to four Animator callbacks through setter methods and wraps them into a single
 * Animator.AnimatorListener. Any event left unset does nothing.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.animation.Animator

class AnimationListenerBuilder {

    /**
     * The no-op defaults let build work with any subset of the setters called. Calling the same
     * setter twice keeps only the last block.
     */
    private var onStart: (Animator) -> Unit = {}
    private var onEnd: (Animator) -> Unit = {}
    private var onRepeat: (Animator) -> Unit = {}
    private var onCancel: (Animator) -> Unit = {}

    fun onStart(block: (Animator) -> Unit) {
        this.onStart = block
    }

    fun onEnd(block: (Animator) -> Unit) {
        this.onEnd = block
    }

    fun onCancel(block: (Animator) -> Unit) {
        this.onCancel = block
    }

    fun onRepeat(block: (Animator) -> Unit) {
        this.onRepeat = block
    }

    /**
     * The listener reads these fields when each event fires, not at build time, so calling a
     * setter after build still changes what the built listener runs.
     */
    fun build(): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = onStart(animation)

            override fun onAnimationEnd(animation: Animator) = onEnd(animation)

            override fun onAnimationCancel(animation: Animator) = onCancel(animation)

            override fun onAnimationRepeat(animation: Animator) = onRepeat(animation)
        }
    }
}
