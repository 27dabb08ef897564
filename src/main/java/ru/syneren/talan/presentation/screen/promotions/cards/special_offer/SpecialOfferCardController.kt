/*
 * Shows a special offer card as a Conductor controller built from a SpecialOfferModel kept in the
 * args bundle. Dependencies are injected once a context is available, and view creation and
 * view-state saving are handed to the injected contract view. On attach it loads the user's
 * default city, which is used only for the catalog statistic. Pressing "show offers" branches on
 * the pinned items type: estate ids open a list at once, while garage, pantry and chessboard first
 * fetch data through lazy executors whose callbacks push the next controller.
 */
package ru.syneren.talan.presentation.screen.promotions.cards.special_offer

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.bluelinelabs.conductor.RouterTransaction

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.logHideScreen
import ru.syneren.talan.R
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.entity.PromotionPinnedItemsType
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.extensions.logShowOfferCatalog
import ru.syneren.talan.extensions.logSpecialOfferClickMessage
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetOfferStateChessUseCase
import ru.syneren.talan.interactor.GetOffersWithOfferGroupByIdsUseCase
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.common.screen_transition.applyHorizontalAnimation as applyCommonHorizontalAnimation
import ru.syneren.talan.presentation.screen.contact.ContactController
import ru.syneren.talan.presentation.screen.home.TranslucentStatusBar
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveOffer
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewController
import ru.syneren.talan.presentation.screen.offers_list.OffersListController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController
import ru.syneren.talan.view.screen_transition.HorizontalChangeDirection
import ru.syneren.talan.view.screen_transition.applyHorizontalAnimation
import ru.syneren.sl.statistics.logCustomEvent
import ru.syneren.app_framework.api.onObtain

