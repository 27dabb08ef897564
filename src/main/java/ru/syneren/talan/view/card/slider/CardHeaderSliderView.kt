/*
 * Shows the same snapping slider with a page counter, but the RecyclerView fills this layout in
 * both directions. Its height therefore comes from this view's own layout params, not the screen
 * width. Pages come from the CardSliderAdapter assigned through adapter.
 */
package ru.syneren.talan.view.card.slider

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.recyclerview_v7.recyclerView

class CardHeaderSliderView(context: Context)  : FrameLayout(context){

    private val recyclerView : RecyclerView

    /**
     * Returns null if the RecyclerView has no adapter or an adapter that is not a
     * CardSliderAdapter.
     */
    var adapter : CardSliderAdapter?
        get() = recyclerView.adapter as? CardSliderAdapter
        set(value) {
            recyclerView.adapter = value
        }

    init {
        recyclerView = recyclerView {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER
            }
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // PagerSnapHelper centres one page after each fling, so the counter drawn by
            // IndicatorDecoration matches the visible page.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(IndicatorDecoration(context))
        }
    }
}
