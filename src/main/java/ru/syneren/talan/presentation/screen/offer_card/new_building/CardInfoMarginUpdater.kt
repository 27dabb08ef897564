/*
 * Applies one offset as both the left and right margin of a card info LinearLayout each time it is
 * invoked.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import android.view.ViewGroup
import android.widget.LinearLayout

internal class CardInfoMarginUpdater(
        private val cardInfo: LinearLayout): (Int) -> Unit {

    override fun invoke(offsetMargin: Int) {
        // The cast throws ClassCastException unless the parent gave the view margin-capable layout
        // params.
        val params = cardInfo.layoutParams as ViewGroup.MarginLayoutParams
        // Layout params are re-applied only when the margins actually change
        val changed = if (params.leftMargin == offsetMargin && params.rightMargin == offsetMargin) {
            false
        } else {
            params.leftMargin = offsetMargin
            params.rightMargin = offsetMargin
            true
        }
        // Reassigning layoutParams requests a new layout pass, so skipping it spares a relayout on
        // repeated equal offsets, e.g. a second call with 16 after 16.
        if (changed) {
            cardInfo.layoutParams = params
        }
    }
}
