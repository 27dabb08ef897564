/*
 * Drives a chess-style grid of apartments grouped by building and porch. A screen model comes
 * either from a preset or from a use case, and any preset building and porch selection is applied
 * to it. Chess models for a porch load lazily when that porch is selected and are cached on the
 * porch object. The screen model and the loading and error flags live in viewStateProxy, which
 * every handler reads. Each loaded chess model also recomputes the porches' presale-only flags,
 * and the action handlers route to the offer, reserve, dial and subscribe screens.
 */
package ru.syneren.talan.presentation.common.chess

import mu.KLogging
import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.chess.Building
import ru.syneren.talan.entity.chess.CellChessApartmentModel
import ru.syneren.talan.entity.chess.ChessModel
import ru.syneren.talan.entity.chess.ChessScreenModel
import ru.syneren.talan.entity.chess.DetailsChessApartmentModel
import ru.syneren.talan.entity.chess.Porch
import ru.syneren.talan.entity.chess.SubscribeChessApartmentModel
import ru.syneren.talan.presentation.screen.chess.GetChessModelUseCase
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetChessScreenModelUseCase

class ChessPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    newResidentialComplexBlocksUseCase: GetChessScreenModelUseCase,
    getChessModelsUseCase: GetChessModelUseCase,

    private val offerGroupId: String,
    private val presetChessScreenModel: ChessScreenModel?,
    private val presetBuildingId: String?,
    private val presetPorchId: String?,
    private val presetBuildingNum: String?,
    private val presetPorchNum: String?
) : LifecyclePresenter<ChessView.State, ChessView.Methods, ChessView.InitialState, ChessRouter, ChessStatistic>(dependencies) {

    /**
     * Sets global loading and clears the error stub, then awaits the screen model and applies the
     * name-based preset selection before storing it. The stored model therefore already carries
     * that selection. On failure it shows the error stub and rethrows, and finally always clears
     * global loading.
     */
    private val getChessScreenModelExecutor = newResidentialComplexBlocksUseCase.onObtain { deferred, _ ->
        try {
            viewStateProxy.isShowGlobalLoading = true
            viewStateProxy.isShowErrorStub = false

            val chessScreenModel = deferred.await()

            showBuildingPorch(chessScreenModel, presetBuildingNum, presetPorchNum)

            viewStateProxy.chessScreenModel = deferred.await()
        } catch (throwable: Throwable) {
            logger.error(throwable) { "error during loading chess screen model" }
            viewStateProxy.isShowErrorStub = true
            throw throwable
        } finally {
            viewStateProxy.isShowGlobalLoading = false
        }
    }

    /**
     * Updates the presale flags first, then attaches the chess model to the porch found by the
     * request's building and porch ids. It pushes the model to the view only if that porch is
     * still the selected one, so a late response for a porch the user left does not replace the
     * visible grid. Chess loading is cleared even on error.
     */
    private val getChessModelsExecutor: UseCaseExecutor<ChessModel, GetChessModelUseCase.Params> = getChessModelsUseCase.onObtain { deferred, params ->
        try {
            val chessModel = deferred.await()
            updateOnlyPresalePorches(chessModel)

            viewStateProxy.chessScreenModel?.let { chessScreenModel ->
                val building = chessScreenModel.buildings.find { it.id == params.buildingId }
                val porch = building?.porches?.find { it.id == params.porchId }
                porch?.chessModel = chessModel
                if (porch != null && chessScreenModel.selectedBuilding?.selectedPorch == porch) {
                    viewMethods.setChessModel(chessModel, porch)
                }
            }
        } catch (throwable: Throwable) {
            logger.error(throwable) { "error during loading chess" }
            throw throwable
        } finally {
            viewStateProxy.isShowChessLoading = false
        }
    }

    override val viewInitialState = ChessView.InitialState()

    /**
     * Each property is delegated through storeByOwner to the matching viewState property, with the
     * second argument as its default.
     */
    override fun createViewStateProxy(viewState: ChessView.State): ChessView.State {
        return object : ChessView.State {
            override var chessScreenModel: ChessScreenModel? by storeByOwner(viewState::chessScreenModel, null)
            override var isShowGlobalLoading: Boolean by storeByOwner(viewState::isShowGlobalLoading, false)
            override var isShowErrorStub: Boolean by storeByOwner(viewState::isShowErrorStub, false)
            override var isShowChessLoading: Boolean by storeByOwner(viewState::isShowChessLoading, false)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Setup runs only when the proxy holds no model yet.
        if (viewStateProxy.chessScreenModel == null) {
            if (presetChessScreenModel == null) {
                loadChessModel()
            } else {
                // Preset selection is matched by id. An unknown building or porch id leaves that
                // level's selection unchanged.
                presetChessScreenModel.buildings.find { it.id == presetBuildingId }?.let { building ->
                    presetChessScreenModel.selectedBuilding = building
                    building.porches.find { it.id == presetPorchId }?.let { porch ->
                        building.selectedPorch = porch
                    }
                }
                presetChessScreenModel.deselectAllModels()
                viewStateProxy.chessScreenModel = presetChessScreenModel
            }
        }
    }

    /**
     * Runs only when presetBuildingNum is non-null and matches by name, not id. If the building
     * matches but no porch name does, the building is still selected with its previous porch.
     */
    fun showBuildingPorch(chessScreenModel: ChessScreenModel, buildingNum: String?, porchNum: String?) {
        if (presetBuildingNum != null) {
            chessScreenModel.buildings.find { it.name == buildingNum }?.let { building ->
                chessScreenModel.selectedBuilding = building
                building.porches.find { it.name == porchNum }?.let { porch ->
                    building.selectedPorch = porch
                }
            }
        }
    }

    fun onRetry() {
        loadChessModel()
    }

    private fun loadChessModel() {
        // The preset ids are forwarded so the use case can receive the requested building and
        // porch.
        getChessScreenModelExecutor.execute(GetChessScreenModelUseCase.Params(offerGroupId, presetBuildingId, presetPorchId))
    }

    /**
     * Unlike onBuildingSelect, this logs no statistic and shows the building's existing selected
     * porch instead of choosing one.
     */
    fun onInitialBuildingSelect(selectedBuilding: Building) {
        viewStateProxy.chessScreenModel?.selectedBuilding = selectedBuilding

        viewMethods.setPorches(selectedBuilding, selectedBuilding.selectedPorch)
    }

    fun onBuildingSelect(selectedBuilding: Building) {
        statistic.logSelectHouseInChess(selectedBuilding.name)
        // Re-selecting the current building only logs the statistic. If getFirstValidPorch returns
        // null, the building becomes selected but the porch list in the view is not updated.
        if (selectedBuilding != viewStateProxy.chessScreenModel?.selectedBuilding) {
            viewStateProxy.chessScreenModel?.selectedBuilding = selectedBuilding

            selectedBuilding.getFirstValidPorch()?.let { viewMethods.setPorches(selectedBuilding, it) }
        }
    }

    fun updateOnlyPresalePorches(chessModel: ChessModel) {
        val chessScreenModel = viewStateProxy.chessScreenModel

        // Builds a map from porch id to porch. When several porches share an id, the first one in
        // building order wins.
        val porches = chessScreenModel?.buildings?.flatMap { building ->
            building.porches.toList()
        }?.groupBy { porch -> porch.id }?.mapValues { entry -> entry.value.first() }

        // a porch is presale-only when none of its offers is on sale, booked or without price
        val onlyPresalePorches = chessModel.models.filterIsInstance<CellChessApartmentModel>()
                .map { apartmentModel -> apartmentModel.offer }
                .groupBy { offer -> offer.porchId }
                .map { entry -> entry.key to entry.value
                .map { offer -> offer.status }
                .intersect(listOf(OfferStatus.SALE, OfferStatus.BOOKED, OfferStatus.NOPRICE))
                .isEmpty() }

        // For example, a porch whose offers have statuses SALE and BOOKED intersects to a
        // non-empty set, so onlyPresale becomes false. A porch whose statuses include none of
        // SALE, BOOKED or NOPRICE gets true. Porches without cells in this chess model, or ids
        // missing from the screen model, are left untouched.
        onlyPresalePorches.forEach {
            porches?.get(it.first)?.onlyPresale = it.second
        }
    }

    fun onPorchSelect(selectedPorch: Porch) {
        statistic.logSelectHouseEntranceInChess(selectedPorch.name)

        viewStateProxy.chessScreenModel?.selectedBuilding?.selectedPorch = selectedPorch

        // A porch without a cached chess model triggers a load and shows chess loading. The
        // executor later attaches the result and clears the flag. Otherwise the cached model is
        // shown directly.
        if (selectedPorch.chessModel == null) {
            viewStateProxy.isShowChessLoading = true
            getChessModelsExecutor.execute(GetChessModelUseCase.Params(offerGroupId, selectedPorch.buildingId, selectedPorch.id))
            viewMethods.setChessInfo(selectedPorch)
        } else {
            viewMethods.setChessModel(selectedPorch.chessModel!!, selectedPorch)
        }
        viewMethods.setChessInfo(selectedPorch)
    }

    fun onDetailsPressed(detailModel: DetailsChessApartmentModel) {
        statistic.logSelectOfferFromChess()
        // This and the following navigation handlers do nothing while no screen model is loaded,
        // because they need its offerGroup.
        viewStateProxy.chessScreenModel?.let {
            router.toOfferCard(detailModel.item, it.offerGroup)
        }
    }

    fun onReservePressed(detailModel: DetailsChessApartmentModel) {
        viewStateProxy.chessScreenModel?.let {
            router.toReserve(detailModel.item, it.offerGroup)
        }
    }

    fun onConsultationPressed(detailModel: DetailsChessApartmentModel) {
        viewStateProxy.chessScreenModel?.let {
            // Dials the offer group's preorder phone whatever apartment was pressed.
            router.startDial(it.offerGroup.preorderPhone)
        }
    }

    fun onSubscribePressed(subscribeModel: SubscribeChessApartmentModel) {
        statistic.logSubscribeOfferFromChess()
        viewStateProxy.chessScreenModel?.let {
            router.toSubscribe(subscribeModel.item, it.offerGroup)
        }
    }

    fun onCloseClick() {
        router.closeScreen()
    }

    /**
     * Returns whatever the router reports for the back press.
     */
    fun onHandleBack(): Boolean = router.onHandleBack()

    companion object : KLogging()
}
