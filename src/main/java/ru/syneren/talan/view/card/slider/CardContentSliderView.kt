/*
 * Shows a horizontal image slider whose height is derived once, at construction, from the display
 * width. The single RecyclerView child snaps one page at a time. It takes its pages from whatever
 * CardSliderAdapter is assigned through adapter. IndicatorDecoration draws a page counter over it.
 */
package ru.syneren.talan.view.card.slider

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.dip
import ru.syneren.anko.recyclerview_v7.recyclerView

class CardContentSliderView constructor(context: Context) : FrameLayout(context) {

    private val recyclerView: RecyclerView

    /**
     * Reads back as null both when no adapter is set and when the RecyclerView holds an adapter of
     * another type.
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
                // height follows the screen width minus side margins at a fixed aspect ratio
                ((context.resources.displayMetrics.widthPixels - 2 * dip(6)) / 1.2743363f).toInt()
            ).apply {
                gravity = Gravity.CENTER
            }
            // Nested scrolling is off, so the RecyclerView does not hand its scrolling to a
            // scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Snapping settles each fling on one page, which keeps the indicator's first-visible
            // position in step with the page shown.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(IndicatorDecoration(context))

        }

    }


}
