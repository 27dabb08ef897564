/*
 * Builds the reservation screen in code: a toolbar and three tabs over a ViewPager whose pages are
 * the approved, pending and canceled reserve lists, each with its own empty layout, plus a
 * screen-wide empty layout and a loading overlay. The controller pushes data in through
 * reserveListLoaded, which fills the three adapters, switches the empty layouts, picks the tab and
 * sets the tab badges. Page selection and drags call back into the controller to mark a tab viewed
 * in storage and in memory, then refresh that tab's adapter and badge. currentTabIndex is the
 * state these paths share, and it also decides which list's scroll state is saved or restored.
 * Dialog and bottom-sheet methods keep the shown instance in a field so a later call can dismiss
 * it.
 */
package ru.syneren.talan.presentation.screen.reserve

import android.graphics.Color
import android.os.Parcelable
import android.text.InputType
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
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

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.anko._FrameLayout
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.wrapContent
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.design.appBarLayout
import ru.syneren.anko.design.tabLayout
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.anko.support_v4.onPageChangeListener
import ru.syneren.anko.support_v4.swipeRefreshLayout
import ru.syneren.anko.support_v4.viewPager
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.interactor.ReserveScreenData
import ru.syneren.talan.presentation.common.decoration.OffsetDecoration
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.setChildrenPadding
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.interactive_view.DialogScope
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.reserve.adapter.ApprovedReserveAdapter
import ru.syneren.talan.presentation.screen.reserve.adapter.CanceledReserveAdapter
import ru.syneren.talan.presentation.screen.reserve.adapter.PendingReserveAdapter
import ru.syneren.talan.presentation.screen.reserve.view.ReserveEmptyLayout
import ru.syneren.talan.presentation.screen.reserve.view.ReserveTabView
import ru.syneren.talan.view.LoadingIndicatorViewNative

