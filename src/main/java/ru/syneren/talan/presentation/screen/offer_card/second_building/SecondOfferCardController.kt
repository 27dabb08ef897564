/*
 * Shows the card of one offer as a Conductor controller: an OfferCardModel stored in the args
 * bundle is read lazily and feeds the injected view, the statistics calls and every screen opened
 * from here. Dependencies and the view arrive by injection in onContextAvailable, and if that
 * fails the card pops itself. Attach and detach pair up screenshot watching and favorites
 * observation, so those listeners run only while the card is on screen. View events come back
 * through the contract methods, which log statistics and push infrastructure, route, contact,
 * reserve and share screens, or put a favorites folder dialog in a child router.
 */
package ru.syneren.talan.presentation.screen.offer_card.second_building

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.anko.bundleOf
import ru.syneren.anko.dimen
import ru.syneren.shot_watcher.ShotWatcher
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.extensions.logClickCallPreorderPhone
import ru.syneren.talan.extensions.logClickInfrastructureFromCard
import ru.syneren.talan.extensions.logClickReserveFromCard
import ru.syneren.talan.extensions.logScrollInCard
import ru.syneren.talan.extensions.logShareApartmentFromCard
import ru.syneren.talan.extensions.logShowRealEstateCard
import ru.syneren.talan.interactor.extensions.getOrExcept
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase
import ru.syneren.talan.interactor.offerCard.OfferCardModel
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.interactor.source.image_sharing.ImageSharingBuilder
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.screen.build_route.BuildRouteController
import ru.syneren.talan.presentation.screen.contact.ContactController
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController
import ru.syneren.talan.presentation.screen.home.TranslucentStatusBar
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureController
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController
import ru.syneren.talan.presentation.screen.reserve_form.toReserveOfferGroup
import ru.syneren.talan.presentation.screen.share.ShareController

/**
 * Both constructors end in the Bundle one, so the offer model always travels in args.
 */
