/*
 * Gives a view inside a CoordinatorLayout the SpanAppBarLayoutBehavior, replacing its current
 * behavior.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

fun View.setSpanAppBarBehaviour() {
    layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
        behavior = SpanAppBarLayoutBehavior(context, null)
    }
}
