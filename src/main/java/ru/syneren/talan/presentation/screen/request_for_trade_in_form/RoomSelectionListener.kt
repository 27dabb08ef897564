/*
 * Stores the chosen room on the screen when it is checked and resets it to null when it is
 * unchecked.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

internal class RoomSelectionListener(private val screen: RequestForTradeInFormView) : (String, Boolean) -> Unit {
    override fun invoke(selected: String, checked: Boolean) {
        with(screen) {
            selectedRoom = if (checked) selected else null
        }
    }
}
