/*
 * DiffUtil item callback built from two lambdas. The identity check must be supplied, while the
 * content check defaults to Kotlin equality (==) between old and new item.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import androidx.recyclerview.widget.DiffUtil

class EqualsDiffCallback<TItem : Any> @JvmOverloads constructor(
    private val isSameItems: (TItem, TItem) -> Boolean,
    private val isContentSame: (TItem, TItem) -> Boolean = { a, b -> a == b }
): DiffUtil.ItemCallback<TItem>() {
    override fun areItemsTheSame(oldItem: TItem, newItem: TItem): Boolean = isSameItems(oldItem, newItem)

    override fun areContentsTheSame(oldItem: TItem, newItem: TItem): Boolean = isContentSame(oldItem, newItem)
}
