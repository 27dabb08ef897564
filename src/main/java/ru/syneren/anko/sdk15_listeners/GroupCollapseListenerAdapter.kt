/*
 * Adapts a lambda to an ExpandableListView listener that receives the position of each collapsed
 * group.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.ExpandableListView

class GroupCollapseListenerAdapter(
        private val function: (Int) -> Unit
) : ExpandableListView.OnGroupCollapseListener {
    override fun onGroupCollapse(groupPosition: Int) {
        return function.invoke(groupPosition)
    }
}
