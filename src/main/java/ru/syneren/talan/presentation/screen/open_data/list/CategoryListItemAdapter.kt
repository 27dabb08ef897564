/*
 * Shows a list of titled rows, each running its own action when tapped. Every row is a
 * CategoryListItemView, and on bind the adapter passes the title and the callback from that
 * position's pair to the view.
 */
package ru.syneren.talan.presentation.screen.open_data.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CategoryListItemAdapter(private val categories: List<Pair<String, () -> Unit>>) : RecyclerView.Adapter<CategoryListItemAdapter.OpenDataCategoryListItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenDataCategoryListItemViewHolder {
        val view = CategoryListItemView(parent.context)
        return OpenDataCategoryListItemViewHolder(view)
    }

    override fun getItemCount(): Int = categories.size

    /**
     * Rebinding overwrites the stored action, so a recycled view runs the callback of the row it
     * now shows.
     */
    override fun onBindViewHolder(holder: OpenDataCategoryListItemViewHolder, position: Int) {
        val category = categories[position]
        holder.view.setData(category.first)
        holder.view.onItemClickListener = category.second
    }

    class OpenDataCategoryListItemViewHolder(val view: CategoryListItemView) : RecyclerView.ViewHolder(view)
}
