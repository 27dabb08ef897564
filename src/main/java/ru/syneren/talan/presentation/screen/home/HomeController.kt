/*
 * Hosts a five-tab bottom-navigation shell whose tabs share one child Conductor router placed in
 * the screen's content container. Switching tabs saves the open tab's transactions as Bundles in
 * BackStack records, keyed by the tab name held in currentControllerName. Returning to a tab
 * rebuilds its transactions through the non-public RouterTransaction(Bundle) constructor. initView
 * builds the menu, reads a deep link from the launching intent and hands it to followPath.
 * followPath maps the link's path to a tab plus an optional screen on top. handleBack asks for a
 * second press within three seconds before letting the child router leave the root, and
 * onSaveInstanceState stores every tab's stack together with the open tab's name.
 */
package ru.syneren.talan.presentation.screen.home

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.aurelhubert.ahbottomnavigation.notification.AHNotification
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import mu.KLogging
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.HomeScreenBinding
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.partnerProgram.ParnerProgramModel
import ru.syneren.talan.entity.partnerProgram.PartnerProgramState
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.GetReserveUseCase
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramAction
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramStateUseCase
import ru.syneren.talan.interactor.academy.GetAcademyNotificationUseCase
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.findPath
import ru.syneren.talan.presentation.common.extensions.findQuery
import ru.syneren.talan.presentation.common.extensions.matchParamPairs
import ru.syneren.talan.presentation.common.extensions.pairsToStringUuidList
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.academy.main.AcademyController
import ru.syneren.talan.presentation.screen.bookmarks.BookmarksController
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveOffer
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewController
import ru.syneren.talan.presentation.screen.main_screen.MainScreenController
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController
import ru.syneren.talan.presentation.screen.offers_list.OffersListController
import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusController
import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramController
import ru.syneren.talan.presentation.screen.photo_report.PhotoReportController
import ru.syneren.talan.presentation.screen.profile.ProfileController
import ru.syneren.talan.presentation.screen.promotions.PromotionsController
import ru.syneren.talan.presentation.screen.promotions.cards.PromotionCardController
import ru.syneren.talan.presentation.screen.reserve.ReserveController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.FilterBuilder
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase
import ru.syneren.talan.presentation.screen.sales_history.SalesHistoryController
import ru.syneren.talan.presentation.screen.search_result.SearchResultController
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController
import ru.syneren.talan.view.screen_transition.HorizontalChangeDirection
import ru.syneren.talan.view.screen_transition.applyHorizontalAnimation

class HomeController : ScreenController<HomeViewState, HomeViewMethods, HomeInitialState, HomeRouter, HomeStatistics, HomePresenter, HomeController.Args>() {

