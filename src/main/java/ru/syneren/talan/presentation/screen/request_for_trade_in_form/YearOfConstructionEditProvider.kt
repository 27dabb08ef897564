/*
 * Supplies the screen's year-of-construction EditText, read from the screen each time it is
 * called.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

import android.widget.EditText

internal class YearOfConstructionEditProvider(private val screen: RequestForTradeInFormView) : () -> EditText {
    override fun invoke() = with(screen) { yearOfConstructionEdit }
}
