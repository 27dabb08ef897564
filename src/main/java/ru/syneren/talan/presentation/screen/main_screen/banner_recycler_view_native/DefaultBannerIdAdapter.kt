/*
 * Supplies a RecyclerView adapter base that keeps its own list of entities, inflates one layout
 * for every row and leaves filling each row to subclasses through bindViewHolder. setResult swaps
 * in a whole new list and redraws everything. An optional id function turns on stable ids.
 */
package ru.syneren.talan.presentation.screen.main_screen.banner_recycler_view_native

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import ru.syneren.talan.view.banner_recycler_view_native.BannerAdapter

abstract class DefaultBannerIdAdapter<TEntity>(
    val getItemId: ((TEntity) -> Long)? = null,
    private val layoutId : Int
) : RecyclerView.Adapter<DefaultBannerIdAdapter.ViewHolder>(),
    BannerAdapter<TEntity> {

    private val data = mutableListOf<TEntity>()

    init {
        if(getItemId != null)
            // Set in the constructor because RecyclerView throws if stable-id mode changes after
            // the adapter has observers.
            setHasStableIds(true)
    }

    class ViewHolder(override val containerView: View): RecyclerView.ViewHolder(containerView), LayoutContainer

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        // Without an id function this falls back to the base adapter's default id.
        return getItemId?.invoke(data[position]) ?: super.getItemId(position)
    }

    override fun setResult(entities: List<TEntity>) {
        data.clear()
        data.addAll(entities)
        // Redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override val recyclerViewAdapter: RecyclerView.Adapter<*> get() = this

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is ignored, so every row uses layoutId.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindViewHolder(holder, data[position])
    }

    abstract fun bindViewHolder(holder: ViewHolder, item: TEntity)


}
