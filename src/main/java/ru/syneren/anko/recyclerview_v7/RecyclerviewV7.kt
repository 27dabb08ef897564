/*
 * Builds a RecyclerView subclass through ankoView: theme 0 keeps the parent's context, init runs,
 * then the view joins the parent. Its lparams extensions give a view RecyclerView.LayoutParams of
 * the given size, WRAP_CONTENT by default, and return that view.
 */
package ru.syneren.anko.recyclerview_v7

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.recyclerview.widget.RecyclerView
import ru.syneren.anko.custom.ankoView

open class _RecyclerView(ctx: Context) : RecyclerView(ctx) {

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            init: RecyclerView.LayoutParams.() -> Unit
    ): T {
        // Each call makes a new params object, so any params set earlier on the view are dropped.
        val layoutParams = RecyclerView.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): T {
        val layoutParams = RecyclerView.LayoutParams(width, height)
        this@lparams.layoutParams = layoutParams
        return this
    }
}

inline fun ViewManager.recyclerView(init: _RecyclerView.() -> Unit): _RecyclerView =
    ankoView({ ctx -> _RecyclerView(ctx) }, theme = 0) { init() }
