/*
 * Wraps a lambda as a TimePicker listener that receives the picker and the new hour of day and
 * minute.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.TimePicker

class TimeChangedListenerAdapter(private val function: (TimePicker?, Int, Int) -> Unit) : TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        function.invoke(view, hourOfDay, minute)
    }
}
