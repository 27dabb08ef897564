/*
 * Shows approved reserves in a sticky-header list split into two sections: orders in PAY status
 * without a deal stage, and all others. setData rebuilds both sections from a new list. The header
 * methods give a title and description only to non-empty sections. Item binding applies the same
 * status test to choose which buttons a reserve card shows, and forwards clicks to the constructor
 * callbacks.
 */
package ru.syneren.talan.presentation.screen.reserve.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import org.zakariya.stickyheaders.SectioningAdapter
import ru.syneren.anko.dip
import ru.syneren.sl.model.OrderWithRelations
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.reserve.view.ReserveItemView
import ru.syneren.talan.view.HeaderReserveTitleView

class ApprovedReserveAdapter(
    private val itemPressListener: (ReserveModel) -> Unit,
    private val onBtnClick: (ReserveModel) -> Unit,
    private val onChatClick: (String) -> Unit,
    private val onFavoritesItemClick: (offer: OfferModel, group: OfferGroupModel, isAdded: Boolean, notifyDataSetChanged: () -> Unit) -> Unit,
    private val isUnread: (chatId: String) -> Boolean
) : SectioningAdapter() {

    /**
     * showingTitle is copied from visibleTitle on each setData and decides header visibility at
     * bind time.
     */
    private class Section(
        @StringRes val title: Int,
        @StringRes val description: Int,
        val items: MutableList<ReserveModel>,
        var showingTitle : Boolean = false
    )


    /**
     * True once setData has put at least one reserve into any section; also read when header views
     * are created.
     */
    private var visibleTitle = false

    /**
     * Flat copy of the last list, kept so setAllViewed can reach every order.
     */
    private val reserve = ArrayList<ReserveModel>()
    private val sections: MutableList<Section> = ArrayList()
    /**
     * Section order matters: setData fills index 0 with PAY orders lacking a deal stage and index
     * 1 with everything else.
     */
    private fun initSections() {
        sections.add(
            Section(
                R.string.request_are_approved_await,
                R.string.request_are_approved_await_description,
                mutableListOf()
            )
        )
        sections.add(
            Section(
                R.string.request_are_approved_in_deal,
                R.string.request_are_approved_in_deal_description,
                mutableListOf()
            )
        )
    }
    /**
     * Clears and recreates the sections on each call, so repeated calls do not accumulate items;
     * nothing is notified here.
     */
    fun setData(reserve: List<ReserveModel>) {
        this.reserve.clear()
        this.reserve.addAll(reserve)
        sections.clear()
        initSections()
        reserve.forEach {
            // Example: status PAY with dealStage null goes to section 0; PAY with a deal stage
            // set, or any other status, goes to section 1.
            if (it.order.status == OrderWithRelations.StatusEnum.PAY && it.order.dealStage == null) {
                sections[0].items.add(it)
            } else {
                sections[1].items.add(it)
            }
        }
        val showSections = sections.filter {
            it.items.size > 0
        }
        // Every reserve lands in one of the two sections, so this is true exactly when the input
        // list is non-empty.
        visibleTitle = showSections.size >=1

        sections.forEach {
            it.showingTitle = visibleTitle
        }
    }

    override fun getNumberOfSections(): Int {
        return sections.size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return sections[sectionIndex].items.size
    }

    /**
     * Empty sections get no header, so they take no space at all.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return getNumberOfItemsInSection(sectionIndex) > 0
    }

    /**
     * The ghost header is an empty full-width view with wrap-content height.
     */
    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup?): GhostHeaderViewHolder {
        return GhostHeaderViewHolder(View(parent!!.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }

    /**
     * Changes only the model objects; nothing is redrawn here.
     */
    fun setAllViewed() {
        reserve.forEach {
            it.order.viewed = true
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int): HeaderApproveReserveViewHolder {
        return HeaderApproveReserveViewHolder(HeaderReserveTitleView(parent.context).apply {
            // When titles are not to be shown, the header view is sized 0 by 0.
            if(!visibleTitle){
                layoutParams = ViewGroup.LayoutParams(parent.context.dip(0),parent.context.dip(0))
            }
        })
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): ApprovedReserveViewHolder {
        return ApprovedReserveViewHolder(ReserveItemView(parent!!.context))
    }

    override fun onBindHeaderViewHolder(
        holder: HeaderViewHolder,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        if(holder is HeaderApproveReserveViewHolder) {
            val section = sections[sectionIndex]
            holder.view.setData(section.title, section.description)
            holder.view.visible = section.showingTitle
        }
    }

    override fun onBindItemViewHolder(
        holder: ItemViewHolder?,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {
        if (holder !is ApprovedReserveViewHolder) return
        val model = sections[sectionIndex].items[itemIndex]
        val view = holder.view

        // With a chat id, a PAY order without a deal stage (section 0) shows all buttons and other
        // orders only the chat button; without one, only the purchase button is shown.
        if (model.order.chatId.isNotEmpty()) {
            if (model.order.status == OrderWithRelations.StatusEnum.PAY && model.order.dealStage == null) {
                view.showAllButtons()
            } else {
                view.showOnlyChat()
            }
            view.onChatClick { onChatClick(model.order.chatId) }
        } else {
            view.showOnlyMakePurchase()
        }
        view.setData(model.offer, model.order, isUnread(model.order.chatId))
        // Passes the opposite of the current favourite state as isAdded, with a callback that
        // redraws every section once the change is done.
        view.setFavoritesItemClick {
            onFavoritesItemClick(
                model.offer,
                model.offerGroup,
                !model.offer.isInFavorites
            ) {
                notifyAllSectionsDataSetChanged()
            }
        }
        view.onBtnClick { onBtnClick(model) }
        view.setOnClickListener { itemPressListener(model) }
    }

    class HeaderApproveReserveViewHolder(val view: HeaderReserveTitleView) : HeaderViewHolder(view)

    class ApprovedReserveViewHolder(val view: ReserveItemView) : ItemViewHolder(view)


}
