/*
 * Turns each button press into a statistic event followed by navigation. The view state proxy is
 * an empty object because the screen exposes no state.
 */
package ru.syneren.talan.presentation.screen.login.selecter_user_type

import ru.syneren.app_framework.presentation.LifecyclePresenter

class SelectEnterTypePresenter(dependencies: LifecyclePresenter.Dependencies) : LifecyclePresenter<
        SelectEnterTypeViewState,
        SelectEnterTypeViewMethods,
        SelectEnterTypeInitialState,
        SelectEnterTypeRouter,
        SelectEnterTypeStatistic>(dependencies) {

    override val viewInitialState: SelectEnterTypeInitialState =
        SelectEnterTypeInitialState()

    override fun createViewStateProxy(viewState: SelectEnterTypeViewState): SelectEnterTypeViewState =
        object : SelectEnterTypeViewState {
        }

    /**
     * The event is logged before routing, so it is recorded even if navigation fails afterwards.
     */
    fun toRegister() {
        statistic.signUp()
        router.toRegister()
    }

    fun toLogin() {
        statistic.signIn()
        router.toEnter()
    }
}