class SpecialOfferCardController(bundle: Bundle) :
        BaseController(bundle),
        SpecialOfferCardContract.Controller,
        TranslucentStatusBar {

    /**
     * Stores the model in the bundle so that rebuilding through the bundle constructor restores
     * it. The init block has already read it back, so the assignment here sets the same value
     * again.
     */
    constructor(specialOfferModel: SpecialOfferModel) : this(Bundle().apply { putParcelable(ARG_SPECIAL_OFFER, specialOfferModel) }) {
        this.specialOfferModel = specialOfferModel
    }

    companion object {
        private const val ARG_SPECIAL_OFFER = "special_offer"
    }

    @Inject
    lateinit var getDefaultUserCityUseCase: GetDefaultUserCityUseCase
    /**
     * Stays null until the city callback succeeds, and stays null if it fails. onShowOffersClick
     * then logs an empty string instead.
     */
    var cityName: String? = null
    /**
     * Lazy, so the lateinit use case is first read in onAttach, after injection in
     * onContextAvailable. Building it earlier would throw. Any Throwable from await is only
     * logged, which leaves cityName unchanged.
     */
    private val getDefaultUserCityExecutor: UseCaseExecutor<DefaultUserCityInfo, Unit> by lazy {
        getDefaultUserCityUseCase.onObtain { deferred: Deferred<DefaultUserCityInfo>, _: Unit ->
            try {
                cityName = deferred.await().name
            } catch (e: Throwable) {
                Log.e("JCD", "", e)
            }
        }
    }

    @Inject
    lateinit var getOfferStateChessUseCase: GetOfferStateChessUseCase

    /**
     * After the chess state arrives, the callback opens the residential complex screen with the
     * group, city, building and porch from the result. Cancellation is logged at info level and
     * other exceptions at error level. In either case no screen is pushed.
     */
    private val getOfferStateChessExecutor by lazy {
        getOfferStateChessUseCase.onObtain { deferred, _: GetOfferStateChessUseCase.Params ->
            try {
                val info = deferred.await()

                val controller = BuyerResidentialComplexController::class.java.newInstance()
                controller.args = BuyerResidentialComplexController.Args(
                        info.offerGroupModel,
                        info.cityModel,
                        true,
                        info.buildingNum,
                        info.porchNum
                )
                router.pushController(RouterTransaction.with(controller))
            } catch (e: CancellationException) {
                Log.i("JCD", "", e)
            } catch (e: Exception) {
                Log.e("JCD", "", e)
            }
        }
    }

    /**
     * Declared before the field it reads, which is fine because lazy defers that read until the
     * first execute call.
     */
    private val getOffersByIdsUseCaseExecutor: UseCaseExecutor<List<OfferWithOfferGroup>, GetOffersWithOfferGroupByIdsUseCase.Params> by lazy {
        getOffersByIdsUseCase.onObtain { deferred: Deferred<List<OfferWithOfferGroup>>, _: GetOffersWithOfferGroupByIdsUseCase.Params ->
            try {
                // Only the first offer is used. An empty result makes first() throw
                // NoSuchElementException, which the generic catch logs, so nothing opens.
                val offer = deferred.await().map {
                    return@map it.offer
                }.first()
                // Only GARAGE and PANTRY map to an interactive type. Any other real estate type
                // throws here and ends in the error log without navigation.
                val offerType = when (offer.realEstateType) {
                    RealEstateType.GARAGE -> InteractiveOffer.Type.GARAGE
                    RealEstateType.PANTRY -> InteractiveOffer.Type.PANTRY
                    else -> throw Exception("Wrong offer type '${offer.realEstateType}'")
                }
                val args = InteractiveViewController.Args(offerType, null, null, null, null, null, offer, false)
                val controller = InteractiveViewController::class.java.newInstance()
                controller.args = args
                router.pushController(RouterTransaction.with(controller).applyCommonHorizontalAnimation(touchDispatcher))
            } catch (e: CancellationException) {
                Log.i("JCD", "", e)
            } catch (e: Exception) {
                Log.e("JCD", "", e)
            }
        }
    }
    @Inject
    lateinit var getOffersByIdsUseCase: GetOffersWithOfferGroupByIdsUseCase

    @Inject
    @Named("snackbar")
    lateinit var uiResolver: UiResolver

    @Inject
    lateinit var contractView: SpecialOfferCardContract.View

    override var specialOfferModel: SpecialOfferModel

    init {
        // The !! requires the bundle to carry the model. A bundle without ARG_SPECIAL_OFFER makes
        // construction throw a NullPointerException.
        specialOfferModel = args.getParcelable(ARG_SPECIAL_OFFER)!!
        // Lets the toolbar home button reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Must run before onCreateView, which uses the injected contractView, and before any lazy
        // executor is touched.
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return contractView.createView(container)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Runs on every attach, so cityName is fetched again and overwritten each time the view
        // comes back.
        getDefaultUserCityExecutor.execute(Unit)
        Statistic.logCustomEvent("show_screen", "promotions_card")
    }

    override fun onDetach(view: View) {
        Statistic.logHideScreen("promotions_card")
        super.onDetach(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The Boolean from handleBack becomes the handled result for the menu item.
                router.handleBack()
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onContactWithManagerPressed() {
        Statistic.logSpecialOfferClickMessage()
        // The contact screen gets the city from the offer model, not the loaded default city.
        router.pushController(RouterTransaction.with(ContactController(specialOfferModel.city)))
    }

    override fun onShowOffersClick() {
        // Logged before the empty check, so a click is counted even when nothing opens.
        Statistic.logShowOfferCatalog(cityName ?: "")
        // With no pinned ids nothing opens. This also keeps first() in the chessboard case from throwing.
        if (specialOfferModel.pinnedItemsIds.isEmpty()) return
        // Types not listed fall into the empty else branch and do nothing.
        when(specialOfferModel.pinned_items_type) {
            PromotionPinnedItemsType.ESTATE -> {
                val promotionInfo = OffersListController.PromotionInfo(
                        promotionName = specialOfferModel.name,
                        cityName = specialOfferModel.city.name
                )
                val controller = OffersListController::class.java.newInstance()
                // The estate path is synchronous and passes every pinned id, together with the
                // promotion and city names for display.
                controller.args = OffersListController.Args(specialOfferModel.pinnedItemsIds, promotionInfo)
                router.pushController(RouterTransaction.with(controller))
            }
            PromotionPinnedItemsType.GARAGE,
            PromotionPinnedItemsType.PANTRY -> {
                // All pinned ids go to the query, but the callback opens only the first returned
                // offer.
                getOffersByIdsUseCaseExecutor.execute(
                        GetOffersWithOfferGroupByIdsUseCase.Params(
                                specialOfferModel.pinnedItemsIds))
            }
            PromotionPinnedItemsType.CHESSBOARD -> {
                // The chess state is loaded asynchronously, and navigation happens in the executor
                // callback.
                getOfferStateChessExecutor.execute(
                        GetOfferStateChessUseCase.Params(specialOfferModel.pinnedItemsIds.first()))
            }
            else -> { }
        }

    }

    /**
     * Any Throwable while building or pushing the web page screen is logged and shown through the
     * snackbar resolver, so the click fails without a crash.
     */
    override fun toWebview(url: String) {
        try {
            val controller = WebPageViewerController::class.java.newInstance()
            controller.args = WebPageViewerController.Args(specialOfferModel.name, url, "", false)
            router.pushController(
                RouterTransaction.with(controller).applyHorizontalAnimation(touchDispatcher, HorizontalChangeDirection.UP)
            )
        } catch (e: Throwable){
            Log.e("StoryController", "Error opening webview", e)
            uiResolver.showMessage(R.string.error_slide_more)
        }
    }

    /**
     * Blocks the calling thread until the use case finishes on the Default dispatcher. The scope
     * passed as the second argument is the runBlocking scope. Like the chessboard branch, it uses
     * only the first pinned id, and first() throws on an empty list.
     */
    private fun toChess(promotion: SpecialOfferModel) = runBlocking(Dispatchers.Default) {
        getOfferStateChessUseCase.execute(
            GetOfferStateChessUseCase.Params(promotion.pinnedItemsIds.first()),
            this
        )
    }

    /**
     * Returns the default city synchronously by blocking the caller on the Default dispatcher
     * until the use case completes. Failures propagate to the caller.
     */
    private fun getCityForInvestCard(): DefaultUserCityInfo = runBlocking(Dispatchers.Default) {
        getDefaultUserCityUseCase.execute(Unit, this)
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        // The contract view writes its own state after the base controller's, into the same bundle
        // that onRestoreViewState later hands back.
        contractView.onSave(outState)
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        contractView.onRestore(savedViewState)
    }

}