    /**
     * The string constants are tab keys compared by value in selectController and used as
     * BackStack keys. SELECT_CITY has its own saved stack but no menu item.
     */
    companion object : KLogging() {
        const val SELECT_CITY = "select_city"
        const val MAIN_TAB = "search_result"
        const val PROFILE = "profile"
        const val RESERVE = "reserve"
        const val PROMOTIONS = "promotions"
        const val ACADEMY = "academy"
        const val PUSH_HISTORY = "push_history"

        const val SAVED_TAB_KEY = "saved_tab_key"
        const val ROUTER_STATES_KEY = "router_states_key"

        /**
         * These positions must follow the order of navigationList: 0 main, 1 promotions, 2
         * profile, 3 reserve, 4 academy. Both selectController(Int) and the select* helpers rely
         * on that order.
         */
        private const val PROMOTIONS_ITEM_POSITION = 1
        private const val PROFILE_ITEM_POSITION = 2
        private const val MAIN_ITEM_POSITION = 0
        private const val RESERVE_ITEM_POSITION = 3
        private const val ACADEMY_TALAN_POSITION = 4
    }

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    /**
     * Offer-related routes open their screen on top of a main tab rebuilt from its root, through
     * updateTabBackstack. The partner program goes through pushController instead of any tab's
     * stack, so it is not saved in a BackStack.
     */
    override val screenRouter: HomeRouter = object : HomeRouter {
        override fun toGarage(offerModel: OfferModel) {
            val garageArgs = InteractiveViewController.Args(
                type = InteractiveOffer.Type.GARAGE,
                offerModel = offerModel
            )
            // Each controller is made with its no-argument constructor, and its args are set
            // before the transaction is built.
            val garageController = InteractiveViewController::class.java.newInstance().apply { args = garageArgs }
            updateTabBackstack(MAIN_TAB, RouterTransaction.with(garageController))
        }

        override fun toPantry(offerModel: OfferModel) {
            val pantryArgs = InteractiveViewController.Args(
                type = InteractiveOffer.Type.PANTRY,
                offerModel = offerModel
            )
            val pantryController = InteractiveViewController::class.java.newInstance().apply { args = pantryArgs }
            updateTabBackstack(MAIN_TAB, RouterTransaction.with(pantryController))
        }

        override fun toComplex(offerGroupModel: OfferGroupModel, cityModel: CityModel) {
            val complexArgs = BuyerResidentialComplexController.Args(
                offerGroupModel,
                cityModel
            )
            val complexController = BuyerResidentialComplexController::class.java.newInstance().apply { args = complexArgs }
            updateTabBackstack(MAIN_TAB, RouterTransaction.with(complexController))
        }

        override fun toChessBoard(
            offerGroupModel: OfferGroupModel,
            cityModel: CityModel,
            blockNum: String?,
            sectionNum: String?
        ) {
            // This is the same controller as toComplex, but openChess is set and the optional
            // block and section numbers are passed on.
            val chessboardArgs = BuyerResidentialComplexController.Args(
                offerGroup = offerGroupModel,
                cityModel = cityModel,
                openChess = true,
                chessBuildingNum = blockNum,
                chessPorchNum = sectionNum
            )
            val chessboard = BuyerResidentialComplexController::class.java.newInstance().apply { args = chessboardArgs }
            updateTabBackstack(MAIN_TAB, RouterTransaction.with(chessboard))
        }

        override fun toMain() {
            toMainTab()
        }

        override fun toPartnerProgram(
            parnerProgramModel: ParnerProgramModel,
            partnerProgramState: PartnerProgramState
        ) {
            val partnerProgramController =
                PartnerProgramController(parnerProgramModel, partnerProgramState)
            pushController(RouterTransaction.with(partnerProgramController))
        }
    }
    override val statistic: HomeStatistics = object : HomeStatistics {}

    /**
     * These are the presenter's hooks into the view. Every badge and menu call goes through
     * binding, so it needs onCreateView to have run.
     */
    override val viewMethods: HomeViewMethods = object : HomeViewMethods {

        // The position is the bottom-menu index. Values outside 0 to 4 open the main tab, as
        // handled in selectController(Int).
        override fun toScreen(screen: Int) {
            selectController(screen)
        }

        override fun getMenuView(): AHBottomNavigation {
            return binding.homeBottomNavigation
        }

        override fun hideBottomMenu() {
            binding.homeBottomNavigation.hideBottomNavigation(true)
        }

        override fun hideLoadingIndicator() {
            binding.loadingIndicator.visible = false
        }

        override fun showBottomMenu() {
            binding.homeBottomNavigation.restoreBottomNavigation(true)
        }

        override fun showLoadingIndicator() {
            binding.loadingIndicator.visible = true
        }

        // This only acts while a view is attached. When active is false, an empty-text
        // notification is set at the academy position, which replaces the "!" badge.
        override fun highlightAcademy(active: Boolean) {
            view?.let { view ->
                if (active) {
                    val notification = AHNotification.Builder()
                        .setBackgroundColor(ContextCompat.getColor(view.context, R.color.accent))
                        .setTextColor(ContextCompat.getColor(view.context, R.color.text_white))
                        .setText("!")
                        .build()

                    binding.homeBottomNavigation.setNotification(notification, ACADEMY_TALAN_POSITION)
                } else {

                    binding.homeBottomNavigation.setNotification("", ACADEMY_TALAN_POSITION)
                }
            }
        }

        // This works the same way as highlightAcademy, but at the reserve position.
        override fun showReserveBadge(show: Boolean) {
            view?.let { view ->
                if (show) {
                    val notification = AHNotification.Builder()
                        .setBackgroundColor(ContextCompat.getColor(view.context, R.color.accent))
                        .setTextColor(ContextCompat.getColor(view.context, R.color.text_white))
                        .setText("!")
                        .build()

                    binding.homeBottomNavigation.setNotification(notification, RESERVE_ITEM_POSITION)
                } else {

                    binding.homeBottomNavigation.setNotification("", RESERVE_ITEM_POSITION)
                }
            }
        }

        override fun showMessage(stringRes: Int) {
            uiResolver.showMessage(stringRes)
        }
    }

