/*
 * Lays out a RecyclerView of three fixed-size rows decorated with OffsetDividerDecoration(12). It
 * then checks each row's bottom inset and top edge, which shows that every row except the last
 * gets a 12-pixel gap below it.
 */
package ru.syneren.talan.presentation.common.decoration

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Real View measuring and layout need Robolectric; the test runs under the plain Application class
 * rather than an app-specific one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OffsetDividerDecorationTest {

    /** The favourites and offer lists get the gap between items only, none after the last one. */
    @Test
    fun gapGoesBelowEveryItemButTheLast() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        // A fixed 40-pixel height makes every row's top predictable from the gaps
                        // alone.
                        layoutParams = RecyclerView.LayoutParams(100, 40)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                // Three rows are enough to tell a middle row from the last one.
                override fun getItemCount() = 3
            }
            addItemDecoration(OffsetDividerDecoration(12))
        }
        // The exact 100×1000 size fits all rows, 3 × 40 + 2 × 12 = 144 pixels, so all three are
        // laid out as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 100, 1000)

        // getBottomDecorationHeight reads back the bottom inset that the decoration set for each
        // child.
        val bottoms = (0 until list.childCount).map { list.layoutManager!!.getBottomDecorationHeight(list.getChildAt(it)) }
        val tops = (0 until list.childCount).map { list.getChildAt(it).top }
        assertEquals(listOf(12, 12, 0), bottoms)
        // Tops accumulate height plus gap: 0, then 40 + 12 = 52, then 52 + 40 + 12 = 104.
        assertEquals(listOf(0, 52, 104), tops)
    }
}
