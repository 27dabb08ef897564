/*
 * A row of five star toggle buttons for choosing a rating from one to five. Each star sits in its
 * own frame. A tap on either the star or its frame checks that star and every star before it, then
 * reports the new count to the single registered listener.
 */
package ru.syneren.talan.view.raiting

import android.content.Context
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.annotation.DrawableRes

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.frameLayout
import ru.syneren.anko.margin
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.toggleButton

class StarsView(
    context: Context,
    @DrawableRes
    private val checkedStar: Int,
    @DrawableRes
    private val uncheckedStar: Int,
    starWidth: Int,
    starHeight: Int,
    distance: Int
) : _LinearLayout(context), RatingView {

    /**
     * Holds the stars in left-to-right order, so a list index is the same position that
     * selectStars receives.
     */
    private val starsList = mutableListOf<ToggleButton>()
    private var onRateCountChange: ((Int) -> Unit)? = null

    init {
        for (i in 0..4) {
            frameLayout {
                starsList += toggleButton {
                    text = ""
                    textOn = ""
                    textOff = ""
                    backgroundResource = uncheckedStar
                    onClick { selectStars(i) }
                }.lparams(starWidth, starHeight) {
                    margin = distance / 2
                }

                // The frame also handles clicks, so a tap in the margin around a star counts as a
                // tap on that star.
                setOnClickListener {
                    selectStars(i)
                }
            }.lparams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override val rateCount: Int
        get() = starsList.count { it.isChecked }

    /**
     * Replaces any earlier listener. It is called only after a tap, never when it is registered.
     */
    override fun onRateCountChange(onChange: (Int) -> Unit) {
        onRateCountChange = onChange
    }

    /**
     * Checks positions 0..pos and unchecks the rest, overriding the state the toggle gave itself
     * on click. For example, pos 2 checks three stars, unchecks two and reports 3.
     */
    private fun selectStars(pos: Int) {
        for (i in starsList.indices) {
            val star = starsList[i]
            if (i <= pos)
                star.run {
                    backgroundResource = checkedStar
                    isChecked = true
                }
            else
                star.run {
                    backgroundResource = uncheckedStar
                    isChecked = false
                }
        }

        onRateCountChange?.invoke(starsList.count { it.isChecked })
    }
}
