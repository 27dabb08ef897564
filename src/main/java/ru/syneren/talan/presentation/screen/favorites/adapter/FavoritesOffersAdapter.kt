/*
 * Binds favorite offers to swipeable FavoritesOfferItemView rows without holding a list of its
 * own: the row count, each row's model and group, and the selection state all come from lambdas
 * supplied by the caller. Each bind looks up the model by position and resolves its group from the
 * offer's housingComplex. It then sends every click, long click, check, delete and similar-offer
 * action back out through the matching listener. One ViewBinderHelper, shared by all rows, tracks
 * which row is swiped open.
 */
package ru.syneren.talan.presentation.screen.favorites.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.ViewBinderHelper

import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.presentation.screen.favorites.view.FavoritesOfferItemView
import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel

class FavoritesOffersAdapter(
    private val getFavoriteByIdPosition: (position: Int) -> FavoritesItemModel?,
    private val getGroupById: (groupId: String) -> OfferGroupModel?,
    private val getFavoritesCount: () -> Int,
    private val isSelectionMode: () -> Boolean,
    private val isSelectedItem: (item: FavoritesItemModel) -> Boolean,
    private val clickListener: (item: FavoritesItemModel) -> Unit,
    private val longClickListener: (item: FavoritesItemModel) -> Unit,
    private val checkChangeListener: (item: FavoritesItemModel, isChecked: Boolean) -> Unit,
    private val deleteListener: (item: FavoritesItemModel) -> Unit,
    private val clickSimilar: (offerId: String, similar: OfferModel) -> Unit,
    private val checkOpenSimilarId: (id: String, view: FavoritesOfferItemView) -> Unit
) : RecyclerView.Adapter<FavoritesOffersAdapter.OfferItemViewHolder>() {

    /**
     * With open-only-one set, swiping one row open closes any other open row. This works because
     * every holder binds through this single helper.
     */
    private val viewBinderHelper = ViewBinderHelper().apply { setOpenOnlyOne(true) }

    override fun getItemCount(): Int {
        return getFavoritesCount()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferItemViewHolder {
        val view = FavoritesOfferItemView(parent.context)
        return OfferItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: OfferItemViewHolder, position: Int) {
        // When the position has no model, the bind returns early and the holder is left unchanged.
        val model = getFavoriteByIdPosition.invoke(position) ?: return
        val offerGroup = getGroupById.invoke(model.offer.housingComplex)
        val award = model.award
        // Swipe state is keyed by itemId, so a recycled view shows its new item's open or closed
        // state.
        viewBinderHelper.bind(holder.view, model.item.itemId)
        with(holder.view) {
            // Check mode is switched off before the new data and listeners are applied. It is set
            // from isSelectionMode only at the end, after the checked state has been applied.
            setCheckMode(false)
            setData(model.offer, offerGroup, model.similarOffers, award)
            setClickListener { clickListener.invoke(model) }
            setCliCkSimilar { clickSimilar.invoke(model.offer.id, it) }
            setLongClickListener { longClickListener.invoke(model) }
            setDeleteListener { deleteListener.invoke(model) }
            setFavoritesChangeListener { checkChangeListener.invoke(model, it) }
            setFavoritesChecked(isSelectedItem.invoke(model))
            setCheckMode(isSelectionMode.invoke())
            // Runs last, so the caller gets a view that is already fully bound for this offer id.
            checkOpenSimilarId.invoke(model.offer.id, this)
        }
    }

    class OfferItemViewHolder(val view: FavoritesOfferItemView) : RecyclerView.ViewHolder(view)
}
