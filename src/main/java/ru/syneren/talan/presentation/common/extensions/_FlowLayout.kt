/*
 * A FlowLayout subclass whose member extensions give child views FlowLayout.LayoutParams; they can
 * be called only inside a _FlowLayout receiver scope. The six lparams overloads come in pairs by
 * source: XML attributes, width and height, or an existing LayoutParams. Within each pair, one
 * version lets init adjust the params before they are assigned.
 */
package ru.syneren.talan.presentation.common.extensions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.wefika.flowlayout.FlowLayout

@Suppress("unused")
open class _FlowLayout(context: Context): FlowLayout(context) {
    /**
     * Builds the params from XML attributes, runs init, assigns them and returns the view so calls
     * can chain.
     */
    inline fun <T: View> T.lparams(c: Context, attrs: AttributeSet, init: FlowLayout.LayoutParams.() -> Unit): T {
        val layoutParams = FlowLayout.LayoutParams(c, attrs)
        layoutParams.init()
        this.layoutParams = layoutParams
        return this
    }

    inline fun <T: View> T.lparams(c: Context, attrs: AttributeSet): T {
        val layoutParams = FlowLayout.LayoutParams(c, attrs)
        this.layoutParams = layoutParams
        return this
    }

    /**
     * Both sizes default to WRAP_CONTENT, so lparams { } gives wrap-content params that init then
     * adjusts.
     */
    inline fun <T: View> T.lparams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, init: FlowLayout.LayoutParams.() -> Unit): T {
        val layoutParams = FlowLayout.LayoutParams(width, height)
        layoutParams.init()
        this.layoutParams = layoutParams
        return this
    }

    inline fun <T: View> T.lparams(width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT): T {
        val layoutParams = FlowLayout.LayoutParams(width, height)
        this.layoutParams = layoutParams
        return this
    }

    /**
     * Builds FlowLayout params from source, so the view gets FlowLayout's type.
     */
    inline fun <T: View> T.lparams(source: ViewGroup.LayoutParams, init: FlowLayout.LayoutParams.() -> Unit): T {
        val layoutParams = FlowLayout.LayoutParams(source)
        layoutParams.init()
        this.layoutParams = layoutParams
        return this
    }

    inline fun <T: View> T.lparams(source: ViewGroup.LayoutParams): T {
        val layoutParams = FlowLayout.LayoutParams(source)
        this.layoutParams = layoutParams
        return this
    }
}
