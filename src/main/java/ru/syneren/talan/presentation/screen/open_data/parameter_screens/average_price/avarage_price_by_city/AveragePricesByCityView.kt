/*
 * Builds in code a vertical screen: a toolbar above a list of average prices split into
 * sticky-header sections, with a loading indicator layered over the list. Item clicks go from the
 * adapter to the injected controller. Callers use setData to fill the list and the show/hide
 * methods to toggle the indicator. onAttach makes the toolbar the activity's action bar.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.avarage_price_by_city

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

import org.zakariya.stickyheaders.SectioningAdapter
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.entity.open_data.AveragePriceParameter
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.average_price.list.AveragePriceListAdapter
import ru.syneren.talan.view.LoadingIndicatorView

class AveragePricesByCityView @Inject constructor(
    private val activity: AppCompatActivity,
    private val controller: AveragePricesByCityContract.Controller
) : _LinearLayout(activity),
        AveragePricesByCityContract.View {

    /**
     * Assigned in init and installed as the action bar only later, in onAttach.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var averagePriceAdapter: AveragePriceListAdapter
    private lateinit var loadingIndicator: LoadingIndicatorView

    init {
        layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        orientation = LinearLayout.VERTICAL
        toolbar = toolbar {
            titleResource = R.string.average_price_title
            navigationIconResource = R.drawable.ic_back_black_24dp
            applyDefaultStyle()
            applyDefaultElevation()
        }.lparams(width = matchParent, height = dimen(R.dimen.toolbar_height))
        frameLayout {
            recyclerView {
                layoutManager = StickyHeaderLayoutManager()
                // The adapter is assigned here, before the divider lambda below reads it; that
                // lambda runs during drawing, not during construction.
                averagePriceAdapter = AveragePriceListAdapter().apply {
                    applyCityMode()
                    // Forwards each list item click straight to the controller.
                    onItemClick = controller::onItemClick
                }
                adapter = averagePriceAdapter
                addItemDecoration(HorizontalDividerDecoration.Builder(context)
                        .colorRes(R.color.munsell)
                        .size(dip(1))
                        .margins(dip(17))
                        .visibilityProvider { position, _ ->
                            val section = averagePriceAdapter.getSectionForAdapterPosition(position)
                            // Example: a section with 3 items has positions 0, 1 and 2, so
                            // dividers show under 0 and 1 but not under 2 (2 == 3 - 1); header
                            // rows fail the type check and get none.
                            val sectionItemCount = averagePriceAdapter.getNumberOfItemsInSection(section)
                            val itemPositionInSection = averagePriceAdapter.getPositionOfItemInSection(section, position)
                            // Dividers only between price items, not after the last item of a section
                            (averagePriceAdapter.getItemViewBaseType(position) == SectioningAdapter.TYPE_ITEM)
                                    && (itemPositionInSection != sectionItemCount - 1)
                        }.build())
            }.lparams {
                width = matchParent
                height = matchParent
            }
            // Declared after the RecyclerView in the same FrameLayout, so it draws on top of the
            // list; it stays hidden until showLoadingIndicator.
            loadingIndicator = customView<LoadingIndicatorView> {
                visibility = View.GONE
            }.lparams {
                width = matchParent
                height = matchParent
            }
        }.lparams {
            width = matchParent
            height = matchParent
            // Keeps the list and indicator clear of the bottom menu's height.
            bottomMargin = dimen(R.dimen.bottom_menu_height)
        }
    }

    /**
     * Needs the activity set up, so it runs on attach rather than in init; the up flag shows the
     * toolbar's navigation icon as the back button.
     */
    override fun onAttach(view: View) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun setData(averagePricesList: List<AveragePriceParameter>) {
        averagePriceAdapter.setData(averagePricesList)
    }

    /**
     * The view is its own root, so it returns itself.
     */
    override fun onCreateView(): AveragePricesByCityView = this
}
