/*
 * Turns touch dispatch off as soon as the transaction is configured. It attaches push and pop
 * handlers whose end callbacks turn dispatch back on. With a null dispatcher only the handlers are
 * set.
 */
package ru.syneren.talan.presentation.common.screen_transition

import com.bluelinelabs.conductor.RouterTransaction
import ru.syneren.talan.presentation.activity.TouchDispatcher
import ru.syneren.talan.view.screen_transition.HorizontalChangeHandler

fun RouterTransaction.applyHorizontalAnimation(touchDispatcher: TouchDispatcher?): RouterTransaction{
    touchDispatcher?.apply { isDispatchTouchEvent = false }
    popChangeHandler(HorizontalChangeHandler(onTransitionEnd = { touchDispatcher?.apply { isDispatchTouchEvent = true } }))
    pushChangeHandler(HorizontalChangeHandler(onTransitionEnd = { touchDispatcher?.apply { isDispatchTouchEvent = true } }))
    return this
}
