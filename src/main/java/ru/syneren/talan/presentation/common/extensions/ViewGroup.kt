/*
 * Applies one pixel padding value to every side of each direct child.
 */
package ru.syneren.talan.presentation.common.extensions

import android.view.ViewGroup
import androidx.annotation.Px

fun ViewGroup.setChildrenPadding(@Px padding: Int) {
    for (i in 0 until childCount) {
        val view = getChildAt(i)
        view.setPadding(padding, padding, padding, padding)
    }
}
