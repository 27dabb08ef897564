/*
 * Wraps a lambda as an ExpandableListView group-click listener, forwarding the parent, view, group
 * position and id, and returning the lambda's Boolean.
 */
package ru.syneren.anko.sdk15_listeners

import android.view.View
import android.widget.ExpandableListView

class GroupClickListenerAdapter(
        private val function: (ExpandableListView?, View?, Int, Long) -> Boolean
) : ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(parent: ExpandableListView?, view: View?, groupPosition: Int, id: Long): Boolean {
        return function.invoke(parent, view, groupPosition, id)
    }
}
