/*
 * Adapter for a list of OpenDataCategory items. Each row is an OpenDataCategoryListItemView that
 * shows the category name. A tap passes the category's type name and descryprion to the
 * onItemClick callback supplied by the caller.
 */
package ru.syneren.talan.presentation.screen.open_data.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.talan.entity.open_data.OpenDataCategory

class OpenDataCategoryListItemAdapter(private val openDataCategoryList: List<OpenDataCategory>,
                                      private val onItemClick: (String, String) -> Unit) : RecyclerView.Adapter<OpenDataCategoryListItemAdapter.OpenDataCategoryListItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenDataCategoryListItemViewHolder {
        val view = OpenDataCategoryListItemView(parent.context)
        return OpenDataCategoryListItemViewHolder(view)
    }

    override fun getItemCount(): Int = openDataCategoryList.size

    override fun onBindViewHolder(holder: OpenDataCategoryListItemViewHolder, position: Int) {
        val category = openDataCategoryList[position]
        // Each bind installs a new listener that replaces the one from the view's previous
        // position, so a tap reports the category now bound. descryprion must be non-null for that
        // category.
        holder.view.onClick {
            onItemClick(category.type.name, category.descryprion!!)
        }
        holder.view.setData(category)
    }

    class OpenDataCategoryListItemViewHolder(val view: OpenDataCategoryListItemView) : RecyclerView.ViewHolder(view)
}
