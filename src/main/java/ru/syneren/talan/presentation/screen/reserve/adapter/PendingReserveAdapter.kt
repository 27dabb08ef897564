/*
 * Groups pending reservations into two sticky-header sections of a SectioningAdapter list: orders
 * in process and orders waiting in the reserve queue. Until setData runs there are no sections, so
 * the list is empty. setData rebuilds both sections from scratch, sorts each reservation by its
 * order state and queue number, and decides whether headers show at all. The header and item
 * callbacks then read the shared sections list and the visibleTitle flag. Item taps, chat taps and
 * favorite toggles are passed to the constructor callbacks.
 */
package ru.syneren.talan.presentation.screen.reserve.adapter

import android.view.View
import android.view.ViewGroup
import org.zakariya.stickyheaders.SectioningAdapter
import ru.syneren.anko.dip
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.reserve.view.ReserveItemView
import ru.syneren.talan.view.HeaderReserveTitleView

class PendingReserveAdapter(
    private val itemPressListener: (reserveModel: ReserveModel) -> Unit,
    private val onChatClick: (chatId: String) -> Unit,
    private val onFavoritesItemClick: (offerModel: OfferModel, offerGroupModel: OfferGroupModel, checked: Boolean, update: () -> Unit) -> Unit,
    private val isUnread: (chatId: String) -> Boolean
) : SectioningAdapter() {

    /**
     * Index 0 holds orders in process and index 1 holds queued orders, and setData relies on this
     * order.
     */
    private val sections = mutableListOf<Section>()
    /**
     * True when at least one section has items. It is read when header views are created.
     */
    private var visibleTitle = false

    /**
     * Adds the two sections with empty item lists. setData clears the list first, so it always
     * ends with exactly two sections.
     */
    private fun initSections() {
        sections.add(
            Section(
                R.string.request_in_process,
                R.string.request_in_process_description,
                mutableListOf()
            )
        )
        sections.add(
            Section(
                R.string.request_in_queue_on_reserve,
                R.string.request_in_queue_on_reserve_description,
                mutableListOf()
            )
        )
    }

    fun setData(reserveList: List<ReserveModel>) {
        sections.clear()
        initSections()
        reserveList
            .forEach { reserve ->
                with(reserve.order) {
                    when {
                        // Created orders, and awaited ones with a queue number below 1, go to
                        // section 0, while awaited orders with a queue number of 1 or more go to
                        // section 1. For example, an awaited order at queue number 0 lands in
                        // process, one at queue number 3 lands in the queue, and an order that is
                        // neither created nor awaited is left out.
                        isCreated || (isAwaited && numberInQueue < 1) -> sections[0]
                            .items.add(
                                reserve
                            )
                        (isCreated || (isAwaited && numberInQueue >= 1)) -> sections[1]
                            .items.add(
                                reserve
                            )
                    }
                }

            }

        // Collects the non-empty sections only so they can be counted.
        val listSectionsWithData = mutableListOf<Section>()

        sections.forEach { section ->
            if (section.items.size > 0) {
                listSectionsWithData.add(section)
            }
        }

        visibleTitle = listSectionsWithData.size >= 1

        // Every section gets the same flag, so headers are either all allowed or all hidden.
        sections.forEach { section ->
            section.showingTitle = visibleTitle
        }
    }

    override fun getNumberOfSections(): Int = sections.size

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return sections[sectionIndex].items.size
    }

    /**
     * Empty sections get no header, so a section without items takes no space in the list.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return if (getNumberOfItemsInSection(sectionIndex) > 0) {
            true
        } else {
            false
        }
    }

    /**
     * The ghost header is a blank full-width view, and parent is asserted non-null.
     */
    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup?): GhostHeaderViewHolder {
        val view = View(parent!!.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return GhostHeaderViewHolder(view)
    }

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        headerUserType: Int
    ): HeaderApproveReserveViewHolder {
        val view = HeaderReserveTitleView(parent.context)

        // With no data, the header is created at zero size so it takes no space.
        if (!visibleTitle) {
            val size = parent.context.dip(0)
            view.layoutParams = ViewGroup.LayoutParams(size, size)
        }

        return HeaderApproveReserveViewHolder(view)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, itemUserType: Int): PendingReserveViewHolder {

        val view = ReserveItemView(parent!!.context)

        return PendingReserveViewHolder(view)
    }

    override fun onBindHeaderViewHolder(
        holder: HeaderViewHolder,
        sectionIndex: Int,
        headerUserType: Int
    ) {
        when (holder) {
            is HeaderApproveReserveViewHolder -> {
                val section = sections[sectionIndex]
                holder.view.setData(title = section.title, description = section.description)
                // Hides the header when setData found no items in any section.
                holder.view.visible = section.showingTitle
            }
        }

    }

    override fun onBindItemViewHolder(
        holder: ItemViewHolder?,
        sectionIndex: Int,
        itemIndex: Int,
        itemUserType: Int
    ) {

        when (holder) {
            is PendingReserveViewHolder -> {
                val model = sections[sectionIndex].items[itemIndex]
                holder.view.apply {
                    // Orders with a chat id show only the chat button, whose tap passes that id
                    // on. Orders without one show no buttons.
                    if (model.order.chatId.isNotEmpty()) {
                        showOnlyChat()
                        onChatClick {
                            onChatClick(model.order.chatId)
                        }
                    } else {
                        hideButtons()
                    }
                }

                // The unread flag comes from isUnread for this order's chat id, which is asked
                // even when the id is empty.
                holder.view.setData(
                    offer = model.offer,
                    order = model.order,
                    chatUnread = isUnread(model.order.chatId)
                )

                with(holder.view) {
                    setFavoritesItemClick {
                        onFavoritesItemClick(
                            model.offer,
                            model.offerGroup,
                            !model.offer.isInFavorites,
                            {
                                // A favorite change refreshes every section, not only this row.
                                notifyAllSectionsDataSetChanged()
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
     * title and description hold the string resource ids passed in initSections. items is filled
     * by setData, and showingTitle is set there for all sections.
     */
    private class Section(
        val title: Int,
        val description: Int,
        val items: MutableList<ReserveModel>,
        var showingTitle: Boolean = false
    )

    class HeaderApproveReserveViewHolder(val view: HeaderReserveTitleView) :
        HeaderViewHolder(view)

    class PendingReserveViewHolder(val view: ReserveItemView) :
        ItemViewHolder(view)
}
