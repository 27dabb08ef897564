/*
 * Drives the buyer-facing card of one residential complex on a Conductor back stack.
 * createPresenter builds a BuyerResidentialComplexPresenter from Args and the injected use cases.
 * The presenter then writes screen data through the State object from createViewState, uses
 * viewMethods for one-off viewers and dialogs, and uses screenRouter to leave the screen or show
 * alerts. onCreateView has to run before initView and before any State setter, because it assigns
 * binding and container, and every later step reads them. Most layout happens in the stateOffer
 * setter once a Success value arrives. The chess sheet, the subscription sheet, the current dialog
 * and the presentation coroutine scope are kept in fields so that back presses, later dismissals
 * and onDestroy can reach them.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign

import androidx.core.os.bundleOf
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.alert
import ru.syneren.anko.dip
import ru.syneren.anko.horizontalMargin
import ru.syneren.app_framework.api.UseCaseExecutorsHolder
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.BuyerResidentialComplexScreenBinding
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.HouseBuildingProgress
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.VideoTranslation
import ru.syneren.talan.entity.chess.ChessScreenModel
import ru.syneren.talan.entity.chess.InteractiveItem
import ru.syneren.talan.entity.offer.Tour3DItem
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.extensions.logClickSendPresentation
import ru.syneren.talan.interactor.GetRealEstateListUseCase
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase
import ru.syneren.talan.interactor.residential.GetBuyerResidentialComplexScreenDataUseCase
import ru.syneren.talan.interactor.residential.RealEstateData
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseUseCaseExecutorHolder
import ru.syneren.talan.presentation.ImageViewerActivity
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.buyer.residential_complex_new.BuyerResidentialComplexPresenter
import ru.syneren.talan.presentation.buyer.residential_complex_new.BuyerResidentialComplexRouter
import ru.syneren.talan.presentation.buyer.residential_complex_new.BuyerResidentialComplexStatistic
import ru.syneren.talan.presentation.buyer.residential_complex_new.BuyerResidentialComplexView
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.extensions.openLink
import ru.syneren.talan.presentation.common.extensions.setSpanAppBarBihavior
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.common.extensions.toStringWithSpaces
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.screen_transition.applyHorizontalAnimation
import ru.syneren.talan.presentation.common.tooltip.TooltipHelper
import ru.syneren.talan.presentation.screen.air_tour.Tour3DController
import ru.syneren.talan.presentation.screen.building_progress.BuildingProgressController
import ru.syneren.talan.presentation.screen.chess.ChessBottomSheetController
import ru.syneren.talan.presentation.screen.contact.ContactController
import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureController
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveInfoDialogDao
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveOffer
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewController
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportController
import ru.syneren.talan.presentation.screen.search_result.SearchResultController
import ru.syneren.talan.presentation.screen.video_translation.VideoTranslationsController
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController
import ru.syneren.app_framework.api.onObtain

/**
 * UseCaseExecutorsHolder is implemented by delegation to a BaseUseCaseExecutorHolder created for
 * each instance of this controller.
 */
class BuyerResidentialComplexController : ScreenController<BuyerResidentialComplexView.State, BuyerResidentialComplexView.Methods, BuyerResidentialComplexView.InitialState, BuyerResidentialComplexRouter, BuyerResidentialComplexStatistic, BuyerResidentialComplexPresenter, BuyerResidentialComplexController.Args>(), UseCaseExecutorsHolder by BaseUseCaseExecutorHolder() {

    private var chessChildRouter: Router? = null

    @Inject
    lateinit var getRealEstateListUseCase: GetRealEstateListUseCase

    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var getBuyerResidentialComplexScreenDataUseCase: GetBuyerResidentialComplexScreenDataUseCase

    @Inject
    lateinit var getChessScreenModelUseCase: GetChessScreenModelUseCase

    @Inject
    lateinit var popupShower: PopupShower

    @Inject
    lateinit var interactiveInfoDialogDao: InteractiveInfoDialogDao

    @Inject
    lateinit var complexSubscriptionUseCase: ComplexSubscriptionUseCase

