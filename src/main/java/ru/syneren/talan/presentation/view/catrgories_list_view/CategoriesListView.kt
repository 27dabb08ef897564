/*
 * Shows a vertical, divider-separated list of category entries, each a label paired with an
 * action, inside a white-smoke frame. The init block builds the adapter over one mutable list, and
 * setData later refills that same list and tells the adapter to redraw.
 */
package ru.syneren.talan.presentation.view.catrgories_list_view

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko._FrameLayout
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.anko.wrapContent
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.screen.open_data.list.CategoryListItemAdapter

class CategoriesListView(context: Context) : _FrameLayout(context) {

    private val adapter: CategoryListItemAdapter
    /**
     * This is the one list object given to the adapter in init; setData changes its contents
     * rather than assigning a new list.
     */
    private var categories: MutableList<Pair<String, () -> Unit>> = mutableListOf()

    init {
        adapter = CategoryListItemAdapter(categories)
        layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
        backgroundColorResource = R.color.white_smoke
        recyclerView {
            backgroundColorResource = R.color.white
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualifier makes this read the view's own adapter field, not the RecyclerView
            // adapter property that is being assigned inside this lambda.
            adapter = this@CategoriesListView.adapter
            addItemDecoration(
                HorizontalDividerDecoration.Builder(context)
                    .colorRes(R.color.munsell)
                    .size(context.dip(1))
                    .margins(context.dip(15))
                    .build()
            )
        }.layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent)
    }

    fun setData(categories: List<Pair<String, () -> Unit>>) {
        // Clearing and refilling keeps the list reference that was handed to the adapter. An empty
        // input leaves an empty list, and notifyDataSetChanged then redraws every row.
        this.categories.clear()
        this.categories.addAll(categories)
        adapter.notifyDataSetChanged()
    }
}
