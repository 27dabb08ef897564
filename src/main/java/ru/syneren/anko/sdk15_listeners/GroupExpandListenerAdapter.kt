/*
 * Adapts a lambda to an ExpandableListView listener that receives the position of each expanded
 * group.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.ExpandableListView

class GroupExpandListenerAdapter(
        private val function: (Int) -> Unit
) : ExpandableListView.OnGroupExpandListener {
    override fun onGroupExpand(groupPosition: Int) {
        return function.invoke(groupPosition)
    }
}
