/*
 * Sets the enabled state of a view and, when the view is a group, of every descendant.
 */
package ru.syneren.talan.presentation.common.screen_transition

import android.view.View
import android.view.ViewGroup

fun View.setEnableChildren(enable: Boolean) {
    isEnabled = enable
    if (this is ViewGroup) for (index in 0 until childCount) {
        getChildAt(index).also { it.setEnableChildren(enable) }
    }
}

val View.isEnableChildren: Boolean
    get() = false
