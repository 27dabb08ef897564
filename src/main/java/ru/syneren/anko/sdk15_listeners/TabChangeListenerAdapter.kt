/*
 * Turns a lambda into a TabHost tab-change listener that receives the new tab's id, which may be
 * null.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.TabHost

class TabChangeListenerAdapter(private val function: (String?) -> Unit) : TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        function.invoke(tabId)
    }
}
