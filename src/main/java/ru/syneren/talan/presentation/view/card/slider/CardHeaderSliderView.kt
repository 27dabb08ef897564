/*
 * Builds the same horizontal, page-snapping slider with an indicator overlay as the content
 * slider. Here, though, the RecyclerView fills its parent in both directions, so whoever lays out
 * this FrameLayout decides its height.
 */
package ru.syneren.talan.presentation.view.card.slider

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.matchParent
import ru.syneren.anko.recyclerview_v7.recyclerView

class CardHeaderSliderView(context: Context) : FrameLayout(context) {
    private val recyclerView = recyclerView {
        layoutParams = LayoutParams(matchParent, matchParent).apply {
            gravity = Gravity.CENTER
        }
        isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        addItemDecoration(IndicatorDecoration(context))
    }

    /**
     * Returns null when no adapter is set or when the set adapter is not a CardSliderAdapter.
     */
    fun getAdapter() = recyclerView.adapter as? CardSliderAdapter

    fun setAdapter(value: CardSliderAdapter?) {
        recyclerView.adapter = value
    }
}
