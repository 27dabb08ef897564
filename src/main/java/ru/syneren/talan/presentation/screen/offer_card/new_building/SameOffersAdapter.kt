/*
 * Binds a fixed list of offers to rows built in code as SameItemView. A row tap and its share
 * action are sent to the two listeners given at construction, each called with that row's offer.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.syneren.talan.entity.OfferModel

class SameOffersAdapter(
    private val items: List<OfferModel>,
    private val itemClickListener: (OfferModel) -> Unit,
    private val shareItemClickListener: (OfferModel) -> Unit
) : RecyclerView.Adapter<SameOffersAdapter.SameOfferHolder>() {


    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SameOfferHolder(
        SameItemView(parent.context)
    )

    override fun onBindViewHolder(
        holder: SameOfferHolder,
        position: Int
    ) = with(holder.view) {
        val offer = items[position]

        this.setData(offer)

        // Both listeners are reassigned on every bind, so a recycled row reports the offer it now
        // shows, not the one it showed first.
        setOnClickListener { itemClickListener(offer) }

        onShareClickListener = { shareItemClickListener(offer) }
    }

    class SameOfferHolder(val view: SameItemView) : RecyclerView.ViewHolder(view)

}
