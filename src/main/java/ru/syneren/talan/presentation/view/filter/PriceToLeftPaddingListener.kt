/*
 * Left padding counterpart for the To row. The first layout pass that gives the label a nonzero
 * size removes this listener and pads priceToEdit by the label width plus 5 dp; earlier passes are
 * ignored.
 */
package ru.syneren.talan.presentation.view.filter

import android.view.View
import android.view.ViewTreeObserver
import ru.syneren.anko.dip
import ru.syneren.anko.leftPadding

class PriceToLeftPaddingListener(private val target: View, private val owner: FilterPricesView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (target.measuredWidth > 0 && target.measuredHeight > 0) {
            target.viewTreeObserver.removeOnGlobalLayoutListener(this)
            owner.priceToEdit.leftPadding = target.measuredWidth + target.context.dip(5)
        }
    }
}
