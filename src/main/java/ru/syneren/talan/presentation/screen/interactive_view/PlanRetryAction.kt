/*
 * Callback that asks the presenter to retry loading the plan.
 */
package ru.syneren.talan.presentation.screen.interactive_view

class PlanRetryAction(private val controller: InteractiveViewController) : Function0<Unit> {
    override fun invoke() {
        controller.presenter.onRetryPlan()
    }
}
