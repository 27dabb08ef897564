/*
 * Builds a ConstraintLayout subclass for the view DSL: constraintLayout makes it through ankoView
 * with theme 0, so it uses the parent's context, runs the init block and only then adds it to the
 * parent, or returns it unattached when called on a Context. Inside that block, lparams gives each
 * child ConstraintLayout.LayoutParams, WRAP_CONTENT by default, and returns the child for
 * chaining.
 */
package ru.syneren.anko.constraint_layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.constraintlayout.widget.ConstraintLayout
import ru.syneren.anko.custom.ankoView

/**
 * Width or height 0 in a ConstraintLayout: the size comes from the view's constraints.
 */
const val matchConstraint: Int = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT

open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx) {

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            init: ConstraintLayout.LayoutParams.() -> Unit
    ): T {
        val layoutParams = ConstraintLayout.LayoutParams(width, height)
        // init fills in the new params before they are set on the view, so constraints and margins
        // are already in place when the view takes them.
        layoutParams.init()
        this@lparams.layoutParams = layoutParams
        return this
    }

    inline fun <T : View> T.lparams(
            width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
            height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): T {
        val layoutParams = ConstraintLayout.LayoutParams(width, height)
        this@lparams.layoutParams = layoutParams
        return this
    }
}

inline fun ViewManager.constraintLayout(init: _ConstraintLayout.() -> Unit): _ConstraintLayout =
    ankoView({ ctx -> _ConstraintLayout(ctx) }, theme = 0) { init() }

inline fun Context.constraintLayout(init: _ConstraintLayout.() -> Unit): _ConstraintLayout =
    ankoView({ ctx -> _ConstraintLayout(ctx) }, theme = 0) { init() }
