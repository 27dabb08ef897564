/*
 * Icon rating row that can be declared in XML and reconfigured at runtime. Changing imodjiList,
 * iconAlpha or distance rebuilds every child through createLayout. That rebuild clears rateList,
 * so the new toggles start unchecked while choice keeps its value. Clicks go to selectRate, which
 * checks one toggle, dims the rest and reports the 1-based rating, unless the choice is locked.
 */
package ru.syneren.talan.view.raiting

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity.CENTER
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ToggleButton
import ru.syneren.anko.backgroundResource
import ru.syneren.anko.dip
import ru.syneren.anko.frameLayout
import ru.syneren.anko.horizontalMargin
import ru.syneren.anko.toggleButton
import ru.syneren.talan.R

class ImodjiRatingViewNative @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defAttrStyle: Int = 0) : LinearLayout(context, attr, defAttrStyle),
    RatingView {

    var imodjiList = listOf(  R.drawable.work_38_38_5,
            R.drawable.work_38_38_4,
            R.drawable.work_38_38_6,
            R.drawable.work_38_38_2,
            R.drawable.work_38_38_3)
        set(value) {
            field = value
            createLayout()
        }

    /**
     * With the default false, only the first selection is accepted, and later clicks are ignored
     * once choice is set.
     */
    var canChangeChoice = false
    var choice: Int? = null

    var iconAlpha = 0.35f
        set(value) {
            field = value
            this.createLayout()
        }
    var distance: Int = dip(16)
        set(value) {
            field = value
            this.createLayout()
        }
    private var onRateCountChange: ((Int) -> Unit)? = null
    private val rateList = mutableListOf<ToggleButton>()

    init {
        createLayout()
    }

    override fun onRateCountChange(onChange: (Int) -> Unit) {
        this.onRateCountChange = onChange
    }

    // 1-based position of the checked icon, 0 when nothing is checked
    override val rateCount get() = rateList.indexOfFirst { it.isChecked } + 1

    private fun createLayout() {
        removeAllViews()
        rateList.clear()
        // Each frame gets weight 1 and zero width, so with five icons every frame takes one fifth
        // of the row.
        weightSum = imodjiList.size * 1.0f

        imodjiList.forEachIndexed { index, iconId ->
            frameLayout {
                layoutParams = LinearLayout.LayoutParams(dip(0), ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

                toggleButton {
                    rateList.add(this)
                    textOn = ""
                    textOff = ""
                    text = ""
                    backgroundResource = iconId
                    alpha = 1f
                    gravity = CENTER
                    setOnClickListener {
                        // CompoundButton toggles itself before calling this listener. Flipping it
                        // back keeps the previous state when selectRate returns early because the
                        // choice is locked.
                        isChecked = !isChecked
                        selectRate(index)
                    }
                }.lparams(width = dip(38), height = dip(38)) {
                    horizontalMargin = distance / 2
                    gravity = CENTER
                }

                setOnClickListener { selectRate(index) }
            }
        }
    }

     /**
      * Returns before touching any toggle when choice is already set and changes are not allowed,
      * so the listener is not called again.
      */
     fun selectRate(pos: Int) {
         if (!canChangeChoice && choice != null) {
             return
         }
        rateList.forEachIndexed { index, toggle ->
            if (index == pos) {
                toggle.isChecked = true
                toggle.alpha = 1f
            } else {
                toggle.alpha = iconAlpha
                toggle.isChecked = false
            }

        }
        choice = pos + 1
        onRateCountChange?.invoke(pos + 1)
    }

}