    /**
     * Public wrappers, so other code holding this controller can hide or show the menu without
     * reaching the view methods.
     */
    fun requestHideBottomMenu() {
        viewMethods.hideBottomMenu()
    }

    fun requestShowBottomMenu() {
        viewMethods.showBottomMenu()
    }

    /**
     * This is assigned in initView. Each tab method reads it, so none of them may run before the
     * view is initialised. selectController can also replace it when setBackstack throws.
     */
    private lateinit var childRouter: Router
    /**
     * This is set in onCreateView and then read by initView, the view methods and the select*
     * helpers.
     */
    lateinit var binding: HomeScreenBinding

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies
    @Inject
    lateinit var getReserveUseCase: GetReserveUseCase
    @Inject
    lateinit var getAcademyNotificationUseCase: GetAcademyNotificationUseCase
    @Inject
    lateinit var getPartnerProgramAction: GetPartnerProgramAction
    @Inject
    lateinit var getPartnerProgramState: GetPartnerProgramStateUseCase
    @Inject
    lateinit var getOffersByIdsUseCase: GetOffersByIdsUseCase
    @Inject
    lateinit var getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase

    @Inject
    @field:Named("cache")
    lateinit var citiesReader: CitiesReader
    @Inject
    @field:Named("snackbar")
    lateinit var uiResolver: UiResolver
    @Inject
    lateinit var userDataStorage: UserDataStorage
    @Inject
    lateinit var getDefaultUserCityUseCase: GetDefaultUserCityUseCase

    /**
     * The listener is kept so that a repeated initView can detach the previous one before
     * attaching a new one, which keeps a single listener on the router.
     */
    private var controllerDecorationChangeListener: ControllerDecorationChangeListener? = null

    /**
     * This is the key of the tab shown in childRouter. It is null until the first selection and is
     * restored from saved state. When it is null, no stack is saved on the next switch.
     */
    private var currentControllerName: String? = null

    /**
     * The view state carries no members.
     */
    override fun createViewState(view: View): HomeViewState {
        return object : HomeViewState {}
    }

    override fun createPresenter(): HomePresenter {
        return HomePresenter(
            dependencies,
            getReserveUseCase,
            getAcademyNotificationUseCase,
            getPartnerProgramAction,
            getPartnerProgramState,
            userDataStorage,
            citiesReader,
            getDefaultUserCityUseCase,
            getOffersByIdsUseCase,
            getOfferGroupsByIdsUseCase
        )
    }

    /**
     * It pairs a string resource id for the title with a drawable resource id for the icon.
     */
    private class MenuItem(val string: Int, val drawable: Int)

    /**
     * The list order sets the menu positions that the *_POSITION constants refer to.
     */
    private val navigationList = listOf(
        MenuItem(R.string.home_menu_main, R.drawable.ic_menu_main),
        MenuItem(R.string.home_menu_promotions, R.drawable.ic_menu_promotions),
        MenuItem(R.string.home_menu_profile, R.drawable.ic_menu_profile),
        MenuItem(R.string.home_menu_reserve, R.drawable.ic_menu_reserve),
        MenuItem(R.string.academy, R.drawable.ic_academy_talan)
    )

    /**
     * Injection happens here, so the fields are ready before the presenter is created from them.
     */
    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = HomeScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val toolbar: Toolbar? get() = null

