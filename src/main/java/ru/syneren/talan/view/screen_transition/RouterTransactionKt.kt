/*
 * Attaches matching slide animations to a Conductor transaction and blocks touches while they run.
 */
package ru.syneren.talan.view.screen_transition

import com.bluelinelabs.conductor.RouterTransaction

import ru.syneren.talan.presentation.activity.TouchDispatcher

/**
 * Touch dispatch is switched off immediately and switched back on when either the push or the pop
 * animation ends. Returns the same transaction for chaining.
 */
fun RouterTransaction.applyHorizontalAnimation(
        touchDispatcher: TouchDispatcher?,
        direction: HorizontalChangeDirection = HorizontalChangeDirection.RIGHT): RouterTransaction {
    touchDispatcher?.isDispatchTouchEvent = false
    popChangeHandler(HorizontalChangeHandler(direction, { touchDispatcher?.isDispatchTouchEvent = true }))
    pushChangeHandler(HorizontalChangeHandler(direction, { touchDispatcher?.isDispatchTouchEvent = true }))

    return this
}
