/*
 * Right-side counterpart for the To row. For example, a 30 px currency sign plus 5 dp at density 2
 * (10 px) gives priceToEdit a right padding of 40 px, applied once before the listener removes
 * itself.
 */
package ru.syneren.talan.presentation.view.filter

import android.view.View
import android.view.ViewTreeObserver
import ru.syneren.anko.dip
import ru.syneren.anko.rightPadding

class PriceToRightPaddingListener(private val target: View, private val owner: FilterPricesView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (target.measuredWidth > 0 && target.measuredHeight > 0) {
            target.viewTreeObserver.removeOnGlobalLayoutListener(this)
            owner.priceToEdit.rightPadding = target.measuredWidth + target.context.dip(5)
        }
    }
}
