/*
 * Sets a horizontal, non-reversed LinearLayoutManager on the receiving RecyclerView;
 * InteractiveFilterFieldView picks it whenever its flags attribute is not 1.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InteractiveFieldLinearLayoutManager : InteractiveFilterFieldLayoutManager {
    override fun RecyclerView.manage() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
}
