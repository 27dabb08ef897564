/*
 * Extension-style strategy that installs a layout manager on a RecyclerView receiver.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import androidx.recyclerview.widget.RecyclerView

interface InteractiveFilterFieldLayoutManager {
    fun RecyclerView.manage()
}
