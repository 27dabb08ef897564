/*
 * Provides DSL builders for NestedScrollView, SwipeRefreshLayout, ViewPager and Space, plus a
 * ViewPager page-change listener whose callbacks are filled in one by one. Each builder makes its
 * view in the parent's context with theme 0, runs init, then adds the view to the parent. The two
 * layout subclasses add lparams extensions for their children. onPageChangeListener builds the
 * listener, lets init set its callbacks and only then installs it.
 */
package ru.syneren.anko.support_v4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.legacy.widget.Space
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import ru.syneren.anko.custom.ankoView

/**
 * NestedScrollView is a FrameLayout, so its children get FrameLayout.LayoutParams, which allow
 * gravity and margins.
 */
open class _NestedScrollView(ctx: Context) : NestedScrollView(ctx) {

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
 * Children here get plain ViewGroup.LayoutParams, which hold only width and height, with no
 * margins.
 */
open class _SwipeRefreshLayout(ctx: Context) : SwipeRefreshLayout(ctx) {

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            init: ViewGroup.LayoutParams.() -> Unit
    ): T {
        val layoutParams = ViewGroup.LayoutParams(width, height)
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): T {
        val layoutParams = ViewGroup.LayoutParams(width, height)
        this@lparams.layoutParams = layoutParams
        return this
    }
}

inline fun ViewManager.nestedScrollView(init: _NestedScrollView.() -> Unit): _NestedScrollView =
    ankoView({ ctx -> _NestedScrollView(ctx) }, theme = 0) { init() }

inline fun ViewManager.swipeRefreshLayout(init: _SwipeRefreshLayout.() -> Unit): _SwipeRefreshLayout =
    ankoView({ ctx -> _SwipeRefreshLayout(ctx) }, theme = 0) { init() }

inline fun ViewManager.viewPager(init: ViewPager.() -> Unit): ViewPager =
    ankoView({ ctx -> ViewPager(ctx) }, theme = 0) { init() }

/**
 * There is no init block, so a Space is added without params of its own and takes the parent's
 * default layout params.
 */
inline fun ViewManager.space(): Space = ankoView({ ctx -> Space(ctx) }, theme = 0) {}

/**
 * Replaces any page change listener set before (setOnPageChangeListener); init picks which of its
 * callbacks to fill in.
 */
@Suppress("DEPRECATION")
fun ViewPager.onPageChangeListener(init: __ViewPager_OnPageChangeListener.() -> Unit) {
    val listener = __ViewPager_OnPageChangeListener()
    listener.init()
    // The listener is installed only after init has set its callbacks, so no pager event reaches a
    // half-filled listener.
    setOnPageChangeListener(listener)
}

/**
 * An OnPageChangeListener whose callbacks are set one by one; a callback not set does nothing.
 */
class __ViewPager_OnPageChangeListener : ViewPager.OnPageChangeListener {

    /**
     * Scroll progress is ignored: there is no setter for this callback, so it cannot be filled in.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    private var _onPageSelected: ((Int) -> Unit)? = null

    override fun onPageSelected(position: Int) {
        _onPageSelected?.invoke(position)
    }

    /**
     * Calling this again replaces the callback, since only one is kept per listener.
     */
    fun onPageSelected(listener: (Int) -> Unit) {
        _onPageSelected = listener
    }

    private var _onPageScrollStateChanged: ((Int) -> Unit)? = null

    /**
     * Receives the pager's scroll state (idle, dragging or settling) and forwards it if a callback
     * was set.
     */
    override fun onPageScrollStateChanged(state: Int) {
        _onPageScrollStateChanged?.invoke(state)
    }

    fun onPageScrollStateChanged(listener: (Int) -> Unit) {
        _onPageScrollStateChanged = listener
    }
}