class ReserveView @Inject constructor(internal val controller: ReserveContract.Controller,
                                      @Named("snackbar") private val uiResolver: UiResolver,
                                      private val activity: AppCompatActivity,
                                      private val popupShower: PopupShower) : _FrameLayout(activity), ReserveContract.View {


    /**
     * Set from outside this class and read only by showSendDduBottomsheetLoader; held weakly so
     * this view does not keep the loader alive after its sheet is gone.
     */
    internal var dduLoader: WeakReference<LoadingIndicatorViewNative>? = null

    /**
     * The alert currently shown by showDduSentAlert or showDduFailAlert; each call dismisses it
     * before storing a new one, so at most one stays open.
     */
    private var dialog: AlertDialog? = null

    /**
     * Null until onSetFavoriteButton is called; setFavoriteChecked skips the button while it is
     * null.
     */
    private var favoriteButton: ImageView? = null

    /**
     * -1 means no tab has been chosen yet, which lets reserveListLoaded pick one from the badge
     * counts; afterwards setCurrentTab and onPageSelected keep it equal to the pager page.
     */
    override var currentTabIndex = -1

    private lateinit var toolbar: Toolbar
    private lateinit var tabLayout: TabLayout

    private lateinit var pendingReserveAdapter: PendingReserveAdapter
    private lateinit var approvedReserveAdapter: ApprovedReserveAdapter
    private lateinit var canceledReserveAdapter: CanceledReserveAdapter

    private lateinit var approvedReserveRecyclerView: RecyclerView
    private lateinit var approvedEmptyLayout: View

    private lateinit var pendingReserveRecyclerView: RecyclerView
    private lateinit var pendingEmptyLayout: View

    private lateinit var canceledReserveRecyclerView: RecyclerView
    private lateinit var canceledEmptyLayout: View

    private lateinit var viewPager: ViewPager

    private lateinit var rootEmptyLayout: View
    private lateinit var loadingIndicator: View

    private lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Clears every item, so this screen shows nothing in the action bar set up in init.
     */
    override fun onCreateOptionMenu(menu: Menu) {
        menu.clear()
    }

    /**
     * Builds a new UiResolution around the snackbar resolver on every read.
     */
    override val uiResolution: UiResolution
        get() = UiResolution(uiResolver)

    /**
     * The map rating popup reports a score; 4 or 5 leads to the popup with both map links, while a
     * lower score such as 3 opens the office feedback form tied to this view.
     */
    override fun showFeedbackPopup(urlDGis: String, urlYandexMap: String) {
        popupShower.showToEstimateMapOnMap { rate ->
            if (rate >= 4) {
                popupShower.showEstimateOffice(urlYandexMap, urlDGis)
            } else {
                popupShower.feedbackOffice(ReserveFeedbackPopupAction(this@ReserveView))
            }
        }
    }

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    /**
     * Approved and pending adapters are refreshed with notifyAllSectionsDataSetChanged, while the
     * canceled adapter uses plain notifyDataSetChanged.
     */
    override fun reserveListLoaded(reserve: ReserveScreenData) {
        approvedReserveAdapter.setData(reserve.approved)
        approvedReserveAdapter.notifyAllSectionsDataSetChanged()

        pendingReserveAdapter.setData(reserve.pending)
        pendingReserveAdapter.notifyAllSectionsDataSetChanged()

        canceledReserveAdapter.setData(reserve.canceled)
        canceledReserveAdapter.notifyDataSetChanged()

        // With all three lists empty the single root empty layout is shown and the tabs are
        // hidden; otherwise each page shows its own empty layout only when its list is empty.
        if (reserve.approved.isEmpty() && reserve.pending.isEmpty() && reserve.canceled.isEmpty()) {
            rootEmptyLayout.visibility = View.VISIBLE
            tabLayout.visibility = View.GONE
        } else {
            rootEmptyLayout.visibility = View.GONE
            tabLayout.visibility = View.VISIBLE

            approvedEmptyLayout.visibility = if (reserve.approved.isEmpty()) View.VISIBLE else View.GONE
            pendingEmptyLayout.visibility = if (reserve.pending.isEmpty()) View.VISIBLE else View.GONE
            canceledEmptyLayout.visibility = if (reserve.canceled.isEmpty()) View.VISIBLE else View.GONE
        }

        // Keys are tab indices matching the pager page order; values count orders not yet viewed
        // and drive both the initial tab and the badges.
        val tabBadgeMap = mapOf(
                0 to reserve.approved.count { !it.order.viewed },
                1 to reserve.pending.count { !it.order.viewed },
                2 to reserve.canceled.count { !it.order.viewed }
        )

        // Keep the chosen tab, otherwise open the one with the most unviewed reserves
        val currentTabIndex = when {
            this.currentTabIndex != -1 -> this.currentTabIndex
            // maxBy returns the first largest entry in map order, so counts approved 0, pending 2,
            // canceled 2 give tab 1; the !! holds because the map always has three entries.
            // Without any unviewed order the pending tab, index 1, is opened.
            tabBadgeMap.values.any { count -> count != 0 } -> tabBadgeMap.maxBy { it.value }!!.key
            else -> 1
        }
        // Moves the pager without animation and records the index.
        setCurrentTab(currentTabIndex)

        // Tabs whose custom view is not a ReserveTabView are skipped; the custom views are
        // installed at the end of init.
        for ((index, count) in tabBadgeMap) {
            (tabLayout.getTabAt(index)?.customView as? ReserveTabView)?.let {
                if (count > 0) {
                    it.showBadge()
                } else {
                    it.hideBadge()
                }
            }
        }
    }

    /**
     * The index is stored after moving the pager so currentTabIndex matches the page shown.
     */
    private fun setCurrentTab(position: Int, smoothScroll: Boolean = false) {
        viewPager.setCurrentItem(position, smoothScroll)
        currentTabIndex = position
    }


    init {
        // The whole view tree is built here, while the instance is constructed, so every lateinit
        // field is set before any ReserveContract.View method can run.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        swipeRefreshLayout {
            // A pull asks the controller to reload; the spinner stays until hideRefresh is called.
            setOnRefreshListener {
                controller.refreshReserve()
            }
            applyDefaultStyle()
            this@ReserveView.refreshLayout = this
            frameLayout {
                verticalLayout {
                    appBarLayout {
                        id = View.generateViewId()
                        setBackgroundColor(ContextCompat.getColor(context, R.color.toolbar_default_background))

                        toolbar = toolbar {
                            id = R.id.toolbar
                            setTitle(R.string.reserve_title)
                            applyDefaultStyle()

                            // Makes this toolbar the activity's action bar, so the menu cleared in
                            // onCreateOptionMenu belongs to it.
                            activity.setSupportActionBar(this)
                        }.lparams(width = matchParent, height = dimen(R.dimen.toolbar_height))

                        tabLayout = tabLayout {
                            applyDefaultStyle()
                        }.lparams(width = matchParent, height = dimen(R.dimen.reserve_tabbar_height))
                    }.lparams(width = matchParent, height = wrapContent)

                    // The adapters are created before the pages that use them; each receives
                    // function objects wrapping the controller, and the canceled adapter gets only
                    // the press and favorite handlers.
                    pendingReserveAdapter = PendingReserveAdapter(
                            ReserveReservePressedFunction(controller),
                            ReserveToChatFunction(controller),
                            ReserveFavoriteItemCheckFunction(controller),
                            ReserveIsUnreadFunction(controller))

                    approvedReserveAdapter = ApprovedReserveAdapter(
                            ReserveReservePressedFunction(controller),
                            ReserveToDealFunction(controller),
                            ReserveToChatFunction(controller),
                            ReserveFavoriteItemCheckFunction(controller),
                            ReserveIsUnreadFunction(controller))

                    canceledReserveAdapter = CanceledReserveAdapter(
                            ReserveReservePressedFunction(controller),
                            ReserveFavoriteItemCheckFunction(controller))
                    viewPager = viewPager {
                        // With only three pages, a limit of 3 keeps every page attached;
                        // ReservePagerAdapter never removes them either.
                        offscreenPageLimit = 3
                        setBackgroundResource(R.color.white_smoke)
                        onPageChangeListener {
                            // The tab being left, still held in currentTabIndex, is refreshed
                            // first; only then is the new index stored and the controller asked to
                            // check the reserves.
                            onPageSelected {
                                notifyChangesForCurrentTab(this@ReserveView.currentTabIndex)
                                this@ReserveView.currentTabIndex = it

                                controller.checkReserve()
                            }

                            onPageScrollStateChanged {
                                when (it) {
                                    // A drag marks the current tab viewed in storage and disables
                                    // pull-to-refresh, so a horizontal page swipe cannot start a
                                    // refresh; it is enabled again once the pager is idle.
                                    ViewPager.SCROLL_STATE_DRAGGING -> {
                                        setTabViewed(this@ReserveView.currentTabIndex)
                                        enableDisableSwipeRefresh(false)
                                    }
                                    ViewPager.SCROLL_STATE_IDLE -> enableDisableSwipeRefresh(true)
                                }
                                // After the storage call above: marking the tab viewed in memory
                                // first would leave it nothing to store.
                                notifyChangesForCurrentTab(this@ReserveView.currentTabIndex)
                            }
                        }

                        // The three frames become pager children in order approved, pending,
                        // canceled; ReservePagerAdapter returns the child at each position, so
                        // this order must match getPageTitle and the index switches below.
                        frameLayout {
                            approvedReserveRecyclerView = recyclerView {
                                id = View.generateViewId()
                                layoutManager = LinearLayoutManager(context)
                                adapter = approvedReserveAdapter
                                addItemDecoration(OffsetDecoration.Builder().top(context.dip(4)).build())
                            }.lparams(width = matchParent, height = matchParent)

                            approvedEmptyLayout = ReserveEmptyLayout(
                                context,
                                R.drawable.img_book_illustration,
                                R.string.reserve_empty_approved,
                                R.string.reserve_empty_reserve_description
                            ).also { addView(it) }.lparams(width = matchParent, height = matchParent) {
                                // The negative margin shifts the empty layout up by the tab bar
                                // height inside its page.
                                topMargin = -dimen(R.dimen.reserve_tabbar_height)
                            }

                        }

                        frameLayout {
                            pendingReserveRecyclerView = recyclerView {
                                layoutManager = LinearLayoutManager(context)
                                adapter = pendingReserveAdapter
                                addItemDecoration(OffsetDecoration.Builder().top(context.dip(4)).build())
                            }.lparams(width = matchParent, height = matchParent)

                            pendingEmptyLayout = ReserveEmptyLayout(
                                context,
                                R.drawable.img_book2_illustration,
                                R.string.reserve_empty_pending,
                                R.string.reserve_empty_pending_description
                            ).also { addView(it) }.lparams(width = matchParent, height = matchParent) {
                                topMargin = -dimen(R.dimen.reserve_tabbar_height)
                            }
                        }

                        frameLayout {
                            canceledReserveRecyclerView = recyclerView {
                                layoutManager = LinearLayoutManager(context)
                                adapter = canceledReserveAdapter
                                addItemDecoration(OffsetDecoration.Builder().top(context.dip(4)).build())
                            }.lparams(width = matchParent, height = matchParent)

                            canceledEmptyLayout = ReserveEmptyLayout(
                                context,
                                R.drawable.img_book3_illustration,
                                R.string.reserve_empty_canceled,
                                R.string.reserve_empty_canceled_description
                            ).also { addView(it) }.lparams(width = matchParent, height = matchParent) {
                                topMargin = -dimen(R.dimen.reserve_tabbar_height)
                            }
                        }

                        // The adapter is set only after the three children exist, because
                        // instantiateItem reads them; setupWithViewPager then creates one tab per
                        // page title.
                        adapter = ReservePagerAdapter(this)
                        tabLayout.setupWithViewPager(this)
                    }.lparams(width = matchParent, height = matchParent)
                }.lparams(width = matchParent, height = matchParent) {
                    // Leaves room for the bottom menu so the lists end above it.
                    bottomMargin = dimen(R.dimen.bottom_menu_height)
                }

                // Added to the outer frame after the pager, so it draws over it, inset by the
                // toolbar height at the top and the bottom menu height below.
                rootEmptyLayout = ReserveEmptyLayout(
                    context,
                    R.drawable.img_book_illustration,
                    R.string.reserve_empty_reserve,
                    R.string.reserve_empty_reserve_description
                ).also { addView(it) }.lparams(matchParent, matchParent) {
                    topMargin = dimen(R.dimen.toolbar_height)
                    bottomMargin = dimen(R.dimen.bottom_menu_height)
                }

                // Starts hidden and is toggled by showLoadingIndicator and hideLoadingIndicator;
                // it covers the lists between the toolbar and the bottom menu.
                loadingIndicator = frameLayout {
                    visible = false
                    setBackgroundResource(R.color.background)

                    ankoView({ ctx ->
                        LottieAnimationView(ctx).apply {
                            // A looping Lottie spinner from the assets, started once when it is
                            // created.
                            setAnimation("spinner.json")
                            loop(true)
                        }
                    }, theme = 0) {
                        playAnimation()
                    }.lparams(dip(64), dip(64)) {
                        gravity = Gravity.CENTER
                    }

                    // A clickable overlay consumes touches, so the lists beneath cannot be tapped
                    // while loading.
                    isClickable = true
                }.lparams(width = matchParent, height = matchParent) {
                    topMargin = dimen(R.dimen.toolbar_height)
                    bottomMargin = dimen(R.dimen.bottom_menu_height)
                }

                // Runs after setupWithViewPager so the tabs exist; each default tab view is
                // replaced by a ReserveTabView showing the page title, which the badge code later
                // casts to.
                for (i in 0 until tabLayout.tabCount) {
                    val title = viewPager.adapter!!.getPageTitle(i)

                    tabLayout.getTabAt(i)!!.customView = ReserveTabView(context, title!!)
                }

                // The first child of the TabLayout is the strip holding the tab views; its
                // children get zero padding.
                val tabStrip = tabLayout.getChildAt(0) as ViewGroup
                tabStrip.setChildrenPadding(0)


            }.lparams(width = matchParent, height = matchParent)
        }.lparams(width = matchParent, height = matchParent)
    }

    /**
     * Creates no pages: it hands out the views already added to the pager, indexed by position.
     */
    private class ReservePagerAdapter(private val pager: ViewPager) : PagerAdapter() {
        override fun getCount(): Int {
            return 3
        }

        /**
         * Each page object is the page view itself.
         */
        override fun isViewFromObject(view: View, obj: Any) = view == obj

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            return pager.getChildAt(position)!!
        }

        /**
         * Left empty so pages are never removed and the lateinit list fields stay valid.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        }

        /**
         * Positions beyond 2 yield an empty title; getCount limits positions to 0 through 2.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> pager.context.getString(R.string.reserve_approved)
                1 -> pager.context.getString(R.string.reserve_pending)
                2 -> pager.context.getString(R.string.reserve_canceled)
                else -> ""
            }
        }
    }

    /**
     * Stores the tab as viewed through the controller; any index other than 0, 1 or 2, such as -1,
     * does nothing.
     */
    internal fun setTabViewed(currentTabIndex: Int) {
        when (currentTabIndex) {
            0 -> controller.approvedTabViewedStorage()
            1 -> controller.pendingTabViewedStorage()
            2 -> controller.canceledTabViewedStorage()
        }
    }

    /**
     * Marks the tab viewed in the controller's in-memory state, redraws that tab's list and then
     * refreshes the tab badge; for -1 only the badge step runs.
     */
    internal fun notifyChangesForCurrentTab(currentTabIndex: Int) {
        when (currentTabIndex) {
            0 -> {
                controller.approvedTabViewedView()
                approvedReserveAdapter.notifyAllSectionsDataSetChanged()
            }
            1 -> {
                controller.pendingTabViewedView()
                pendingReserveAdapter.notifyAllSectionsDataSetChanged()
            }
            2 -> {
                controller.canceledTabViewedView()
                canceledReserveAdapter.notifyDataSetChanged()
            }
        }
        changeBageState(currentTabIndex)
    }

    /**
     * checkReserve runs before the badge test so isTabNotView reflects the latest state; a missing
     * tab or a non-ReserveTabView view is skipped.
     */
    private fun changeBageState(currentTabIndex: Int) {
        controller.checkReserve()
        (tabLayout.getTabAt(currentTabIndex)?.customView as? ReserveTabView)?.run {
            if (controller.isTabNotView(currentTabIndex)) {
                this.showBadge()
            } else {
                this.hideBadge()
            }
        }
    }

    /**
     * Flushes the viewed state of the tab on screen when the view is detached.
     */
    override fun onDetach(activity: AppCompatActivity?) {
        notifyChangesForCurrentTab(currentTabIndex)
    }

    override fun hideRefresh() {
        refreshLayout.isRefreshing = false
    }

    /**
     * Chooses the list by currentTabIndex; any index other than 0 or 1, including -1, falls to the
     * canceled list, and the state is null when that list has no layout manager.
     */
    override var currentScrollState: Parcelable?
        get() {
            val layoutManager = when(currentTabIndex) {
                0 -> approvedReserveRecyclerView.layoutManager
                1 -> pendingReserveRecyclerView.layoutManager
                else -> canceledReserveRecyclerView.layoutManager
            }

            return layoutManager?.onSaveInstanceState()
        }
        set(value) {
            // The same index mapping as the getter, so a state saved on one tab is restored into
            // the list of whichever tab is current.
            val view = when(currentTabIndex) {
                0 -> approvedReserveRecyclerView
                1 -> pendingReserveRecyclerView
                else -> canceledReserveRecyclerView
            }

            view.layoutManager?.onRestoreInstanceState(value)
        }

    /**
     * Called while the pager is dragged and again when it settles idle.
     */
    internal fun enableDisableSwipeRefresh(enable: Boolean) {
        refreshLayout.isEnabled = enable
    }

    override fun onSetFavoriteButton(image: ImageView) {
        favoriteButton = image
    }

    /**
     * All three adapters are redrawn in full, since any list may show the favorite state.
     */
    override fun setFavoriteChecked(isActivated: Boolean) {
        favoriteButton?.run {
            this.isActivated = isActivated
        }
        pendingReserveAdapter.notifyDataSetChanged()
        approvedReserveAdapter.notifyDataSetChanged()
        canceledReserveAdapter.notifyDataSetChanged()
    }

    private var bottomSheetDialog: BottomSheetDialogExpanded? = null

    /**
     * The sheet is kept so hideSendDduBottomsheet can dismiss it; a second call overwrites the
     * field without dismissing the earlier sheet.
     */
    override fun showSendDduBottomsheet(dialogHolder: GlobalDialogHolder, reserveModel: ReserveModel) {
        // The sheet asks for the customer's names and phone, prefilled from the order.
        bottomSheetDialog = dialogHolder.bottomSheetDialogExpanded(
            init = ReserveViewSendDduBottomsheet(reserveModel, this)
        )
    }

    override fun hideSendDduBottomsheet() {
        bottomSheetDialog?.dismiss()
    }

    /**
     * Does nothing when the loader was never set or has already been collected.
     */
    override fun showSendDduBottomsheetLoader(show: Boolean) {
        dduLoader?.get()?.visible = show
    }

    override fun showDduSentAlert(dialogHolder: GlobalDialogHolder) {
        dialog?.dismiss()
        // The controller must also be a DialogScope, or this cast throws.
        dialog = dialogHolder.alert(controller as DialogScope, init = ReserveDduSentAlert)
    }

    override fun showDduFailAlert(dialogHolder: GlobalDialogHolder) {
        dialog?.dismiss()
        dialog = dialogHolder.alert(controller as DialogScope, init = ReserveDduFailAlert)
    }

    /**
     * This view is its own root, so the container is not used.
     */
    override fun createView(container: ViewGroup): ReserveView {
        return this
    }

}