    @Inject
    lateinit var buildFilterStructureUseCase: BuildFilterStructureUseCase

    @Inject
    lateinit var dialogHolder: GlobalDialogHolder

    /**
     * Read in initView for the app bar's video duration, and passed to DeepLinkUtils.getAppLink
     * when the documentation share text is built.
     */
    @field:[Inject Named("public")]
    lateinit var preferences: Preferences

    /**
     * Takes its input as a bundle with a "url" entry; toPresentation awaits its result and opens
     * the returned link.
     */
    @field:[Inject Named("shorten_url")]
    lateinit var shortenUrlUseCase: DeferredUseCase<String>

    /**
     * Assigned only in onCreateView; the State setters, viewMethods and layoutRealEstateButtons
     * all read it, so calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BuyerResidentialComplexScreenBinding
    /**
     * Parent view group received in onCreateView; toChess opens the chess sheet inside it and
     * onAttach attaches the sheet to it.
     */
    private lateinit var container: ViewGroup

    /**
     * Created once with the controller and set on the attributes list in initView; each Success
     * state replaces its data.
     */
    private val attributeAdapter = AttributeAdapter()

    /**
     * Filled asynchronously by getUserExecutor after onCreateView starts it, so it is null until
     * that call completes.
     */
    var userModel: UserServerModel? = null
    /**
     * Last alert shown by showSubscribeSuccess or showError; the OK button in showSubscribeSuccess
     * dismisses whatever this field holds at click time.
     */
    var dialog: DialogInterface? = null
    /**
     * Set by toSubscribe and read by hideSubscribeBottomsheet; it stays null until a subscription
     * sheet has been opened.
     */
    private var bottomSheetDialog: BottomSheetDialogExpanded? = null
    /**
     * Null until the first presentation tap, then holds only the scope of the most recent request.
     */
    private var presentationScope: CoroutineScope? = null

    /**
     * Built with this controller as its owner; toChess opens it, onAttach re-attaches it, and
     * handleBack asks it first.
     */
    private val chessBottomSheetController = ChessBottomSheetController(this)

