/*
 * When invoked, asks the controller's presenter to refresh the main screen.
 */
package ru.syneren.talan.presentation.screen.main_screen

private class SelectCityDismissListener(
    private val controller: MainScreenController
) : () -> Unit {
    override fun invoke() {
        controller.presenter.onRefresh()
    }
}