    override fun initView(view: View, initialViewState: HomeInitialState) {
        super.initView(view, initialViewState)

        // This clears all system UI visibility flags on the activity window each time the view is
        // set up.
        activity?.window?.decorView?.systemUiVisibility = 0

        // The child router lives in homeContent, and all tab stacks are swapped in and out of it.
        childRouter = getChildRouter(binding.homeContent)

        // Any listener from an earlier initView is removed first, then a fresh one is bound to the
        // current viewMethods.
        controllerDecorationChangeListener?.let { childRouter.removeChangeListener(it) }
        controllerDecorationChangeListener = ControllerDecorationChangeListener(viewMethods)
        childRouter.addChangeListener(controllerDecorationChangeListener!!)

        val pathAndParams = activity?.intent?.extras
            ?.getString("u", null)
            ?: activity?.intent?.dataString?.substringAfter("talan://talan")
            ?: ""

        // The menu is styled before any items are added.
        binding.homeBottomNavigation.apply {
            id = R.id.home_bottom_menu
            isBehaviorTranslationEnabled = false
            accentColor = ContextCompat.getColor(context, R.color.accent)
            inactiveColor = ContextCompat.getColor(context, R.color.text_grey)
            titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
            bringToFront()
        }

        // The items are added before followPath, because followPath sets currentItem to positions
        // that must already exist in the menu.
        restoreMenu()
        followPath(pathAndParams)
        // Set after the link is followed, so its highlight reaches no presenter that has no view yet.
        // Returning true accepts the tab selection; the presenter decides what to open.
        binding.homeBottomNavigation.setOnTabSelectedListener { position, _ ->
            presenter.onBottomNavigationClick(position)
            true
        }

        // exitToast is lateinit and set only here, so handleBack depends on initView having run.
        exitToast = Toast.makeText(view.context, view.context.getString(R.string.press_button_again), Toast.LENGTH_SHORT)

        viewMethods.hideLoadingIndicator()
    }

    /**
     * removeAllItems runs first, so calling this again rebuilds the five items instead of adding
     * duplicates.
     */
    private fun restoreMenu() {
        binding.homeBottomNavigation.apply {

            removeAllItems()

            navigationList.forEach {
                addItem(
                    AHBottomNavigationItem(
                        context.getString(it.string),
                        it.drawable
                    )
                )
            }

            restoreBottomNavigation(true)

        }
    }

