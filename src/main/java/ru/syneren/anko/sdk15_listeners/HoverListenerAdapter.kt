/*
 * Turns a lambda into a View hover listener, forwarding the view and the motion event and
 * returning the lambda's Boolean.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.MotionEvent
import android.view.View

class HoverListenerAdapter(private val function: (View?, MotionEvent?) -> Boolean) : View.OnHoverListener {
    override fun onHover(view: View?, event: MotionEvent?): Boolean {
        return function.invoke(view, event)
    }
}
