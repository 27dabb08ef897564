/*
 * Shows the detail card for one new-building offer, either an apartment or a commercial unit, and
 * connects it to a presenter that owns the screen logic. After onCreateView stores the binding and
 * container, initView routes every click and scroll event to the presenter. The presenter answers
 * through three objects: the view state from createViewState, the view methods in buyerMethods,
 * and the navigation router in screenRouter. Setting the state's card model picks the apartment or
 * commercial renderer by real estate type, and the loading flag swaps the content for a progress
 * indicator. The three dialog fields act as shared guards, so each kind of bottom sheet or alert
 * is built only once while its field stays non-null.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.anko._LinearLayout
import ru.syneren.anko.backgroundColorResource
import ru.syneren.anko.custom.customView
import ru.syneren.anko.dip
import ru.syneren.anko.find
import ru.syneren.anko.matchParent
import ru.syneren.anko.sdk15_listeners.onClick
import ru.syneren.anko.textResource
import ru.syneren.anko.wrapContent
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.shot_watcher.ShotWatcher
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.BuyerNewOfferScreenBinding
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferStatus
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.form.Reason
import ru.syneren.talan.entity.offer.Tour3DItem
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.ShortenUrlUseCase
import ru.syneren.talan.interactor.apartmentViews.ApartmentWasViewedUseCase
import ru.syneren.talan.interactor.apartmentViews.GetApartmentViewsUseCase
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase
import ru.syneren.talan.interactor.offerCard.OfferCardModel
import ru.syneren.talan.interactor.source.image_sharing.ImageSharingBuilder
import ru.syneren.talan.presentation.ImageViewerActivity
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.openLink
import ru.syneren.talan.presentation.common.extensions.openLinkInCustomTab
import ru.syneren.talan.presentation.common.extensions.setSpanAppBarBihavior
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.common.extensions.toTrimmedZerosString
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.screen_transition.applyHorizontalAnimation
import ru.syneren.talan.presentation.drawable.RoundRectBackgroundDrawable
import ru.syneren.talan.presentation.screen.air_tour.Tour3DController
import ru.syneren.talan.presentation.screen.chess.ChessBottomSheetController
import ru.syneren.talan.presentation.screen.contact.ContactController
import ru.syneren.talan.presentation.screen.favorites.FavoritesController
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureController
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.interactive_view.toMediaImageList
import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionController
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController
import ru.syneren.talan.presentation.screen.request_for_trade_in_form.RequestForTradeInFormController
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController
import ru.syneren.talan.presentation.screen.reserve_form.toReserveOfferGroup
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormArgs
import ru.syneren.talan.presentation.screen.subscribe_form.SubscribeFormController
import ru.syneren.talan.presentation.screen.video_consultation.VideoConsultationController
import androidx.core.widget.NestedScrollView
import ru.syneren.talan.view.buyer_new_offer.AdditionalButtonsView
import ru.syneren.talan.view.card.CardItemPropertiesView
import ru.syneren.talan.view.card.NewApartmentCardView
import ru.syneren.talan.view.card.PaymentWaysCardView
import kotlin.math.max

/**
 * Supplies the generic screen base with the concrete state, methods, router, statistic and
 * presenter types, and with Args as the serializable argument type restored through
 * argsSerializer.
 */