    /**
     * This turns a path and query into a tab plus an optional top screen. The query is read as
     * name/value pairs, and ids are taken from them with pairsToStringUuidList. An empty or
     * unknown path reopens the current tab, or the main tab when none is open.
     */
    fun followPath(pathAndParams: String) {
        val path = pathAndParams.findPath()
        val params = pathAndParams.findQuery().matchParamPairs()

        when (path) {
            "partner_programm" -> {
                presenter.partnerProgram()
            }
            "deal" -> {
                // Links of this kind need at least one id; without one the main tab opens.
                val dealGuid = params.pairsToStringUuidList().firstOrNull()
                if (dealGuid != null) {
                    val dealArgs = OnlineTransactionStatusController.Args(orderId = dealGuid)
                    val dealController = OnlineTransactionStatusController::class.java.newInstance().apply { args = dealArgs }
                    // The deal status screen opens on a profile tab rebuilt from its root.
                    updateTabBackstack(PROFILE, RouterTransaction.with(dealController))
                } else toMainTab()
            }
            "complex" -> {
                // With an id, the presenter is left to load the complex. Without one,
                // screenRouter.toMain leads to toMainTab.
                val complexId = params.pairsToStringUuidList().firstOrNull()
                if (complexId != null) {
                    presenter.complex(complexId)
                } else {
                    screenRouter.toMain()
                }
            }
            "promotion", "promoution" -> {
                // Both spellings are handled alike. Both an id and the value of the "infosystem[]"
                // pair are needed, and if either is missing the main tab opens.
                val parametersId = params.pairsToStringUuidList().firstOrNull()
                val promotionId = params.find { it.first == "infosystem[]" }?.second
                if (parametersId != null && promotionId != null) {
                    updateTabBackstack(
                        PROMOTIONS,
                        RouterTransaction.with(PromotionCardController(promotionId, parametersId))
                    )
                } else toMainTab()
            }
            "catalog" -> {
                // The screen is chosen by the number of ids. Two or more give an offers list,
                // exactly one gives an offer card, and none gives a plain main screen. In the last
                // case, selectController sees the same class as the root and keeps a single
                // MainScreenController.
                val offersIds = params.pairsToStringUuidList()
                val catalogController = when {
                    offersIds.size > 1 -> {
                        val offersListArgs = OffersListController.Args(
                            offersIds
                        )
                        OffersListController::class.java.newInstance().apply { args = offersListArgs }
                    }
                    offersIds.size == 1 -> {
                        offersIds.first().let {
                            OfferCardController(it)
                        }
                    }
                    else -> {
                        val mainScreenArgs = MainScreenController.Args()
                        MainScreenController::class.java.newInstance().apply { args = mainScreenArgs }
                    }
                }
                updateTabBackstack(MAIN_TAB, RouterTransaction.with(catalogController))
            }
            "select_academy" -> {
                // The academy tab is rebuilt with its default screen as the top transaction.
                // Because that matches the root class, only one academy screen ends up on the
                // stack.
                val academyArgs = AcademyController.Args()
                val academyController = AcademyController::class.java.newInstance().apply { args = academyArgs }
                updateTabBackstack(ACADEMY, RouterTransaction.with(academyController))
            }
            "reserve" -> {
                // The ids are passed as they are, so an empty list still opens the reserve screen.
                val offersIds = params.pairsToStringUuidList()
                updateTabBackstack(RESERVE, RouterTransaction.with(ReserveController(offersIds)))
            }
            "bookmark" -> {
                // Bookmarks open on top of the profile tab's root screen.
                updateTabBackstack(PROFILE, RouterTransaction.with(BookmarksController()))
            }
            "sales_history" -> {
                updateTabBackstack(PROFILE, RouterTransaction.with(SalesHistoryController()))
            }
            "personal_account" -> {
                // No top transaction is given, so the profile tab is rebuilt at its root only.
                updateTabBackstack(PROFILE)
            }
            "pantriesPlan" -> {
                // Without an id the main tab opens.
                val pantryId = params.pairsToStringUuidList().firstOrNull()
                // This path, and the garage path below, hand the first id to the presenter.
                if (pantryId != null) presenter.pantriesPlan(pantryId) else toMainTab()
            }
            "garagesPlan" -> {
                val garageId = params.pairsToStringUuidList().firstOrNull()
                if (garageId != null) presenter.garagesPlan(garageId) else toMainTab()
            }
            "chessboard" -> {
                val offerGroupId = params.pairsToStringUuidList().firstOrNull()

                if (offerGroupId != null) {
                    // The whole pair list goes to the presenter, not just the id, so other query
                    // values are available to it.
                    presenter.chessBoard(offerGroupId, params)
                } else toMainTab()
            }
            "chat" -> {
                // Any failure while building the chat screen opens the main tab. With no id,
                // first() throws and the main tab opens.
                try {
                    // The first id is substituted into the chat_url format string. If
                    // applicationContext is null, url and title both become "".
                    val url =
                        applicationContext?.getString(R.string.chat_url)
                            ?.format(params.pairsToStringUuidList().first())
                            ?: ""
                    val title = applicationContext?.getString(R.string.chat_title) ?: ""
                    val webPageViewerArgs = WebPageViewerController.Args(
                        title,
                        url,
                        "",
                        false
                    )
                    val webPageViewerController = WebPageViewerController::class.java.newInstance().apply { args = webPageViewerArgs }
                    // The chat page is added on the main tab with an upward horizontal animation
                    // driven by the activity's touch dispatcher.
                    updateTabBackstack(MAIN_TAB, RouterTransaction.with(webPageViewerController).applyHorizontalAnimation(
                        touchDispatcher,
                        HorizontalChangeDirection.UP
                    ))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    toMainTab()
                }
            }
            "photo_reports" -> {
                // Only exactly one id opens a photo report. Zero ids or two or more open the main
                // tab.
                val offerId = params.pairsToStringUuidList()
                if (offerId.size == 1) {
                    val photoReportController = PhotoReportController(offerId.first())
                    updateTabBackstack(MAIN_TAB, RouterTransaction.with(photoReportController))
                } else toMainTab()
            }
            else -> currentControllerName?.let { selectController(it) } ?: toMainTab()
        }
    }

