/*
 * Lets a ViewPropertyAnimator listener be configured in a block and returns the animator for
 * chaining.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.view.ViewPropertyAnimator

fun ViewPropertyAnimator.setOnAnimationListener(block: AnimationListenerBuilder.() -> Unit): ViewPropertyAnimator {
    val listenerBuilder = AnimationListenerBuilder().apply(block)
    // setListener replaces any listener set earlier on this animator.
    return setListener(listenerBuilder.build())
}
