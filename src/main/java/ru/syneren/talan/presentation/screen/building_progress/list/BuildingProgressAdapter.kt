/*
 * Feeds a fixed list of building progress entries into a RecyclerView, with one
 * BuildingProgressbarCardView created per row and filled on bind.
 */
package ru.syneren.talan.presentation.screen.building_progress.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.talan.entity.BuildingProgress
import ru.syneren.talan.view.card.BuildingProgressbarCardView

class BuildingProgressAdapter(private val buildingProgressList: List<BuildingProgress>) : RecyclerView.Adapter<BuildingProgressAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(BuildingProgressbarCardView(parent.context))
    }

    override fun getItemCount(): Int = buildingProgressList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val buildingProgress = buildingProgressList[position]
        // The entry's own isTotal flag is passed with it, so how a row is shown depends on that
        // flag and not on its position in the list.
        holder.view.setData(buildingProgress, buildingProgress.isTotal)
    }

    inner class ItemViewHolder(val view: BuildingProgressbarCardView) : RecyclerView.ViewHolder(view)
}
