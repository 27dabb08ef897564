/*
 * Presenter whose initial state is a fresh empty instance, and which wraps any view state in an
 * empty proxy that ignores the one it is given.
 */
package ru.syneren.talan.presentation.screen.up_version_popup

import ru.syneren.app_framework.presentation.LifecyclePresenter

class UpVersionPresenter(
    dependency: LifecyclePresenter.Dependencies
) : LifecyclePresenter<UpVersionViewState, UpVersionViewMethods, UpVersionInitialState, UpVersionRouter, UpVersionStatistic>(
    dependency) {

    override val viewInitialState: UpVersionInitialState = UpVersionInitialState()

    override fun createViewStateProxy(viewState: UpVersionViewState): UpVersionViewState = object : UpVersionViewState {}
}
