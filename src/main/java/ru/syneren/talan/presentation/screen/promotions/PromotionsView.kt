/*
 * Builds the promotions screen in code and serves it as a view driven by a controller. A
 * pull-to-refresh container holds an app bar with a toolbar and tabs, a two-page pager with a
 * special offers list and an events list, and a loading overlay. The controller pushes data
 * through setSpecialOffers and setEvents, which refill the lists the adapters were built over. It
 * then calls onFinishLoadingData, which shows empty placeholders where needed and swaps the
 * overlay for the pager. Page changes flow back to the controller as tab-opened calls, and
 * currentTabIndex, shared by the tab and scroll-state properties, records the current page.
 */
package ru.syneren.talan.presentation.screen.promotions

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import ru.syneren.anko.backgroundColor
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.wrapContent
import ru.syneren.anko._FrameLayout
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.design.appBarLayout
import ru.syneren.anko.design.tabLayout
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.anko.support_v4.onPageChangeListener
import ru.syneren.anko.support_v4.swipeRefreshLayout
import ru.syneren.anko.support_v4.viewPager
import ru.syneren.talan.R
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.emptyLayout
import ru.syneren.talan.presentation.screen.promotions.list.PromotionsItemAdapter

/**
 * The whole tree is built in init during construction, so every lateinit field is assigned inside
 * that block and createView only hands back this instance.
 */
