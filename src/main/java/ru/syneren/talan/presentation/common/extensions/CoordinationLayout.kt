/*
 * Installs a SpanAppBarLayoutBehavior on a view inside a CoordinatorLayout by reassigning its
 * layout params with that behavior set.
 */
package ru.syneren.talan.presentation.common.extensions

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.SpanAppBarLayoutBehavior

fun View.setSpanAppBarBihavior() {
    this.layoutParams = (layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
        this.behavior = SpanAppBarLayoutBehavior(context, null)
    }
}