class SecondOfferCardController(bundle: Bundle) :
    BaseController(bundle),
    SecondOfferCardContract.Controller,
    TranslucentStatusBar,
    ShareController.OnShareCallback {
    @Inject
    lateinit var shotWatcher: ShotWatcher

    @Inject
    lateinit var imageSharingBuilder: ImageSharingBuilder

    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences

    @Inject
    lateinit var popupShower: PopupShower

    @Inject
    lateinit var favoriteCheckerPresenter: FavoriteCheckerPresenter

    @Inject
    lateinit var isInFavoritesUseCase: IsInFavoritesUseCase

    @Inject
    lateinit var favoritesResultObserver: FavoritesResultObserver

    /**
     * Read from args on first use, under the OFFER_CARD_MODEL key that the secondary constructor
     * writes.
     */
    private val offerCardModel: OfferCardModel by lazy {
        args.getOrExcept<OfferCardModel>(OFFER_CARD_MODEL)
    }
    /**
     * Taken once from the model and handed on unchanged to the reservation form.
     */
    override val paymentWays: List<PaymentWay> by lazy {
        offerCardModel.paymentWays
    }

    /**
     * Set by onSharePressed before shareItem and cleared at its end, so a press that arrives while
     * a share is running is ignored; onShareScreenActionButtonClicked does not check it.
     */
    private var isPressedShare = false

    private lateinit var view: SecondOfferCardContract.View
    /**
     * Kept from onCreateView; onFavoriteChecked builds its child router on it, so it must not run
     * before the view exists.
     */
    private lateinit var mainContainer: ViewGroup

    init {
        // Without this, Conductor would not call onCreateOptionsMenu or onOptionsItemSelected
        // here.
        setHasOptionsMenu(true)
    }

    /**
     * The view comes by method injection, so onCreateView depends on the injection in
     * onContextAvailable having succeeded.
     */
    @Inject
    override fun setView(view: SecondOfferCardContract.View) {
        this.view = view
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        try {
            // BaseController has injected already; the watcher of that injection is released
            // before this one replaces it.
            shotWatcher.release()
            ControllerInjector.inject(this)
        } catch (e: Exception) {
            // A card that cannot be injected removes itself, and the popup below is skipped.
            router.popController(this)
            return
        }
        popupShower.shownRealEstateCard(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return view.createView(container).also {
            mainContainer = container
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        this.view.onAttach(appCompatActivity)
        Statistic.logShowRealEstateCard(offerCardModel.offerModel, offerCardModel.offerGroupModel)
        // Registered on each attach and unregistered on each detach, so screenshots are seen only
        // while the card is visible.
        shotWatcher.register()
        // Each screenshot opens a share screen with fades; the card becomes its target so the
        // share screen can call back into this card through OnShareCallback.
        shotWatcher.onScreenShotAfter { file, uri ->
            ShareController(offerCardModel.offerGroupModel.name).let {
                router.pushController(RouterTransaction.with(it).apply {
                    controller().targetController = this@SecondOfferCardController
                }
                    .pushChangeHandler(FadeChangeHandler())
                    .popChangeHandler(FadeChangeHandler()))
            }
        }
        // Favorite changes reported while attached update the checkbox; the subscription ends in
        // onDetach.
        favoritesResultObserver.observe {
            this.view.setFavoriteChecked(it.offerModel, it.isChecked)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        this.view.onDetach(appCompatActivity)
        shotWatcher.unregister()
        favoritesResultObserver.unsubscribeAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The watcher is registered again on each attach, so its thread ends only with the card.
        shotWatcher.release()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        view.onCreateOptionMenu(menu)
        // The menu starts hidden; onScrollRelativelyScreen shows it once the card scrolls far
        // enough.
        view.hideMenu()
        super.onCreateOptionsMenu(menu, inflater)
        val coroutineScope = scope
        // Marks the offer as favorite if it is already saved
        coroutineScope.launchWithErrorHandler(view.resolution) {
            val offerId = offerCardModel.offerModel.id
            val args = Bundle().apply {
                putStringArrayList("itemIds", arrayListOf(offerId))
            }
            val deferredResult = isInFavoritesUseCase.execute(args, scope)
            val resultMap = deferredResult.await()
            // A missing or null entry in the result map counts as not favorite, so an empty map
            // leaves the box unchecked.
            view.setFavoriteChecked(offerCardModel.offerModel, resultMap[offerId] == true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes back; otherwise the non-short-circuit or makes the superclass see the item
        // even when the view has already handled it.
        return if (item.itemId == android.R.id.home) router.handleBack()
        else view.onOptionItemSelected(item) or super.onOptionsItemSelected(item)
    }

    override val offer: OfferModel get() = offerCardModel.offerModel

    override val offerGroup: OfferGroupModel get() = offerCardModel.offerGroupModel

    override fun onMapPressed() {
        router.pushController(
            RouterTransaction.with(
                BuildRouteController(
                    offerCardModel.offerGroupModel,
                    offerCardModel.offerModel
                )
            )
        )
    }

    override fun onButtonPressed(buttonKey: String) {
        // Unknown keys are ignored.
        when (buttonKey) {
            "infrastructure_button" -> {
                Statistic.logClickInfrastructureFromCard()
                router.pushController(
                    RouterTransaction.with(
                        InfrastructureController(
                            offerCardModel.offerGroupModel,
                            offerCardModel.offerModel
                        )
                    )
                )
            }
            "contact_button" -> {
                router.pushController(
                    RouterTransaction.with(
                        ContactController(offerCardModel.city).apply {
                            // The contact screen gets this card as its target.
                            targetController = this@SecondOfferCardController
                        }
                    )
                )
            }
            else -> {
            }
        }
    }

    override fun onScrollRelativelyScreen(locationY: Int) {
        activity?.apply {
            // If toolbar_height resolves to 168 px, locationY 100 shows the menu and 168 or more
            // hides it; nothing happens without an activity.
            if (locationY < dimen(R.dimen.toolbar_height)) view.showMenu()
            else view.hideMenu()
        }
    }

    override fun onReservationPressed() {
        Statistic.logClickReserveFromCard(offerCardModel.offerGroupModel.name)
        router.pushController(
            RouterTransaction.with(
                ReserveFormController().apply {
                    // The form receives the offer, its group converted by toReserveOfferGroup, and
                    // the payment ways.
                    args = ReserveFormController.Args(
                            offerCardModel.offerModel,
                            offerCardModel.offerGroupModel.toReserveOfferGroup(),
                            paymentWays
                        )
                }
            )
        )
    }

    override fun onConsultationClick() {
        // The dial needs an activity, but the statistics call runs either way.
        activity?.startDial(offerCardModel.offerGroupModel.preorderPhone)
        Statistic.logClickCallPreorderPhone(
            offerCardModel.city.name,
            offerCardModel.offerGroupModel.name
        )
    }

    override fun onSharePressed() {
        // Logged on every press, including presses the flag then ignores.
        with(offerCardModel) { Statistic.logShareApartmentFromCard(offerModel, offerGroupModel) }
        if (isPressedShare) return
        isPressedShare = true
        shareItem()
    }

    override fun onShareScreenActionButtonClicked() {
        shareItem()
    }

    override fun onFavoriteChecked(isChecked: Boolean) {
        activity?.let {
            // setRoot replaces any dialog already in the child router, so repeated checks show one
            // folder picker, not a stack.
            getChildRouter(mainContainer).run {
                setRoot(
                    RouterTransaction.with(
                        SelectFavoritesFolderController().apply {
                            args = SelectFavoritesFolderController.Args(
                                    offerCardModel.offerModel, offerCardModel.offerGroupModel
                                )
                        }
                    )
                )
            }
        }
    }

    override fun onSlidePressed(slideUrls: List<String>, currentSlideIndex: Int) {
        view.showImageViewer(slideUrls, currentSlideIndex)
    }

    override fun scrollPercentCalculated(percent: Float) {
        // The fraction is scaled and truncated, so 0.756 is logged as 75.
        Statistic.logScrollInCard(
            (percent * 100).toInt(),
            offerCardModel.offerModel, offerCardModel.offerGroupModel
        )
    }

    private fun shareItem() {
        val offerGroupName = offerCardModel.offerGroupModel.name
        // Shares a snapshot of the view with the offer images: its slides, or when there are none
        // the group picture, which gives an empty list if that picture is null.
        imageSharingBuilder.addViewListForSharing(listOf(view.viewForSharing), offerGroupName)
            .addImageUrlListForSharing(
                if (offerCardModel.offerModel.slides.isEmpty()) listOfNotNull(
                    offerCardModel.offerModel.picture(offerCardModel.offerGroupModel)
                )
                else offerCardModel.offerModel.slides,
                offerGroupName
            )
            .share()
        // Cleared right after share() returns, which lets the next press through.
        isPressedShare = false
    }

    override fun handleBack(): Boolean {
        activity?.apply {
            // The rating popup is offered before the back press is handled.
            popupShower.shownRealEstateCardForAppRating(this)
        }
        return super.handleBack()
    }

    companion object {
        const val OFFER_CARD_MODEL = "offerCardModel"
    }

    /**
     * Packs the model into the args bundle, so Conductor can rebuild the card through the Bundle
     * constructor.
     */
    constructor(offerCardModel: OfferCardModel) : this(
        bundleOf(
            OFFER_CARD_MODEL to offerCardModel
        )
    )
}
