/*
 * Adapts a lambda to a View focus-change listener that receives the view and its new focus state.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.View

class FocusChangeListenerAdapter(private val function: (View?, Boolean) -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        function.invoke(view, hasFocus)
    }
}
