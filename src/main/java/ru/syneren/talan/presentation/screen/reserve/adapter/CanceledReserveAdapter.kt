/*
 * Shows cancelled reservations as a RecyclerView list that starts with one fixed title row,
 * followed by one row per reservation. setData fills the backing list. getItemCount and
 * getItemViewType map adapter positions onto that list, offset by one for the title.
 * onBindViewHolder wires each row's taps to the two constructor callbacks. Favorite toggles go to
 * the caller, together with a lambda that redraws the tapped row.
 */
package ru.syneren.talan.presentation.screen.reserve.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.presentation.screen.reserve.view.ReserveItemView

class CanceledReserveAdapter(
    private val itemPressListener: (reserveModel: ReserveModel) -> Unit,
    private val onFavoritesItemClick: (offerModel: OfferModel, offerGroupModel: OfferGroupModel, checked: Boolean, update: () -> Unit) -> Unit
) : RecyclerView.Adapter<CanceledReserveAdapter.CanceledReserveViewHolder>() {
    /**
     * The adapter owns this list. setData copies the given elements into it, so later adds or
     * removals on the caller's list do not show here.
     */
    private val reserve = mutableListOf<ReserveModel>()

    fun setData(reserve: List<ReserveModel>) {
        this.reserve.clear()
        this.reserve.addAll(reserve)
    }

    /**
     * The title row is counted only when there is data. For example, 3 reservations give 4 rows,
     * and an empty list gives 0 rows, so no title shows either.
     */
    override fun getItemCount(): Int = if (reserve.size > 0) reserve.size + 1 else 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CanceledReserveViewHolder {

        // Only the two types returned by getItemViewType reach here, and any other value throws.
        return when (viewType) {
            TITLE_VIEW_TYPE -> CanceledReserveViewHolder.Title(TextView(parent.context).apply {
                id = View.generateViewId()
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                    .apply {
                        topMargin =
                            dip(16)
                    }

                // The title's text, colors and padding are all set here at creation, which is why
                // binding leaves Title holders untouched.
                gravity = Gravity.START
                val padding = dip(16)
                setPadding(padding, padding, padding, padding)
                textSizeDimen = R.dimen.text_big
                textColorResource = R.color.very_dark_mostly_black_blue
                textResource = R.string.request_are_rejects
                backgroundResource = R.color.white
            })
            ITEM_VIEW_TYPE -> {
                val view = ReserveItemView(parent.context)

                CanceledReserveViewHolder.ItemReserve(view)
            }
            else -> throw Exception()

        }
    }

    override fun onBindViewHolder(holder: CanceledReserveViewHolder, position: Int) {
        when (holder) {
            is CanceledReserveViewHolder.Title -> Unit
            is CanceledReserveViewHolder.ItemReserve -> {
                // The first position is taken by the title
                val model = reserve[position - 1]

                holder.view.setData(
                    offer = model.offer,
                    order = model.order
                )

                with(holder.view) {

                    hideButtons()

                    setFavoritesItemClick {
                        // The checked flag is the opposite of the offer's current favorite state,
                        // so an offer already in favorites is passed false.
                        onFavoritesItemClick(
                            model.offer,
                            model.offerGroup,
                            !model.offer.isInFavorites,
                            {
                                // Redraws the row at the position captured when this row was
                                // bound.
                                notifyItemChanged(position)
                            })
                    }
                }

                holder.view.onClick {
                    itemPressListener(model)
                }

            }
        }
    }

    /**
     * Marks every loaded order as viewed by changing the shared models in place. No row is redrawn
     * here.
     */
    fun setAllViewed() {
        reserve.forEach { reserveModel ->
            reserveModel.order.viewed = true
        }
    }

    companion object {
        private const val TITLE_VIEW_TYPE = 1
        private const val ITEM_VIEW_TYPE = 2

    }


    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the title, and every later position is a reservation at index
        // position - 1.
        return if (position == 0) TITLE_VIEW_TYPE else ITEM_VIEW_TYPE
    }

    /**
     * Sealed, so the when in onBindViewHolder covers both holder kinds.
     */
    sealed class CanceledReserveViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        class Title(val view: View): CanceledReserveViewHolder(view)
        class ItemReserve(val view: ReserveItemView): CanceledReserveViewHolder(view)
    }
}
