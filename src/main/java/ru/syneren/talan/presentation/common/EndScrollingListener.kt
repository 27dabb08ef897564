/*
 * A RecyclerView scroll listener that calls onBottomReached once when a downward scroll reaches
 * the end of a linear list, then stays silent until onDataLoaded resets it.
 */
package ru.syneren.talan.presentation.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndScrollingListener(
    private val onBottomReached: () -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Set before the callback fires, so repeated scroll events don't start duplicate loads.
     */
    private var loading = false

    fun onDataLoaded() {
        loading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward scrolls and no-movement events (dy <= 0) are ignored.
        if (dy <= 0 || loading) {
            return
        }

        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val visibleItemCount = manager.childCount
        val totalItemCount = manager.itemCount
        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()

        // For example, 5 visible items starting at position 15 in a list of 20 gives 15 + 5 = 20,
        // which is at least 20, so the callback fires.
        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
            loading = true
            onBottomReached()
        }
    }
}
