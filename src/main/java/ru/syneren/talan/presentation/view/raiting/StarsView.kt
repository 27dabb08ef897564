/*
 * Builds a fixed row of five star toggles with the given size, spacing and checked and unchecked
 * drawables. A tap on a star or on its frame calls selectStars. selectStars checks that star and
 * every star before it, swaps their backgrounds and reports the new count. Nothing here locks the
 * selection, so it can always change.
 */
package ru.syneren.talan.presentation.view.raiting

import android.content.Context
import android.widget.ToggleButton

import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.frameLayout
import ru.syneren.anko.margin
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.toggleButton
import ru.syneren.anko.wrapContent

class StarsView (context: Context, private val checkedStar: Int, private val uncheckedStar: Int, starWidth: Int, starHeight: Int, distance: Int) : _LinearLayout(context), RatingView {

    private var onRateCountChange: ((Int) -> Unit)? = null

    private val starsList = mutableListOf<ToggleButton>()

    /**
     * Only index is used; it runs 0 to 4 and is the position passed to selectStars.
     */
    init {
        (1..5).forEachIndexed { index,  i ->
            frameLayout {
                toggleButton {
                    starsList.add(this)
                    text = ""
                    textOn = ""
                    textOff = ""
                    backgroundResource = uncheckedStar
                    // selectStars sets isChecked on every button, overriding the button's own
                    // toggle, so tapping the highest checked star keeps it checked.
                    onClick { selectStars(index) }
                }.lparams(width = starWidth, height = starHeight) { margin = distance / 2 }
                onClick { selectStars(index) }
            }.lparams(width = wrapContent, height = wrapContent)
        }
    }

    override fun onRateCountChange(onChange:(count: Int) -> Unit){
        this.onRateCountChange = onChange
    }

    override fun getRateCount(): Int {
        // Checked stars always form a prefix, so this equals the last tapped index plus one, or 0
        // before any tap.
        return starsList.count { it.isChecked }
    }

    private fun selectStars(pos: Int) {
        starsList.forEachIndexed { index, toggleButton ->
            if (index <= pos) {
                toggleButton.backgroundResource = checkedStar
                toggleButton.isChecked = true
            } else {
                toggleButton.backgroundResource = uncheckedStar
                toggleButton.isChecked = false
            }
        }
        onRateCountChange?.invoke(starsList.count { it.isChecked })
    }

}
