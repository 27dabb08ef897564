package ru.syneren.talan.presentation.screen.main_screen.banner_recycler

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Empty gap of `size` px between the items of a horizontal banner list and at both of its ends.
 */
class HorizontalOffsetDividerDecoration(@Px private val size: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        outRect.set(if (position == 0) size else 0, 0, size, 0)
    }
}
