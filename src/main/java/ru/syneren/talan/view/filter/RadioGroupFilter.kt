/*
 * Builds a vertical list of radio buttons, one for each string resource id. Each setData call
 * rebuilds the list. A click reports the button's position in the list through the stored
 * listener.
 */
package ru.syneren.talan.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RadioGroup

import ru.syneren.anko.dip
import ru.syneren.anko.radioButton
import ru.syneren.anko.radioGroup
import ru.syneren.anko.textResource
import ru.syneren.talan.R

class RadioGroupFilter : LinearLayout {

    /**
     * Starts as a no-op, so clicks before setListener is called do nothing.
     */
    private var listener : (Int) -> Unit = {}

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        layoutParams = LinearLayout.LayoutParams((MATCH_PARENT), WRAP_CONTENT)
        animation
    }


    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * The default of -1 matches no index, so no button starts checked.
     */
    fun setData(listIds: List<Int>, choosePosition: Int = -1) {
        // Clears the previous group so that repeated calls don't stack groups.
        removeAllViews()
        radioGroup {
            id = View.generateViewId()
            listIds.forEachIndexed { index, stringID ->
                radioButton {
                    id = View.generateViewId()
                    textResource = stringID
                    isChecked = choosePosition == index
                    setPadding(dip(14), 0, 0, 0)
                    setButtonDrawable(R.drawable.radio_button_selector)
                    // The listener field is read at click time, so a later setListener call also
                    // applies to buttons that already exist.
                    setOnClickListener {
                        listener.invoke(index)
                    }
                }.layoutParams = RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                    weight = 1.0f
                    topMargin = dip(20)
                }
            }
        }.apply {
            // The cast relies on the radioGroup builder having added the group to this
            // LinearLayout.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                width = MATCH_PARENT
                height = WRAP_CONTENT
            }
        }
    }
}
