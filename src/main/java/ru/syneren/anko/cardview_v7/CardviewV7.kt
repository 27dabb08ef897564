/*
 * Adds a CardView subclass whose lparams build FrameLayout.LayoutParams, the params type of
 * CardView's FrameLayout base, and a cardView builder that creates it through ankoView with theme
 * 0.
 */
package ru.syneren.anko.cardview_v7

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import ru.syneren.anko.custom.ankoView

open class _CardView(ctx: Context) : CardView(ctx) {

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            init: FrameLayout.LayoutParams.() -> Unit
    ): T {
        val layoutParams = FrameLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): T {
        val layoutParams = FrameLayout.LayoutParams(width, height)
        this@lparams.layoutParams = layoutParams
        return this
    }
}

/**
 * Children get FrameLayout params through lparams, so a gravity set inside init positions them
 * within the card.
 */
inline fun ViewManager.cardView(init: _CardView.() -> Unit): _CardView =
    ankoView({ ctx -> _CardView(ctx) }, theme = 0) { init() }
