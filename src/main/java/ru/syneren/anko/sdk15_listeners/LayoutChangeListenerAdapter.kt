/*
 * Adapts a lambda to a View layout-change listener, passing the view, then the new left, top,
 * right and bottom bounds, then the old ones in the same order.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.View

class LayoutChangeListenerAdapter(
        private val function: (View?, Int, Int, Int, Int, Int, Int, Int, Int) -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        function.invoke(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }
}
