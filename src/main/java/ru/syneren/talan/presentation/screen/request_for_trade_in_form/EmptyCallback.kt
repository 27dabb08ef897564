/*
 * No-op callback for places that require a function but need no action.
 */
package ru.syneren.talan.presentation.screen.request_for_trade_in_form

internal object EmptyCallback : () -> Unit {
    override fun invoke() {

    }
}
