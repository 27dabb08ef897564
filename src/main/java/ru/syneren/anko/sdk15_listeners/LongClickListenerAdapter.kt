/*
 * Wraps a lambda with a nullable View receiver as a long-click listener, so the clicked view
 * becomes this inside it.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.View

class LongClickListenerAdapter(private val function: View?.() -> Boolean) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        return function.invoke(view)
    }
}
