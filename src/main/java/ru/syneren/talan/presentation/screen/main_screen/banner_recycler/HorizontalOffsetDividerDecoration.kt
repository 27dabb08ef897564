package ru.syneren.talan.presentation.screen.main_screen.banner_recycler

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Empty gap of `size` px between the items of a horizontal list: after every item but the last.
 */
class HorizontalOffsetDividerDecoration(@Px private val size: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isLast = position == state.itemCount - 1
        outRect.set(0, 0, if (position == RecyclerView.NO_POSITION || isLast) 0 else size, 0)
    }
}
