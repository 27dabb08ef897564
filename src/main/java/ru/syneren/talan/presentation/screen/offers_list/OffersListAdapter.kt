/*
 * Shows a list of offers with their groups in a RecyclerView, with one OfferItemView per row.
 * setData replaces the whole backing list and triggers a full rebind. Each bind pushes the offer,
 * group and award into the view and sets the favorite checkbox. Listeners are attached once per
 * holder, when it is created. They look up the adapter position at click time, so a recycled row
 * reports the item it currently shows.
 */
package ru.syneren.talan.presentation.screen.offers_list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.presentation.screen.search_result.OfferItemView

class OffersListAdapter(
    private val clickListener: (OfferWithOfferGroup) -> Unit,
    private val favoritesChangeListener: (OfferModel, Boolean) -> Unit
) : RecyclerView.Adapter<OffersListAdapter.OfferItemViewHolder>() {

    private val mutableData: MutableList<OfferWithOfferGroup> = mutableListOf()

    init {
        setHasStableIds(true)
    }

    fun setData(data: List<OfferWithOfferGroup>) {
        mutableData.clear()
        mutableData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mutableData.size
    }

    override fun getItemId(position: Int): Long {
        // The stable id is the low 64 bits of offer.id parsed as a UUID. Any id that is not UUID
        // text makes UUID.fromString throw IllegalArgumentException during binding.
        return UUID.fromString(mutableData[position].offer.id).leastSignificantBits
    }

    /**
     * Returns the live backing list, typed as read-only. Its contents change on the next setData.
     */
    fun getData(): List<OfferWithOfferGroup> {
        return mutableData
    }

    fun getItem(position: Int): OfferWithOfferGroup {
        return mutableData[position]
    }

    override fun onBindViewHolder(holder: OfferItemViewHolder, position: Int) {
        val item = getItem(position)
        val offer = item.offer
        val offerGroupModel = item.offerGroupModel
        val award = item.award
        with(holder.view) {
            setData(
                offer,
                offerGroupModel,
                award
            )
            favoriteCheck.isChecked = offer.isInFavorites
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferItemViewHolder {
        val view = OfferItemView(parent.context)
        val holder = OfferItemViewHolder(
            view
        )
        holder.itemView.setOnClickListener {
            // NO_POSITION means the holder is not bound to a row at the moment, for example during
            // a removal animation, so the click is ignored.
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                clickListener(getItem(it))
            }
        }
        // The favorite toggle reports the offer at the current position together with the new
        // checked state.
        holder.view.onFavoritesClickListener = { isChecked ->
            holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                favoritesChangeListener(getItem(it).offer, isChecked)
            }
        }
        return holder
    }

    class OfferItemViewHolder(val view: OfferItemView) : RecyclerView.ViewHolder(view)

}
