/*
 * Builds the open data screen in code as a vertical layout: a toolbar sits above a frame that
 * holds a divided category list with a loading indicator overlaid. The adapter is created over
 * this view's own mutable categories list. As a result, setData replaces that list's contents in
 * place and notifies the adapter instead of swapping lists. Item clicks go straight to the
 * injected controller. The toolbar is installed as the activity's action bar only once the view is
 * attached.
 */
package ru.syneren.talan.presentation.screen.open_data

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.appcompat_v7.navigationIconResource
import ru.syneren.anko.appcompat_v7.titleResource
import ru.syneren.anko.appcompat_v7.toolbar
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dimen
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.matchParent
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.entity.open_data.OpenDataCategory
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.screen.open_data.list.OpenDataCategoryListItemAdapter
import ru.syneren.talan.view.LoadingIndicatorView

class OpenDataView @Inject constructor(
    private val activity: AppCompatActivity,
    private val controller: OpenDataContract.Controller
) : _LinearLayout(activity), OpenDataContract.View {

    /**
     * This list is shared with the adapter and must be changed in place, because the adapter holds
     * this same reference.
     */
    private var categories: MutableList<OpenDataCategory> = mutableListOf()

    private lateinit var openDataListAdapter: OpenDataCategoryListItemAdapter

    private lateinit var toolbar: Toolbar

    private lateinit var loadingIndicator: LoadingIndicatorView

    init {
        layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
        orientation = LinearLayout.VERTICAL
        backgroundColorResource = R.color.white_smoke

        toolbar {
            // Keeps a reference so that onAttach can set the navigation icon and install the
            // toolbar as the action bar.
            this@OpenDataView.toolbar = this
            titleResource = R.string.open_data_title
            applyDefaultStyle()
        }.lparams(width = matchParent, height = dimen(R.dimen.toolbar_height))

        frameLayout {
            recyclerView {
                backgroundColorResource = R.color.white
                layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.VERTICAL, false
                )
                // The adapter callback forwards the clicked category's type and description to the
                // controller.
                openDataListAdapter = OpenDataCategoryListItemAdapter(categories) {
                        type: String, description: String -> controller.onItemClick(type, description)
                }
                adapter = openDataListAdapter
                addItemDecoration(
                    HorizontalDividerDecoration
                        .Builder(activity)
                        .colorRes(R.color.munsell)
                        .size(dip(1))
                        .margins(dip(15))
                        .build()
                )
            }.lparams(width = matchParent, height = wrapContent) { topMargin = dip(12) }

            // Added after the list inside the frame so that it draws on top of it. It starts
            // hidden until showLoadingIndicator is called.
            customView<LoadingIndicatorView> {
                loadingIndicator = this
                visibility = View.GONE
            }.lparams(width = matchParent, height = matchParent)

        }.lparams(width = matchParent, height = matchParent)
    }

    /**
     * The view is itself the layout, so the container is ignored and every call returns the same
     * instance.
     */
    override fun createView(container: ViewGroup) = this

    override fun setData(categories: List<OpenDataCategory>) {
        // Clearing and then adding keeps the adapter's list reference; an empty input leaves the
        // list with no rows.
        this.categories.clear()
        this.categories.addAll(categories)
        openDataListAdapter.notifyDataSetChanged()
    }

    override fun onAttach(view: android.view.View) {
        toolbar.navigationIconResource = R.drawable.ic_back_black_24dp
        toolbar.applyDefaultStyle()
        // Installing the toolbar as the support action bar with home-as-up enabled makes the back
        // arrow report android.R.id.home to the options item handling.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    override fun showLoadingIndicator() {
        loadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoadingIndicator() {
        loadingIndicator.visibility = View.GONE
    }
}
