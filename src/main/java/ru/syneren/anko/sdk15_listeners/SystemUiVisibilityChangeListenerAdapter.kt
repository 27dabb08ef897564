/*
 * Adapts a lambda with an Int receiver to a system UI visibility listener, so the visibility flags
 * become this inside it.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.View

class SystemUiVisibilityChangeListenerAdapter(
        private val function: Int.() -> Unit
) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        return function.invoke(visibility)
    }
}
