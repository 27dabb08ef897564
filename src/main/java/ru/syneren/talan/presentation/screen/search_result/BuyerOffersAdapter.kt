/*
 * Shows buyer offers, with one looping spinner row appended after the last offer while
 * showProgress is set. Replacing offers or toggling showProgress redraws the whole list. Click
 * handlers are attached once per created holder and resolve the offer from the holder's current
 * adapter position, so they stay correct after the row is rebound to another offer. Binding fills
 * each offer row, its favourite check and a queue-size badge whose tap shows a pluralised tooltip.
 */
package ru.syneren.talan.presentation.screen.search_result

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.tooltip.TooltipHelper

class BuyerOffersAdapter(
    private val onItemClick: (OfferWithOfferGroup) -> Unit,
    private val onFavoritesItemClick: (OfferWithOfferGroup, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_OFFER = 0
        const val TYPE_PROGRESS = 2
    }

    var showProgress = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var offers: List<OfferWithOfferGroup> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The count is the number of offers plus one spinner row. For example, 10 offers with progress
     * shown give 11 rows, with the spinner at position 10.
     */
    override fun getItemCount() = offers.size + if (showProgress) 1 else 0

    class OfferItemViewHolder(val view: OfferItemView) : RecyclerView.ViewHolder(view)

    class ProgressViewHolder(val view: LottieAnimationView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_OFFER -> {
                OfferItemViewHolder(OfferItemView(parent.context)).apply {
                    itemView.setOnClickListener {
                        // The position is read at tap time. NO_POSITION means the holder no longer
                        // maps to a row, so the tap is dropped rather than used as an index.
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            onItemClick(this@BuyerOffersAdapter.getItem(position)!!)
                        }
                    }
                    view.onFavoritesClickListener = { favorites ->
                        val position = adapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            onFavoritesItemClick(
                                this@BuyerOffersAdapter.getItem(
                                    position
                                )!!, favorites
                            )
                        }
                    }
                }
            }

            TYPE_PROGRESS -> {
                val inflater = LayoutInflater.from(parent.context)
                // The view is inflated with the parent for layout params but not attached, because
                // RecyclerView attaches it. The layout's root must be a LottieAnimationView or the
                // cast throws.
                val progress = inflater.inflate(R.layout.search_result_progress_item, parent, false)

                ProgressViewHolder(progress as LottieAnimationView)
            }

            else -> throw RuntimeException("Unsupported view type")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OfferItemViewHolder -> {
                // Binding is skipped when the position lies outside the offers range.
                getItem(position)?.let { buyerItem ->
                    val offer = buyerItem.offer
                    val award = buyerItem.award
                    val offerGroupModel = buyerItem.offerGroupModel
                    with(holder.view) {
                        setData(offer, offerGroupModel, award)
                        this.favoriteCheck.isChecked = offer.isInFavorites
                        with(this.queueSize) {
                            // The badge is explicitly hidden for a zero queue size, because a
                            // recycled row may still be showing a badge from an earlier offer.
                            if (offer.queueSize > 0) {
                                visible = true
                                text = offer.queueSize.toString()
                            } else {
                                visible = false
                            }
                            val formatContext = holder.itemView.context
                            // The plural form is chosen by queueSize and then filled with the same
                            // number, so a queue of 3 uses the plural entry for 3 with 3 inserted.
                            this.setOnClickListener { view ->
                                val string = formatContext.resources.getQuantityString(
                                    R.plurals.tooltip_reserve_queue,
                                    offer.queueSize
                                )
                                TooltipHelper.tooltipReserve(
                                    view,
                                    view.rootView as ViewGroup,
                                    String.format(string, offer.queueSize)
                                )
                            }
                        }
                    }
                }
            }
            is ProgressViewHolder -> {
                with(holder.view) {
                    // The spinner animation is loaded from the assets file and restarted in a loop
                    // on every bind of the progress row.
                    setAnimation("spinner.json")
                    loop(true)
                    playAnimation()
                }

            }

        }
    }

    override fun getItemViewType(position: Int) = when {
        // Only the last position is the spinner, and only while showProgress is true. With 10
        // offers that is position 10, and every other position is an offer.
        showProgress && position == itemCount - 1 -> TYPE_PROGRESS
        else -> TYPE_OFFER
    }

    /**
     * Returns null for any position outside the offers list, including the spinner position, so
     * callers can tell offer rows apart from other rows.
     */
    internal fun getItem(position: Int) =
        if (position in 0 until offers.size) {
            offers[position]
        } else {
            null
        }


    private fun SpannableStringBuilder.addPriceIcons(offer: OfferModel) {

    }
}
