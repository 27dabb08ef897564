/*
 * Adapts a no-argument lambda to a SearchView close listener and returns the lambda's Boolean.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.SearchView

class CloseListenerAdapter(private val function: () -> Boolean) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        return function.invoke()
    }
}
