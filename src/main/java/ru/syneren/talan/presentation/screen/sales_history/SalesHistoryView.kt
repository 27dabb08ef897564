/*
 * Builds the sales history screen in code as a vertical layout: a toolbar on top, then a frame
 * that stacks a header-and-list column, an empty-state layout and a loading overlay. Children
 * added later to the frame are drawn above earlier ones, so the overlay covers everything below
 * it. The controller's sale and check handlers are passed to the adapter, so taps on rows reach
 * the controller. The controller sets the screen's state through salesListLoaded and the loading
 * methods. onAttach must run before the toolbar acts as the activity's action bar.
 */
package ru.syneren.talan.presentation.screen.sales_history

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import org.zakariya.stickyheaders.SectioningAdapter
import org.zakariya.stickyheaders.StickyHeaderLayoutManager
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.custom.ankoView
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.padding
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.anko.textColorResource
import ru.syneren.anko.textSizeDimen
import ru.syneren.anko.textView
import ru.syneren.anko.verticalLayout
import ru.syneren.anko.withAlpha
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.applyRegularFontFamily
import ru.syneren.talan.presentation.screen.sales_history.Adapter.SalesHistoryAdapter
import ru.syneren.talan.view.EmptyLayout
import ru.syneren.talan.view.LoadingIndicatorView

class SalesHistoryView(private val activity: AppCompatActivity, private val controller: SalesHistoryController) : _LinearLayout(activity) {
    private lateinit var toolbar: Toolbar
    private lateinit var salesList: RecyclerView
    private val salesAdapter: SalesHistoryAdapter
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var loadingIndicator: LoadingIndicatorView

    init {
        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        setBackgroundResource(R.color.white_smoke)

        toolbar = toolbar {
            applyDefaultStyle()
            applyDefaultElevation()
            titleResource = R.string.sales_history_title
            navigationIconResource = R.drawable.ic_back_black_24dp
        }.lparams(matchParent, dimen(R.dimen.toolbar_height))

        // The adapter is created before the list block because that block installs it and the
        // divider rule below reads its section data on every layout.
        salesAdapter = SalesHistoryAdapter(controller::onSalePressed, controller::onCheckPressed)

        frameLayout {
            verticalLayout {
                textView {
                    padding = dip(17)
                    setBackgroundResource(R.color.white)
                    textSizeDimen = R.dimen.text_normal
                    applyRegularFontFamily()
                    textColorResource = R.color.manatee
                    setText(R.string.sales_history_header)
                }.lparams(matchParent, wrapContent)
                recyclerView {
                    layoutManager = StickyHeaderLayoutManager()
                    adapter = salesAdapter
                    addItemDecoration(HorizontalDividerDecoration.Builder(context)
                        .colorRes(R.color.white_smoke)
                        .size(dip(5))
                        // divider only between items of a section, not after its last item
                        .visibilityProvider { position: Int, _: RecyclerView ->
                            val section = salesAdapter.getSectionForAdapterPosition(position)
                            val sectionItemsCount = salesAdapter.getNumberOfItemsInSection(section)
                            val positionInSection = salesAdapter.getPositionOfItemInSection(section, position)
                            val viewBaseType = salesAdapter.getItemViewBaseType(position)
                            // Example: in a section of 3 items, the positions in the section are
                            // 0, 1 and 2, and the last index is 3 - 1 = 2. Dividers are drawn
                            // after items 0 and 1 only. Section headers and footers have a base
                            // type other than TYPE_ITEM, so they never get one.
                            viewBaseType == SectioningAdapter.TYPE_ITEM && positionInSection != sectionItemsCount - 1
                        }
                        .build())
                    salesList = this
                }.lparams(matchParent, matchParent)
            }

            // Starts hidden; only salesListLoaded shows it, for an empty list, and it then covers
            // the header text and the list.
            emptyLayout = ankoView({ EmptyLayout(it) }, theme = 0) {
                setData(R.drawable.ic_sale_history_empty_list_icon, R.string.sales_history_empty_list_title, R.string.sales_history_empty_list_description)
                visibility = View.GONE
            }.lparams(matchParent, matchParent)

            // Starts hidden and is added last, so it draws over both the list and the empty
            // layout. 0.95 × 255 = 242.25, which rounds to an alpha of 242.
            loadingIndicator = customView<LoadingIndicatorView> {
                visibility = View.GONE
                // 95% opaque white
                setBackgroundColor(Color.WHITE.withAlpha((0.95f * 255).roundToInt()))
            }.lparams(matchParent, matchParent)

        }.lparams(matchParent, matchParent)
    }

    fun onAttach(view: View) {
        // Replaces the activity's action bar with this toolbar and turns on its up arrow.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * With an empty list only the empty layout changes; the adapter keeps whatever data it already
     * had. A non-empty list hides the empty layout and replaces the data.
     */
    fun salesListLoaded(sales: List<ReserveModel>) {
        if (sales.isEmpty()) {
            emptyLayout.visibility = View.VISIBLE
        } else {
            emptyLayout.visibility = View.GONE
            salesAdapter.setData(sales)
            // Rebuilds every section after new data is set, so headers and the per-section counts
            // used by the divider rule match the new list.
            salesAdapter.notifyAllSectionsDataSetChanged()
        }
    }

    fun showLoadingIndicator() {
        // Visibility is a plain flag, not a counter, so one hide call undoes any number of show
        // calls.
        loadingIndicator.visibility = View.VISIBLE
    }

    fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }
}
