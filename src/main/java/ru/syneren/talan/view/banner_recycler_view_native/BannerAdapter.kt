/*
 * Pairs a RecyclerView adapter with a call that replaces the list of entities it shows.
 */
package ru.syneren.talan.view.banner_recycler_view_native

import androidx.recyclerview.widget.RecyclerView

interface BannerAdapter<TEntity> {

    val recyclerViewAdapter: RecyclerView.Adapter<*>

    fun setResult(entities: List<TEntity>)
}
