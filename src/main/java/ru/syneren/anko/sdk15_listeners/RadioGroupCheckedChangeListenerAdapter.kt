/*
 * Turns a lambda into a RadioGroup checked-change listener that receives the group and the id of
 * the checked button.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.RadioGroup

class RadioGroupCheckedChangeListenerAdapter(
        private val function: (RadioGroup?, Int) -> Unit
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        function.invoke(group, checkedId)
    }
}
