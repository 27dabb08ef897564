/*
 * Adds spacing around folder tiles in a two-column favorites grid, giving each tile 8dp at the top
 * and bottom and 8dp on its outer side only. It asks the FavoritesFoldersAdapter for the view type
 * to decide which items get spacing, and other types keep the superclass offsets.
 */
package ru.syneren.talan.presentation.screen.favorites

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.dip
import ru.syneren.anko.recyclerview_v7._RecyclerView
import ru.syneren.talan.presentation.screen.favorites.adapter.FavoritesFoldersAdapter

class FavoritesGridItemDecoration(view: _RecyclerView) : RecyclerView.ItemDecoration() {

    private val itemOffset = view.context.dip(8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // If the adapter is not a FavoritesFoldersAdapter, the default offsets stay.
        val positionedAdapter = (parent.adapter as? FavoritesFoldersAdapter) ?: return
        val viewPosition = parent.getChildAdapterPosition(view)

        // NO_POSITION comes back for views that are being removed or are not yet bound.
        if (viewPosition == RecyclerView.NO_POSITION) return

        when (positionedAdapter.getItemViewType(viewPosition)) {
            FavoritesFoldersAdapter.NEW_FOLDER_TYPE,
            FavoritesFoldersAdapter.FOLDER_TYPE -> {
                // Even positions count as the left column, so position 2 gets 8dp left and 0
                // right, and position 3 the reverse.
                val isLeft = viewPosition % 2 == 0
                outRect.set(
                    if (isLeft) itemOffset else 0,
                    itemOffset,
                    if (isLeft) 0 else itemOffset,
                    itemOffset
                )
            }
        }
    }


}
