/*
 * Shows queue dates as selectable items labelled "<queue> очередь", with one item highlighted at a
 * time. A click records the item's position as selected, rebinds every item so that only that one
 * gets the highlighted background and white text, and then hands the item to onClickListener.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.backgroundResource
import ru.syneren.anko.textColorResource
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.talan.R
import ru.syneren.talan.databinding.ItemResidentialComplexDescriptionBinding
import ru.syneren.talan.presentation.screen.interactive_view.GetBuildingDatesInfoByComplexIdUseCase

class DescriptionAdapter(
    private val onClickListener: (GetBuildingDatesInfoByComplexIdUseCase.QueueDate) -> Unit
) :
    RecyclerView.Adapter<DescriptionAdapter.DescriptionHolder>() {
    var data = emptyList<GetBuildingDatesInfoByComplexIdUseCase.QueueDate>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Starts at 0, so the first item is highlighted before any click. Assigning data does not
     * reset it, so the same position stays highlighted in a new list.
     */
    private var selectedItemPosition = 0

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: DescriptionHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionHolder {
        val itemBinding = ItemResidentialComplexDescriptionBinding.inflate(LayoutInflater.from(
            parent.context
        ))
        return DescriptionHolder(
            itemBinding
        )
    }

    inner class DescriptionHolder(private val itemBinding: ItemResidentialComplexDescriptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(pos: Int) {
            itemBinding.apply {
                itemResidentialComplexDescriptionText.text = "${data[pos].queue} очередь"

                // Every holder is restyled on each bind because recycled views keep the colours
                // from their previous item.
                if (pos == selectedItemPosition) {
                    root.backgroundResource = R.drawable.bg_dark_cyan_lime_green_corners
                    itemResidentialComplexDescriptionText.textColorResource = R.color.white
                } else {
                    root.backgroundResource = R.drawable.bg_dark_grayish_blue_corners_12
                    itemResidentialComplexDescriptionText.textColorResource = R.color.interactive_view_legend_text
                }

                // The listener captures pos from this bind, and any rebind replaces it, so it
                // tracks the current position.
                itemView.onClick {
                    selectedItemPosition = pos
                    // A full rebind is needed because otherwise the previously selected item would
                    // keep its highlight.
                    notifyDataSetChanged()
                    onClickListener(data[pos])
                }
            }
        }
    }
}
