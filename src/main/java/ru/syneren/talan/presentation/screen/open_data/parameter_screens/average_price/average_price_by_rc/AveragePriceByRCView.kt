/*
 * Shows one set of average-price parameter items from the controller in two forms: a sectioned
 * list with sticky headers and a line plot. The toolbar title is the controller's residential
 * complex name. Both forms are built once in the constructor, and only one is visible at a time.
 * onAttach installs the toolbar as the action bar, and onCreateOptionMenu adds the single mode
 * item. onOptionItemSelected then flips the mode, reports it to the controller and swaps which
 * container is visible. onCreateOptionMenu must run before any selection is handled, because the
 * menu item is lateinit.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.average_price_by_rc

import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.charts.LineChart

import javax.inject.Inject

import org.zakariya.stickyheaders.SectioningAdapter
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

import ru.syneren.anko.backgroundColor
import ru.syneren.anko.bottomPadding
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.rightPadding
import ru.syneren.anko.textColor
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.topPadding
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.wrapContent
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.extensions.dateOrNull
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.list.AveragePriceListAdapter

/**
 * The view is its own root layout: createView returns this instance, and the container argument is
 * ignored.
 */
class AveragePriceByRCView @Inject constructor(
        private val activity: AppCompatActivity,
        private val controller: AveragePriceByRCContract.Controller
) : _LinearLayout(activity), AveragePriceByRCContract.View {

    /**
     * Starts as LIST_MODE to match the initial visibility, where the list is shown and the plot
     * container is GONE. toggleMode and the to*Mode methods keep the two in step.
     */
    private var mode: Mode = Mode.LIST_MODE
    /**
     * Assigned only in onCreateOptionMenu; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var changeModeMenuItem: MenuItem
    private val listContainer: View
    private val plotContainer: View
    private val toolbar: Toolbar
    /**
     * Filled in the constructor from the AveragePricePlotView built there, which must therefore be
     * a LineChart subclass.
     */
    private lateinit var plotView: LineChart
    private lateinit var averagePriceListAdapter: AveragePriceListAdapter

    init {
        orientation = VERTICAL
        toolbar = toolbar {
            title = controller.getResidentialComplexName()
            navigationIconResource = R.drawable.ic_back_black_24dp
            applyDefaultStyle()
            applyDefaultElevation()
        }.lparams(matchParent, dimen(R.dimen.toolbar_height))

        listContainer = recyclerView {
            layoutManager = StickyHeaderLayoutManager()
            // The adapter gets the controller's items once, at construction; later changes reach
            // it only through notifyAllSectionsDataSetChanged in toListMode.
            averagePriceListAdapter = AveragePriceListAdapter().apply {
                applyResidentialComplexMode()
                setData(controller.getParameterItems())
            }
            adapter = averagePriceListAdapter
            addItemDecoration(HorizontalDividerDecoration.Builder(context)
                    .colorRes(R.color.munsell)
                    .size(context.dip(1))
                    .margins(context.dip(13))
                    .visibilityProvider { position, _ ->
                        val sectionIndex = averagePriceListAdapter.getSectionForAdapterPosition(position)
                        // For a section with 3 items, positionInSection runs 0, 1, 2 against a
                        // count of 3. So a divider is drawn under items 0 and 1 but not under item
                        // 2, and header rows get none.
                        val sectionItemsCount = averagePriceListAdapter.getNumberOfItemsInSection(sectionIndex)
                        val positionInSection = averagePriceListAdapter.getPositionOfItemInSection(sectionIndex, position)
                        // divider only under item rows, not under the last item of a section
                        averagePriceListAdapter.getItemViewBaseType(position) == SectioningAdapter.TYPE_ITEM && positionInSection != (sectionItemsCount - 1)
                    }
                    .build())
        }.lparams(matchParent, matchParent) {
            // Leaves room at the bottom of the screen equal to the bottom menu height; the plot
            // container below uses the same margin.
            bottomMargin = dimen(R.dimen.bottom_menu_height)
        }

        // Hidden at construction; only toPlotMode makes it visible.
        plotContainer = verticalLayout {
            visibility = View.GONE
            bottomPadding = context.dip(10)

            textView {
                // measureTime is multiplied by 1000 before being formatted as a year, and items
                // whose conversion gives null are skipped. The four-digit year strings sort in
                // numeric order. For years 2019, 2020 and 2021, the two-year title gets 2019 and
                // 2021. A single distinct year uses the one-year title instead.
                text = controller.getParameterItems().map { it.measureTime * 1000 }.mapNotNull { it.dateOrNull("yyyy") }
                        .distinct().sorted().let {
                            return@let if (it.size == 1) context.getString(R.string.average_price_plot_title_one_year).format(it.first())
                            else context.getString(R.string.average_price_plot_title_two_year).format(it.first(), it.last())
                        }
                backgroundColor = ContextCompat.getColor(context, R.color.white_smoke)
                textColor = ContextCompat.getColor(context, R.color.manatee)
                textSizeDimen = R.dimen.text_normal
                horizontalPadding = context.dip(17)
                bottomPadding = context.dip(12)
                topPadding = context.dip(20)
                gravity = Gravity.START or Gravity.BOTTOM

            }

            textView {
                textColor = ContextCompat.getColor(context, R.color.cadet_grey)
                textSize = 13f
                applyRegularFontFamily()
                // Fixed ruble-sign label placed above the plot, aligned with its 17dp left margin.
                text = "₽"
                gravity = Gravity.START
            }.lparams(wrapContent, wrapContent){
                topMargin = dip(14)
                bottomMargin = dip(5)
                leftMargin = dip(17)
            }

            // The plot reads the same controller items as the list, so both views describe the
            // same data.
            customView<AveragePricePlotView> {
                setData(controller.getParameterItems())
            }.lparams(matchParent, matchParent) {
                leftMargin = dip(17)
                rightPadding = dip(5)
            }.apply {
                // Keeps the reference so toPlotMode can redraw the chart when it is shown.
                plotView = this
            }

        }.lparams(matchParent, matchParent) {
            bottomMargin = dimen(R.dimen.bottom_menu_height)
        }
    }

    override fun onAttach(view: View) {
        // The toolbar must be set as the support action bar before the up and home flags below
        // have any effect.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun createView(container: ViewGroup) = this

    override fun onCreateOptionMenu(menu: Menu) {
        // menu.add with only a title gives the item the id Menu.NONE, so onOptionItemSelected
        // compares against that id.
        changeModeMenuItem = menu.add(context.getString(mode.title)).also {
            it.setTitle(mode.title)
        }.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onOptionItemSelected(item: MenuItem): Boolean {
        // Returns true when the mode item is handled; any other item returns false so other
        // handlers can process it.
        return when (item.itemId) {
            changeModeMenuItem.itemId -> {
                // The mode is flipped first, so the controller and the when-branch both see the
                // new mode rather than the old one.
                toggleMode()
                controller.onViewModeChanged(mode)
                when (mode) {
                    Mode.PLOT_MODE -> toPlotMode()
                    Mode.LIST_MODE -> toListMode()
                }

                true
            }
            else -> false
        }
    }

    private fun toListMode() {
        // The menu title is taken from the new mode.
        changeModeMenuItem.title = context.getString(mode.title)
        listContainer.visibility = View.VISIBLE
        plotContainer.visibility = View.GONE
        // Refreshes every section as the list becomes visible again.
        averagePriceListAdapter.notifyAllSectionsDataSetChanged()
    }

    private fun toPlotMode() {
        changeModeMenuItem.title = context.getString(mode.title)
        listContainer.visibility = View.GONE
        plotContainer.visibility = View.VISIBLE
        // Forces the chart to redraw now that its container is visible.
        plotView.invalidate()
    }

    private fun toggleMode() {
        // There are only two modes, so each call switches to the other one.
        mode = when (mode) {
            Mode.LIST_MODE -> Mode.PLOT_MODE
            Mode.PLOT_MODE -> Mode.LIST_MODE
        }
    }
}
