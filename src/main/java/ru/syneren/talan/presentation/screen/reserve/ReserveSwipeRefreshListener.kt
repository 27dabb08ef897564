/*
 * Enables swipe-to-refresh only when the reported position is 0, and disables it for any other
 * value.
 */
package ru.syneren.talan.presentation.screen.reserve

private class ReserveSwipeRefreshListener(private val reserveView: ReserveView):
    Function1<Int, Unit> {
  override operator fun invoke(position: Int) {
    reserveView.enableDisableSwipeRefresh(position == 0)
  }
}
