package ru.syneren.talan.view.story

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * Touch listener that tells swipes in the four directions and single taps apart. A move counts as
 * a swipe when it runs at least SWIPE_THRESHOLD px, faster than SWIPE_VELOCITY_THRESHOLD px/s,
 * along its main axis.
 */
open class OnSwipeTouchListener(
    private val touchView: WeakReference<View>,
    context: Context
) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    open fun onSingleTapUp(view: View, e: MotionEvent): Boolean = false

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        // Taking the down event is what lets the detector see the rest of the gesture.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val view = touchView.get() ?: return false
            return this@OnSwipeTouchListener.onSingleTapUp(view, e)
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            if (abs(dx) > abs(dy)) {
                if (abs(dx) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (dx > 0) onSwipeRight() else onSwipeLeft()
                    return true
                }
            } else if (abs(dy) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (dy > 0) onSwipeBottom() else onSwipeTop()
                return true
            }
            return false
        }
    }

    private companion object {
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
