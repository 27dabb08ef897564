/*
 * Turns a lambda into a View generic-motion listener, forwarding the view and the event and
 * returning the lambda's Boolean.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.MotionEvent
import android.view.View

class GenericMotionListenerAdapter(private val function: (View?, MotionEvent?) -> Boolean) : View.OnGenericMotionListener {
    override fun onGenericMotion(view: View?, event: MotionEvent?): Boolean {
        return function.invoke(view, event)
    }
}
