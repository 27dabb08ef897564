/*
 * Wraps a lambda as a NumberPicker scroll listener that receives the picker and its new
 * scroll-state constant.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.NumberPicker

class ScrollListenerAdapter(
        private val function: (NumberPicker?, Int) -> Unit
) : NumberPicker.OnScrollListener {
    override fun onScrollStateChange(view: NumberPicker?, scrollState: Int) {
        function.invoke(view, scrollState)
    }
}