    /**
     * The select-city key keeps its own stack, whose root is a MainScreenController, and no menu
     * item is highlighted for it.
     */
    fun toSelectCityController() {
        selectController(SELECT_CITY)
    }

    /**
     * This is true for three seconds after a back press on a tab's root screen that the screen did
     * not handle itself.
     */
    private var toDoExit = false
    private lateinit var exitToast: Toast

    /**
     * On a single-screen stack, the root controller is asked first. If it declines, the toast
     * shows, the flag is armed and cleared 3000 ms later, and the press is consumed. A second
     * press inside that window, or any press on a deeper stack, cancels the toast and returns
     * childRouter.handleBack's result.
     */
    override fun handleBack(): Boolean {
        if (!toDoExit) {
            if (childRouter.backstackSize == 1) {
                val backHandled = childRouter.backstack.first().controller().handleBack()

                if (!backHandled) {
                    exitToast.show()
                    toDoExit = true
                    Handler(Looper.getMainLooper()).postDelayed({ toDoExit = false }, 3000L)
                }
                return true
            }
        }

        exitToast.cancel()
        return childRouter.handleBack()
    }

    /**
     * The main tab is rebuilt from its root with the search result on top, so earlier main-tab
     * screens are dropped.
     */
    fun toSearchResult(filterBuilder: FilterBuilder) {
        val searchArgs = SearchResultController.Args(filterBuilder)
        val searchController = SearchResultController::class.java.newInstance().apply { args = searchArgs }
        updateTabBackstack(
            MAIN_TAB,
            RouterTransaction.with(searchController)
        )
    }

    /**
     * This is a plain switch without a rebuild. If main is already open, only the listener is told
     * about the top controller. Otherwise the saved main stack is restored, or a root is built
     * when none was saved. The menu highlight is not changed here.
     */
    fun toMainTab() {
        selectController(MAIN_TAB, startControllerName = MAIN_TAB)
    }

    /**
     * withUpdateCurrentTab rebuilds the profile tab from its root each time, even when a saved
     * stack exists.
     */
    fun toProfile() {
        selectController(PROFILE, withUpdateCurrentTab = true)
    }

    /**
     * This clears the academy badge, logs the click, highlights the academy item and then rebuilds
     * the academy tab from its root.
     */
    fun toAcademy() {
        viewMethods.highlightAcademy(false)
        logStatisticsCustomEvent("academy", "clickOnMainMenuAcademy")
        selectAcademy()
        selectController(ACADEMY, withUpdateCurrentTab = true)
    }

    fun toPromotions() {
        selectController(PROMOTIONS)
    }

    /**
     * The first backstack entry is cast to PromotionsController. That holds for stacks built by
     * selectController, whose promotions root is always that class.
     */
    fun selectPromotionsProgramatically(selectEvents: Boolean = false) {
        toPromotions()
        if (selectEvents) {
            ((childRouter.backstack.first()).controller() as PromotionsController).selectEvents()
        }
    }

    fun selectAcademyProgrammatically() {
        toAcademy()
    }

    /**
     * This is a plain switch to the reserve tab, and params is not read.
     */
    fun toReserve(params: Bundle) {
        selectController(RESERVE)
    }

    /**
     * The menu item for the name is highlighted first, then the tab is rebuilt from its root with
     * topTransaction on top. Names without a menu item, such as SELECT_CITY, skip the highlight.
     */
    private fun updateTabBackstack(controllerName: String, topTransaction: RouterTransaction? = null) {
        when (controllerName) {
            MAIN_TAB -> selectMain()
            PROFILE -> selectProfile()
            PROMOTIONS -> selectPromotions()
            RESERVE -> selectReserve()
            ACADEMY -> selectAcademy()
        }
        selectController(controllerName, topTransaction, withUpdateCurrentTab = true)
    }

    private fun selectMain() {
        binding.homeBottomNavigation.currentItem = MAIN_ITEM_POSITION
    }

