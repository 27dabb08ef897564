/*
 * Loads a list of reasons when created, records the one the user taps and echoes it to the view,
 * and passes it to the router only when the user confirms.
 */
package ru.syneren.talan.presentation.screen.profile.select_reason

import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.interactor.profile.GetDeleteReasonsUseCase

class SelectReasonPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getDeleteReasonsUseCase: GetDeleteReasonsUseCase,
    private var reason: String? = null
) : LifecyclePresenter<
        SelectReasonViewState,
        SelectReasonViewMethods,
        SelectReasonInitialState,
        SelectReasonRouter,
        SelectReasonStatistics
>(dependencies) {

    // The awaited result replaces the reasons held in the view state.
    private val getDeleteReasons: UseCaseExecutor<List<String>, Unit> = getDeleteReasonsUseCase.onObtain { data, _ ->
        viewStateProxy.reasons = data.await()
    }

    override val viewInitialState: SelectReasonInitialState = SelectReasonInitialState()

    override fun createViewStateProxy(viewState: SelectReasonViewState): SelectReasonViewState =
        object : SelectReasonViewState {
            override var reasons: List<String>? by storeByOwner(viewState::reasons, null)
        }

    override fun onCreate() {
        super.onCreate()
        getDeleteReasons.execute()
    }

    fun onClickReady() {
        // Does nothing if no reason was tapped and none was passed to the constructor.
        reason?.let {
            router.addReason(it)
        }
    }

    fun onClickReason(reason: String) {
        this.reason = reason
        viewMethods.addReason(reason)
    }

    // True when the given string is the currently chosen reason, and always false while none is
    // chosen.
    fun checkStringOfReason(it: String): Boolean = (it == reason)
}
