/*
 * On a tab switch, it notifies changes for the tab being left, marks the new tab as viewed, and
 * then records it as current.
 */
package ru.syneren.talan.presentation.screen.reserve

private class ReserveTabChangeListener(private val reserveView: ReserveView):
    Function1<Int, Unit> {
  override operator fun invoke(position: Int) {
    reserveView.apply {
      // This reads the old index, so it must come before the assignment below.
      notifyChangesForCurrentTab(currentTabIndex)
      setTabViewed(position)
      currentTabIndex = position
    }
  }
}
