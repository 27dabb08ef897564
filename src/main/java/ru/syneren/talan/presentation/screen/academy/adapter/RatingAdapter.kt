/*
 * Shows rating entries as rows, each holding position, name and balance. Every holder wraps a
 * RatingItemView built in code, and setData swaps the whole list before a full redraw.
 */
package ru.syneren.talan.presentation.screen.academy.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.talan.entity.academy.Rating
import ru.syneren.talan.view.academy.RatingItemView

class RatingAdapter: RecyclerView.Adapter<RatingAdapter.Holder>() {

    private val list = mutableListOf<Rating>()

    fun setData(list: List<Rating>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // No layout is inflated; each holder gets a new RatingItemView built from the parent's
        // context.
        return Holder(RatingItemView(parent.context))
    }

    class Holder(view: View): RecyclerView.ViewHolder(view) {

        /**
         * The cast holds because onCreateViewHolder only ever creates RatingItemView holders.
         */
        fun bind(rating: Rating) {
            (itemView as RatingItemView).setData(
                rating.position,
                rating.name,
                rating.balance
            )
        }
    }
}
