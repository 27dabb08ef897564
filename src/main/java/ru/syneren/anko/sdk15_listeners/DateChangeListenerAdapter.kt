/*
 * Adapts a lambda to a CalendarView date-change listener, forwarding the view and the selected
 * year, month and day unchanged.
 */
package ru.syneren.anko.sdk15_listeners

import android.widget.CalendarView

class DateChangeListenerAdapter(
        private val function: (CalendarView?, Int, Int, Int) -> Unit
) : CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(view: CalendarView?, year: Int, month: Int, dayOfMonth: Int) {
        function.invoke(view, year, month, dayOfMonth)
    }
}
