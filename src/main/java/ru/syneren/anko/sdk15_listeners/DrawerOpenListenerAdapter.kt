/*
 * Runs a no-argument lambda as a SlidingDrawer listener on each drawer open.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.SlidingDrawer

class DrawerOpenListenerAdapter(private val function: () -> Unit) : SlidingDrawer.OnDrawerOpenListener {
    override fun onDrawerOpened() {
        function.invoke()
    }
}
