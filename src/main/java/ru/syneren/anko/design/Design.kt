/*
 * Provides DSL builders for AppBarLayout, CoordinatorLayout and CollapsingToolbarLayout, each a
 * subclass whose lparams extensions give children that layout's own LayoutParams type, plus a
 * plain TabLayout builder. Every builder goes through ankoView with theme 0: the view is made in
 * the parent's context, its init block runs, and only then is it added to the parent. The Context
 * form of coordinatorLayout returns the layout unattached.
 */
package ru.syneren.anko.design

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import ru.syneren.anko.custom.ankoView

/**
 * Children of this layout get AppBarLayout.LayoutParams, and the init overload is where their
 * scroll flags can be set.
 */
open class _AppBarLayout(ctx: Context) : AppBarLayout(ctx) {

    /**
     * Both overloads build a fresh params object from width and height, WRAP_CONTENT when left
     * out. They overwrite the view's existing layout params and return the view itself, so the
     * call can chain after a child builder.
     */
    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            init: AppBarLayout.LayoutParams.() -> Unit
    ): T {
        val layoutParams = AppBarLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): T {
        val layoutParams = AppBarLayout.LayoutParams(width, height)
        this@lparams.layoutParams = layoutParams
        return this
    }
}

/**
 * CoordinatorLayout.LayoutParams carry gravity, anchor and behavior, and the init overload is the
 * place to set them.
 */
open class _CoordinatorLayout(ctx: Context) : CoordinatorLayout(ctx) {

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            init: CoordinatorLayout.LayoutParams.() -> Unit
    ): T {
        val layoutParams = CoordinatorLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): T {
        val layoutParams = CoordinatorLayout.LayoutParams(width, height)
        this@lparams.layoutParams = layoutParams
        return this
    }
}

/**
 * Here children get CollapsingToolbarLayout.LayoutParams, so collapse mode can be set in init.
 */
open class _CollapsingToolbarLayout(ctx: Context) : CollapsingToolbarLayout(ctx) {

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            init: CollapsingToolbarLayout.LayoutParams.() -> Unit
    ): T {
        val layoutParams = CollapsingToolbarLayout.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): T {
        val layoutParams = CollapsingToolbarLayout.LayoutParams(width, height)
        this@lparams.layoutParams = layoutParams
        return this
    }
}

inline fun ViewManager.appBarLayout(init: _AppBarLayout.() -> Unit): _AppBarLayout =
    ankoView({ ctx -> _AppBarLayout(ctx) }, theme = 0) { init() }

inline fun ViewManager.coordinatorLayout(init: _CoordinatorLayout.() -> Unit): _CoordinatorLayout =
    ankoView({ ctx -> _CoordinatorLayout(ctx) }, theme = 0) { init() }

/**
 * On a Context there is no parent, so the layout is returned unattached for the caller to place.
 */
inline fun Context.coordinatorLayout(init: _CoordinatorLayout.() -> Unit): _CoordinatorLayout =
    ankoView({ ctx -> _CoordinatorLayout(ctx) }, theme = 0) { init() }

inline fun ViewManager.collapsingToolbarLayout(init: _CollapsingToolbarLayout.() -> Unit): _CollapsingToolbarLayout =
    ankoView({ ctx -> _CollapsingToolbarLayout(ctx) }, theme = 0) { init() }

/**
 * TabLayout is used as it is, so its init block has no lparams helpers.
 */
inline fun ViewManager.tabLayout(init: TabLayout.() -> Unit): TabLayout =
    ankoView({ ctx -> TabLayout(ctx) }, theme = 0) { init() }
