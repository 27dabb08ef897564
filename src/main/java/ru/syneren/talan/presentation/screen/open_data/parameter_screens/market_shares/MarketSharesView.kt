/*
 * Builds the market shares screen in code as a vertical layout, with a toolbar on top and a frame
 * below. The frame holds the list and a loading indicator drawn over it. The controller gets this
 * same instance from onCreateView. It then calls onAttach, which installs the toolbar as the
 * activity's action bar with an up arrow. setData forwards the title and items to the sectioned
 * adapter, and the show and hide calls only flip the indicator's visibility.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import org.zakariya.stickyheaders.SectioningAdapter
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.entity.open_data.MarketShareParameter
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.screen.open_data.parameter_screens.market_shares.list.MarketSharesAdapter
import ru.syneren.talan.view.LoadingIndicatorView

class MarketSharesView @Inject constructor(
        private val activity: AppCompatActivity
) : _LinearLayout(activity), MarketSharesContract.View {

    /**
     * All three are assigned in init, so every contract method can use them without checks.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var marketSharesAdapter: MarketSharesAdapter
    private lateinit var loadingIndicator: LoadingIndicatorView

    init {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        orientation = LinearLayout.VERTICAL
        backgroundColorResource = R.color.white_smoke

        toolbar = toolbar {
            titleResource = R.string.market_shares_title
            navigationIconResource = R.drawable.ic_back_black_24dp
            applyDefaultStyle()
            applyDefaultElevation()
        }.lparams(MATCH_PARENT, dimen(R.dimen.toolbar_height))

        frameLayout {
            recyclerView {
                backgroundColorResource = R.color.white
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                marketSharesAdapter = MarketSharesAdapter()
                // The adapter gets the layout manager's scrollToPosition as a function value, so
                // it can request scrolling without holding the list itself.
                marketSharesAdapter.scrollToPosition = (layoutManager as LinearLayoutManager)::scrollToPosition
                adapter = marketSharesAdapter
                addItemDecoration(HorizontalDividerDecoration.Builder(context)
                        .colorRes(R.color.munsell)
                        .size(context.dip(1))
                        .margins(context.dip(16))
                        // divider under items of base type 2, except the last one in its section
                        .visibilityProvider { position, _ ->
                            val sectionNumber = marketSharesAdapter.getSectionForAdapterPosition(position)
                            val itemsNumber = marketSharesAdapter.getNumberOfItemsInSection(sectionNumber)
                            val positionInSection = marketSharesAdapter.getPositionOfItemInSection(sectionNumber, position)
                            // For example, in a section of 3 items, itemsNumber - 1 is 2. Dividers
                            // are drawn under positions 0 and 1 but not 2, and headers fail the
                            // TYPE_ITEM test.
                            marketSharesAdapter.getItemViewBaseType(position) == SectioningAdapter.TYPE_ITEM && positionInSection != itemsNumber - 1
                        }
                        .build())
            }.lparams(MATCH_PARENT, WRAP_CONTENT)

            // It is added after the list, so it draws on top. It starts GONE, so the list stays
            // visible until showLoadingIndicator is called.
            loadingIndicator = ankoView({ AnkoInternals.initiateView(it, LoadingIndicatorView::class.java) }, 0) {
                visibility = View.GONE
            }.lparams(MATCH_PARENT, MATCH_PARENT)

        }.lparams(MATCH_PARENT, MATCH_PARENT) {
            // The margin keeps the frame's content above the space taken by the bottom menu.
            bottomMargin = dimen(R.dimen.bottom_menu_height)
        }
    }


    override fun onAttach(view: android.view.View) {
        // The activity's action bar is replaced with this toolbar on every attach. That enables
        // the up arrow the controller handles as back.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * The container is ignored, and the layout built once in init is returned each time.
     */
    override fun onCreateView(container: ViewGroup) = this

    override fun setData(title: String, items: List<MarketShareParameter>) {
        // The title and items go unchanged to the adapter, which owns how sections are formed.
        marketSharesAdapter.setData(title, items)
    }

    override fun hideLoadingIndicator() {
        // GONE rather than INVISIBLE, so the indicator takes no space and no longer covers the
        // list.
        loadingIndicator.visibility = View.GONE
    }

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }
}
