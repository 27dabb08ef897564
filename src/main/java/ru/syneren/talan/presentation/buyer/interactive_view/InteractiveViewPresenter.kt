/*
 * Drives a plan screen of offers by first loading global data, then a plan for the current filter,
 * and routing or logging statistics for filter, offer, reserve, subscribe and consultation taps.
 * onCreate picks the step from what is already stored. Without global data it runs loadGlobalData,
 * whose executor stores the data and chains straight into the plan executor. Without a plan it
 * runs loadPlan. With both it applies any pending successful reservation. Plan results land in
 * viewStateProxy, whose fields are kept through storeByOwner. Changing the filter dialog only
 * fetches suggestions for the open dialog, while applying it reloads the plan.
 */
package ru.syneren.talan.presentation.buyer.interactive_view

import ru.syneren.talan.presentation.screen.interactive_view.AvailableOfferGroup
import ru.syneren.talan.presentation.screen.reserve_form.ReserveOfferGroup
import android.util.Log
import mu.KLogging
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.extensions.nullIfNegative
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.presentation.screen.interactive_view.AvailableBlock
import ru.syneren.talan.presentation.screen.interactive_view.AvailableFloor
import ru.syneren.talan.presentation.screen.interactive_view.AvailableSection
import ru.syneren.talan.presentation.screen.interactive_view.DataForInteractiveView
import ru.syneren.talan.presentation.screen.interactive_view.FilterDataForInteractiveViewUseCase
import ru.syneren.talan.presentation.screen.interactive_view.FilteredInteractiveViewDataWithPlan
import ru.syneren.talan.presentation.screen.interactive_view.GetDataForInteractiveViewUseCase
import ru.syneren.talan.presentation.screen.interactive_view.GetPlanUseCase
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveOffer
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewFilter
import ru.syneren.talan.presentation.screen.interactive_view.OfferWithOrder
import ru.syneren.talan.presentation.screen.interactive_view.toPlanType
import ru.syneren.talan.presentation.screen.reserve_form.SuccessReserveHolder

/**
 * cityId!! throws a NullPointerException when the group has no city id; the other fields are
 * copied unchanged.
 */
fun AvailableOfferGroup.toReserveOfferGroup() =
    ReserveOfferGroup(
        id = id,
        cityId = cityId!!,
        name = name,
        defaultImage = defaultImage,
        pantryDefaultImage = pantryDefaultImage,
        garageDefaultImage = garageDefaultImage
    )

