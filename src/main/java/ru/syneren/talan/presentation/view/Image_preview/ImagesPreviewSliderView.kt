/*
 * Wraps a RecyclerView that fills this frame as a horizontal, non-reversed list, and forwards to
 * the ImagesPreviewAdapter set on it. attachedImages and add both go through adapter. With no
 * adapter, or an adapter of another type, attachedImages is empty and add does nothing and returns
 * null.
 */
package ru.syneren.talan.presentation.view.Image_preview

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.matchParent
import ru.syneren.anko.recyclerview_v7.recyclerView

class ImagesPreviewSliderView(context: Context) : FrameLayout(context) {

    private val recyclerView: RecyclerView

    init {
        recyclerView = recyclerView {
            layoutParams = FrameLayout.LayoutParams(matchParent,
                    matchParent).apply {
                gravity = Gravity.CENTER
            }

            // Keeps this list from taking part in nested scrolling with an enclosing scrolling
            // parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    var adapter: ImagesPreviewAdapter?
        get() = recyclerView.adapter as? ImagesPreviewAdapter
        set(value) {
            recyclerView.adapter = value
        }

    val attachedImages: List<Uri>
        get() = adapter?.images ?: emptyList<Uri>()

    fun add(uris: List<Uri>) = adapter?.add(uris)

}