    /**
     * Carries out each navigation the presenter requests: most calls push a controller onto the
     * Conductor router, while a few open something through the activity or show an alert.
     */
    override val screenRouter: BuyerResidentialComplexRouter = object : BuyerResidentialComplexRouter {
        override fun toInteractive(cityModel: CityModel, type: InteractiveOffer.Type, offerGroupModel: OfferGroupModel) {
            // The controller is created through its no-argument constructor and then given args:
            // the complex id comes from offerGroupModel.id and the city id from cityModel.id.
            val transaction = RouterTransaction.with(InteractiveViewController::class.java.newInstance().apply {
                args = InteractiveViewController.Args(
                        type = type,
                        complexId = offerGroupModel.id,
                        cityId = cityModel.id
                )
            })
            // The horizontal animation is attached to the transaction before the push, so the push
            // uses it.
            transaction.applyHorizontalAnimation(touchDispatcher)
            conductorRouter.pushController(transaction)
        }

        override fun back() {
            // Uses the Conductor router's own back handling, the same path a system back press
            // takes.
            conductorRouter.handleBack()
        }

        override fun toCall(phone: String) {
            // Dialing goes through the activity, so nothing happens while the controller is
            // detached.
            activity?.startDial(phone)
        }

        override fun toSearchResults(filterBuilder: FilterBuilder) {
            // targetController points back at this screen so the search result controller can
            // reach it through Conductor's target link.
            pushController(RouterTransaction.with(SearchResultController::class.java.newInstance().apply {
                targetController = this@BuyerResidentialComplexController
                args = SearchResultController.Args(filterBuilder)
            }))
        }

        override fun to3DTour(tour3DItem: Tour3DItem) {
            // Opens the tour link through the activity, unlike on3dTour below, which pushes
            // Tour3DController inside the app.
            activity?.openLink(tour3DItem.link)
        }

        override fun on3dTour(offerGroupModel: OfferGroupModel) {
            pushController(RouterTransaction.with(Tour3DController::class.java.newInstance().apply {
                args = Tour3DController.Args(offerGroupModel = offerGroupModel)
            }))
        }

        override fun toPresentation(offerGroup: OfferGroupModel, url: String) {
            // The click is logged before the link is requested, so it is counted even when
            // shortening fails.
            Statistic.logClickSendPresentation(offerGroup.name)
            // The scope is created here; a new tap cancels the previous one and onDestroy cancels
            // the last one; activity?. keeps openLink from running without an activity.
            presentationScope?.cancel()
            val scope = CoroutineScope(Dispatchers.IO)
            presentationScope = scope
            scope.launchWithErrorHandler {
                // The presentation is a plain link, so every tap asks for a short link again.
                val shortUrl = shortenUrlUseCase.execute(bundleOf("url" to url), this).await()
                // The short link is awaited on the IO dispatcher, so the switch to Main is needed
                // before anything touches the activity.
                withContext(Dispatchers.Main) {
                    activity?.openLink(shortUrl)
                }
            }
        }

        override fun toInfrastructure(offerGroup: OfferGroupModel, cityName: String) {
            // The infrastructure screen needs coordinates; without them, only a short not-found
            // toast is shown.
            if (offerGroup.hasCoordinates()) {
                pushController(RouterTransaction.with(InfrastructureController(offerGroup)))
            } else {
                activity?.apply {
                    Toast.makeText(this, R.string.error_not_found_data, Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun toPhotoReport(offerGroupId: String) {
            pushController(
                RouterTransaction.with(PhotoReportController(offerGroupId)).applyHorizontalAnimation(touchDispatcher)
            )
        }

        override fun toBuildingProgress(houseBuildingProgresses: List<HouseBuildingProgress>) {
            // An empty list shows the building-progress alert; otherwise
            // BuildingProgressController opens at index 0 with this screen as its target
            // controller.
            if (houseBuildingProgresses.isNotEmpty())
                pushController(
                    RouterTransaction.with(BuildingProgressController(houseBuildingProgresses, 0).apply {
                        targetController = this@BuyerResidentialComplexController
                    })
                )
            else
                dialogHolder.alert(init = BuildingProgressDialogBuilder)
        }

        override fun toDocumentation(url: String, offerGroupName: String) {
            activity?.let {
                // A null link shows the no-documentation alert instead of the viewer.
                if (url != null) {
                    // The share text is the resource string formatted with the complex name and
                    // the app link; the viewer receives url and shareText, and its other two
                    // arguments are fixed values.
                    val shareText = it.getString(R.string.buyer_residential_complex_documentation_share_text)
                            .format(offerGroupName, DeepLinkUtils.getAppLink(preferences))
                    pushController(RouterTransaction.with(WebPageViewerController::class.java.newInstance().apply {
                        args = WebPageViewerController.Args("", url, shareText, false)
                    }).applyHorizontalAnimation(touchDispatcher))
                } else {
                    dialogHolder.alert(init = DocumentationDialogBuilder)
                }
            }
        }

        override fun toVideoTranslation(videoTranslations: List<VideoTranslation>, offerGroupName: String) {
            // An empty list shows the no-translation alert instead of the translations screen.
            if (videoTranslations.isNotEmpty())
                pushController(
                        RouterTransaction.with(VideoTranslationsController(videoTranslations, offerGroupName))
                )
            else {
                dialogHolder.alert(init = VideoTranslationAlert())
            }
        }

        override fun toChess(offerGroupModel: OfferGroupModel, buildingId: String?, porchId: String?, buildingNum: String?, porchNum: String?) {
            // The sheet is opened inside the container saved in onCreateView, with the complex id
            // and name; the building and porch ids and numbers are all optional and may be null.
            chessBottomSheetController.openChess(container, offerGroupModel.id, offerGroupModel.name, porchId = porchId, buildingId = buildingId, buildingNum = buildingNum, porchNum = porchNum)
        }

        override fun toChess(chessScreenModel: ChessScreenModel, buildingId: String?, porchId: String?, buildingNum: String?, porchNum: String?) {
            // This overload takes only the offer group from the chess model and forwards it,
            // together with the same optional ids and numbers, to the overload above.
            toChess(chessScreenModel.offerGroup, buildingId, porchId, buildingNum, porchNum)
        }

        override fun toConsultation(complexName: String) {

        }

        override fun toSubscribe(reason: String) {
            // Kept so hideSubscribeBottomsheet can dismiss the sheet after a subscription.
            // userModel stays null until getUserExecutor finishes, so the sheet may open without
            // user data.
            bottomSheetDialog = dialogHolder.bottomSheetDialogExpanded(
                init = SubscribeBottomSheetSetup(reason, this@BuyerResidentialComplexController)
            )
        }

        override fun showChatOrConsultationDialog(cityModel: CityModel, offerGroupName: String) {
            // ContactController receives only the city model; offerGroupName is not passed on.
            pushController(
                RouterTransaction.with(ContactController(cityModel)).applyHorizontalAnimation(touchDispatcher)
            )
        }
    }

    /**
     * Lets other code open search results through the same router path, so SearchResultController
     * gets this screen as its target.
     */
    fun toSearchResult(filterBuilder: FilterBuilder) {
        screenRouter.toSearchResults(filterBuilder)
    }

    /**
     * Statistics implementation for this screen, created together with the controller.
     */
    override val statistic = BuyerResidentialComplexStatisticImpl()


    override val viewMethods: BuyerResidentialComplexView.Methods = object : BuyerResidentialComplexView.Methods {
        override fun showImageViewer(slideUrls: List<String>, currentSlideIndex: Int) {
            activity?.apply {
                // The image list travels as an ArrayList under "IMAGES" and the start index under
                // "CURRENT_POSITION", and the activity opens with a fade-in/fade-out animation.
                val imageViewerIntent = Intent(activity, ImageViewerActivity::class.java)
                imageViewerIntent.putStringArrayListExtra("IMAGES", ArrayList(slideUrls))
                imageViewerIntent.putExtra("CURRENT_POSITION", currentSlideIndex)
                startActivity(imageViewerIntent, ActivityOptionsCompat.makeCustomAnimation(activity!!, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
            }
        }

        override fun showVideoViewer(videoUrl: String, position: Long, title: String) {
            activity?.apply {
                // The video URL, start position and title are put under the keys that
                // VideoViewerActivity defines, and the activity opens with the same fade animation
                // as the image viewer.
                val videoViewerIntent = Intent(activity, VideoViewerActivity::class.java)
                videoViewerIntent.putExtra(VideoViewerActivity.VIDEO_URL_KEY, videoUrl)
                videoViewerIntent.putExtra(VideoViewerActivity.VIDEO_POSITION_KEY, position)
                videoViewerIntent.putExtra(VideoViewerActivity.VIDEO_TITLE_KEY, title)
                startActivity(videoViewerIntent, ActivityOptionsCompat.makeCustomAnimation(activity!!, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
            }
        }

        override fun showNoPriceStub(stub: String?) {
            // A null or empty stub hides the price view and leaves its old text in place; any
            // other stub replaces the text and shows the view.
            val hasText = !stub.isNullOrEmpty()
            binding.buyerResidentialComplexPrice.apply {
                if (hasText) text = stub
                visible = hasText
            }
            updateAppbarPadding()
        }

        override fun showSubscribeSuccess(reason: String) {
            dialog = activity?.alert {
                // REASON_START selects the start-of-sales message; every other reason, REASON_NEW
                // included, selects the new-apartments message.
                messageResource = if (reason == ComplexSubscriptionUseCase.REASON_START)
                    R.string.learn_about_the_start_of_sales
                else
                    R.string.learn_about_new_apartments
                positiveButton(R.string.ok) { dialog?.dismiss() }
            }?.show()
        }

        override fun hideSubscribeBottomsheet() {
            bottomSheetDialog?.dismiss()
        }

        override fun showError() {
            activity?.apply {
                // The previous dialog is dismissed first, so at most one of these alerts stays on
                // screen.
                dialog?.dismiss()
                dialog = AlertDialog.Builder(this)
                        .setMessage(R.string.send_support_request_error)
                        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .setOnCancelListener { dialog -> dialog.dismiss() }
                        .show()
            }
        }

        override fun showDocumentationVariants(url: List<String>) {
            // With more than one link, a bottom sheet offers one entry per queue plus a cancel
            // entry; for two links, the titles are queue 1, queue 2 and cancel, and the cancel
            // entry has index 2.
            if (url.count() > 1) {
                activity?.run {
                    val queueCount: Int = url.count()
                    // The extra last item is the cancel option
                    val titles: List<String> =
                        List(queueCount + 1) { index: Int ->
                            when (index) {
                                // The index equal to queueCount is the extra cancel entry; every
                                // other index i gets the queue title formatted with i + 1.
                                queueCount -> this.getString(R.string.cancel)
                                else -> this@BuyerResidentialComplexController.applicationContext!!.getString(R.string.documentation_of_the_queue_title).format(index + 1)
                            }
                        }

                    WhiteBottomSheet(this).apply {
                        setData(titles, true) { index, _ ->
                            if (index != queueCount) {
                                screenRouter.toDocumentation(url[index], titles[index])
                            }
                        }
                    }.show()
                }
            } else {
                // A single link opens straight away with the queue 1 title; an empty list makes
                // first() throw NoSuchElementException.
                screenRouter.toDocumentation(url.first(), applicationContext!!.getString(R.string.documentation_of_the_queue_title).format(1))
            }
        }
    }


    override val argsSerializer: KSerializer<Args> = Args.serializer()

    /**
     * It is lazy so that the injected getUserUseCase is only read on first use; it is built once
     * and started in onCreateView, and it stores the awaited user in userModel.
     */
    private val getUserExecutor by lazy {
        getUserUseCase.onObtain { deferred, _ ->
            userModel = deferred.await()
        }
    }

    override fun createViewState(view: View): BuyerResidentialComplexView.State {
        return object : BuyerResidentialComplexView.State {
            /**
             * Each assignment goes straight to the interactive view, with false as its second
             * argument.
             */
            override var needShowInteractiveInfoDialog: Boolean = false
                set(value) {
                    field = value
                    binding.buyerResidentialComplexInteractiveView.showInfoDialog(value, false)
                }

            /**
             * Starts as true; each assignment shows or hides the loading indicator before storing
             * the value.
             */
            override var isLoading: Boolean = true
                set(value) {
                    binding.buyerResidentialComplexLoadingIndicator.visible = value
                    field = value
                }

            override var stateOffer: BuyerResidentialComplexView.State.StateOffer = BuyerResidentialComplexView.State.StateOffer.Loading
                set(value) {
                    // The value is stored first; only Success renders anything, and any other
                    // state leaves the current layout as it is.
                    field = value
                    when (value) {
                        is BuyerResidentialComplexView.State.StateOffer.Success -> {
                            val offerGroup = value.offerGroup

                            binding.buyerResidentialComplexAppBar.apply {
                                title = offerGroup.name
                                slides = offerGroup.slides
                                // The app bar's click callbacks are set again on every Success and
                                // forward slides and positions to the presenter.
                                onImageClick { slides, position ->
                                    presenter.onImageClick(slides, position)
                                }
                                onVideoClick { video, position ->
                                    presenter.onVideoClick(video, position)
                                }
                            }

                            // Start of sales takes priority over new sales when both flags are
                            // set; each case shows the small block with its own text, background,
                            // icon and subscription reason, and with neither flag set the block is
                            // hidden.
                            if (offerGroup.subscriptionStartSales) {
                                binding.buyerResidentialComplexSmallBlock.visible = true
                                binding.buyerResidentialComplexLearnAboutNewApartments.apply {
                                    set(R.string.learn_about_the_start_of_sales,
                                        R.drawable.bg_gradient_green_corner_12,
                                        R.drawable.learn_about_the_start_of_sales
                                    )
                                    setOnClickListener {
                                        presenter.onOpenSubscriptionClick(ComplexSubscriptionUseCase.REASON_START)
                                    }
                                }
                            } else if (offerGroup.subscriptionNewSales) {
                                binding.buyerResidentialComplexSmallBlock.visible = true
                                binding.buyerResidentialComplexLearnAboutNewApartments.apply {
                                    set(R.string.learn_about_new_apartments,
                                        R.drawable.bg_dark_cyan_lime_green_corners,
                                        R.drawable.learn_about_new_apartments
                                    )
                                    setOnClickListener {
                                        presenter.onOpenSubscriptionClick(ComplexSubscriptionUseCase.REASON_NEW)
                                    }
                                }
                            } else binding.buyerResidentialComplexSmallBlock.visible = false

                            // The chess block and the small subscription block are shown as
                            // alternatives: the chess block is visible only while the small block
                            // is hidden.
                            binding.buyerNewOfferCardToChessBlock.visible = !binding.buyerResidentialComplexSmallBlock.visible
                            // The interactive section needs both a non-empty map and a non-empty
                            // real estate list.
                            binding.buyerResidentialComplexInteractiveViewSection.visible = offerGroup.interactiveMap.isNotNullOrEmpty() && offerGroup.realEstateIsEmpty.not()
                            binding.buyerResidentialComplexInteractiveView.setPlanUrl(offerGroup.interactiveMap)
                            binding.buyerResidentialComplexInfrastructureCard.visible = offerGroup.hasCoordinates()
                            binding.buyerResidentialComplexBtnInfrastructureDetail.setOnClickListener {
                                presenter.onInfrastructureClick()
                            }
                            binding.buyerResidentialComplexMapView.apply {
                                setData(cardGroup = offerGroup)
                                setOnClickListener {
                                    presenter.onInfrastructureClick()
                                }
                            }
                            binding.presentationOfTheResidentialComplex.apply {
                                // The presentation button appears only when the offer group has a
                                // presentation.
                                visible = offerGroup.presentation != null
                                setOnClickListener {
                                    presenter.onPresentationClick()
                                }
                            }
                            // The chess block and the chess button call the same presenter
                            // handler.
                            binding.buyerNewOfferCardToChessBlock.setOnClickListener {
                                presenter.onBtnChessClick()
                            }
                            binding.buyerResidentialComplexToChess.setOnClickListener {
                                presenter.onBtnChessClick()
                            }
                            binding.photoReportOfConstruction.setOnClickListener {
                                presenter.onBtnPhotoReportClick()
                            }
                            binding.videoBroadcast.apply {
                                // The video, progress and documentation card views are shown only
                                // when their lists are non-empty, but the click listeners are set
                                // in every case.
                                binding.icVideoBroadcastCardView.visible = offerGroup.videoTranslations.isNotEmpty()
                                setOnClickListener {
                                    presenter.onBtnVideoTranslationClick()
                                }
                            }
                            binding.constructionProgress.apply {
                                binding.icConstructionProgressCardView.visible = offerGroup.buildingProgressListByHouse.isNotEmpty()
                                setOnClickListener {
                                    presenter.onBtnBuildingProgressClick()
                                }
                            }
                            binding.documentationOfTheComplex.apply {
                                binding.icDocumentationOfTheComplexCardView.visible = offerGroup.documentation.isNotEmpty()
                                setOnClickListener {
                                    presenter.onBtnDocumentationClick()
                                }
                            }

                            val price = value.price

                            binding.buyerResidentialComplexPrice.apply {
                                // The price view is hidden when there is no price; otherwise the
                                // price is cut to an Int (5250000.7 becomes 5250000), grouped with
                                // spaces and formatted into the price string.
                                visible = price != null
                                price?.let {
                                    text = context.getString(R.string.buyer_residential_complex_price).format(it.toInt().toStringWithSpaces())
                                }
                            }
                            updateAppbarPadding()

                            val attributes = value.attributes
                            if (attributes.isNotEmpty()) {
                                // Each attribute becomes an item with an image and a name; an
                                // empty attribute list hides the list with GONE instead.
                                attributeAdapter.setData(attributes.map { AttributeAdapter.Item(it.image, it.name) }, 4)
                                binding.buyerResidentialComplexCardAttributes.visibility = View.VISIBLE
                            } else {
                                binding.buyerResidentialComplexCardAttributes.visibility = View.GONE
                            }

                            binding.buyerResidentialComplexDeadlines.setData(value.buildingDates)
                            updateAppbarPadding()

                            value.chessScreenModel?.let {
                                // The interactive items are the active buildings that have image
                                // coordinates, followed by the active porches with coordinates of
                                // every building, whether or not that building is active.
                                binding.buyerResidentialComplexInteractiveView.setItems(mutableListOf<InteractiveItem>()
                                        .apply {
                                            addAll(it.buildings.filter { it.active }.filter { it.imgCoordinates != null })
                                            it.buildings.forEach {
                                                addAll(it.porches.filter { it.active }.filter { it.imgCoordinates != null })
                                            }
                                        })
                            }

                            val list = value.realEstateTypes

                            // The real estate buttons are rebuilt on every Success from the
                            // current type list.
                            layoutRealEstateButtons(list)

                            val openStartOfSalesSubscription = {
                                presenter.onOpenSubscriptionClick(ComplexSubscriptionUseCase.REASON_START)
                            }
                            // The 3D tour banner follows needShowTour3DBanner, independent of the
                            // empty-state branches below.
                            binding.buyerResidentialComplex3dTour.visible = value.needShowTour3DBanner
                            // These branches cover the case with no real estate types and no chess
                            // model. When the offer group is also empty, the no-price stub is
                            // shown; otherwise the price is hidden. Both branches read the
                            // subscription flag and stub from args.offerGroup, the group the
                            // screen was opened with, not from value.offerGroup.
                            if (list.isEmpty() && value.offerGroup.realEstateIsEmpty && value.chessScreenModel == null) {
                                if (args.offerGroup.subscriptionStartSales) {
                                    // Opens the start-of-sales subscription flow at once instead
                                    // of hiding the blocks.
                                    openStartOfSalesSubscription()
                                } else {
                                    binding.buyerNewOfferCardToChessBlock.visible = false
                                    // Sets the small block to the same false value, so both blocks
                                    // end up hidden.
                                    binding.buyerResidentialComplexSmallBlock.visible = binding.buyerNewOfferCardToChessBlock.visible
                                }
                                viewMethods.showNoPriceStub(args.offerGroup.nopriceStub)
                            } else if (list.isEmpty() && value.chessScreenModel == null) {
                                if (args.offerGroup.subscriptionStartSales) {
                                    openStartOfSalesSubscription()
                                } else {
                                    binding.buyerNewOfferCardToChessBlock.visible = false
                                    binding.buyerResidentialComplexSmallBlock.visible = binding.buyerNewOfferCardToChessBlock.visible
                                }
                                binding.buyerResidentialComplexPrice.visible = false
                            }
                        }
                        else -> {}
                    }
                }
        }
    }

    override fun createPresenter(): BuyerResidentialComplexPresenter {
        // Every dependency is passed by name, together with the offer group, the city and the
        // optional chess request (openChess and the building and porch numbers) taken from Args.
        return BuyerResidentialComplexPresenter(
                dependencies = presenterDependencies,
                getBuyerResidentialComplexScreenDataUseCase = getBuyerResidentialComplexScreenDataUseCase,
                getChessScreenModelUseCase = getChessScreenModelUseCase,
                interactiveInfoDialogDao = interactiveInfoDialogDao,
                complexSubscriptionUseCase = complexSubscriptionUseCase,
                offerGroup = args.offerGroup,
                cityModel = args.cityModel,
                buildFilterStructureUseCase = buildFilterStructureUseCase,
                getRealEstateListUseCase = getRealEstateListUseCase,
                openChess = args.openChess,
                chessBuildingNum = args.chessBuildingNum,
                chessPorchNum = args.chessPorchNum
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The user request starts before inflation; its result reaches userModel later, without
        // blocking view creation.
        getUserExecutor.execute()
        // The layout is inflated directly into the container, and the root is returned as this
        // controller's view.
        binding = BuyerResidentialComplexScreenBinding.inflate(inflater, container, true)
        this.container = container
        return binding.root
    }

    override fun initView(view: View, initialViewState: BuyerResidentialComplexView.InitialState) {
        binding.buyerResidentialComplexAppBar.apply {
            // The video duration is read from the public preferences under "video_duration".
            videoDuration = preferences.getInt("video_duration")
            needShowFavorite = false
            needShowBtnShare = false
            onBack {
                presenter.onBtnBackClick()
            }
            onCall {
                presenter.onBtnCallClick()
            }
            setSpanAppBarBihavior()
        }

        binding.buyerResidentialComplexRvAttributes.apply {
            adapter = attributeAdapter
            layoutManager = LinearLayoutManager(context)
            // Nested scrolling is off for the attributes list, while the outer scroll view below
            // has it on, so the scroll view handles the scrolling.
            setNestedScrollingEnabled(false)
            itemAnimator = DefaultItemAnimator()
        }

        binding.buyerResidentialComplexInteractiveView.apply {
            onHideInfoDialog {
                presenter.onHideInteractiveInfoDialog()
            }
            onItemClick {
                presenter.onInteractiveItemClick(it)
            }
        }

        binding.buyerResidentialComplexScrollView.isNestedScrollingEnabled = true

        binding.buyerResidentialComplexBtnConsultation.setOnClickListener {
            presenter.onBtnConsultationClick()
        }

        binding.interactiveHelpButtonView.setOnClickListener {
            // The interactive help tooltip is anchored to the help button and shown within the
            // screen's root view.
            TooltipHelper.tooltipInteractiveHelp(binding.interactiveHelpButtonView, binding.root)
        }
        binding.buyerResidentialComplex3dTour.setOnClickListener {
            presenter.onAirTourClick()
        }
    }

    override fun handleBack(): Boolean {
        // With a non-empty chess child back stack (the sheet's router, which openChess sets), the top child's
        // handleBack result is returned as is, even false; super.handleBack runs only when that lookup yields null.
        return chessBottomSheetController.handleBack() ?: super.handleBack()
    }

    override val toolbar: Nothing?
        get() = null

    /**
     * Hides the whole card when the list is empty, and clears old views first so that repeated
     * Success states do not add duplicates. For three items, the container ends up with button,
     * divider, button, divider, button: five views.
     */
    private fun layoutRealEstateButtons(list: List<RealEstateData>) = with(binding.buyerResidentialComplexRealEstatesContainer) {
        binding.buyerResidentialComplexRealEstatesCardView.visible = list.isNotEmpty()
        removeAllViews()
        list.forEachIndexed { index, item ->
            addView(RealEstateButton(context)
                    .withData(item, RealStateClickReference(presenter))
            )
            // Divider between buttons, none after the last one
            if (index != list.size - 1) {
                addView(View(context).apply {
                    // Each divider is 1dp tall with 16dp side margins; both values are converted
                    // from dp to pixels through dip.
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dip(1)).apply {
                        horizontalMargin = context.dip(16)
                    }
                    setBackgroundResource(R.color.pale_grey_three)
                })
            }
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The chess sheet is attached to the saved container with popupShower each time this
        // controller's view attaches, after super.
        chessBottomSheetController.onAttach(container, popupShower)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The last presentation request is cancelled after super.onDestroy, so a pending openLink
        // call is dropped.
        presentationScope?.cancel()
    }

    private fun updateAppbarPadding() {
    }

    @Serializable
    class Args(
        val offerGroup: OfferGroupModel,
        val cityModel: CityModel,
        val openChess: Boolean = false,
        val chessBuildingNum: String? = null,
        val chessPorchNum: String? = null
    ) : ScreenArgs<BuyerResidentialComplexController>()
}