    private fun selectProfile() {
        binding.homeBottomNavigation.currentItem = PROFILE_ITEM_POSITION
    }

    private fun selectReserve() {
        binding.homeBottomNavigation.currentItem = RESERVE_ITEM_POSITION
    }

    private fun selectPromotions() {
        binding.homeBottomNavigation.currentItem = PROMOTIONS_ITEM_POSITION
    }

    private fun selectAcademy() {
        binding.homeBottomNavigation.currentItem = ACADEMY_TALAN_POSITION
    }

    /**
     * This maps a menu position to its tab name, with main as the fallback.
     */
    private fun selectController(position: Int) {
        when (position) {
            MAIN_ITEM_POSITION -> selectController(MAIN_TAB)
            PROMOTIONS_ITEM_POSITION -> selectController(PROMOTIONS)
            PROFILE_ITEM_POSITION -> selectController(PROFILE)
            RESERVE_ITEM_POSITION -> selectController(RESERVE)
            ACADEMY_TALAN_POSITION -> selectController(ACADEMY)
            else -> selectController(MAIN_TAB)
        }
    }

    /**
     * startTransaction goes on top of the root that startControllerName picks. With
     * withUpdateCurrentTab the tab is always rebuilt. Otherwise a switch to the tab already open
     * does no routing.
     */
    private fun selectController(
        controllerName: String,
        startTransaction: RouterTransaction? = null,
        startControllerName: String = controllerName,
        withUpdateCurrentTab: Boolean = false
    ) {

        val isOtherTab = currentControllerName != controllerName

        // сохранить текущую вкладку если она отличается заново выбранной
        if (!withUpdateCurrentTab && !isOtherTab) {
            // For the same tab, only the decoration listener is refreshed with the top controller.
            if (childRouter.backstack.isNotEmpty()) {
                val controller =
                    (childRouter.backstack.last()).controller()
                controllerDecorationChangeListener?.handleChange(controller)
            }
            return
        }

        // The open tab's stack is saved first; for a plain switch the target's stack is restored.
        // With withUpdateCurrentTab the saved stack is ignored and the tab is rebuilt from its
        // root, so the tab opens at its start plus the given transaction.
        currentControllerName?.let { saveStateFromCurrentTab(it) }
        var newStack: List<RouterTransaction>? = if (!withUpdateCurrentTab) {
            restoreState(controllerName)
        } else null

        // A saved, non-empty stack is installed as it stands, and the listener is told about its
        // top controller.
        if (!newStack.isNullOrEmpty()) {
            childRouter.setBackstack(newStack, null)
            val controller =
                (childRouter.backstack.last()).controller()
            controllerDecorationChangeListener?.handleChange(controller)
            currentControllerName = controllerName
        } else {
            // An unknown name returns here without changing the router or currentControllerName.
            val rootTransaction = when (startControllerName) {
                ACADEMY -> RouterTransaction.with(AcademyController::class.java.newInstance().apply { args = AcademyController.Args() })
                PROFILE -> RouterTransaction.with(ProfileController())
                SELECT_CITY -> RouterTransaction.with(MainScreenController::class.java.newInstance().apply { args = MainScreenController.Args() })
                MAIN_TAB -> RouterTransaction.with(MainScreenController::class.java.newInstance().apply { args = MainScreenController.Args() })
                PROMOTIONS -> RouterTransaction.with(PromotionsController())
                RESERVE -> RouterTransaction.with(ReserveController())
                else -> return
            }

            // A null startTransaction makes the !! throw, which is caught as false. When the start
            // screen has the root's class, the root is dropped so that the same screen is not
            // stacked twice.
            val startTransactionIsRoot = try {
                startTransaction!!.controller()::class.java == rootTransaction.controller()::class.java
            } catch (e: Throwable) {
                false
            }

            // Example: a catalog link with two ids gives the stack [MainScreenController,
            // OffersListController], while a link with none gives [MainScreenController].
            newStack = listOfNotNull(
                rootTransaction.takeIf { !startTransactionIsRoot },
                startTransaction
            )
            currentControllerName = controllerName
            // If setBackstack throws, a child router for binding.root is taken instead and the
            // same stack is set on it.
            try {
                childRouter.setBackstack(newStack, null)
            } catch (e: Exception) {
                childRouter = getChildRouter(binding.root)
                childRouter.setBackstack(newStack, null)
            }
        }
    }

