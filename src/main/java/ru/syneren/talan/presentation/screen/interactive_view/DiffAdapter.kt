/*
 * Generic base for list adapters. Items are diffed through the given callback, and every row
 * inflates the one fixed layout. The adapter wires each row's click to onItemClick, and subclasses
 * fill the row's views in bindViewHolder.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

abstract class DiffAdapter<TEntity : Any>(
    equalsDiffCallback: EqualsDiffCallback<TEntity>,
    private val layoutId: Int
) : ListAdapter<TEntity, DiffAdapter.ViewHolder>(equalsDiffCallback) {
    /**
     * The default does nothing; subclasses override it to react to the item of a tapped row.
     */
    open val onItemClick: (TEntity) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // The listener is reset on every bind, so a recycled holder reports the item it shows now,
        // not the item it showed before.
        holder.containerView.setOnClickListener {
            onItemClick.invoke(item)
        }

        bindViewHolder(holder, item)
    }

    abstract fun bindViewHolder(
        holder: ViewHolder,
        item: TEntity
    )

    class ViewHolder(
        override val containerView: View
    ) :
        RecyclerView.ViewHolder(containerView), LayoutContainer
}