class InteractiveViewPresenter(dependencies: LifecyclePresenter.Dependencies,
                               getDataForInteractiveViewUseCase: GetDataForInteractiveViewUseCase,
                               filterDataForInteractiveViewUseCase: FilterDataForInteractiveViewUseCase,
                               getPlanUseCase: GetPlanUseCase,
                               private val successReserveHolder: SuccessReserveHolder,
                               private val favoritesResultObserver: FavoritesResultObserver,
                               private val interactiveOfferType: InteractiveOffer.Type,
                               private val defaultComplexId: String?,
                               private val defaultBlock: String?,
                               private val offerGroupId: String?,
                               private val block: String?,
                               private val cityId: String?,
                               private val offerModel: OfferModel?,
                               private val showOfferBottomSheet: Boolean = true) : LifecyclePresenter<InteractiveViewView.State, InteractiveViewView.Methods, InteractiveViewView.InitialState, InteractiveViewRouter, InteractiveViewStatistic>(dependencies) {

    // These two flags make the filter dialog and the offer bottom sheet open automatically at most
    // once, since both are kept through storeByOwner.
    private var filterWasAutoShown by storeByOwner(initialValue = false)
    private var bottomSheetWasAutoShown by storeByOwner(initialValue = false)
    // Replaced on every showFilters call; while it is null, suggestion results are dropped.
    private var updater: FilterDialogUpdater? = null

    // Every field is backed by storeByOwner on the matching view property with the given default;
    // globalLoading starts true, so the screen begins in the loading state.
    override fun createViewStateProxy(viewState: InteractiveViewView.State): InteractiveViewView.State = object : InteractiveViewView.State {
        override var filteredInteractiveViewDataWithPlan: FilteredInteractiveViewDataWithPlan? by storeByOwner(viewState::filteredInteractiveViewDataWithPlan, null)
        override var planErrorSub: Boolean by storeByOwner(viewState::planErrorSub, false)
        override var globalLoading: Boolean by storeByOwner(viewState::globalLoading, true)
        override var globalErrorStub: Boolean by storeByOwner(viewState::globalErrorStub, false)
        override var filterButtonVisible: Boolean by storeByOwner(viewState::filterButtonVisible, false)
    }


    companion object: KLogging()

    // Resets the screen to loading without error or filter button, awaits the data, stores it,
    // then starts the plan load. Any Throwable, including one from starting the plan executor,
    // shows the global error stub instead.
    private val getDataForInteractiveViewUseCaseExecutor = getDataForInteractiveViewUseCase.onObtain { data, _ ->

        try {
            viewStateProxy.globalLoading = true
            viewStateProxy.globalErrorStub = false
            viewStateProxy.filterButtonVisible = false

            val dataForInteractiveView = data.await()

            // Stored before the plan request so loadPlan, onFilterChanged and onApplyFilter can
            // find it later, even if the plan fails.
            this.dataForInteractiveView = dataForInteractiveView

            val filter = viewStateProxy.filteredInteractiveViewDataWithPlan?.filteredInteractiveViewData?.filter

            getPlanUseCaseExecutor.execute(GetPlanUseCase.Params(
                    dataForInteractiveView = dataForInteractiveView,
                    defaultOfferGroupId = offerModel?.shopId ?: defaultComplexId,
                    defaultBlock = offerModel?.block ?: defaultBlock,
                    filter = filter,
                    planType = interactiveOfferType.toPlanType(),
                    defaultFloor = offerModel?.floor,
                    defaultSection = offerModel?.section
            ))
        } catch (e: Throwable) {
            Log.e("JCD", "", e)
            viewStateProxy.globalErrorStub = true
        } finally {
            // Runs on success and failure alike; the plan executor sets globalLoading back to true
            // itself.
            viewStateProxy.globalLoading = false
        }

    }

    private val filterForSuggestExecutor = filterDataForInteractiveViewUseCase.onObtain { filteredFlatsListWithPlanDeferred, _ ->
        val filterDialog = updater ?: return@onObtain
        try {
            filterDialog.update(filteredFlatsListWithPlanDeferred.await())
        } catch (e: Exception) {
            // A failed suggestion request does not just show an error dialog; it also leaves the
            // screen through router.back().
            viewMethods.showErrorDialog()
            router.back()
        }
    }


    // Loading is switched on here but cleared only on failure; after a success it stays on until
    // onPlanImageLoaded reports the plan image is shown.
    private val getPlanUseCaseExecutor = getPlanUseCase.onObtain { onResult, _ ->

        try {
            viewStateProxy.globalLoading = true
            viewStateProxy.planErrorSub = false
            val filteredInteractiveViewDataWithPlan = onResult.await()

            // The filter button appears only once a plan exists, because onFilterClick needs the
            // plan's data and type.
            viewStateProxy.filterButtonVisible = true
            viewStateProxy.filteredInteractiveViewDataWithPlan = filteredInteractiveViewDataWithPlan

            if (filteredInteractiveViewDataWithPlan.filteredInteractiveViewData.dataForInteractiveView.needShowInfoDialog) {
                viewMethods.showInfoDialog()
                // Resetting the flag on the shared data object keeps the info dialog from showing
                // again on later plan loads that reuse the same data.
                filteredInteractiveViewDataWithPlan.filteredInteractiveViewData.dataForInteractiveView.needShowInfoDialog = false
            }

            // A screen opened for a specific offer returns early and never opens the filter dialog
            // automatically.
            if (offerModel != null) {

                if (showOfferBottomSheet && !bottomSheetWasAutoShown) {
                    // select the offer the screen was opened with
                    viewMethods.select(filteredInteractiveViewDataWithPlan.filteredInteractiveViewData.offersWithOrders.indexOfFirst { it.offer.id == offerModel.id }.nullIfNegative())
                    bottomSheetWasAutoShown = true
                }

                return@onObtain
            }

            // When the data offers a choice, the filter dialog opens once by itself, and its
            // updater is kept for suggestion results.
            if (filteredInteractiveViewDataWithPlan.filteredInteractiveViewData.dataForInteractiveView.choiceExists && !filterWasAutoShown) {
                updater = viewMethods.showFilters(filteredInteractiveViewDataWithPlan.filteredInteractiveViewData, filteredInteractiveViewDataWithPlan.plan.type)
                filterWasAutoShown = true
            }
        } catch (e: Exception) {
            Log.e("getPlanUseCaseExecutor", "", e)
            // globalLoading is cleared here because on failure no plan image will load to clear
            // it.
            viewStateProxy.planErrorSub = true
            viewStateProxy.globalLoading = false
        }

    }

    override val viewInitialState: InteractiveViewView.InitialState = InteractiveViewView.InitialState()

    // Kept through storeByOwner, so onCreate can skip the network load when this is already set.
    private var dataForInteractiveView: DataForInteractiveView? by storeByOwner(initialValue = null)

    override fun onCreate() {
        super.onCreate()

        // The branches run in order of what is missing: global data first, then the plan; only
        // when both exist is a finished reservation applied.
        when {
            dataForInteractiveView == null -> {
                loadGlobalData()
            }
            viewStateProxy.filteredInteractiveViewDataWithPlan == null -> {
                loadPlan()
            }
            else -> {
                // find returns the matching entry rather than an index, and its order is set in
                // place. The same object is then written back so the view state records the
                // change.
                successReserveHolder.pop {
                    val filteredInteractiveViewDataWithPlan = viewStateProxy.filteredInteractiveViewDataWithPlan
                    if (filteredInteractiveViewDataWithPlan != null) {
                        val offerIndex = filteredInteractiveViewDataWithPlan.filteredInteractiveViewData.offersWithOrders.find { offer -> offer.offer.id == it.offerId }
                        offerIndex?.order = it
                        viewStateProxy.filteredInteractiveViewDataWithPlan = filteredInteractiveViewDataWithPlan
                    }
                }
            }
        }


    }

    private fun loadGlobalData() {
        // An explicit offerGroupId takes precedence over the shop of the opening offer.
        getDataForInteractiveViewUseCaseExecutor.execute(GetDataForInteractiveViewUseCase.Params(
                type = interactiveOfferType,
                offerGroupId = offerGroupId ?: offerModel?.shopId,
                block = block,
                cityId = cityId))
    }

    fun onSubscribeClick(offerModel: OfferModel, offerGroupModel: OfferGroupModel) {
        // Does nothing until global data has loaded, since the subscription screen needs the city.
        val city = dataForInteractiveView?.city ?: return
        router.toSubscribe(offerModel = offerModel, offerGroupModel = offerGroupModel, cityModel = city)
    }

    private fun loadPlan() {
        // Reloads with the filter already in state, or with none, and the same defaults as the
        // first load. It does nothing before global data exists.
        val dataForInteractiveView = dataForInteractiveView ?: return
        val filter = viewStateProxy.filteredInteractiveViewDataWithPlan?.filteredInteractiveViewData?.filter
        getPlanUseCaseExecutor.execute(GetPlanUseCase.Params(
                dataForInteractiveView = dataForInteractiveView,
                defaultOfferGroupId = offerModel?.shopId ?: defaultComplexId,
                defaultBlock = offerModel?.block ?: defaultBlock,
                filter = filter,
                planType = interactiveOfferType.toPlanType(),
                defaultFloor = offerModel?.floor,
                defaultSection = offerModel?.section
        ))
    }

    fun onFilterClick() {
        // Needs a loaded plan; the dialog is built from the current filtered data and plan type.
        val filteredData = viewStateProxy.filteredInteractiveViewDataWithPlan ?: return
        updater = viewMethods.showFilters(filteredData.filteredInteractiveViewData, filteredData.plan.type)

        statistic.logClickFilter(filteredData.filteredInteractiveViewData.dataForInteractiveView.city.name, filteredData.filteredInteractiveViewData.offerGroup.name)
    }

    fun onFilterChanged(selectedOfferGroup: AvailableOfferGroup, selectedBlock: AvailableBlock, selectedSection: AvailableSection, selectedFloor: AvailableFloor) {

        // Only logs and returns, so the dialog gets no suggestions until global data has loaded.
        if (dataForInteractiveView == null) {

            logger.error { "dataForInteractiveView is null" }

            return
        }

        val interactiveViewFilter = InteractiveViewFilter(
                offerGroupId = selectedOfferGroup.id,
                block = selectedBlock.name,
                section = selectedSection.name,
                floor = selectedFloor.floor)

        filterForSuggestExecutor.execute(FilterDataForInteractiveViewUseCase.Params(dataForInteractiveView!!, interactiveViewFilter, null, null, null, null))

    }

    // Reloads the plan for the selected filter unless it equals the current one, judged by
    // InteractiveViewFilter's equals.
    fun onApplyFilter(selectedOfferGroup: AvailableOfferGroup, selectedBlock: AvailableBlock, selectedSection: AvailableSection, selectedFloor: AvailableFloor) {

        //если ничего не поменяли
        if (viewStateProxy.filteredInteractiveViewDataWithPlan?.filteredInteractiveViewData?.filter == InteractiveViewFilter(
                        offerGroupId = selectedOfferGroup.id,
                        block = selectedBlock.name,
                        section = selectedSection.name,
                        floor = selectedFloor.floor)) {
            return
        }

        val interactiveViewFilter = InteractiveViewFilter(
                offerGroupId = selectedOfferGroup.id,
                block = selectedBlock.name,
                section = selectedSection.name,
                floor = selectedFloor.floor)

        val dataForInteractiveView = dataForInteractiveView ?: return
        // All defaults are null here, so only the chosen filter decides the offer group, block,
        // section and floor.
        getPlanUseCaseExecutor.execute(GetPlanUseCase.Params(
                dataForInteractiveView = dataForInteractiveView,
                defaultOfferGroupId = null,
                defaultBlock = null,
                defaultFloor = null,
                defaultSection = null,
                planType = interactiveOfferType.toPlanType(),
                filter = interactiveViewFilter))
        viewStateProxy.filteredInteractiveViewDataWithPlan?.filteredInteractiveViewData?.apply {
            statistic.logClickApplyFilter(offerGroup.name, interactiveViewFilter)
        }

    }


    fun onOfferClick(offer: OfferModel, order: OrderModel?, offerGroupModel: OfferGroupModel) {
        // Navigation happens only when payment ways are known; the statistic is logged either way
        // if filtered data exists.
        viewStateProxy.filteredInteractiveViewDataWithPlan?.filteredInteractiveViewData?.dataForInteractiveView?.paymentWays?.run {
            router.toInfo(offer, order, offerGroupModel, this)
        }
        viewStateProxy.filteredInteractiveViewDataWithPlan?.filteredInteractiveViewData?.apply {
            statistic.logClickOfferInfo(offerGroup.name, filter)
        }


    }

    fun setFavoriteChecked(offer: OfferModel, isFavorite: Boolean) {
        // The view is updated on both check and uncheck, but only adding a favorite is logged.
        viewMethods.setFavoritesChecked(isFavorite)
        if (isFavorite) {
            viewStateProxy.filteredInteractiveViewDataWithPlan?.filteredInteractiveViewData?.apply {
                statistic.logAddToFavorite(this.dataForInteractiveView.city.name, offerGroup.name)
            }
        }
    }

    fun onConsultationClick() {

        val filteredInteractiveViewData = viewStateProxy.filteredInteractiveViewDataWithPlan?.filteredInteractiveViewData
        // Uses the offer group's preorder phone, then the city's phone; with neither, nothing
        // happens.
        val phoneNumber = filteredInteractiveViewData?.offerGroup?.preorderPhone ?: dataForInteractiveView?.city?.cityPhone ?: return

        router.toConsultation(phoneNumber)
    }

    fun onReserveClick(offerWithOrder: OfferWithOrder) {

        val offer = offerWithOrder.offer

        // Reserving needs the offer group, the city and the payment ways; if any is missing, the
        // tap is ignored without feedback.
        val offerGroup = viewStateProxy.filteredInteractiveViewDataWithPlan?.filteredInteractiveViewData?.offerGroup ?: return
        val city = dataForInteractiveView?.city ?: return
        val paymentWays = dataForInteractiveView?.paymentWays ?: return

        router.toReserve(
                offer = offer,
                offerGroup = offerGroup,
                city = city,
                paymentWays = paymentWays
        )

        viewStateProxy.filteredInteractiveViewDataWithPlan?.filteredInteractiveViewData?.apply {

            statistic.logClickReserve(this.offerGroup.name, this.filter)
        }
    }

    fun onRetryPlan() {
        loadPlan()
    }

    fun onRetryGlobalData() {
        loadGlobalData()
    }

    // Ends the loading state that a successful plan load leaves switched on.
    fun onPlanImageLoaded() {
        viewStateProxy.globalLoading = false
    }

}
