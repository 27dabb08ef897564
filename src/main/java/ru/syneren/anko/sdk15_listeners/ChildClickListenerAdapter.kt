/*
 * Wraps a Kotlin lambda as an ExpandableListView.OnChildClickListener, so every child click is
 * forwarded to it.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.View
import android.widget.ExpandableListView

class ChildClickListenerAdapter(
        private val function: (ExpandableListView?, View?, Int, Int, Long) -> Boolean
) : ExpandableListView.OnChildClickListener {
    override fun onChildClick(parent: ExpandableListView?, view: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        // The arguments pass through in their original order, and the lambda's Boolean becomes the
        // listener's result.
        return function.invoke(parent, view, groupPosition, childPosition, id)
    }
}
