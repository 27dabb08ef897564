/*
 * Wraps a lambda as a CompoundButton.OnCheckedChangeListener, passing the nullable button and its
 * new checked state unchanged.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.CompoundButton

class Sdk15ListenersListenersKt119(private val function: (CompoundButton?, Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) = function(button, isChecked)
}
