/*
 * Hosts a house offer card on a Conductor router: the OfferCardModel travels in the args bundle,
 * an injected HouseOfferCardContract.View draws the card, and this controller turns the view's
 * callbacks into navigation, sharing, dialing and statistics events. Attributes are loaded once
 * and cached in attributesList, so a recreated view gets them without another request. Attach
 * registers the screenshot watcher and the favorites observer, and detach removes them again. The
 * watcher is released for good only in onDestroy. Creating the options menu hides it and asks
 * which favorites state to show.
 */
package ru.syneren.talan.presentation.screen.offer_card.house

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat

import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.anko.bundleOf
import ru.syneren.anko.dimen
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.shot_watcher.ShotWatcher
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.extensions.logClickCallPreorderPhone
import ru.syneren.talan.extensions.logClickReserveFromCard
import ru.syneren.talan.extensions.logClickSendPresentation
import ru.syneren.talan.extensions.logScrollInCard
import ru.syneren.talan.extensions.logShareApartmentFromCard
import ru.syneren.talan.extensions.logShowRealEstateCard
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrExcept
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
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionController
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController
import ru.syneren.talan.presentation.screen.reserve_form.toReserveOfferGroup
import ru.syneren.talan.presentation.screen.share.ShareController

class HouseOfferCardController(bundle: Bundle) : BaseController(bundle), HouseOfferCardContract.Controller,
    TranslucentStatusBar, ShareController.OnShareCallback {

    companion object {
        /**
         * Bundle key for the OfferCardModel, written by the secondary constructor and read by the
         * offerCardModel delegate.
         */
        const val OFFER_CARD_MODEL = "offerCardModel"
    }

    /**
     * Packs the model into a bundle so that the Bundle constructor, which Conductor uses to
     * recreate controllers, can find it again.
     */
    constructor(offerCardModel: OfferCardModel) : this(bundleOf(OFFER_CARD_MODEL to offerCardModel))

    /**
     * Read from args on first access and then kept for the controller's lifetime.
     */
    private val offerCardModel: OfferCardModel by lazy {
        args.getOrExcept<OfferCardModel>(OFFER_CARD_MODEL)
    }

    @Inject
    lateinit var isInFavoritesUseCase: IsInFavoritesUseCase

    @Inject
    lateinit var favoritesResultObserver: FavoritesResultObserver

    /**
     * The Named qualifiers choose which DeferredUseCase binding is injected; results are awaited
     * inside scope coroutines.
     */
    @Inject
    @field:Named("get_attribute_list")
    lateinit var getAttributeList: DeferredUseCase<List<AttributeModel>>

    @Inject
    @field:Named("shorten_url")
    lateinit var shortenUrlUseCase: DeferredUseCase<String>
    
    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences
    
    @Inject
    lateinit var popupShower: PopupShower

    @Inject
    lateinit var imageSharingBuilder: ImageSharingBuilder

    @Inject
    lateinit var shotWatcher: ShotWatcher

    /**
     * Blocks onSharePressed from starting a second share while one runs; shareItem clears it when
     * share() returns.
     */
    private var isPressedShare = false

    /**
     * Lives on the controller, not the view, so it outlasts view destruction and onCreateView can
     * reuse it.
     */
    private val attributesList = arrayListOf<AttributeModel>()

    private lateinit var view: HouseOfferCardContract.View
    private lateinit var mainContainer: ViewGroup

    init {
        // Without this flag Conductor does not call onCreateOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    /**
     * Method injection: ControllerInjector.inject passes the view through this setter.
     */
    @Inject
    override fun setView(view: HouseOfferCardContract.View) {
        this.view = view
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        
        try {
            // BaseController has injected already; the watcher of that injection is released
            // before this one replaces it.
            shotWatcher.release()
            // If injection throws, the controller pops itself and returns before popupShower or
            // other lateinit fields are used.
            ControllerInjector.inject(this)
        } catch (e: Exception) {
            router.popController(this)
            return
        }

        popupShower.shownRealEstateCard(context)
    }

    /**
     * The local val shadows the view field, so the field is reached as this.view below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = view.createView(container)

        mainContainer = container

        // On first creation the list is empty and a load starts; when the view is rebuilt, for
        // example after navigating back, the cached list goes straight to the view.
        if (attributesList.isEmpty()) {
            scope.launchWithErrorHandler(this.view.resolution) {
                val list = getAttributeList.execute(Bundle().apply {
                    // Sends the group's attribute ids under the "ids" key.
                    putStringArray("ids", offerCardModel.offerGroupModel.attributes.toTypedArray())
                }, scope).await()
                attributesList.apply {
                    // Clearing first keeps a repeated load from adding duplicates.
                    clear()
                    addAll(list)
                }

                this@HouseOfferCardController.view.attributesLoaded(attributesList)
            }
        } else {
            this.view.attributesLoaded(attributesList)
        }

        return view
    }

    /**
     * The view sends buttons as string keys; a key not listed here is ignored.
     */
    override fun onButtonPressed(buttonKey: String) {
        when (buttonKey) {
            "make_excursion" -> router.pushController(
                RouterTransaction.with(MakeExcursionController(offerCardModel.offerGroupModel, offerCardModel.city.name)))
            "contact_button" -> router.pushController(RouterTransaction.with((ContactController(offerCardModel.city))))
            "send_to_email_button" -> {
                Statistic.logClickSendPresentation(offerCardModel.offerGroupModel.name)
                scope.launchWithErrorHandler {
                    // Nothing is shared when presentation is null or empty.
                    offerCardModel.offerGroupModel.presentation?.let { url ->
                        if (url.isNotEmpty()) {
                            // The shortened URL fills the text template and the group name fills
                            // the subject template.
                            shortenUrlUseCase.execute(Bundle().apply { putString("url", url) }, scope).await().let{ urlShortening ->
                                activity?.apply {
                                    ShareCompat.IntentBuilder.from(this)
                                        .setSubject(getString(R.string.card_presentation_title)
                                            .format(offerCardModel.offerGroupModel.name))
                                        .setText(getString(R.string.card_presentation_house)
                                            .format(urlShortening))
                                        .setType("text/plain")
                                        .startChooser()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        
        this.view.onAttach(appCompatActivity)

        Statistic.logShowRealEstateCard(offerCardModel.offerModel, offerCardModel.offerGroupModel)

        // Registered on each attach; a screenshot pushes ShareController with this controller as
        // target, so it can call back through OnShareCallback.
        shotWatcher.apply {
            register()
            onScreenShotAfter { path, uri ->
                router.pushController(RouterTransaction.with(ShareController(offerCardModel.offerGroupModel.name)).apply {
                    controller().targetController = this@HouseOfferCardController
                }.pushChangeHandler(FadeChangeHandler()).popChangeHandler(FadeChangeHandler()))
            }
        }

        // Favorite changes reported elsewhere are shown on this card while it is attached.
        favoritesResultObserver.apply {
            observe {
                this@HouseOfferCardController.view.setFavoriteChecked(it.offerModel, it.isChecked)
            }
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)

        this.view.onDetach(appCompatActivity)

        // Stops screenshot events and favorites callbacks while detached; onAttach registers both
        // again.
        shotWatcher.unregister()

        favoritesResultObserver.unsubscribeAll()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The watcher is registered again on each attach, so its thread ends only with the card.
        shotWatcher.release()
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        // View state is saved and restored entirely by the view.
        this.view.onSave(outState)
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        this.view.onRestore(savedViewState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        view.onCreateOptionMenu(menu)
        // The menu starts hidden; onScrollRelativelyScreen shows it once the card scrolls near the
        // top.
        view.hideMenu()
        super.onCreateOptionsMenu(menu, inflater)

        scope.launchWithErrorHandler(view.resolution) {
            val itemId = offerCardModel.offerModel.id
            isInFavoritesUseCase.execute(Bundle().apply {
                putStringArrayList("itemIds", arrayListOf(itemId))
            }, scope).await().apply {
                // The result maps item id to a flag; a missing id or false leaves the favorite
                // unchecked.
                this@HouseOfferCardController.view.setFavoriteChecked(offerCardModel.offerModel, this[itemId] == true)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow goes back through the router; other items go to the view first.
        return if (item.itemId == android.R.id.home) {
            router.handleBack()
        } else {
            // The non-short-circuit or makes super run even when the view already handled the
            // item.
            view.onOptionItemSelected(item) or super.onOptionsItemSelected(item)
        }
    }

    override val offer: OfferModel
        get() = offerCardModel.offerModel

    override val offerGroup: OfferGroupModel
        get() = offerCardModel.offerGroupModel

    /**
     * Computed once from the model and shared with the reservation form arguments.
     */
    override val paymentWays: List<PaymentWay> by lazy {
        offerCardModel.paymentWays
    }

    override fun onMapPressed() {
        router.pushController(RouterTransaction.with(BuildRouteController(offerCardModel.offerGroupModel, offerCardModel.offerModel)))
    }

    override fun onScrollRelativelyScreen(locationY: Int) {
        activity?.let {
            // If toolbar_height resolves to 168 px, locationY 100 shows the menu and locationY 200
            // hides it.
            if (locationY < it.dimen(R.dimen.toolbar_height)) {
                view.showMenu()
            } else {
                view.hideMenu()
            }
        }
    }

    override fun onReservationPressed() {
        Statistic.logClickReserveFromCard(offerCardModel.offerGroupModel.name)
        // Bundles the offer, the group in reservation form and the payment ways for the
        // reservation screen.
        val args = ReserveFormController.Args(
            offerCardModel.offerModel, offerCardModel.offerGroupModel.toReserveOfferGroup(), paymentWays = paymentWays)
        // The controller is created through its no-arg constructor and receives the screen arguments afterwards
        router.pushController(RouterTransaction.with(ReserveFormController::class.java.newInstance().apply {
            this.args = args
        }))
    }

    override fun onConsultationClick() {
        // With no activity no dial starts, but the click is still logged.
        activity?.let { it.startDial(offerCardModel.offerGroupModel.preorderPhone) }

        Statistic.logClickCallPreorderPhone(offerCardModel.city.name, offerCardModel.offerGroupModel.name)
    }

    override fun onSharePressed() {
        // Logged before the guard, so a click ignored by isPressedShare still counts.
        Statistic.logShareApartmentFromCard(offerCardModel.offerModel, offerCardModel.offerGroupModel)

        if (isPressedShare) return

        isPressedShare = true

        shareItem()
    }

    override fun onShareScreenActionButtonClicked() {
        // Called from ShareController after a screenshot and does not check isPressedShare.
        shareItem()
    }

    override fun onFavoriteChecked(isChecked: Boolean) {
        activity?.let {
            // Uses the container saved in onCreateView, so the view must already exist; setRoot
            // replaces any folder dialog already shown.
            val childRouter = getChildRouter(mainContainer)
            val args = SelectFavoritesFolderController.Args(
                offerCardModel.offerModel, offerCardModel.offerGroupModel)
            childRouter.setRoot(RouterTransaction.with(SelectFavoritesFolderController::class.java.newInstance().apply {
                this.args = args
            }))
        }
    }
    
    override fun onSlidePressed(slideUrls: List<String>, currentSlideIndex: Int) {
        view.showImageViewer(slideUrls, currentSlideIndex)
    }

    override fun scrollPercentCalculated(percent: Float) {
        // A fraction is turned into a whole percentage by truncation: 0.374 becomes 37 and 0.999
        // becomes 99.
        Statistic.logScrollInCard((percent * 100).toInt(),  offerCardModel.offerModel, offerCardModel.offerGroupModel)
    }

    private fun shareItem() {
        val name = offerCardModel.offerGroupModel.name
        // Shares the card view together with images: the offer's slides if there are any, else its
        // single picture, else no image URLs.
        imageSharingBuilder
            .addViewListForSharing(listOf(view.viewForSharing), name)
            .addImageUrlListForSharing(if (offerCardModel.offerModel.slides.isEmpty())
                listOfNotNull(offerCardModel.offerModel.picture(offerCardModel.offerGroupModel))
                else offerCardModel.offerModel.slides, name)
            .share()

        isPressedShare = false
    }

    override fun handleBack(): Boolean {
        activity?.let {
            // The rating popup check runs before the back action, and the result from super is
            // returned unchanged.
            popupShower.shownRealEstateCardForAppRating(it)
        }

        return super.handleBack()
    }
}
