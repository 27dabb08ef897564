/*
 * Drives the buyer's residential complex screen. On creation it loads the screen data for the
 * given offer group, stores the result as a Success offer state and clears the loading flag. The
 * click handlers then use that state, the offer group and the city to route to other screens and
 * log statistics events. Chess actions navigate only once the state is Success: they use the
 * loaded chess screen model when present and otherwise fall back to the offer group. A startup
 * request to open chess runs once, after the data arrives, and subscription requests run through a
 * second executor that toggles loading around the call.
 */
package ru.syneren.talan.presentation.buyer.residential_complex_new

import android.util.Log
import mu.KLogging
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.chess.InteractiveItem
import ru.syneren.talan.interactor.GetRealEstateListUseCase
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase
import ru.syneren.talan.interactor.residential.DataType
import ru.syneren.talan.interactor.residential.GetBuyerResidentialComplexScreenDataUseCase
import ru.syneren.talan.interactor.residential.RealEstateData
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveInfoDialogDao
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveOffer
import ru.syneren.talan.presentation.screen.interactive_view.MediaVideo
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByComplexRealEstateType
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ComplexSubscriptionUseCase
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetChessScreenModelUseCase

/**
 *
 * Экран ЖК
 */
class BuyerResidentialComplexPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getBuyerResidentialComplexScreenDataUseCase: GetBuyerResidentialComplexScreenDataUseCase,
    getChessScreenModelUseCase: GetChessScreenModelUseCase,
    private val interactiveInfoDialogDao: InteractiveInfoDialogDao,
    complexSubscriptionUseCase: ComplexSubscriptionUseCase,
    private val offerGroup: OfferGroupModel,
    private val cityModel: CityModel,
    private val buildFilterStructureUseCase: BuildFilterStructureUseCase,
    private val getRealEstateListUseCase: GetRealEstateListUseCase,
    private var openChess: Boolean = false,
    private val chessBuildingNum: String? = null,
    private val chessPorchNum: String? = null
) : LifecyclePresenter<BuyerResidentialComplexView.State,
        BuyerResidentialComplexView.Methods,
        BuyerResidentialComplexView.InitialState,
        BuyerResidentialComplexRouter,
        BuyerResidentialComplexStatistic>(dependencies) {

    override val viewInitialState = BuyerResidentialComplexView.InitialState()

    /**
     * Wraps the view state so that isLoading, needShowInteractiveInfoDialog and stateOffer go
     * through storeByOwner with starting values true, false and Loading. Every other member
     * delegates straight to viewState, so the screen starts in a loading state.
     */
    override fun createViewStateProxy(viewState: BuyerResidentialComplexView.State) =
        object : BuyerResidentialComplexView.State by viewState {
            override var isLoading: Boolean by storeByOwner(viewState::isLoading, true)
            override var needShowInteractiveInfoDialog: Boolean by storeByOwner(
                viewState::needShowInteractiveInfoDialog,
                false
            )
            override var stateOffer: BuyerResidentialComplexView.State.StateOffer by storeByOwner(
                viewState::stateOffer,
                BuyerResidentialComplexView.State.StateOffer.Loading
            )

        }

    /**
     * Awaits the loaded screen data and pushes it into the view state. The rest of the screen's
     * chess and 3D tour actions depend on the Success state this sets.
     */
    private val getBuyerResidentialComplexScreenDataExecutor =
        getBuyerResidentialComplexScreenDataUseCase.onObtain { valueReceiver, _ ->
            val data = valueReceiver.await()
            viewStateProxy.stateOffer = BuyerResidentialComplexView.State.StateOffer.Loading
            // The minimum price comes from the constructor's offerGroup, not from data.offerGroup,
            // and the same field decides whether the no-price stub is shown below.
            viewStateProxy.stateOffer = BuyerResidentialComplexView.State.StateOffer.Success(
                data.offerGroup,
                data.attributes,
                data.realEstateTypes,
                offerGroup.minApartmentPrice,
                data.buildingDate,
                data.chessScreenModel,
                data.list3dTours
            )
            if (offerGroup.minApartmentPrice == null) {
                viewMethods.showNoPriceStub(offerGroup.nopriceStub)
            }
            viewStateProxy.isLoading = false
            // Runs after Success is set, so the Success check inside openChessAtStartup passes.
            // The flag is cleared first, so any later data delivery does not open chess again.
            if (openChess) {
                openChess = false
                openChessAtStartup(chessBuildingNum, chessPorchNum)
            }
        }

    override fun onCreate() {
        super.onCreate()
        // Starts the single data load for this presenter's offer group.
        getBuyerResidentialComplexScreenDataExecutor.execute(
            GetBuyerResidentialComplexScreenDataUseCase.Params(offerGroup)
        )
    }

    fun onImageClick(urls: List<String>, index: Int) {
        viewMethods.showImageViewer(urls, index)
    }

    fun onVideoClick(video: MediaVideo, position: Long) {
        // A video with a preview always starts from 0. Without a preview it resumes at the given
        // position, for example 15000 stays 15000.
        viewMethods.showVideoViewer(video.url, if (video.preview != null) 0L else position, offerGroup.name)
    }

    fun onBtnBackClick() {
        router.back()
    }

    fun onBtnCallClick() {
        router.toCall(cityModel.clientPhone)
        statistic.logComplexEventClickCall(offerGroup.name)
    }

    fun onRealStateClick(item: RealEstateData) {

        // Pantries and garages open the interactive view, new and commercial property open search
        // results, and any other type is ignored with no navigation or logging.
        when (item.realEstateType) {
            RealEstateType.PANTRY, RealEstateType.GARAGE -> {

                // переводим тип на тот который понимает InteractiveView
                val interactiveViewType = when (item.realEstateType) {
                    // The inner else only throws, because the outer branch admits only PANTRY and
                    // GARAGE. It exists so that this when can be used as an expression.
                    RealEstateType.PANTRY -> InteractiveOffer.Type.PANTRY
                    RealEstateType.GARAGE -> InteractiveOffer.Type.GARAGE
                    else -> throw IllegalArgumentException()
                }

                // open interactive view
                router.toInteractive(cityModel, interactiveViewType, offerGroup)
                statistic.logComplexEventClickRealEstate(offerGroup.name, item.realEstateType)
            }
            // Commercial searches always use DataType.ALL, while new apartments pass item.type
            // through. The statistics call still logs item.type for both.
            RealEstateType.NEW, RealEstateType.COMMERCIAL -> {

                // выбираем квартиру или помещение
                val type =
                    ByComplexRealEstateType(
                        cityModel.id,
                        item.realEstateType,
                        complex = offerGroup,
                        dataType = if (item.realEstateType == RealEstateType.COMMERCIAL) DataType.ALL else item.type
                    )
                router.toSearchResults(type)

                statistic.logComplexEventClickRealEstate(offerGroup.name, item.realEstateType, item.type)
            }
            else -> Unit
        }

    }

    fun onAirTourClick() {
        statistic.logComplexEventClick3D(offerGroup.name)

        // Before the data has loaded this only logs the click. Exactly one tour opens that tour
        // directly, and zero or several tours open the complex's tour list instead.
        if (viewStateProxy.stateOffer is BuyerResidentialComplexView.State.StateOffer.Success) {
            val stateOffer = viewStateProxy.stateOffer as BuyerResidentialComplexView.State.StateOffer.Success
            val list3DTour = stateOffer.list3DTour
            if (list3DTour.size == 1) {
                router.to3DTour(list3DTour.first())
            } else {
                router.on3dTour(offerGroup)
            }
        }
    }

    fun onPresentationClick() {
        // If presentation is null or empty there is no navigation, but the click is still logged.
        offerGroup.presentation?.let { url ->
            if (url.isNotEmpty()) {
                router.toPresentation(offerGroup, url)
            }
        }
        statistic.logComplexEventClickPresentation(offerGroup.name)
    }

    fun onInfrastructureClick() {
        router.toInfrastructure(offerGroup, cityModel.name)
        statistic.logComplexEventClickInfrastructure(offerGroup.name)
    }

    fun onBtnChessClick() {

        // Until the data has loaded this does nothing except log the click.
        if (viewStateProxy.stateOffer is BuyerResidentialComplexView.State.StateOffer.Success) {
            val stateOffer = viewStateProxy.stateOffer as BuyerResidentialComplexView.State.StateOffer.Success
            if (stateOffer.chessScreenModel != null) {
                val chessScreenModel = (viewStateProxy.stateOffer as BuyerResidentialComplexView.State.StateOffer.Success).chessScreenModel!!
                // Opens chess with no preset building, porch, building number or section.
                router.toChess(chessScreenModel, null, null, null, null)
            } else {
                router.toChess(offerGroup, null, null, null, null)
            }
        }

        statistic.logComplexEventClickChess(offerGroup.name)
    }

    /**
     * Has an effect only when the state is already Success, which holds when the screen data
     * executor calls it. buildingNum and sectionNum go into the last two toChess arguments, unlike
     * the ids in onInteractiveItemClick.
     */
    fun openChessAtStartup(buildingNum: String?, sectionNum: String?) {
        Log.i("JCD", "OPEN CHESS AT STARTUP ${this.javaClass.simpleName}")
        if (viewStateProxy.stateOffer is BuyerResidentialComplexView.State.StateOffer.Success) {
            val stateOffer = viewStateProxy.stateOffer as BuyerResidentialComplexView.State.StateOffer.Success
            if (stateOffer.chessScreenModel != null) {
                val chessScreenModel = (viewStateProxy.stateOffer as BuyerResidentialComplexView.State.StateOffer.Success).chessScreenModel!!
                router.toChess(chessScreenModel, null, null, buildingNum, sectionNum)
            } else {
                router.toChess(offerGroup, null, null, buildingNum, sectionNum)
            }
        }
    }

    fun onBtnPhotoReportClick() {
        router.toPhotoReport(offerGroup.id)
        statistic.logComplexEventClickPhotoReport(offerGroup.name)
    }

    fun onBtnBuildingProgressClick() {
        // Passes the offer group's progress list grouped by house.
        router.toBuildingProgress(offerGroup.buildingProgressListByHouse)
        statistic.logComplexEventClickConstructionProgress(offerGroup.name)
    }

    fun onBtnDocumentationClick() {
        // Shows the documentation choices in the view rather than routing to another screen.
        viewMethods.showDocumentationVariants(offerGroup.documentation)
        statistic.logComplexEventClickDocs(offerGroup.name)
    }

    fun onBtnVideoTranslationClick() {
        router.toVideoTranslation(offerGroup.videoTranslations, offerGroup.name)
        statistic.logComplexEventClickVideoConstruction(offerGroup.name)
    }

    fun onBtnConsultationClick() {
        statistic.logComplexEventClickConsultation(offerGroup.name)
        router.showChatOrConsultationDialog(cityModel, offerGroup.name)
    }

    fun onHideInteractiveInfoDialog() {
        // Persists the flag in the DAO so that the dialog is not requested again, then hides it on
        // the current screen.
        interactiveInfoDialogDao.isNeedShowInteractiveInfoDialog = false
        viewStateProxy.needShowInteractiveInfoDialog = false
    }

    fun onInteractiveItemClick(item: InteractiveItem) {
        // The click is logged even when the data has not loaded and no navigation follows.
        statistic.logClickComplexInteractiveItem(item, cityModel.name, offerGroup.name)

        if (viewStateProxy.stateOffer is BuyerResidentialComplexView.State.StateOffer.Success) {
            val stateOffer = viewStateProxy.stateOffer as BuyerResidentialComplexView.State.StateOffer.Success
            if (stateOffer.chessScreenModel != null) {
                // The item's buildingId and porchId go into the second and third toChess
                // arguments, and the building and section numbers stay null.
                router.toChess(stateOffer.chessScreenModel, item.buildingId, item.porchId, null, null)
            } else {
                router.toChess(offerGroup, item.buildingId, item.porchId, null, null)
            }
        }
    }

    /**
     * Handles the subscription result: it shows loading while awaiting the confirmation title,
     * then logs it and shows success.
     */
    private val complexSubscriptionExecutor =
        complexSubscriptionUseCase.onObtain { valueReceiver, _ ->

            try {

                viewStateProxy.isLoading = true

                val title = valueReceiver.await()
                statistic.logSendFormComplexSubscribe(offerGroup, title)
                viewMethods.showSubscribeSuccess(title)
                // The bottom sheet is hidden only on success, so after an error the user stays in
                // the form.
                viewMethods.hideSubscribeBottomsheet()

            } catch (th: Throwable) {
                // Any failure, including one thrown by await, is reported with the same generic
                // error.
                viewMethods.showError()
            } finally {
                // Clears loading on both success and failure, which also ends the initial-load
                // flag if the subscription finishes first.
                viewStateProxy.isLoading = false
            }
        }

    fun onOpenSubscriptionClick(reason: String) {
        statistic.logComplexSubscribeClick(offerGroup, reason)
        // Only opens the subscription form for the given reason and sends no request. The request
        // goes out later through onConfirmSubscriptionClick.
        router.toSubscribe(reason)
    }

    fun onConfirmSubscriptionClick(
        reason: String,
        phone: String,
        email: String,
        name: String
    ) {
        // Sends the form fields together with this presenter's offer group, and the result is
        // handled by complexSubscriptionExecutor.
        complexSubscriptionExecutor.execute(
            ComplexSubscriptionUseCase.Params(
                reason = reason,
                offerGroup = offerGroup,
                phone = phone,
                email = email,
                name = name
            )
        )
    }

    /**
     * Supplies a class-level logger through KLogging, while the startup trace above writes through
     * android.util.Log instead.
     */
    companion object : KLogging()
}
