/*
 * Loads bonus club data when the presenter is created and again on each reload, then routes to the
 * bonus club screen with the result. The operation passed to the constructor is kept in the
 * initial view state, and getByOperation reads it from there to pick which load runs. While a load
 * is pending the state is Loading; a failure shows an error through the view methods and switches
 * the state to Error, from which reload can start over.
 */
package ru.syneren.talan.presentation.screen.academy.academy_proxy

import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.academy.BonusClubData
import ru.syneren.talan.interactor.academy.GetBonusClubDataUseCase

class AcademyProxyPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getBonusClubDataUseCase: GetBonusClubDataUseCase,
    operation: AcademyProxyState.Operation
) : LifecyclePresenter<AcademyProxyState, AcademyProxyMethods, AcademyProxyInitialState, AcademyProxyRouter, AcademyProxyStatistic>(dependencies) {

    override val viewInitialState = AcademyProxyInitialState(operation)

    /**
     * The callback marks the state Loading before awaiting, so a reload after an error shows
     * loading again before the result or the next error arrives.
     */
    private val getBonusClubData: UseCaseExecutor<BonusClubData, GetBonusClubDataUseCase.Params> =
        getBonusClubDataUseCase.onObtain { deferred, _ ->
            viewStateProxy.state = AcademyProxyState.State.Loading

            // The router call is inside the try as well, so the IllegalAccessException or
            // InstantiationException it declares ends in the same error message and Error state as
            // a failed load.
            try {
                router.toBonusClubController(deferred.await())
            } catch (e: Exception) {
                viewMethods.showErrorOnAcademyBonusClub()
                viewStateProxy.state = AcademyProxyState.State.Error
            }
        }

    // Proxy whose state is stored by the presenter and mirrored into the view state
    override fun createViewStateProxy(viewState: AcademyProxyState): AcademyProxyState = object : AcademyProxyState {
        // Delegated through storeByOwner with Loading as the default value.
        override var state: AcademyProxyState.State by storeByOwner(viewState::state, AcademyProxyState.State.Loading)
    }

    override fun onCreate() {
        super.onCreate()
        getByOperation()
    }

    fun reload() {
        getByOperation()
    }

    private fun getByOperation() {
        // Each call starts a new execution with fresh empty Params; reload and onCreate share this
        // path.
        when(viewInitialState.operation) {
            AcademyProxyState.Operation.GO_TO_BONUS_CLUB -> getBonusClubData.execute(GetBonusClubDataUseCase.Params())
        }
    }

}
