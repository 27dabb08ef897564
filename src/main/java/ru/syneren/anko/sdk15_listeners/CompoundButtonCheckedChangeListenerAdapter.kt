/*
 * Turns a lambda into a CompoundButton checked-change listener, passing the button and its new
 * checked state straight through.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.CompoundButton

class CompoundButtonCheckedChangeListenerAdapter(
        private val function: (CompoundButton?, Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        function.invoke(buttonView, isChecked)
    }
}
