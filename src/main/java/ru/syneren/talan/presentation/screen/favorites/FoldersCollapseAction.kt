/*
 * Collapses the expanded folder list. itemCount is read before showAllFolders is cleared, so with
 * 7 items positions 2 to 5 are reported removed and then the last item is refreshed.
 */
package ru.syneren.talan.presentation.screen.favorites

import ru.syneren.talan.presentation.screen.favorites.adapter.FavoritesFoldersAdapter

internal class FoldersCollapseAction(private val foldersAdapter: FavoritesFoldersAdapter?,
                                     private val favoritesView: FavoritesView) : () -> Unit {
    override fun invoke() {
        foldersAdapter?.also {
            it.notifyItemRangeRemoved(2, it.itemCount - 3)
        }
        favoritesView.showAllFolders = false
        foldersAdapter?.also {
            it.notifyItemChanged(it.itemCount - 1)
        }
    }
}
