/*
 * Calls toComplaintController on the reserve view's controller, read anew at each invocation.
 */
package ru.syneren.talan.presentation.screen.reserve

internal class ReserveFeedbackPopupAction(private val reserveView: ReserveView): Function0<Unit> {
  override operator fun invoke() {
    reserveView.controller.toComplaintController()
  }
}
