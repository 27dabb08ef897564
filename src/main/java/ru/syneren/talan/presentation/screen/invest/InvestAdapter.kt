/*
 * Shows invest products as a vertical list of rows with a title and a gray description, and passes
 * the tapped product to the onItemClick callback. setData replaces the whole list and redraws
 * every row. The adapter sets its own layout manager when it is attached to a RecyclerView. The
 * click handler looks up the row's position at tap time rather than at bind time.
 */
package ru.syneren.talan.presentation.screen.invest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.textColorResource
import ru.syneren.sl.model.InvestProduct
import ru.syneren.talan.R

class InvestAdapter(val onItemClick: (InvestProduct) -> Unit) : RecyclerView.Adapter<InvestAdapter.ViewHolder>()  {

    /**
     * The adapter owns this list. setData copies the entries in, so later changes to the caller's
     * list do not affect what is shown.
     */
    val investProducts = mutableListOf<InvestProduct>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Replaces any layout manager already set on the RecyclerView with a vertical,
        // non-reversed one.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    }

    /**
     * Clears and then refills the list before the full refresh, so an empty input leaves zero
     * rows.
     */
    fun setData(investProducts: List<InvestProduct>) {
        this.investProducts.clear()
        this.investProducts.addAll(investProducts)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.invest_item, parent, false))
    }

    override fun getItemCount(): Int {
        return investProducts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleTextView.text = investProducts[holder.adapterPosition].title
        holder.descriptionTextView.text = investProducts[holder.adapterPosition].description
        // Holders are recycled, so the listener is set again on every bind.
        holder.investListItem.setOnClickListener {
            // Read when the row is tapped so it matches the current row. NO_POSITION means the row
            // is being removed, and the tap is then ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick(investProducts[position])
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView = view.findViewById<TextView>(R.id.investItemTitle)
        /**
         * The color is applied once, when the holder is created, not on each bind.
         */
        val descriptionTextView = view.findViewById<TextView>(R.id.investItemDescription).apply {
            textColorResource = R.color.cool_gray
        }
        val investListItem = view.findViewById<View>(R.id.investListItem)
    }
}
