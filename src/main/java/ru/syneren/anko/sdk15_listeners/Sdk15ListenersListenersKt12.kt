/*
 * Adapts a lambda to TextView.OnEditorActionListener; the key event may be null, and the returned
 * Boolean tells Android whether the action was consumed.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.KeyEvent
import android.widget.TextView

class Sdk15ListenersListenersKt12(private val function: (TextView?, Int, KeyEvent?) -> Boolean) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) = function(v, actionId, event)
}