class PromotionsView @Inject constructor(
    private val controller: PromotionsContract.Controller,
    private val activity: AppCompatActivity
) : _FrameLayout(activity), PromotionsContract.View {

    /**
     * Page indices that match the order in which the two frames are added to the pager: special
     * offers first, events second.
     */
    companion object {
        const val TAB_SPECIAL_OFFERS = 0
        const val TAB_EVENTS = 1
    }

    /**
     * Backing lists handed to the adapters in init; the setters refill these same objects rather
     * than replacing them.
     */
    private val specialOffersList = mutableListOf<PromotionModel>()
    private val eventsList = mutableListOf<PromotionModel>()

    /**
     * -1 means no page has been selected or set yet; onPageSelected, selectEvents and the
     * currentTab setter write it, and onAttach and currentScrollState read it.
     */
    internal var currentTabIndex = -1

    private lateinit var toolbar: Toolbar
    private lateinit var tabLayout: TabLayout

    private lateinit var specialOffersAdapter : PromotionsItemAdapter
    private lateinit var eventsAdapter : PromotionsItemAdapter

    private lateinit var specialOffersRecycler: RecyclerView
    private lateinit var specialOffersEmptyLayout: View

    private lateinit var eventsRecycler: RecyclerView
    private lateinit var eventsEmptyLayout: View

    private lateinit var viewPager: ViewPager

    private lateinit var loadingIndicator : View

    private val refreshLayout: SwipeRefreshLayout

    /**
     * Builds a new 12 dp divider on each call, so each list gets its own decoration instance.
     */
    private fun getListItemDecoration(): HorizontalDividerDecoration = HorizontalDividerDecoration.Builder(activity)
        .colorRes(R.color.white_smoke)
        .size(activity.dip(12))
        .build()


    /**
     * Returns the pager to the remembered page without animation on reattach; while the index is
     * -1 the pager keeps its current page.
     */
    override fun onAttach() {
        if (currentTabIndex != -1) {
            viewPager.setCurrentItem(currentTabIndex, false)
        }
    }

    override fun onSave(state: Bundle) {
    }

    override fun onRestore(state: Bundle) {
    }

    override fun createView(container: ViewGroup): View = this

    /**
     * The overlay and the pager are siblings in the vertical layout, so removing the pager with
     * GONE lets the overlay take the space below the app bar.
     */
    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
        viewPager.visibility = View.GONE
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
        viewPager.visibility = View.VISIBLE
    }

    /**
     * Refills the list object the adapter was constructed with, then tells the adapter to redraw;
     * an empty input leaves an empty list, whose placeholder appears only after
     * onFinishLoadingData.
     */
    override fun setSpecialOffers(specialOffers: List<PromotionModel>) {
        specialOffersList.clear()
        specialOffersList.addAll(specialOffers)
        specialOffersAdapter.notifyDataSetChanged()
    }

    /**
     * Same in-place refill as setSpecialOffers, for the events page.
     */
    override fun setEvents(events: List<PromotionModel>) {
        eventsList.clear()
        eventsList.addAll(events)
        eventsAdapter.notifyDataSetChanged()
    }

    /**
     * Placeholders are chosen from the current list contents, so the set calls must run first; for
     * example, three offers and zero events shows only the events placeholder, then the pager
     * replaces the overlay.
     */
    override fun onFinishLoadingData() {
        specialOffersEmptyLayout.visibility = if (specialOffersList.isEmpty()) View.VISIBLE else View.GONE
        eventsEmptyLayout.visibility = if (eventsList.isEmpty()) View.VISIBLE else View.GONE
        hideLoadingIndicator()
    }

    override fun hideRefresh() {
        // Stops the spinner started by the swipe that called refreshPromotions.
        refreshLayout.isRefreshing = false
    }

    /**
     * Driven by the pager's scroll state, so a pull-down is accepted only while the pager is idle
     * and a sideways page swipe cannot start a refresh.
     */
    internal fun enableDisableSwipeRefresh(enable: Boolean) {
        refreshLayout.isEnabled = enable
    }

    /**
     * The getter reads currentTabIndex, not the backing field.
     */
    override var currentTab: Int = 0
        get() = currentTabIndex
        set(value) {
            // Only positive values move the pager and update currentTabIndex: setting 1 jumps to
            // events, while setting 0 leaves both unchanged and only stores the backing field.
            if (value > 0) {
                viewPager.setCurrentItem(value, false)
                currentTabIndex = value
            }
            field = value
        }

    override fun selectEvents() {
        // The index is recorded first; the currentTab setter then sees 1 and jumps to the events
        // page without animation.
        currentTabIndex = TAB_EVENTS
        currentTab = currentTabIndex
    }

    /**
     * Saves or restores the scroll position of the list that currentTabIndex points at, so a
     * restore must follow setting the tab, or it lands on the other list; a missing layout manager
     * yields null.
     */
    override var currentScrollState: Parcelable?
        get() =
            if (currentTabIndex != TAB_EVENTS) {
                // Any index other than TAB_EVENTS, including -1, reads the special offers list.
                specialOffersRecycler.layoutManager?.onSaveInstanceState()
            } else {
                eventsRecycler.layoutManager?.onSaveInstanceState()
            }
        set(value) {
            if (currentTabIndex != TAB_EVENTS) {
                specialOffersRecycler.layoutManager?.onRestoreInstanceState(value)
            } else {
                eventsRecycler.layoutManager?.onRestoreInstanceState(value)
            }
        }

    init {
        val toolbarHeight = dimen(R.dimen.toolbar_height)
        // Pulling down asks the controller to reload; hideRefresh ends the spinner afterwards.
        refreshLayout = swipeRefreshLayout {
            setOnRefreshListener {
                controller.refreshPromotions()
            }
            applyDefaultStyle()

            verticalLayout {
                appBarLayout {
                    id = generateViewId()
                    backgroundColor = ContextCompat.getColor(context, R.color.toolbar_default_background)
                    toolbar = toolbar {
                        id = R.id.toolbar
                        titleResource = R.string.promotions_title
                        applyDefaultStyle()
                        // Makes this toolbar the activity's support action bar.
                        activity.setSupportActionBar(this)
                    }.lparams(matchParent, context.dimen(R.dimen.toolbar_height))

                    tabLayout = tabLayout {
                        applyDefaultStyle()
                        setSelectedTabIndicatorColor(resources.getColor(R.color.accent))
                    }.lparams(matchParent, context.dimen(R.dimen.tabbar_height))

                }.lparams(width = matchParent, height = wrapContent)

                viewPager = viewPager {
                    // With two pages and a limit of 2, both pages stay within the offscreen limit,
                    // so the pager keeps both instantiated and never asks the adapter to destroy
                    // one.
                    offscreenPageLimit = 2
                    applyDefaultStyle()
                    // Adapters are created before the recyclers that use them; both forward taps
                    // to the same controller callback.
                    specialOffersAdapter = PromotionsItemAdapter(specialOffersList, controller::onItemPressed)
                    eventsAdapter = PromotionsItemAdapter(eventsList, controller::onItemPressed)

                    // First child of the pager, so PromotionsPagerAdapter.instantiateItem serves
                    // it as page 0, TAB_SPECIAL_OFFERS.
                    frameLayout {
                        specialOffersRecycler = recyclerView {
                            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            adapter = specialOffersAdapter
                            addItemDecoration(getListItemDecoration())
                        }.lparams {
                            width = matchParent
                            height = matchParent
                            bottomMargin = dip(56)
                        }

                        // Pulled up by the tab bar height so the placeholder is centred on screen
                        specialOffersEmptyLayout = emptyLayout(
                                R.drawable.ic_special_offer,
                                R.string.promotions_empty_special_offers_title,
                                R.string.promotions_empty_layout_description
                        ).apply {
                            visibility = View.GONE
                        }.lparams {
                            width = matchParent
                            height = matchParent
                            topMargin = -context.dimen(R.dimen.tabbar_height)
                        }
                    }

                    // Second child of the pager, served as page 1, TAB_EVENTS.
                    frameLayout {
                        eventsRecycler = recyclerView {
                            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                            adapter = eventsAdapter
                            addItemDecoration(getListItemDecoration())
                        }.lparams {
                            width = matchParent
                            height = matchParent
                            bottomMargin = dip(56)
                        }

                        eventsEmptyLayout = emptyLayout(
                                R.drawable.ic_event,
                                R.string.promotions_empty_events_title,
                                R.string.promotions_empty_layout_description
                        ).apply {
                            visibility = View.GONE
                        }.lparams {
                            width = matchParent
                            height = matchParent
                            topMargin = -context.dimen(R.dimen.tabbar_height)
                        }
                    }
                    // Set only after both frames exist, because the adapter returns existing pager
                    // children by position.
                    adapter = PromotionsPagerAdapter(this)

                    // Called after the adapter is set, so the tabs are created from its page count
                    // and titles.
                    tabLayout.setupWithViewPager(this)
                    // The first page is shown without a page-selected event, so the controller is
                    // told about the special offers tab here.
                    controller.specialTabOpened()
                    onPageChangeListener {
                        onPageScrollStateChanged {
                            enableDisableSwipeRefresh(it == ViewPager.SCROLL_STATE_IDLE)
                        }

                        onPageSelected {
                            // The new page is stored before the controller is notified, so later
                            // reads of currentTab and currentScrollState refer to the selected
                            // page; indices other than 0 and 1 notify nothing.
                            this@PromotionsView.currentTabIndex = it
                            when (this@PromotionsView.currentTabIndex) {
                                TAB_SPECIAL_OFFERS -> {
                                    controller.specialTabOpened()
                                }
                                TAB_EVENTS -> controller.eventTabOpenned()
                            }
                        }
                    }


                }.lparams(height = matchParent, width = matchParent)

                loadingIndicator = frameLayout {
                    // Clickable, so touches on the overlay do not reach the views behind it.
                    isClickable = true
                    ankoView({ LottieAnimationView(it) }, 0) {
                        // Loads the spinner animation from the app's assets and loops it for as
                        // long as the overlay exists.
                        setAnimation("spinner.json")
                        loop(true)
                        playAnimation()
                    }.lparams(dip(64), dip(64)) { gravity = Gravity.CENTER }
                }.lparams(width = matchParent, height = matchParent) {
                    // Offsets the overlay by the toolbar height read at the start of init.
                    topMargin = toolbarHeight
                    bottomMargin = 0
                }

            }.lparams(matchParent, matchParent)
        }.lparams(matchParent, matchParent) { bottomMargin = 0 }
    }

    // Pages are the child frames already added to the pager, so items are only used for titles and count
    private class PromotionsPagerAdapter(private val pager: ViewPager) : PagerAdapter() {
        /**
         * Rebuilt from string resources on each read, so it always holds two titles and getCount
         * always returns 2.
         */
        private val items: ArrayList<String>
            get() = with(pager.context) {
                arrayListOf(
                        getString(R.string.promotions_special_offers),
                        getString(R.string.promotions_events)
                )
            }

        /**
         * Pages are matched by the view itself, because instantiateItem returns the page view as
         * its key object.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun getCount(): Int = items.size

        /**
         * Returns the existing child without adding it to the container; positions 0 and 1 map to
         * the frames in the order they were added.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): View = pager.getChildAt(position)

        override fun getPageTitle(position: Int): CharSequence = items[position]
    }
}
