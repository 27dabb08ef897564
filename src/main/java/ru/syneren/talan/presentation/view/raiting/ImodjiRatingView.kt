/*
 * Lays out one toggle button per drawable in a horizontal row and lets at most one of them be
 * checked as the rating. A tap on a button or on its wrapping frame calls selectRate. selectRate
 * checks that button, unchecks and dims the others, then reports the 1-based rating to the single
 * stored listener. getRateCount reads the rating back from the checked states in the shared button
 * list.
 */
package ru.syneren.talan.presentation.view.raiting

import android.content.Context
import android.widget.ToggleButton
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.toggleButton
import ru.syneren.anko.wrapContent

class ImodjiRatingView(context: Context, imodjiList: List<Int>, val iconAlpha: Float,
                       distance: Int) : _LinearLayout(context), RatingView {


    /**
     * The buttons are stored in imodjiList order, so an index here equals the pos passed to
     * selectRate.
     */
    private val rateList = mutableListOf<ToggleButton>()

    init {

        imodjiList.forEachIndexed { pos, resId ->
            frameLayout {
                toggleButton {
                    // All texts are emptied so the toggle shows only its drawable background in
                    // both states.
                    text = ""
                    textOn = ""
                    textOff = ""
                    backgroundResource = resId
                    rateList.add(this)
                    alpha = 1f
                    setOnClickListener { selectRate(pos) }
                }.lparams(dip(40), dip(40)) {
                    // Half the distance on each side adds up to the full distance between
                    // neighbours; for example, 26 dp gives 13 dp per side.
                    horizontalMargin = distance / 2
                }
                // The frame also handles taps, so a tap in the margin around a button selects it
                // too.
                setOnClickListener { selectRate(pos) }

            }.lparams(wrapContent, wrapContent)
        }
    }

    /**
     * Only the latest callback is kept; while it is null, taps still update the buttons silently.
     */
    private var onRateCountChange: ((Int) -> Unit)? = null

    // 1-based position of the checked icon, 0 when none is checked
    override fun getRateCount(): Int {
        return rateList.indexOfFirst { it.isChecked } + 1
    }

    /**
     * For example, pos 2 of 5 checks button 2 at full alpha, sets the other four to iconAlpha, and
     * reports 3. ToggleButton flips itself before its click listener runs, so this reset keeps a
     * re-tapped icon checked.
     */
    private fun selectRate(pos: Int) {
        rateList.forEachIndexed { i, rateBtn ->
            if (i == pos) {
                rateBtn.isChecked = true
                rateBtn.alpha = 1f
            } else {
                rateBtn.alpha = iconAlpha
                rateBtn.isChecked = false
            }
        }
        // Fires only on taps, after every button is updated, so getRateCount() already matches inside
        // the callback.
        onRateCountChange?.invoke(pos + 1)
    }

    override fun onRateCountChange(onChange: (count: Int) -> Unit) {
        onRateCountChange = onChange
    }
}
