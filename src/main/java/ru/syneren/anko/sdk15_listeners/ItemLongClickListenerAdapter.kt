/*
 * Adapts a lambda to an AdapterView item-long-click listener, forwarding the parent, view,
 * position and row id and returning the lambda's Boolean.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.View
import android.widget.AdapterView

class ItemLongClickListenerAdapter(
        private val function: (AdapterView<*>?, View?, Int, Long) -> Boolean
) : AdapterView.OnItemLongClickListener {
    override fun onItemLongClick(parent: AdapterView<*>?, view: View?, pos: Int, id: Long): Boolean {
        return function.invoke(parent, view, pos, id)
    }
}
