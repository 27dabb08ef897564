/*
 * Adapts a lambda to a NumberPicker value-change listener that receives the picker, then the old
 * value, then the new one.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.NumberPicker

class ValueChangeListenerAdapter(
        private val function: (NumberPicker?, Int, Int) -> Unit
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        function.invoke(picker, oldVal, newVal)
    }
}
