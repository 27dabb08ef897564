/*
 * Anko-style builder that creates an ImodjiRatingView with five fixed drawables and 26 dip
 * spacing, applies the caller's init block, then adds the view to the receiving ViewManager.
 */
@file:JvmName("ImodjiRatingViewKt")

package ru.syneren.talan.view.raiting

import android.view.ViewManager
import ru.syneren.anko.dip
import ru.syneren.anko.internals.AnkoInternals
import ru.syneren.talan.R

fun ViewManager.imodjiRatingView(iconAlpha: Float, init: ImodjiRatingView.() -> Unit = {}): ImodjiRatingView {
    val context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), 0)
    val view = ImodjiRatingView(context, listOf(
            R.drawable.work_38_38_5,
            R.drawable.work_38_38_4,
            R.drawable.work_38_38_6,
            R.drawable.work_38_38_2,
            R.drawable.work_38_38_3
        ),
        iconAlpha,
        context.dip(26))
    // The init block runs before addView, so its configuration is applied before the view joins
    // its parent.
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
