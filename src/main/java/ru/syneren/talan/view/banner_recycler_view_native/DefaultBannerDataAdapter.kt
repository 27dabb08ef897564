/*
 * A base ListAdapter for banners that inflates the same layout for every item and leaves binding
 * to subclasses. The adapter hands back itself as its RecyclerView adapter. setResult submits the
 * list, so changes are computed with the given equality diff callback.
 */
package ru.syneren.talan.view.banner_recycler_view_native

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.syneren.talan.presentation.screen.interactive_view.EqualsDiffCallback

abstract class DefaultBannerDataAdapter<TEntity : Any>(
    equalsDiffCallback: EqualsDiffCallback<TEntity>,
    private val layoutId: Int,
) : ListAdapter<TEntity, DefaultBannerDataAdapter.ViewHolder>(equalsDiffCallback), BannerAdapter<TEntity> {

    override val recyclerViewAdapter: RecyclerView.Adapter<*>
        get() = this

    /**
     * submitList diffs the new list against the current one before the items change, so entries
     * the callback finds equal are not rebound.
     */
    override fun setResult(entities: List<TEntity>) {
        submitList(entities)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        bindViewHolder(holder, item)
    }

    abstract fun bindViewHolder(holder: ViewHolder, item: TEntity)

    /**
     * Exposes the item view as containerView through LayoutContainer, so synthetic view lookups in
     * bindViewHolder resolve against that item.
     */
    class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
