/*
 * Builds the building-progress screen in code from the controller's house list. The toolbar title
 * shows a house's progress date. With more than one house, a scrollable tab strip is linked to a
 * pager that opens on the controller's selected tab. With one house, that house's list is shown
 * directly. onAttach installs the toolbar as the action bar, and the controller reads
 * getCurrentTab when Up is pressed.
 */
package ru.syneren.talan.presentation.screen.building_progress

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ru.syneren.anko.backgroundColor
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dimen
import ru.syneren.anko.verticalLayout
import ru.syneren.anko._FrameLayout
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.design.appBarLayout
import ru.syneren.anko.design.tabLayout
import ru.syneren.anko.support_v4.onPageChangeListener
import ru.syneren.anko.support_v4.viewPager
import ru.syneren.talan.R
import ru.syneren.talan.extensions.dayMonthYear
import ru.syneren.talan.presentation.common.extensions.applyDefaultColors
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle

class BuildingProgressView @Inject constructor(private val activity: AppCompatActivity,
                                               private val controller: BuildingProgressContract.Controller)
    : _FrameLayout(activity), BuildingProgressContract.View {

    /**
     * With a single house no pager exists, so 0, the index of the only house, is returned.
     */
    override fun getCurrentTab() = viewPager?.currentItem ?: 0

    /**
     * Initialized before the init block because Kotlin runs property initializers and init blocks
     * in declaration order, and init reads this list.
     */
    private val buildingProgressListByHouse = controller.buildingProgressListByHouse

    /**
     * Must stay declared above init: an initializer placed after it would reset the pager created
     * there back to null.
     */
    private var viewPager: ViewPager? = null

    /**
     * Assigned only when there is more than one house; reading it otherwise throws.
     */
    private lateinit var tabLayout: TabLayout
    lateinit var toolbar: Toolbar

    // Date of the house's progress, in seconds
    fun getHouseTotalProgressDate(position: Int): Long = buildingProgressListByHouse[position].date

    init {
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        backgroundColorResource = R.color.white_smoke

        verticalLayout {
            appBarLayout {
                id = View.generateViewId()

                toolbar = toolbar {
                    // The date is in seconds and is scaled to milliseconds before formatting: for
                    // example, 1,600,000,000 becomes 1,600,000,000,000. The first title uses house
                    // 0.
                    title = String.format(context.getString(R.string.construction_progressbar_screen_title_pattern), (getHouseTotalProgressDate(0) * 1000).dayMonthYear())
                    navigationIconResource = R.drawable.ic_back_black_24dp
                    applyDefaultStyle()
                    applyDefaultElevation()
                }.lparams(MATCH_PARENT, context.dimen(R.dimen.toolbar_height))

                if (buildingProgressListByHouse.size > 1) {
                    tabLayout = tabLayout {
                        applyDefaultColors()
                        tabMode = TabLayout.MODE_SCROLLABLE
                        tabGravity = TabLayout.GRAVITY_FILL
                    }.lparams(MATCH_PARENT, context.dimen(R.dimen.reserve_tabbar_height))
                }
            }.lparams(MATCH_PARENT, WRAP_CONTENT)

            // Must match the tab-strip check above, since setupWithViewPager below needs tabLayout
            // to be initialized.
            if (buildingProgressListByHouse.size > 1) {
                viewPager = viewPager {
                    id = View.generateViewId()
                    backgroundColor = Color.WHITE
                    // Keeps up to three pages on each side of the current one alive instead of
                    // rebuilding them.
                    offscreenPageLimit = 3
                    adapter = BuildingProgressPagerAdapter(activity, buildingProgressListByHouse)
                    tabLayout.setupWithViewPager(this)
                    onPageChangeListener {
                        onPageSelected {
                            // Retitles the toolbar with the selected house's date, so the title
                            // follows the tab.
                            toolbar.title = String.format(context.getString(R.string.construction_progressbar_screen_title_pattern), (getHouseTotalProgressDate(it) * 1000).dayMonthYear())
                        }
                    }
                    currentItem = controller.selectedTab
                }.lparams(MATCH_PARENT, MATCH_PARENT)
            } else {
                // A one-house list shows its list with no tabs; an empty list makes first() throw.
                createBuildingProgressList(buildingProgressListByHouse.first())
            }
        }
    }

    override fun onAttach(view: View) {
        // Installing the toolbar as the action bar lets the Up arrow reach the controller's
        // onOptionsItemSelected as android.R.id.home.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * The view is its own root, so the container is ignored.
     */
    override fun createView(container: ViewGroup) = this

}
