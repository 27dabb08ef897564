/*
 * Turns a lambda into a View key listener, forwarding the view, the key code and the event and
 * returning the lambda's Boolean.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.KeyEvent
import android.view.View

class KeyListenerAdapter(private val function: (View?, Int, KeyEvent?) -> Boolean) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return function.invoke(view, keyCode, event)
    }
}
