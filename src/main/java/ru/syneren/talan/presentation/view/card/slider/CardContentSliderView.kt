/*
 * Wraps a horizontal, page-snapping RecyclerView that shows one CardSliderAdapter slide at a time
 * with an IndicatorDecoration drawn over it. Its height comes from the screen width rather than
 * from the parent, and callers reach the adapter only through getAdapter and setAdapter.
 */
package ru.syneren.talan.presentation.view.card.slider

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.dip
import ru.syneren.anko.matchParent
import ru.syneren.anko.recyclerview_v7.recyclerView

class CardContentSliderView(context: Context) : FrameLayout(context) {
    private val recyclerView = recyclerView {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val widthWithoutMargins = screenWidth - dip(6) * 2
        // Height follows the slide aspect ratio
        val elementHeight = (widthWithoutMargins / 1.2743363f).toInt()
        layoutParams = LayoutParams(matchParent, elementHeight).apply {
            gravity = Gravity.CENTER
        }
        isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The snap helper settles each fling on a single page.
        PagerSnapHelper().attachToRecyclerView(this)
        addItemDecoration(IndicatorDecoration(context))
    }

    fun getAdapter() = recyclerView.adapter as? CardSliderAdapter

    fun setAdapter(value: CardSliderAdapter?) {
        recyclerView.adapter = value
    }
}
