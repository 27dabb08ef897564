package ru.syneren.talan.presentation.common.screen_transition

import com.bluelinelabs.conductor.RouterTransaction
import ru.syneren.talan.presentation.activity.TouchDispatcher

fun RouterTransaction.applyHorizontalAnimation(touchDispatcher: TouchDispatcher?): RouterTransaction{
    // Touches are blocked until the push or pop animation ends; with a null dispatcher nothing is
    // blocked.
    touchDispatcher?.apply { setDispatchTouchEvent(false) }
    popChangeHandler(HorizontalChangeHandler(onTransitionEnd = { touchDispatcher?.apply { setDispatchTouchEvent(true) } }))
    pushChangeHandler(HorizontalChangeHandler(onTransitionEnd = { touchDispatcher?.apply { setDispatchTouchEvent(true) } }))
    return this
}
