/*
 * Shows a fixed list of room-count groups in a RecyclerView, one row per group. onCreateViewHolder
 * inflates a row, and onBindViewHolder fills its two text views from the group at that position.
 * The row count follows the list passed to the constructor.
 */
package ru.syneren.talan.presentation.screen.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.syneren.talan.R
import ru.syneren.talan.entity.RoomCountInfoGroup

class RoomsCountAdapter(
        private val data: List<RoomCountInfoGroup>
) : RecyclerView.Adapter<RoomsCountAdapter.RoomInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomInfoViewHolder = RoomInfoViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.rooms_count_dialog_item, parent, false)
    )

    override fun onBindViewHolder(holder: RoomInfoViewHolder, position: Int) {
        // Both views are looked up again on every bind, because the holder keeps no references to
        // them.
        val typeView = holder.itemView.findViewById<TextView>(R.id.roomsCountDialogItemType)
        val descriptionView = holder.itemView.findViewById<TextView>(R.id.roomsCountDialogItemDescription)

        // Joins the room counts of the group, so the values "1" and "2" give "1, 2"; a group with
        // an empty info list shows empty text.
        typeView.text = data[position].info.joinToString(", ") { it.roomCount }
        descriptionView.text = data[position].description
    }

    override fun getItemCount() = data.size

    class RoomInfoViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
}
