/*
 * Gives every grid position a span size of one, so each item takes exactly one column.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import androidx.recyclerview.widget.GridLayoutManager

internal class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
