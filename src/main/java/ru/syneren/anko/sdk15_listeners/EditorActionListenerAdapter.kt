/*
 * Turns a lambda into a TextView editor-action listener, passing the view, the action id and the
 * nullable key event, and returning the lambda's Boolean.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.KeyEvent
import android.widget.TextView

class EditorActionListenerAdapter(
        private val function: (TextView?, Int, KeyEvent?) -> Boolean
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return function.invoke(view, actionId, event)
    }
}
