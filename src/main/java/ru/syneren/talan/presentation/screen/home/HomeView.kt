/*
 * Builds the home screen layout in code: a full-size frame holding a five-tab bottom navigation
 * bar, a content frame and a white loading overlay. Tab taps are forwarded to the injected
 * controller, so setController must run before the user can tap. createView must run before any
 * other view method, because each field here is lateinit and reading it earlier throws. The select
 * methods move the current tab to a fixed position, and the highlight methods put a badge on the
 * reserve or academy tab.
 */
package ru.syneren.talan.presentation.screen.home

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.aurelhubert.ahbottomnavigation.notification.AHNotification
import javax.inject.Inject
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.frameLayout
import ru.syneren.anko.matchParent
import ru.syneren.talan.R
import ru.syneren.talan.view.LoadingIndicatorView

class HomeView @Inject constructor() : HomeContract.View {

    /**
     * These positions must match the order of the addItem calls in createView: main 0, promotions
     * 1, profile 2, reserve 3, academy 4. Reordering only one side sends taps and selections to
     * the wrong tab.
     */
    companion object {
        private const val MAIN_ITEM_POSITION      = 0
        private const val PROFILE_ITEM_POSITION   = 2
        private const val RESERVE_ITEM_POSITION   = 3
        private const val PROMOTIONS_ITEM_POSITION = 1
        private const val ACADEMY_TALAN_POSITION = 4
    }

    private lateinit var controller: HomeContract.Controller
    private lateinit var root: ViewGroup
    private lateinit var content: ViewGroup
    private lateinit var menu: AHBottomNavigation
    private lateinit var loadingIndicator: View
    private lateinit var reserveNotification: AHNotification

    @Inject
    override fun setController(controller: HomeContract.Controller) {
        this.controller = controller
    }

    /**
     * Children are stacked in a FrameLayout in this order: menu, then content, then loading
     * overlay. The z-order is then fixed up at the end of the builder.
     */
    override fun createView(container: ViewGroup): FrameLayout = with(container.context) {
        frameLayout {
            // This badge is built once per createView and reused by highlightReserve, so its
            // colours come from the container's context.
            reserveNotification = AHNotification.Builder()
                .setBackgroundColor(ContextCompat.getColor(context, R.color.shamrock_green))
                .setTextColor(ContextCompat.getColor(context, R.color.text_white))
                .setText("!")
                .build()

            root = this
            layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)

            // MENU
            this@HomeView.menu = customView<AHBottomNavigation> {
                id = R.id.home_bottom_menu
                // With scroll translation turned off, the bar is moved only by the explicit calls
                // in showBottomMenu and hideBottomMenu.
                setBehaviorTranslationEnabled(false)
                setAccentColor(ContextCompat.getColor(context, R.color.accent))
                setInactiveColor(ContextCompat.getColor(context, R.color.text_grey))
                setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
                addItem(AHBottomNavigationItem(context.getString(R.string.home_menu_main), R.drawable.ic_menu_main))
                addItem(AHBottomNavigationItem(context.getString(R.string.home_menu_promotions), R.drawable.ic_menu_promotions))
                addItem(AHBottomNavigationItem(context.getString(R.string.home_menu_profile), R.drawable.ic_menu_profile))
                addItem(AHBottomNavigationItem(context.getString(R.string.home_menu_reserve), R.drawable.ic_menu_reserve))
                addItem(AHBottomNavigationItem(context.getString(R.string.academy), R.drawable.ic_academy_talan))
                // Returning true reports the tap as handled. A position outside the five constants
                // matches no branch and is ignored.
                setOnTabSelectedListener { position, _ ->
                    when (position) {
                        MAIN_ITEM_POSITION      -> controller.toMainTab()
                        PROMOTIONS_ITEM_POSITION -> controller.toPromotions()
                        PROFILE_ITEM_POSITION   -> controller.toProfile()
                        RESERVE_ITEM_POSITION   -> controller.toReserve()
                        ACADEMY_TALAN_POSITION -> controller.toAcademy()
                    }
                    true
                }
            }.lparams(matchParent, dimen(R.dimen.bottom_menu_height)) { gravity = Gravity.BOTTOM }

            // CONTENT
            this@HomeView.content = frameLayout {
                id = R.id.home_content
            }.lparams(matchParent, matchParent)


            // LOADING_INDICATION
            this@HomeView.loadingIndicator = customView<LoadingIndicatorView> {
                visibility = View.GONE
                setBackgroundColor(Color.WHITE)
                // An elevation of 25 keeps the overlay drawn above siblings that have a lower
                // elevation, on top of its z-order.
                ViewCompat.setElevation(this, 25f)
            }.lparams(matchParent, matchParent)
            // The menu is raised first, above the content, and the loading overlay is raised last,
            // so the overlay ends up covering both.
            menu.bringToFront()
            loadingIndicator.bringToFront()
        }
    }

    override fun showBottomMenu() {
        // Passing true animates the bar back in; hideBottomMenu animates it out in the same way.
        menu.restoreBottomNavigation(true)
    }

    override fun hideBottomMenu() {
        menu.hideBottomNavigation(true)
    }

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    /**
     * Like menuView, this getter is only valid after createView has assigned the field.
     */
    override val contentView: ViewGroup get() = content
    /**
     * The return type is narrowed from View to AHBottomNavigation, so callers get the library's
     * own API.
     */
    override val menuView: AHBottomNavigation get() = menu

    /**
     * Search has no tab of its own, so it selects the main tab at position 0.
     */
    override fun selectSearch() {
        menu.currentItem = MAIN_ITEM_POSITION
    }
    override fun selectProfile() {
        menu.currentItem = PROFILE_ITEM_POSITION
    }
    override fun selectReserve() {
        menu.currentItem = RESERVE_ITEM_POSITION
    }
    override fun selectPromotions() {
        menu.currentItem = PROMOTIONS_ITEM_POSITION
    }

    override fun selectAcademy() {
        menu.currentItem = ACADEMY_TALAN_POSITION
    }

    /**
     * A new badge is built on each activation, unlike highlightReserve, which reuses the badge
     * made in createView. Both badges use the same colours and text.
     */
    override fun highlightAcademy(active: Boolean) {
        if (active) {
            val notification = AHNotification
                .Builder()
                .setBackgroundColor(ContextCompat.getColor(menu.context, R.color.shamrock_green))
                .setTextColor(ContextCompat.getColor(menu.context, R.color.text_white))
                .setText("!")
                .build()
            menu.setNotification(notification, ACADEMY_TALAN_POSITION)
        } else {
            menu.setNotification("", ACADEMY_TALAN_POSITION)
        }
    }

    override fun highlightReserve(active: Boolean) {
        if (active) {
            menu.setNotification(reserveNotification, RESERVE_ITEM_POSITION)
        } else {
            menu.setNotification("", RESERVE_ITEM_POSITION)
        }
    }
}
