/*
 * Turns a lambda into a View touch listener, forwarding the view and the event and returning the
 * lambda's Boolean.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.MotionEvent
import android.view.View

class TouchListenerAdapter(private val function: (View?, MotionEvent?) -> Boolean) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return function.invoke(view, event)
    }
}
