/*
 * Click callback with no arguments that forwards each call to the presenter's data-error report
 * handler.
 */
package ru.syneren.talan.presentation.screen.reserve_form

internal class DataErrorReportClick(
    private val receiver: ReserveFormPresenter
) : () -> Unit {

    override fun invoke() {
        receiver.onDataErrorReportClick()
    }
}
