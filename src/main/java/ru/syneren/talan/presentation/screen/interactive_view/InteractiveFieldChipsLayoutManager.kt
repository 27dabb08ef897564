/*
 * Applies a ChipsLayoutManager with default builder settings to the receiving RecyclerView;
 * InteractiveFilterFieldView picks it when its flags attribute equals 1.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager

class InteractiveFieldChipsLayoutManager : InteractiveFilterFieldLayoutManager {
    override fun RecyclerView.manage() {
        layoutManager = ChipsLayoutManager.newBuilder(context).build()
    }
}
