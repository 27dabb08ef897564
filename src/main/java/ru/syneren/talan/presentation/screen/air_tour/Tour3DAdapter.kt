/*
 * Lists Tour3DItem titles in a RecyclerView and reports taps through the onClickTour callback.
 * refresh replaces the whole backing list and redraws every row. Each holder looks up its item by
 * the current adapter position when tapped.
 */
package ru.syneren.talan.presentation.screen.air_tour

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.syneren.talan.databinding.Tour3dItemBinding
import ru.syneren.talan.entity.offer.Tour3DItem

class Tour3DAdapter(private val onClickTour: (Tour3DItem) -> Unit): RecyclerView.Adapter<Tour3DAdapter.Tour3DHolder>() {

    /**
     * Owned by the adapter; refresh copies elements in, so later changes to the caller's list are
     * not seen.
     */
    private val items: MutableList<Tour3DItem> = mutableListOf()

    fun refresh(items: List<Tour3DItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Tour3DHolder, position: Int) {
        return holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Tour3DHolder {
        val binding = Tour3dItemBinding.inflate(LayoutInflater.from(parent.context))
        return Tour3DHolder(binding)
    }

    inner class Tour3DHolder(
        private val binding: Tour3dItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder; the item is looked up at tap time, so a recycled holder reports
            // its current item.
            binding.root.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION arrives while the holder is being removed or a layout is pending,
                // and such taps are ignored.
                if (position != RecyclerView.NO_POSITION) onClickTour(items[position])
            }
        }

        fun bind(tour3DItem: Tour3DItem) {
            binding.tour3DItemTitle.text = tour3DItem.title
        }
    }
}
