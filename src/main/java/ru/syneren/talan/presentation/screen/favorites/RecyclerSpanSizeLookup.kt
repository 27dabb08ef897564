/*
 * Gives the GridLayoutManager a span size for each position by asking the RecyclerView's current
 * adapter for the view type there.
 */
package ru.syneren.talan.presentation.screen.favorites

import androidx.recyclerview.widget.GridLayoutManager
import ru.syneren.anko.recyclerview_v7._RecyclerView
import ru.syneren.talan.presentation.screen.favorites.adapter.FavoritesFoldersAdapter

class RecyclerSpanSizeLookup(private val recyclerView: _RecyclerView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = recyclerView.adapter
        // the show-all entry spans the full row, all others take a single column
        return when (adapter!!.getItemViewType(position)) {
            FavoritesFoldersAdapter.NEW_FOLDER_TYPE -> 1
            FavoritesFoldersAdapter.FOLDER_TYPE -> 1
            FavoritesFoldersAdapter.SHOW_ALL_TYPE -> 2
            else -> 1
        }
    }
}
