/*
 * Gives any view fresh LinearLayout params, wrap_content in both directions unless given, lets the
 * init block adjust them, and returns the view for chaining.
 */
@file:JvmName("FilterTagsViewKt")

package ru.syneren.talan.view.filter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

fun <T : View> T.lparams(
    width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    init: LinearLayout.LayoutParams.() -> Unit
): T {
    layoutParams = LinearLayout.LayoutParams(width, height).also(init)
    return this
}
