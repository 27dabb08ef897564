/*
 * A predicate over a list position and a RecyclerView that returns true for every input, whatever
 * the position.
 */
package ru.syneren.talan.presentation.screen.filter

import androidx.recyclerview.widget.RecyclerView

internal object FilterControllerRoomsInfoCheck : Function2<Int, RecyclerView, Boolean> {
    override fun invoke(
            pos: Int,
            v: RecyclerView
    ) =
            true
}
