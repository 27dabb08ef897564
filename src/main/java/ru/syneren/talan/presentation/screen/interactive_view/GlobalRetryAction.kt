/*
 * Callback that asks the presenter to retry loading the global data.
 */
package ru.syneren.talan.presentation.screen.interactive_view

class GlobalRetryAction(private val controller: InteractiveViewController) : Function0<Unit> {
    override fun invoke() {
        controller.presenter.onRetryGlobalData()
    }
}
