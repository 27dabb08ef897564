/*
 * Adds grid spacing around folder cells in a RecyclerView backed by FavoritesFoldersAdapter. The
 * offset is computed once from the view's context; getItemOffsets then resolves each child's
 * adapter position and view type and sets margins only for folder and new-folder cells.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.dip
import ru.syneren.anko.recyclerview_v7._RecyclerView
import ru.syneren.talan.presentation.screen.favorites.adapter.FavoritesFoldersAdapter

internal class FolderItemDecoration(view: _RecyclerView) : RecyclerView.ItemDecoration() {

    private val itemOffset = view.context.dip(8)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // With any other adapter, the child keeps the offsets that the superclass set.
        val adapter = parent.adapter as? FavoritesFoldersAdapter ?: return
        val position = parent.getChildAdapterPosition(view)

        // A child with no adapter position also keeps the default offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        when (adapter.getItemViewType(position)) {
            FavoritesFoldersAdapter.NEW_FOLDER_TYPE,
            FavoritesFoldersAdapter.FOLDER_TYPE -> {
                // Two columns: the outer side of each column gets the offset
                val isLeftRow = position % 2 == 0
                // Even positions get left, top and bottom offsets with no right one, and odd
                // positions get right, top and bottom with no left one. For example, position 0
                // gets 8dp on the left, top and bottom, and position 1 gets 8dp on the right, top
                // and bottom.
                outRect.set(
                    if (isLeftRow) itemOffset else 0,
                    itemOffset,
                    if (isLeftRow) 0 else itemOffset,
                    itemOffset
                )
            }
        }
    }
}
