/*
 * Builds a horizontal row of icon toggle buttons, one per drawable id, and treats them as a
 * single-choice rating. The toggle and its wrapping frame both send clicks to selectRate.
 * selectRate checks the clicked toggle, dims the others to iconAlpha and passes the 1-based
 * position to the onRateCountChange listener. rateCount reads that state back from the toggles.
 */
package ru.syneren.talan.view.raiting

import android.content.Context
import android.view.ViewGroup
import android.widget.ToggleButton
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.toggleButton

class ImodjiRatingView(context: Context, imodjiList: List<Int>, val iconAlpha: Float, distance: Int) : _LinearLayout(context), RatingView {

    private var onRateCountChange: ((Int) -> Unit)? = null
    /**
     * The toggles are stored in imodjiList order, so a list index is the rating minus one.
     */
    private val rateList = mutableListOf<ToggleButton>()

    init {
        imodjiList.forEachIndexed { index, iconId ->
            frameLayout {

                toggleButton {
                    rateList.add(this)
                    textOn = ""
                    textOff = ""
                    text = ""
                    backgroundResource = iconId
                    alpha = 1f
                    setOnClickListener { this@ImodjiRatingView.selectRate(index) }
                }.lparams(width = dip(40), height = dip(40)) {
                    // Half the distance on each side makes the gap between neighbouring icons
                    // equal to distance.
                    horizontalMargin = distance / 2
                }

                setOnClickListener { this@ImodjiRatingView.selectRate(index) }
            }.lparams {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onRateCountChange(onChange: (Int) -> Unit) {
        this.onRateCountChange = onChange
    }

    // 1-based position of the checked icon, 0 when nothing is checked
    override val rateCount get() = rateList.indexOfFirst { it.isChecked } + 1

    /**
     * Until the first selection every icon stays fully opaque. For pos 2 of five, the third toggle
     * becomes checked and opaque, the other four are dimmed, and the listener receives 3.
     */
    private fun selectRate(pos: Int) {
        rateList.forEachIndexed { index, toggle ->
            if (index == pos) {
                toggle.isChecked = true
                toggle.alpha = 1f
            } else {
                toggle.alpha = iconAlpha
                toggle.isChecked = false
            }

        }
        onRateCountChange?.invoke(pos + 1)
    }

}
