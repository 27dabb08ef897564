/*
 * Wraps a lambda as an AdapterView item-click listener, forwarding the parent, the clicked view,
 * the position and the row id; nothing is returned.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.View
import android.widget.AdapterView

class ItemClickListenerAdapter(
        private val function: (AdapterView<*>?, View?, Int, Long) -> Unit
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        function.invoke(parent, view, pos, id)
    }
}
