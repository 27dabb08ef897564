/*
 * Wraps a horizontally scrolling RecyclerView that shows image previews through an
 * ImagesPreviewAdapter the caller supplies. Adding images and reading the attached list both go
 * through that adapter.
 */
package ru.syneren.talan.view.Image_preview

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.syneren.anko.dip
import ru.syneren.anko.leftPadding
import ru.syneren.anko.matchParent
import ru.syneren.anko.recyclerview_v7.recyclerView
import ru.syneren.anko.rightPadding

class ImagesPreviewSliderView(context: Context) : FrameLayout(context) {

    private val recyclerView: RecyclerView = recyclerView {
        layoutParams = FrameLayout.LayoutParams(matchParent, matchParent).apply {
            gravity = Gravity.CENTER
            leftPadding = dip(16)
            rightPadding = dip(4)
        }
        isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // With clipToPadding off, items scroll through the padded edges instead of being cut off
        // at them.
        clipToPadding = false
    }

    var adapter: ImagesPreviewAdapter?
        get() = recyclerView.adapter as? ImagesPreviewAdapter

        set(value) {
            recyclerView.adapter = value
        }

    /**
     * This is the adapter's own list, not a copy, or an empty list when no adapter is set.
     */
    val attachedImages: List<Uri>
        get() = adapter?.images ?: listOf()

    /**
     * Does nothing and returns null when no adapter is set.
     */
    fun add(uris: List<Uri>) = adapter?.add(uris)

}
