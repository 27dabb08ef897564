/*
 * Drives a buyer's apartment offer card by turning user actions into statistics events, router
 * navigation or view calls. The offer card model is copied into the view-state proxy in onCreate,
 * and every handler that reads `card` does nothing while that value is null. On creation the
 * presenter also asks the apartment-views use case whether a popup should be shown later. The
 * screen stays in loading until that answer arrives or fails. Leaving the card through onBack
 * records the view, may show that popup and logs the deepest scroll percentage reached.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import mu.KLogging
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.interactor.ShortenUrlUseCase
import ru.syneren.talan.interactor.apartmentViews.ApartmentWasViewedUseCase
import ru.syneren.talan.interactor.apartmentViews.GetApartmentViewsUseCase
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter
import ru.syneren.talan.interactor.offerCard.OfferCardModel
import ru.syneren.talan.interactor.toDefaultUserCityInfo
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.DeepLinkUtils
import kotlin.math.max

class BuyerOfferPresenter(
        dependencies: Dependencies,
        private val offerCardModel: OfferCardModel?,
        private val preferences: Preferences,
        private val shortenUrlUseCase: ShortenUrlUseCase,
        private val favoriteCheckerPresenter: FavoriteCheckerPresenter,
        private val apartmentViewsUseCase: GetApartmentViewsUseCase,
        private val apartmentWasViewedUseCase: ApartmentWasViewedUseCase
) : LifecyclePresenter<BuyerOfferState, BuyerOfferMethods, BuyerOfferInitialState, BuyerOfferRouter, BuyerOfferStatistic>(
        dependencies
) {
    companion object : KLogging()

    /**
     * Written only by the views executor's result and read in onBack, so it stays false if onBack
     * runs before the result arrives.
     */
    private var needShowTwoViewsPopup = false

    private val shareUrl by lazy { DeepLinkUtils.getCatalogItemDeepLink(preferences, offerCardModel?.offerModel?.id) }

    override val viewInitialState = BuyerOfferInitialState()

    /**
     * Built on first use: shortens a presentation URL and opens the result through the view once
     * the Deferred completes.
     */
    private val presentationShortenUrlUseCaseExecutor by lazy {
        shortenUrlUseCase.onObtain { presentationUrl, _: ShortenUrlUseCase.Params ->
            viewMethods.openLink(presentationUrl.await())
        }
    }
    private val shareShortenUrlUseCaseExecutor by lazy {
        shortenUrlUseCase.onObtain { shareUrl, _: ShortenUrlUseCase.Params ->
            val url = shareUrl.await()
            val card = card ?: return@onObtain
            viewMethods.share(url, card.offerModel, card.offerGroupModel)
        }
    }

    /**
     * Starts at 0 and only grows through onScroll, so it holds the maximum percentage seen so far.
     */
    private var scrollPercentage by storeByOwner(null, 0)

    /**
     * Takes the offer id as its parameter and yields a Deferred flag saying whether the two-views
     * popup is needed.
     */
    private var apartmentViewsUseCaseExecutor =
            apartmentViewsUseCase.onObtain { isNeedShowTwoViews: Deferred<Boolean>, _: String ->
                try {
                    needShowTwoViewsPopup = isNeedShowTwoViews.await()
                    // Loading is cleared once the views result arrives or fails.
                    viewStateProxy.loading = false
                } catch (e: Exception) {
                    e.printStackTrace()
                    viewStateProxy.loading = false
                }
            }

    override fun onCreate() {
        super.onCreate()
        // `card` reads this proxy value back, so a null constructor model makes the card-based
        // handlers no-ops.
        viewStateProxy.buyerOfferCardModel = offerCardModel
        // A missing offer id is sent as an empty string rather than skipping the request.
        apartmentViewsUseCaseExecutor.execute(offerCardModel?.offerModel?.id ?: "")
    }

    val card: OfferCardModel? get() = viewStateProxy.buyerOfferCardModel

    /**
     * Loading defaults to true, so the screen starts in the loading state until the views executor
     * clears it.
     */
    override fun createViewStateProxy(viewState: BuyerOfferState) = object : BuyerOfferState {
        override var buyerOfferCardModel: OfferCardModel? by storeByOwner(viewState::buyerOfferCardModel, null)
        override var loading: Boolean by storeByOwner(viewState::loading, true)
    }

    /**
     * Fire-and-forget: the scope is created here rather than owned by the presenter, and the use
     * case runs on the IO dispatcher.
     */
    fun apartmentWasViewed() {
        CoroutineScope(Dispatchers.Main)
                .launch {
                    withContext(Dispatchers.IO) {
                        apartmentWasViewedUseCase.execute(offerCardModel?.offerModel?.id ?: "", this)
                    }
                }
    }

    fun onOfferGroupClick() {
        card?.run {
            // Offers with a personal price skip group navigation here, as they also skip share,
            // favorites, chess and other-floor actions.
            if (offerModel.hasPersonalPrice) return
            statistic.logClickComplex(offerGroupModel.name)
            router.toOfferGroupCard(offerGroupModel, offerModel.groupId, city)
        }
    }

    fun on3dTourClick() {
        card?.run {
            statistic.log3dTour(offerModel, offerGroupModel)
            // Exactly one tour opens directly, and any other count, including zero, goes to the
            // tour list screen.
            if (tour3DList.size == 1)
                router.to3DTour(tour3DList.first())
            else
                router.to3dTourList(offerModel, offerGroupModel)
        }
    }

    fun onImageClick(urls: List<String>, index: Int) {
        viewMethods.showImageViewer(urls, index)
    }

    fun onCallClick() {
        card?.run {
            statistic.logCallClick(city.name)
            viewMethods.dial(city.clientPhone)
        }
    }

    fun onBackClick() {
        router.back()
    }

    fun onShareClick() {
        card?.run {
            if (offerModel.hasPersonalPrice) return
            statistic.logShareOfferFromCard(offerModel, offerGroupModel)
            viewMethods.shareItem(offerModel, offerGroupModel, paymentWays)
        }
    }

    /**
     * Suspends while the shortening use case runs on the Default dispatcher and returns the
     * shortened URL.
     */
    suspend fun shortenUrlExecute(presentationUrl: String): String =
            withContext(Dispatchers.Default) {
                shortenUrlUseCase.execute(ShortenUrlUseCase.Params(presentationUrl), this)
            }

    /**
     * Blocks the calling thread until shortening finishes and reads the constructor model rather
     * than `card`; with no presentation URL it returns without routing.
     */
    fun sendPresentation() = runBlocking {
        val presentationUrl = offerCardModel?.offerGroupModel?.presentation ?: return@runBlocking
        val shortenUrl = shortenUrlExecute(presentationUrl)
        router.sendPresentation(offerCardModel?.offerModel, shortenUrl, offerCardModel?.offerGroupModel)
    }

    fun onFavoritesCheck() {
        card?.run {
            if (offerModel.hasPersonalPrice) return
            // The model's flag is flipped before the request, while the view checkbox follows the
            // `isChecked` reported back in the first callback.
            offerModel.isInFavorites = !offerModel.isInFavorites
            favoriteCheckerPresenter.setFavorite(offerModel, offerModel.isInFavorites, {
                viewMethods.setFavoritesChecked(it.isChecked)
                if (it.isChecked) {
                    statistic.logAddToFavorites(offerModel, offerGroupModel)
                } else {
                    statistic.logRemoveFromFavorites(offerModel, offerGroupModel)
                }
            }, {
                // The second callback opens the favorites screen, and FavoriteCheckerPresenter
                // decides when it is invoked.
                router.toFavorite()
            })
        }
    }

    fun onChessClick() {
        card?.run {
            if (offerModel.hasPersonalPrice) return
            statistic.logChessClick(offerModel, offerGroupModel)
            router.toChess(offerGroupModel, offerModel.buildingId, offerModel.porchId)
        }
    }

    fun onAnotherFloorClick() {
        card?.run {
            if (offerModel.hasPersonalPrice) return
            // With no same items a bottom sheet is shown instead; the statistic is logged in both
            // cases.
            if (sameItems.isNotEmpty()) {
                viewMethods.showSameItems(sameItems)
            } else {
                viewMethods.showNoSameItemsBottomSheet()
            }
            statistic.logClickApartmentOtherFloor()
        }
    }

    fun onPresentationClick() {
        card?.run {
            // A null or empty presentation does nothing; otherwise the lazy executor shortens the
            // URL and opens it.
            val presentation = offerGroupModel.presentation ?: return
            if (presentation.isNotEmpty()) {
                presentationShortenUrlUseCaseExecutor.execute(ShortenUrlUseCase.Params(presentation))
            }
        }
    }

    fun onInfrastructureClick() {
        card?.run {
            router.toInfrastructure(offerGroupModel, offerModel)
            statistic.logClickInfrastructure(city.name)
        }
    }

    fun onExcursionClick() {
        card?.run {
            router.toMakeExcursion(offerGroupModel, city)
        }
    }

    fun onTradeInClick() {
        card?.run {
            router.toTradeIn(offerGroupModel)
        }
    }

    fun onReserveClick() {
        card?.run {
            router.toReserve(offerModel, offerGroupModel, paymentWays, cityModel = city.toDefaultUserCityInfo())
            // Not-final prices log their own event instead of the plain reserve event.
            if (offerModel.isNotFinalPrice)
                statistic.logClickReserveNotFinal(offerGroupModel.name)
            else
                statistic.logClickReserve(offerGroupModel.name)
        }
    }

    fun onConsultationClick() {
        card?.run {
            val preorderPhone = offerGroupModel.preorderPhone
            // Falls back to the city's client phone when the complex has no preorder phone or it
            // is empty.
            viewMethods.dial(
                    if (preorderPhone.isNullOrEmpty()) city.clientPhone
                    else preorderPhone
            )
        }
    }

    fun onSameItemPressed(offerModel: OfferModel) {
        card?.run {
            viewMethods.hideSameItems()
            router.toOfferCard(offerModel, offerGroupModel)
            statistic.logClickSimilarApartment()
        }
    }

    fun onScroll(scrollPercentage: Int) {
        // Keeps the deepest scroll: for example, 40 followed by 25 leaves 40 stored.
        this.scrollPercentage = max(scrollPercentage, this.scrollPercentage)
    }

    fun onSameItemSharePressed(offerModel: OfferModel) {
        card?.run {
            statistic.logShareOfferFromSame(offerModel, offerGroupModel)
            viewMethods.shareItem(offerModel, offerGroupModel, paymentWays)
        }
    }

    fun onBack() {
        card?.run {
            // Records the view first, then shows the popup only if the views result already asked
            // for it, then logs the stored maximum scroll.
            apartmentWasViewed()
            if (needShowTwoViewsPopup) viewMethods.setNeedShowTwoViewsPopup(this)
            statistic.logScrollInCard(offerModel, offerGroupModel, scrollPercentage)
        }
    }

    fun onOperatorClick() {
        val currentCard = card ?: return

        // Consultation opens only when the city has a secondary manager; otherwise the click is
        // ignored.
        if (currentCard.city?.secondaryManager != null) {
            router.toOfferConsultation(currentCard.city)
            statistic.logConsultationClick(currentCard.city.name)
        }
    }

    fun onReserveClickOnDeferredPayment() {
        card?.run {
            // The deferred payment way is passed as a preselection, and listOfNotNull yields an
            // empty list when none is found.
            router.toReserve(offerModel, offerGroupModel, paymentWays,
                    listOfNotNull(PaymentWay.findDeferredPayment(paymentWays)),
                    city.toDefaultUserCityInfo()
            )
            // Not-final prices log the not-final event instead of the deferred-payment one.
            if (offerModel.isNotFinalPrice)
                statistic.logClickReserveNotFinal(offerGroupModel.name)
            else
                statistic.logClickReserveDeferredPayment(offerGroupModel.name)
        }
    }

    fun toVideoConsultation() {
        card?.run {
            // Logs the request before routing to the video consultation screen with the complex
            // name.
            statistic.logOpenRequestVideoConsultation(offerGroupModel.name)
            router.toVideoConsultation(offerGroupModel.name)
        }
    }
}