class NewOfferCardController :
    ScreenController<BuyerOfferState, BuyerOfferMethods, BuyerOfferInitialState, BuyerOfferRouter, BuyerOfferStatistic, BuyerOfferPresenter, NewOfferCardController.Args>() {
    init {
        // Tells Conductor that this controller takes part in options menu callbacks for its host
        // activity.
        setHasOptionsMenu(true)
    }

    private var isShowedAward: Boolean = false

    @Inject
    lateinit var imageSharingBuilder: ImageSharingBuilder

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    /**
     * The qualifier picks which Preferences binding the injector supplies, and createPresenter
     * hands this instance straight to the presenter.
     */
    @Inject
    @Named("public")
    lateinit var preferences: Preferences

    @Inject
    lateinit var shortenUrlUseCase: ShortenUrlUseCase

    @Inject
    lateinit var isInFavoritesUseCase: IsInFavoritesUseCase

    /**
     * This favorites checker, not isInFavoritesUseCase, is the instance passed to the presenter in
     * createPresenter.
     */
    @Inject
    lateinit var isInFavoritesNewUseCase: FavoriteCheckerPresenter

    @Inject
    lateinit var favoritesResultObserver: FavoritesResultObserver

    @Inject
    lateinit var getApartmentViewsUseCase: GetApartmentViewsUseCase

    @Inject
    lateinit var apartmentWasViewedUseCase: ApartmentWasViewedUseCase

    /**
     * Released in onDestroy, so its lifetime ends with this controller's.
     */
    @Inject
    lateinit var shotWatcher: ShotWatcher

    @Inject
    lateinit var dialogHolder: GlobalDialogHolder

    @Inject
    lateinit var popupShower: PopupShower

    /**
     * Created together with the controller. onAttach attaches it to the container, and onDestroy
     * sets it to null, so any toChess call after destruction reaches nothing through the safe
     * call.
     */
    private var chessBottomSheetController: ChessBottomSheetController? = ChessBottomSheetController(this)

    /**
     * While a dialog field is non-null, the matching show method builds no second dialog. The
     * fields are internal, so other code in this module can read or clear them.
     */
    internal var sameItemsDialog: DialogInterface? = null
    internal var noSameItemsDialog: DialogInterface? = null
    internal var errorDialog: DialogInterface? = null

    /**
     * Builds a vertical layout that is never attached to the screen: an apartment card, a payment
     * ways card and a properties card on a light background. shareItem renders it for sharing, and
     * it reads container.context, so it works only after onCreateView.
     */
    private val viewForSharing: (OfferModel, OfferGroupModel, List<PaymentWay>) -> View =
        { offerModel, offerGroupModel, paymentWays ->
            _LinearLayout(container.context).apply {
                orientation = LinearLayout.VERTICAL
                backgroundColorResource = R.color.white_smoke
                layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)

                customView<NewApartmentCardView> {
                    background = RoundRectBackgroundDrawable(
                        ContextCompat.getColor(context, R.color.white),
                        dip(3).toFloat()
                    )

                    // The card gets the activity's content root and the group name, so it needs an
                    // attached activity at call time.
                    setData(
                        offerModel,
                        activity!!.find<ViewGroup>(android.R.id.content),
                        offerGroupModel.name,
                        true
                    )
                }.lparams(matchParent, wrapContent)

                customView<PaymentWaysCardView> {
                    // With no payment ways the card becomes GONE, so it takes no space in the
                    // shared image.
                    if (paymentWays.isNotEmpty()) {
                        setData(paymentWays)
                    } else {
                        visibility = View.GONE
                    }
                }.lparams(matchParent, wrapContent) {
                    topMargin = dip(12)
                }

                customView<CardItemPropertiesView> {
                    // Gives this card the same 12dp gap above it that the payment ways card gets
                    // through lparams.
                    val params = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                        topMargin = dip(12)
                    }
                    layoutParams = params
                    setDataForScreenshotNewOrSecond(offerModel)
                }
            }
        }

    /**
     * Turns the presenter's navigation requests into Conductor transactions, activity intents or
     * bottom sheets on top of this screen.
     */
    override val screenRouter: BuyerOfferRouter = object : BuyerOfferRouter {
        override fun toReserve(offerModel: OfferModel,
                               offerGroupModel: OfferGroupModel,
                               paymentWays: List<PaymentWay>,
                               selectedPaymentWays: List<PaymentWay>,
                               cityModel: DefaultUserCityInfo) {
            // A PRESALE offer opens the subscribe form, which takes the city. Every other status
            // opens the reserve form, which takes the converted group, all payment ways and the
            // preselected ones instead.
            if (offerModel.status == OfferStatus.PRESALE) {
                val args = SubscribeFormArgs(offerModel, offerGroupModel, cityModel)
                pushController(
                    RouterTransaction.with(
                        SubscribeFormController::class.java.newInstance().also { it.args = args }
                    )
                )
            } else {
                val args = ReserveFormController.Args(
                    offerModel,
                    offerGroupModel.toReserveOfferGroup(),
                    paymentWays,
                    selectedPaymentWays
                )
                pushController(
                    RouterTransaction.with(
                        ReserveFormController::class.java.newInstance().also { it.args = args }
                    )
                )
            }
        }

        override fun toInfrastructure(offerGroupModel: OfferGroupModel, offerModel: OfferModel) {
            // The infrastructure screen needs the group's coordinates. Without them the user sees
            // a short toast, and only when an activity is present.
            if (offerGroupModel.hasCoordinates()) {
                pushController(RouterTransaction.with(InfrastructureController(offerGroupModel)))
            } else {
                activity?.let {
                    Toast.makeText(it, R.string.error_not_found_data, Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun toOfferGroupCard(
            offerGroupModel: OfferGroupModel,
            realEstateId: String,
            cityModel: CityModel) {
            // Unlike the other routes, this push goes through conductorRouter directly, and
            // realEstateId plays no part in building the arguments.
            val args = BuyerResidentialComplexController.Args(offerGroupModel, cityModel)
            conductorRouter.pushController(
                RouterTransaction.with(
                    BuyerResidentialComplexController::class.java.newInstance().also { it.args = args }
                )
            )
        }

        override fun toMakeExcursion(offerGroupModel: OfferGroupModel, cityModel: CityModel) {
            pushController(RouterTransaction.with(MakeExcursionController(offerGroupModel, cityModel.name)))
        }

        override fun toChess(offerGroupModel: OfferGroupModel, buildingId: String?, porchId: String?) {
            // Passes the ids through to the chess bottom sheet, null building or porch ids
            // included, and does nothing once onDestroy has cleared the sheet controller.
            chessBottomSheetController?.openChess(
                container = container,
                offerGroupId = offerGroupModel.id,
                offerGroupName = offerGroupModel.name,
                buildingId = buildingId,
                porchId = porchId
            )
        }

        override fun toFavorite() {
            pushController(RouterTransaction.with(FavoritesController(Bundle())))
        }

        override fun toOfferCard(offerModel: OfferModel, offerGroupModel: OfferGroupModel) {
            pushController(RouterTransaction.with(OfferCardController(offerModel, offerGroupModel)))
        }

        override fun back() {
            conductorRouter.handleBack()
        }

        override fun toOfferConsultation(cityModel: CityModel) {
            pushController(RouterTransaction.with(ContactController(cityModel)))
        }

        override fun to3DTour(tour3DItem: Tour3DItem) {
            // A single tour opens as a plain link in the activity, while to3dTourList below pushes
            // a screen listing the tours.
            activity?.openLink(tour3DItem.link)
        }

        override fun sendPresentation(
            offerModel: OfferModel?,
            shortUrl: String,
            offerGroupModel: OfferGroupModel?
        ) {
            // A presentation is sent only for NEW and COMMERCIAL offers. A null offer, or any
            // other type, falls into the empty branch and nothing happens.
            when (offerModel?.realEstateType) {
                RealEstateType.NEW, RealEstateType.COMMERCIAL -> activity?.let {
                    val intent = ShareCompat.IntentBuilder.from(it)

                    // A missing group gives an empty name, so the subject still formats with an
                    // empty placeholder instead of failing.
                    val title = offerGroupModel?.name ?: ""
                    val subject = String.format(
                        it.getString(R.string.card_presentation_title),
                        title
                    )
                    val text = String.format(
                        it.getString(R.string.card_presentation_complex),
                        shortUrl
                    )

                    // Starts the system share chooser with plain text: a subject holding the group
                    // name and a body holding the short URL.
                    intent.setSubject(subject)
                        .setText(text)
                        .setType("text/plain")
                        .startChooser()
                }
                else -> {}
            }
        }

        override fun toTradeIn(offerGroupModel: OfferGroupModel) {
            pushController(RouterTransaction.with(RequestForTradeInFormController(offerGroupModel)))
        }
        override fun toVideoConsultation(offerGroupName: String) {
            // The video consultation always opens with the general reason. The horizontal
            // animation is applied to the transaction before it is pushed, using the activity's
            // touch dispatcher.
            val args = VideoConsultationController.Args(Reason.General)
            val controller = VideoConsultationController::class.java.newInstance().also { controller ->
                    controller.args = args
                }
            val transaction = RouterTransaction.with(controller)
            transaction.applyHorizontalAnimation(touchDispatcher)
            conductorRouter.pushController(transaction)
        }

        override fun to3dTourList(offerModel: OfferModel, offerGroupModel: OfferGroupModel) {
            val args = Tour3DController.Args(offerModel, offerGroupModel)
            pushController(
                RouterTransaction.with(
                    Tour3DController::class.java.newInstance().also { it.args = args }
                )
            )
        }

    }

    /**
     * One statistic instance per controller, returned by the statistic getter below.
     */
    private val buyerStatistic: BuyerOfferStatistic = NewOfferCardStatistic()

    override val statistic: BuyerOfferStatistic
        get() = buyerStatistic

    /**
     * These are the UI actions the presenter calls directly: scrolling, opening viewers, sharing,
     * links, dialogs and dialing.
     */
    private val buyerMethods: BuyerOfferMethods = object : BuyerOfferMethods {

        override fun scrollToTop() {
            // The Handler is bound to the current thread's looper, so the scroll reset and the app
            // bar expansion run on a later message, after the work in progress has finished.
            Handler().post {
                binding.buyerNewOfferCardNestedScroll.scrollTo(0, 0)
                binding.buyerNewOfferCardAppBar.setExpanded(true)
            }
        }

        override fun showImageViewer(urls: List<String>, pos: Int) {
            activity?.let {
                // The URL list is copied into an ArrayList because putStringArrayListExtra accepts
                // only that type; the start position travels beside it.
                val intent = Intent(it, ImageViewerActivity::class.java).also {
                    it.putStringArrayListExtra("IMAGES", ArrayList(urls))
                    it.putExtra("CURRENT_POSITION", pos)
                }
                // The viewer opens with the platform's fade in and fade out animations instead of
                // the default activity transition.
                val transitionOptions = ActivityOptionsCompat.makeCustomAnimation(
                    it,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                it.startActivity(intent, transitionOptions.toBundle())
            }
        }

        override fun setFavoritesChecked(isChecked: Boolean) {
            this@NewOfferCardController.setFavoritesChecked(isChecked)
        }

        override fun showPopup() {
            activity?.let {
                popupShower.shownRealEstateCard(it)
            }
        }

        override fun share(url: String, offerModel: OfferModel, offerGroupModel: OfferGroupModel) {
            activity?.let {
                // A blank total price becomes null, so the text gets no price fragment. For
                // example "5 000 000" becomes " 5 000 000," with a leading space and a trailing
                // comma, ready to sit between its neighbours in the template.
                val price = offerModel.getTotalPrice(false).takeIf(String::isNotBlank)
                val priceValue = if (price == null) "" else " $price,"

                val intent = ShareCompat.IntentBuilder.from(it)

                // A non-null roomsDisplay is used as it stands. Otherwise the numeric room count
                // is formatted into the room postfix resource.
                val rooms = offerModel.roomsDisplay ?: String.format(
                    it.getString(R.string.card_room_postfix),
                    offerModel.rooms
                )

                // The arguments must follow the template's placeholder order: group name, price
                // fragment, rooms, area with trailing zeros trimmed, floor, link.
                val text = String.format(
                    it.getString(R.string.card_share_new_apartment_text),
                    offerGroupModel.name,
                    priceValue,
                    rooms,
                    offerModel.area.toTrimmedZerosString(),
                    offerModel.floor,
                    url
                )

                intent.setText(text)
                    .setType("text/plain")
                    .startChooser()
            }
        }

        override fun openLink(url: String) {
            activity?.openLinkInCustomTab(url)
        }

        // Shares one rendered card view together with the offer's images, both labelled with the
        // group name.
        override fun shareItem(
            offerModel: OfferModel,
            offerGroupModel: OfferGroupModel,
            paymentWay: List<PaymentWay>
        ) {
            val name = offerGroupModel.name
            imageSharingBuilder
                .addViewListForSharing(
                    listOf(viewForSharing(offerModel, offerGroupModel, paymentWay)),
                    name
                )
                .addImageUrlListForSharing(
                    offerModel.slides.takeIf { it.isNotEmpty() } ?: listOfNotNull(
                        offerModel.picture(
                            offerGroupModel
                        )
                    ),
                    name
                )
                .share()

        }

        override fun setNeedShowTwoViewsPopup(cardModel: OfferCardModel) {
            popupShower.setNeedShowTwoViewsPopup(cardModel)
        }

        // Only the first call builds the sheet, while the field is null. Later calls, and the
        // items they pass, are ignored until the field is cleared.
        override fun showSameItems(items: List<OfferModel>) {
            if (sameItemsDialog == null) {
                sameItemsDialog =
                    dialogHolder.bottomSheetDialog(init = SameItemsDialogSetup(this@NewOfferCardController, items))
            }
        }

        // The same guard as showSameItems, through noSameItemsDialog, keeps a second empty-result
        // sheet from stacking on the first.
        override fun showNoSameItemsBottomSheet() {
            if (noSameItemsDialog == null) {
                noSameItemsDialog =
                    dialogHolder.bottomSheetDialog(init = NoSameItemsBottomSheetSetup(this@NewOfferCardController))
            }
        }

        override fun hideSameItems() {
            // Dismisses the sheet if one exists. The field keeps its value here.
            sameItemsDialog?.dismiss()
        }

        override fun showErrorDialog() {
            // A non-null errorDialog stops a second alert from being built while one is in use.
            if (errorDialog == null) {
                errorDialog = dialogHolder.alert(init = ErrorDialogSetup(this@NewOfferCardController))
            }
        }

        override fun dial(phone: String) {
            activity?.startDial(phone)
        }
    }

    override val viewMethods: BuyerOfferMethods
        get() = buyerMethods

    /**
     * No toolbar is given to the base class. Back, call, favorite and share are wired on the app
     * bar view in initView instead.
     */
    override val toolbar: Toolbar? = null

    /**
     * Keeps the generated serializer in a field, so every read of argsSerializer returns the same
     * instance.
     */
    private val argsSerializerHolder: KSerializer<Args> = Args.serializer()
    override val argsSerializer: KSerializer<Args>
        get() = argsSerializerHolder

    /**
     * Both values are set only in onCreateView. The state setters, the view methods and
     * viewForSharing throw if they touch them earlier.
     */
    private lateinit var binding: BuyerNewOfferScreenBinding
    private lateinit var container: ViewGroup

    override fun createViewState(view: View): BuyerOfferState =
        object : BuyerOfferState {
            // A non-null model updates the favorite icon and re-renders the whole card. Assigning
            // null only stores it and leaves the views as they were.
            override var buyerOfferCardModel: OfferCardModel? = null
                set(value) {
                    field = value

                    value?.let { offerCardModel ->
                        setFavoritesChecked(offerCardModel.offerModel.isInFavorites)
                        setOfferData(offerCardModel)
                    }
                }
            // While loading is true, the indicator shows and the reserve button, app bar and
            // scroll content hide. When it turns false, everything returns except the reserve
            // button of a SOLD offer: loading=false with status SOLD leaves the button hidden.
            override var loading: Boolean = false
                set(value) {
                    field = value

                    binding.buyerOfferCardLoadingIndicator.visible = value
                    if(value.not() && buyerOfferCardModel != null && buyerOfferCardModel?.offerModel?.status == OfferStatus.SOLD){
                        binding.buyerNewOfferCardBtnReserve.visible = false
                    }
                    else{
                        binding.buyerNewOfferCardBtnReserve.visible = value.not()
                    }
                    binding.buyerNewOfferCardAppBar.visible = value.not()
                    binding.buyerNewOfferCardNestedScroll.visible = value.not()
                }
        }

    /**
     * Picks the renderer by real estate type. Any other type leaves the views unchanged.
     */
    private fun setOfferData(card: OfferCardModel) {
        when (card.offerModel.realEstateType) {
            RealEstateType.NEW -> setApartmentData(card)
            RealEstateType.COMMERCIAL -> setCommerceData(card)
            else -> {}
        }
    }

    private fun setApartmentData(card: OfferCardModel) {
        val award = card.award
        val awardPercent = award?.awardPercent
        binding.buyerNewOfferCardAppBar.apply {
            // Without a number the title is the generic apartment title. With one, the number is
            // formatted into the numbered apartment title.
            title =
                if (card.offerModel.number == null) {
                    context.getString(R.string.buyer_offer_card_type_apartment_title)
                } else {
                    context.getString(R.string.buyer_offer_card_apartment_title).format(card.offerModel.number)
                }
            slides = card.offerModel.pictures(card.offerGroupModel).toMediaImageList()
        }

        // The additional description is split by line, and empty lines are dropped. "A\n\nB"
        // becomes ["A", "B"] for the advantages view, while an empty or all-blank description
        // hides that view.
        card.offerModel.additionalDescription.split("\n").filter {
            it.isNotNullOrEmpty()
        }.takeIf {
            it.isNotEmpty()
        }?.let {
            binding.buyerNewOfferCardAdvantages.items = it
        } ?: kotlin.run {
            binding.buyerNewOfferCardAdvantages.visible = false
        }

        // The specialist card is hidden only when neither manager has a photo. Otherwise the
        // secondary manager's photo wins over the main manager's.
        if (card.city.secondaryManager?.photo.isNotNullOrEmpty().not() && card.city.mainManager?.photo.isNotNullOrEmpty().not()) {
            binding.consultationOfASpecialistCardView.visible = false
        } else {
            binding.consultationOfASpecialistCardView.visible = true
            if (card.city.secondaryManager?.photo.isNotNullOrEmpty()) {
                binding.buyerNewOfferScreenConsultationOfASpecialist.setImage(card.city.secondaryManager?.photo!!)
            } else {
                binding.buyerNewOfferScreenConsultationOfASpecialist.setImage(card.city.mainManager?.photo!!)
            }
        }

        binding.buyerNewOfferCardPropertyView.setDataNewOrSecond(card.offerModel)

        binding.buyerNewOfferCardMapView.setData(card.offerGroupModel)
        // The infrastructure card follows the same coordinates check that toInfrastructure uses
        // before navigating.
        binding.buyerNewOfferCardInfrastructureCard.visible = card.offerGroupModel.hasCoordinates()

        binding.buyerNewOfferCardInfrastructureAboutComplex.text =
            activity?.getString(R.string.owner_card_complex_detail_named)?.format(card.offerGroupModel.name)

        // A SOLD offer loses the reserve button. Any other status shows it, with a label chosen by
        // setBtnData.
        when(card.offerModel.status){
            OfferStatus.SOLD -> binding.buyerNewOfferCardBtnReserve.visible = false
            else -> {
                binding.buyerNewOfferCardBtnReserve.apply {
                    visible = true
                    setBtnData(card.offerModel)
                }
            }
        }
        // The adapter cast depends on initView having installed OfferTagsAdapter. The tag list is
        // replaced in place, so old tags never mix with new ones.
        binding.buyerNewOfferCardTags.apply {
            visible = card.offerModel.tags.isNotEmpty()
            (adapter as OfferTagsAdapter).items.run {
                clear()
                addAll(card.offerModel.tags)
            }
        }
        with(card.offerModel) {
            when(status) {
                // A sold offer shows the sold label in the no-price view, with area and rooms, and
                // hides the price view.
                OfferStatus.SOLD -> {
                    binding.buyerNewOfferNoPriceView.visible = true
                    binding.buyerNewOfferPriceView.visible = false
                    binding.buyerNewOfferNoPriceView.setData(
                        view!!.context.getString(R.string.chess_sold),
                        area,
                        rooms,
                        roomsDisplay
                    )
                }
                else -> {
                    // NOPRICE and PRESALE use the no-price view, and every other status uses the
                    // price view. Both views still receive data, so either can show correct
                    // values.
                    binding.buyerNewOfferNoPriceView.visible = status == OfferStatus.NOPRICE || status == OfferStatus.PRESALE
                    binding.buyerNewOfferPriceView.visible = !binding.buyerNewOfferNoPriceView.visible
                    binding.buyerNewOfferNoPriceView.setData(
                        nopriceDescription,
                        area,
                        rooms,
                        roomsDisplay
                    )

                    // Promotion and personal prices are passed only when their flags are set.
                    // Otherwise the price view receives null for them.
                    binding.buyerNewOfferPriceView.setData(
                        price.toFloat(),
                        isNotFinalPrice,
                        if (card.offerModel.hasPromotionPrice) card.offerModel.promotionPrice else null,
                        if (card.offerModel.hasPersonalPrice) card.offerModel.personalPrice else null,
                        card.offerModel.area,
                        card.offerModel.rooms,
                        card.offerModel.getCostPerSquare(),
                        card.offerModel.roomsDisplay
                    )
                }
            }

        }

        // Payment way names are joined with ", ", so two ways read as "first, second". With no
        // ways, the whole card is hidden.
        if (card.paymentWays.isNotEmpty()) {
            binding.buyerNewOfferScreenPaymentMethodsCardView.visible = true
            val paymentWays = card.paymentWays.joinToString(", ") { ApartmentPaymentWayName(it) }
            binding.buyerNewOfferScreenPaymentMethods.setDescription(paymentWays)
        } else {
            binding.buyerNewOfferScreenPaymentMethodsCardView.visible = false
        }

        when {
            // Deferred payment can show only for a priced offer that is not sold. It also needs a
            // positive credit price and a deferred way among the payment ways, so creditPrice 0f
            // hides it.
            card.offerModel.status != OfferStatus.PRESALE
                    && card.offerModel.status != OfferStatus.NOPRICE
                    && card.offerModel.hasSoldStatus.not() -> {
                binding.deferredPaymentButton.visible =
                    card.offerModel.creditPrice != null
                            && PaymentWay.findDeferredPayment(card.paymentWays) != null
                            && (card.offerModel.creditPrice ?: 0f) > 0f
                // The credit price is handed to the button whenever it is non-null, even when the
                // checks above left the button hidden.
                card.offerModel.creditPrice?.let { creditPrice ->
                    binding.deferredPaymentButton.setCreditPrice(creditPrice)
                }
            }
            else -> {
                binding.deferredPaymentButton.visible = false
            }
        }

        // The second chess button shows for every status except NOPRICE and PRESALE.
        binding.buyerNewOfferCardChessButtonsResizable.apply {
            showSecondButton(
                card.offerModel.status != OfferStatus.NOPRICE
                        && card.offerModel.status != OfferStatus.PRESALE
            )
        }

        // The extra block offers an excursion button when the offer allows tour appointments and a
        // trade-in button when the payment ways allow it. With neither, the list is empty and the
        // block is hidden.
        val tradeInVisible = PaymentWay.isTradeInVisible(card.paymentWays)
        binding.buyerNewOfferScreenAdditionalBlock.apply {
            setData(
                buildList {
                    if (card.offerModel.tourAppointment) {
                        add(AdditionalButtonsView.ButtonData.TourAppointment(ApartmentExcursionClick(presenter)))
                    }
                    if (tradeInVisible) add(AdditionalButtonsView.ButtonData.TradeIn(presenter::onTradeInClick))

                }.apply {
                    if (size == 0) {
                        binding.buyerNewOfferScreenAdditionalBlock.visible = false
                    }
                }
            )
        }

        binding.buyerNewOfferCardAppBar.apply {
            // The app bar shows the queue size as the reservation count, except that a sold offer
            // always shows 0.
            val reservationCount = if (card.offerModel.status != OfferStatus.SOLD) {
                card.offerModel.queueSize
            } else {
                0
            }
            reservation = reservationCount
            views = card.viewsCount
        }

        // The award row appears only for a non-null, non-empty percent other than the exact string
        // "0.0". For example "2.5" is shown, and this method never hides the row.
        if (awardPercent != null && awardPercent != "0.0" && awardPercent.isNotEmpty()) {
            binding.buyerNewOfferAwardItem.visible = true
            binding.buyerNewOfferAwardItem.setAward(awardPercent)
        }

        // The share button hides when the offer has a personal or promotion price, or is PRESALE.
        binding.buyerNewOfferCardAppBar.needShowBtnShare =
            card.offerModel.let {
                it.hasPersonalPrice.not() && it.hasPromotionPrice.not() && it.status != OfferStatus.PRESALE
            }

        // Unlike the share button, favorites stay visible with a promotion price and hide only for
        // a personal price or PRESALE.
        binding.buyerNewOfferCardAppBar.needShowFavorite =
            card.offerModel.let {
                it.hasPersonalPrice.not() && it.status != OfferStatus.PRESALE
            }

        // The send presentation card needs a presentation on the group, and sendPresentation then
        // acts only for NEW and COMMERCIAL offers.
        binding.buyerNewOfferSendPresentationCardView.visible = card.offerGroupModel.presentation != null
        when(card.offerModel.status){
            OfferStatus.SOLD -> binding.buyerNewOfferCardBtnReserve.visible = false
            else -> {
                binding.buyerNewOfferCardBtnReserve.apply {
                    visible = true
                    setBtnData(card.offerModel)
                }
            }
        }
        // The 3D tour banner follows the flag already worked out on the card model.
        binding.buyerNewOfferScreen3dTour.visible = card.needShowTour3DBanner
    }

    /**
     * Renders a commercial unit. Compared with the apartment path, it hides the advantages, chess
     * buttons and presentation card, offers no trade-in, and also hides favorites when there is a
     * promotion price.
     */
    private fun setCommerceData(card: OfferCardModel) {
        val award = card.award
        val awardPercent = award?.awardPercent
        binding.buyerNewOfferCardAppBar.apply {
            title =
                if (card.offerModel.number != null) {
                    // A numbered unit gets the commercial number title. Without a number it gets
                    // the generic commercial title.
                    context.getString(R.string.commerce_real_estate_number).format(card.offerModel.number)
                } else {
                    context.getString(R.string.buyer_offer_card_type_commercial_title)
                }
            slides = card.offerModel.pictures(card.offerGroupModel).toMediaImageList()
        }

        binding.buyerNewOfferCardAdvantages.visible = false

        if (card.city.secondaryManager?.photo.isNotNullOrEmpty().not() && card.city.mainManager?.photo.isNotNullOrEmpty().not()) {
            binding.consultationOfASpecialistCardView.visible = false
        } else {
            binding.consultationOfASpecialistCardView.visible = true
            if (card.city.secondaryManager?.photo.isNotNullOrEmpty()) {
                binding.buyerNewOfferScreenConsultationOfASpecialist.setImage(card.city.secondaryManager?.photo!!)
            } else {
                binding.buyerNewOfferScreenConsultationOfASpecialist.setImage(card.city.mainManager?.photo!!)
            }
        }

        // Commercial properties go through their own setter instead of setDataNewOrSecond.
        binding.buyerNewOfferCardPropertyView.setDataCommercial(card.offerModel)
        binding.buyerNewOfferCardMapView.setData(card.offerGroupModel)

        binding.buyerNewOfferCardInfrastructureCard.visible = card.offerGroupModel.hasCoordinates()

        binding.buyerNewOfferCardInfrastructureAboutComplex.text =
            activity?.getString(R.string.owner_card_complex_detail_named)
                ?.format(card.offerGroupModel.name)

        when(card.offerModel.status){
            OfferStatus.SOLD -> binding.buyerNewOfferCardBtnReserve.visible = false
            else -> {
                binding.buyerNewOfferCardBtnReserve.apply {
                    visible = true
                    setBtnData(card.offerModel)
                }
            }
        }

        with(card.offerModel) {
            when(status) {
                OfferStatus.SOLD -> {
                    binding.buyerNewOfferNoPriceView.visible = true
                    binding.buyerNewOfferPriceView.visible = false
                    binding.buyerNewOfferNoPriceView.setData(
                        view!!.context.getString(R.string.chess_sold),
                        area,
                        rooms,
                        roomsDisplay
                    )
                }
                else -> {
                    binding.buyerNewOfferNoPriceView.visible = status == OfferStatus.NOPRICE || status == OfferStatus.PRESALE
                    binding.buyerNewOfferPriceView.visible = !binding.buyerNewOfferNoPriceView.visible
                    binding.buyerNewOfferNoPriceView.setData(
                        nopriceDescription,
                        area,
                        rooms,
                        roomsDisplay
                    )

                    binding.buyerNewOfferPriceView.setData(
                        price.toFloat(),
                        isNotFinalPrice,
                        if (card.offerModel.hasPromotionPrice) card.offerModel.promotionPrice else null,
                        if (card.offerModel.hasPersonalPrice) card.offerModel.personalPrice else null,
                        card.offerModel.area,
                        card.offerModel.rooms,
                        card.offerModel.getCostPerSquare(),
                        card.offerModel.roomsDisplay
                    )
                }
            }

        }

        if (card.paymentWays.isNotEmpty()) {
            binding.buyerNewOfferScreenPaymentMethodsCardView.visible = true
            // Each payment way is shown by its name.
            val paymentWays = card.paymentWays.joinToString(", ") { CommercePaymentWayName(it) }
            binding.buyerNewOfferScreenPaymentMethods.setDescription(paymentWays)
        } else {
            binding.buyerNewOfferScreenPaymentMethodsCardView.visible = false
        }

        when {
                card.offerModel.status != OfferStatus.PRESALE
                        && card.offerModel.status != OfferStatus.NOPRICE
                        && card.offerModel.hasSoldStatus.not() -> {
                    binding.deferredPaymentButton.visible =
                        card.offerModel.creditPrice != null
                                && PaymentWay.findDeferredPayment(card.paymentWays) != null
                                && (card.offerModel.creditPrice ?: 0f) > 0f
                    card.offerModel.creditPrice?.let { creditPrice ->
                        binding.deferredPaymentButton.setCreditPrice(creditPrice)
                    }
                }
            else -> binding.deferredPaymentButton.visible = false
        }

        // Commercial units never show the chess buttons.
        binding.buyerNewOfferCardChessButtonsResizable.visible = false

        binding.buyerNewOfferScreenAdditionalBlock.apply {
            setData(
                buildList {
                    if (card.offerModel.tourAppointment) {
                        // Only the excursion button can appear here, built with the commercial
                        // click handler. An offer without tour appointment leaves the list empty
                        // and the block hidden.
                        add(AdditionalButtonsView.ButtonData.TourAppointment(CommerceExcursionClick(presenter)))
                    }

                }.apply {
                    if (size == 0) {
                        binding.buyerNewOfferScreenAdditionalBlock.visible = false
                    }
                }
            )
        }

        binding.buyerNewOfferCardAppBar.apply {
            val reservationCount = if (card.offerModel.status != OfferStatus.SOLD) {
                card.offerModel.queueSize
            } else {
                0
            }
            reservation = reservationCount
            views = card.viewsCount
        }

        binding.buyerNewOfferCardAppBar.needShowBtnShare =
            card.offerModel.let {
                it.hasPersonalPrice.not() && it.hasPromotionPrice.not() && it.status != OfferStatus.PRESALE
            }

        // Here a promotion price hides favorites as well, so favorites and share follow the same
        // rule for commercial units.
        binding.buyerNewOfferCardAppBar.needShowFavorite =
            card.offerModel.let {
                it.hasPersonalPrice.not() && it.hasPromotionPrice.not() && it.status != OfferStatus.PRESALE
            }

        if (awardPercent != null && awardPercent != "0.0" && awardPercent.isNotEmpty()) {
            binding.buyerNewOfferAwardItem.visible = true
            binding.buyerNewOfferAwardItem.setAward(awardPercent)
        }

        // The presentation card is always hidden for commercial units, whatever the group's
        // presentation value.
        binding.buyerNewOfferSendPresentationCardView.visible = false
        when(card.offerModel.status){
            OfferStatus.SOLD -> binding.buyerNewOfferCardBtnReserve.visible = false
            else -> {
                binding.buyerNewOfferCardBtnReserve.apply {
                    visible = true
                    setBtnData(card.offerModel)
                }
            }
        }
        binding.buyerNewOfferScreen3dTour.visible = card.needShowTour3DBanner
    }

    /**
     * The branch order decides the label when several flags are set. For example, an offer with
     * both isNotFinalPrice and hasSoldStatus shows the not-final label and stays enabled, because
     * the sold branch is never reached.
     */
    fun TextView.setBtnData(offerModel: OfferModel) {
        when {
            offerModel.status == OfferStatus.PRESALE -> {
                textResource = R.string.card_subscribe
            }
            offerModel.status == OfferStatus.NOPRICE -> {
                textResource = R.string.card_reservation_call
            }
            offerModel.isNotFinalPrice -> {
                textResource = R.string.card_reservation_not_final
            }
            offerModel.hasSoldStatus -> {
                // Only the sold-status branch disables the button. The other branches leave
                // isEnabled as it already was.
                this.isEnabled = false
                textResource = R.string.card_sold
            }
            offerModel.hasBookedStatus -> {
                textResource = R.string.card_queue_up
            }
            else -> {
                textResource = R.string.card_reservation
            }
        }
    }

    /**
     * Inflates without a parent and keeps the container, which the share view, the chess sheet and
     * onAttach use later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val binding = BuyerNewOfferScreenBinding.inflate(inflater)
        this.container = container
        this.binding = binding

        return binding.root
    }

    /**
     * Wires app bar, button and scroll callbacks to the presenter. It runs after onCreateView, so
     * binding is ready.
     */
    override fun initView(view: View, initialViewState: BuyerOfferInitialState) {
        with(binding) {
            buyerNewOfferCardAppBar.apply {
                onBack { presenter.onBackClick() }
                onCall { presenter.onCallClick() }
                onFavorite { presenter.onFavoritesCheck() }
                onShare { presenter.onShareClick() }
                onImageClick { images, currentPosition ->
                    presenter.onImageClick(images, currentPosition)
                }
                // Passes the card info view to the margin updater, which the app bar calls when
                // its margin changes.
                onMarginChange(CardInfoMarginUpdater(buyerNewOfferCardInfo))

                setSpanAppBarBihavior()
            }
            deferredPaymentButton.setOnClickListener { presenter.onReserveClickOnDeferredPayment() }
            buyerNewOfferCardChessButtonsResizable.apply {
                chessOnClick { presenter.onChessClick() }
                anotherFloorOnClick { presenter.onAnotherFloorClick() }
            }
            buyerNewOfferScreenConsultationOfASpecialist.setOnClickListener { presenter.onOperatorClick() }
            buyerNewOfferCardInfrastructureCard.setOnClickListener { presenter.onInfrastructureClick() }
            buyerNewOfferCardInfrastructureAboutComplex.setOnClickListener {
                presenter.onOfferGroupClick()
            }

            buyerNewOfferSendPresentation.setOnClickListener { presenter.sendPresentation() }
            buyerNewOfferCardBtnReserve.setOnClickListener { presenter.onReserveClick() }
            buyerNewOfferScreenVideoConsultation.setOnClickListener { presenter.toVideoConsultation() }

            // The chips layout manager wraps tags into rows with 6dp spacing both ways. The
            // adapter installed here is the one setApartmentData later casts and refills.
            buyerNewOfferCardTags.apply {
                layoutManager = ChipsLayoutManager.newBuilder(context).build()
                adapter = OfferTagsAdapter()
                addItemDecoration(SpacingItemDecoration(dip(6), dip(6)))
            }

            buyerNewOfferScreen3dTour.onClick { presenter.on3dTourClick() }

            // For example, with a 3000px content container in a 1000px scroll view, scrollY 500
            // gives 500 / 2000 * 100 = 25, which is passed to presenter.onScroll.
            buyerNewOfferCardNestedScroll.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    // Scroll position as a percentage of the scrollable content height
                    val progress = (
                            scrollY.toFloat() / max(buyerNewOfferCardTooltipContainer.height -
                                    buyerNewOfferCardNestedScroll.height, 0) * 100
                    ).toInt()
                    presenter.onScroll(progress)
                }
            )
        }
    }

    /**
     * The presenter gets the card model from the screen args, which may be null, and the injected
     * use cases, so injection must finish before this runs.
     */
    override fun createPresenter(): BuyerOfferPresenter {
        return BuyerOfferPresenter(
            presenterDependencies,
            args.offerCardModel,
            preferences,
            shortenUrlUseCase,
            isInFavoritesNewUseCase,
            getApartmentViewsUseCase,
            apartmentWasViewedUseCase
        )
    }

    /**
     * Public, so both the view methods and the card model setter can sync the app bar's favorite
     * icon.
     */
    fun setFavoritesChecked(isChecked: Boolean) {
        binding.buyerNewOfferCardAppBar.setFavorite(isChecked)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Each time the view attaches, the chess sheet is re-attached to the container and the
        // popup shower, if the sheet controller still exists.
        chessBottomSheetController?.onAttach(container, popupShower)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the sheet controller makes later toChess and onAttach calls do nothing. The
        // screenshot watcher is released together with the controller.
        chessBottomSheetController = null
        shotWatcher.release()
    }

    override fun handleBack(): Boolean {
        // The presenter hears about back first, and then the base class decides whether the event
        // is consumed.
        presenter.onBack()
        return super.handleBack()
    }

    /**
     * Both fields have defaults, so empty args still serialize and deserialize. createPresenter
     * reads offerCardModel from here.
     */
    @Serializable
    class Args(
        val id: String? = null,
        val offerCardModel: OfferCardModel? = null
    ) : ScreenArgs<NewOfferCardController>()

}
