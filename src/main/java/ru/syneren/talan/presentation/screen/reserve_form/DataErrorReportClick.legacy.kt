/*
 * Zero-argument callback that forwards each invocation to the controller's data-error-report
 * handler.
 */
package ru.syneren.talan.presentation.screen.reserve_form

internal class DataErrorReportClick(private val controller: ReserveFormContract.Controller) : Function0<Unit> {
    override fun invoke() {
        controller.onDataErrorReportClick()
    }
}
