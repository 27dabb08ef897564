/*
 * Shows a vertical list of category rows, each a title paired with an action to run. The list is
 * created once and handed to CategoryListItemAdapter at construction. Later, setData refills that
 * same list and tells the adapter to redraw.
 */
package ru.syneren.talan.view.catrgories_list_view

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import kotlin.Pair

import ru.syneren.anko._FrameLayout
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.dip
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.talan.R
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.screen.open_data.list.CategoryListItemAdapter

class CategoriesListView(context: Context) : _FrameLayout(context) {

    /**
     * Kept as one mutable instance for the view's lifetime, because the adapter is built from it
     * before any data exists.
     */
    private val categories: MutableList<Pair<String, () -> Unit>> = mutableListOf()
    private val adapter = CategoryListItemAdapter(categories)

    init {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        backgroundColorResource = R.color.white_smoke
        recyclerView {
            backgroundColorResource = R.color.white

            layoutManager = LinearLayoutManager(context)
            // Qualified with this@CategoriesListView because inside the recyclerView block a bare
            // adapter names the RecyclerView's own property.
            adapter = this@CategoriesListView.adapter
            addItemDecoration(HorizontalDividerDecoration.Builder(context)
                    .colorRes(R.color.munsell)
                    .size(dip(1))
                    .margins(dip(15))
                    .build())
        }.lparams(width = MATCH_PARENT, height = WRAP_CONTENT)
    }

    /**
     * Clears before adding, so rows are replaced rather than appended; an empty list leaves the
     * view with no rows.
     */
    fun setData(categories: List<Pair<String, () -> Unit>>) {
        this.categories.clear()
        this.categories.addAll(categories)
        adapter.notifyDataSetChanged()
    }
}