    fun showReserveBadge(show: Boolean) {
        viewMethods.showReserveBadge(show)
    }

    /**
     * This is a parcelable record of one tab's key and its transactions saved as Bundles. The
     * parcel order is key, then count, then each bundle, and createFromParcel reads them back in
     * that same order.
     */
    class BackStack(
        val key: String,
        var translactionList: MutableList<Bundle> = mutableListOf()
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<BackStack> {
            override fun createFromParcel(parcel: Parcel): BackStack {
                // The key is never null because writeToParcel always writes one.
                val key = parcel.readString()!!
                val size = parcel.readInt()
                val bundles = ArrayList<Bundle>(size)
                repeat(size) {
                    // The class's own class loader is used to read each bundle.
                    bundles.add(parcel.readBundle(BackStack::class.java.classLoader))
                }
                return BackStack(
                    key,
                    bundles
                )
            }

            override fun newArray(size: Int): Array<BackStack?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeInt(translactionList.size)
            translactionList.forEach { dest.writeBundle(it) }
        }
    }

    /**
     * saveStateFromCurrentTab keeps one entry per tab key, and onRestoreInstanceState replaces the
     * whole list.
     */
    private var backStackList = mutableListOf<BackStack>()

    // RouterTransaction(Bundle) is not public; it is used to rebuild transactions from saved bundles
    private val routerTransactionConstructor = RouterTransaction::class.java.getDeclaredConstructor(Bundle::class.java).apply {
        // Access is enabled once, when the controller is created, so restoreState can call the
        // constructor.
        isAccessible = true
    }

    /**
     * Each transaction is saved to a bundle tagged with the tab name under "controller_name". An
     * existing entry for the tab has its list replaced, and otherwise a new entry is added.
     */
    private fun saveStateFromCurrentTab(currentControllerName: String) {
        val backStack = backStackList.firstOrNull { it.key == currentControllerName }

        val transactionBundleList = childRouter.backstack.mapNotNull { trx ->
            val bundle = trx.saveInstanceState()
            bundle.putString("controller_name", currentControllerName)
            bundle
        }

        if (backStack != null) {
            backStack.translactionList.clear()
            backStack.translactionList.addAll(transactionBundleList)
        } else {
            backStackList.add(BackStack(currentControllerName, transactionBundleList.toMutableList()))
        }

        childRouter.backstack.clear()
    }

    /**
     * This returns null for a tab that was never saved. Otherwise it builds a fresh transaction
     * from each bundle in the saved order, and selectController installs them with setBackstack.
     */
    private fun restoreState(controllerName: String): List<RouterTransaction>? {
        return backStackList.firstOrNull { it.key == controllerName }?.let {
            it.translactionList.map { bundle ->
                routerTransactionConstructor.newInstance(bundle)
            }
        }
    }

    /**
     * The open tab is saved first, so its stack is part of the parcelable array. SAVED_TAB_KEY is
     * written only when a tab is open.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        currentControllerName?.let {
            saveStateFromCurrentTab(it)
            outState.putString(SAVED_TAB_KEY, currentControllerName)
        }
        outState.putParcelableArray(ROUTER_STATES_KEY, backStackList.toTypedArray())
        super.onSaveInstanceState(outState)
    }

    /**
     * Elements that are not BackStack are dropped, and a missing array leaves the list unchanged.
     * The restored tab name is what followPath's fallback branch reopens.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getParcelableArray(ROUTER_STATES_KEY)?.mapNotNull {
            it as? BackStack
        }?.let {
            backStackList = it.toMutableList()
        }
        currentControllerName = savedInstanceState.getString(SAVED_TAB_KEY, null)
    }

    /**
     * The screen takes no arguments, and the serializer above encodes this empty class.
     */
    @Serializable
    class Args : ScreenArgs<HomeController>()
}
