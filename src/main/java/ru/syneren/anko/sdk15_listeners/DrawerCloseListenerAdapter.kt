/*
 * Runs a no-argument lambda as a SlidingDrawer listener whenever the drawer closes.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.SlidingDrawer

class DrawerCloseListenerAdapter(private val function: () -> Unit) : SlidingDrawer.OnDrawerCloseListener {
    override fun onDrawerClosed() {
        function.invoke()
    }
}
