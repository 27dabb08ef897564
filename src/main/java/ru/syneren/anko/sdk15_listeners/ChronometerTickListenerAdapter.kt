/*
 * Turns a lambda into a Chronometer tick listener; each tick invokes it with the nullable
 * chronometer.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.Chronometer

class ChronometerTickListenerAdapter(
        private val function: (Chronometer?) -> Unit
) : Chronometer.OnChronometerTickListener {
    override fun onChronometerTick(chronometer: Chronometer?) {
        function.invoke(chronometer)
    }
}
