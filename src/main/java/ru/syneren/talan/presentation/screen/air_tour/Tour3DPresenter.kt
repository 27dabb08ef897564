/*
 * Loads the 3D tour items for an optional offer or offer group and exposes them to the view as a
 * Loading, Success or Error state. onCreate starts the first load through refresh, and refresh can
 * run it again later. A click on a tour is recorded in the statistic first and then routed.
 */
package ru.syneren.talan.presentation.screen.air_tour

import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.offer.Tour3DItem
import ru.syneren.talan.interactor.offer.GetTour3DUseCase

class Tour3DPresenter(
    dependencies: Dependencies,
    private val offerModel: OfferModel? = null,
    private val offerGroupModel: OfferGroupModel? = null,
    getTour3DUseCase: GetTour3DUseCase
) : LifecyclePresenter<Tour3DViewState, Tour3DViewMethods, Tour3DInitialState, Tour3DRouter, Tour3DStatistic>(dependencies) {

    /**
     * This handler sets Loading before awaiting the deferred result, so the view shows progress
     * during the request; any Exception from the await becomes Error.
     */
    private val getTour3D = getTour3DUseCase.onObtain { deferred, _: GetTour3DUseCase.Params ->
        viewStateProxy.state = Tour3DViewState.State.Loading
        try {
            viewStateProxy.state = Tour3DViewState.State.Success(deferred.await())
        } catch (e: Exception) {
            viewStateProxy.state = Tour3DViewState.State.Error
        }
    }


    override val viewInitialState: Tour3DInitialState =
        Tour3DInitialState()

    override fun onCreate() {
        super.onCreate()

        refresh()
    }

    override fun createViewStateProxy(viewState: Tour3DViewState): Tour3DViewState =
        object : Tour3DViewState {
            // The proxy's state is delegated through storeByOwner to the real view's state, with
            // Loading passed as the default.
            override var state: Tour3DViewState.State by storeByOwner(
                viewState::state,
                Tour3DViewState.State.Loading
            )
        }

    fun onClick3dTour(tour3DItem: Tour3DItem){
        statistic.clickOn3DTour()
        router.to3DTour(tour3DItem)
    }

    fun refresh(){
        getTour3D.execute(GetTour3DUseCase.Params(offerModel, offerGroupModel))
    }
}
