/*
 * Shows a row of icon toggles, one per drawable in imodjiList, and lets the user pick one of them.
 * A tap on an icon or on its frame goes to selectRate. selectRate checks that icon, dims the
 * others to iconAlpha, stores a 1-based choice and notifies the listener. Changing distance,
 * iconAlpha or imodjiList rebuilds every button.
 */
package ru.syneren.talan.presentation.view.raiting

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ToggleButton

import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.toggleButton
import ru.syneren.anko.wrapContent

import ru.syneren.talan.R

class ImodjiRatingViewNative @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defAttrStyle: Int = 0) : LinearLayout(context, attr, defAttrStyle), RatingView {

    /**
     * 1-based position of the picked icon, null until the first pick. Once it is set, selectRate
     * ignores taps unless canChangeChoice is true, and a rebuild keeps its value.
     */
    var choice: Int? = null
    var canChangeChoice = false
    var distance = dip(16)
        set(value) {
            field = value
            createLayout()
        }
    var iconAlpha = 0.35f
        set(value) {
            field = value
            createLayout()
        }
    var imodjiList = listOf(R.drawable.work_38_38_5,R.drawable.work_38_38_4, R.drawable.work_38_38_6, R.drawable.work_38_38_2, R.drawable.work_38_38_3 )
        set(value) {
            field = value
            createLayout()
        }

    private var onRateCountChange: ((Int) -> Unit)? = null

    private val rateList = mutableListOf<ToggleButton>()

    init {
        createLayout()
    }

    override fun onRateCountChange(onChange:(count: Int) -> Unit){
        this.onRateCountChange = onChange
    }

    // 1-based position of the checked icon, 0 when nothing is checked
    override fun getRateCount(): Int {
        return rateList.indexOfFirst { it.isChecked } + 1
    }

    private fun createLayout() {
        // Both are cleared so rateList indexes match imodjiList positions, which selectRate and
        // getRateCount rely on.
        removeAllViews()
        rateList.clear()
        imodjiList.forEachIndexed { index, i ->
            frameLayout {
                toggleButton {
                    rateList.add(this)
                    text = ""
                    textOn = ""
                    textOff = ""
                    backgroundResource = i
                    alpha = 1f
                    onClick {
                        // ToggleButton has already flipped itself before this listener runs.
                        // Flipping it back leaves the icon unchanged when selectRate ignores the
                        // tap.
                        isChecked = !isChecked
                        selectRate(index)
                    }
                }.lparams(width = dip(40), height = dip(40)) { horizontalMargin = distance / 2 }
                layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent)
                onClick { selectRate(index) }
            }
        }
    }


    fun selectRate(pos: Int) {
        if(canChangeChoice || choice == null) {
            rateList.forEachIndexed { index, toggleButton ->
                if (index == pos) {
                    toggleButton.isChecked = true
                    toggleButton.alpha = 1f
                } else {
                    toggleButton.alpha = iconAlpha
                    toggleButton.isChecked = false
                }
            }
            // Tapping the third icon passes index 2, so choice and the reported value become 3.
            choice = pos + 1
            onRateCountChange?.invoke(pos + 1)
        }
    }


}
