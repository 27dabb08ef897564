/*
 * Only the top of each item's offset is set, to the fixed value. For example, top 16 puts 16 px
 * above every item, the first included, and nothing on the other sides.
 */
package ru.syneren.talan.presentation.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the same empty space around every item; nothing is drawn.
 */
class OffsetDecoration(@Px private val top: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, top, 0, 0)
    }

    class Builder {
        @Px
        private var top: Int = 0

        fun top(@Px top: Int) = apply { this.top = top }

        fun build() = OffsetDecoration(top)
    }
}
