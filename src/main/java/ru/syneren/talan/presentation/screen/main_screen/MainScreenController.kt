/*
 * Builds the buyer main screen and renders the state the presenter pushes into it. onCreateView
 * inflates the binding, and initView creates the three BannerStateManager instances and wires
 * every click to a presenter call. The view-state object from createViewState turns each property
 * assignment into view visibility changes or a banner state. Because its setters read the binding
 * and the lateinit managers, state must only be assigned after onCreateView and initView have run.
 * The screenRouter object answers presenter navigation requests by pushing new controllers or by
 * asking a parent HomeController to switch tabs.
 */
package ru.syneren.talan.presentation.screen.main_screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.serialization.Serializable
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.app_framework.api.ApiUseCase
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.MainScreenBinding
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.PromotionType
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.SpecialOfferModel
import ru.syneren.talan.entity.stories.StoryModel
import ru.syneren.talan.interactor.GetPromotionForPopupUseCase
import ru.syneren.talan.interactor.GetRealEstateListUseCase
import ru.syneren.talan.interactor.MakePromotionPopupViewed
import ru.syneren.talan.interactor.UpdateUserCityUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardBannerUseCase
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.GetSearchResultCountByFilterStructureUseCase
import ru.syneren.talan.interactor.residential.DataType
import ru.syneren.talan.interactor.residential.RealEstateData
import ru.syneren.talan.interactor.stories.GetStoriesUseCase
import ru.syneren.talan.interactor.stories.sortedStories
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.common.screen_transition.applyHorizontalAnimation
import ru.syneren.talan.presentation.screen.disclaimer_contact_form.DisclaimerContactFormController
import ru.syneren.talan.presentation.screen.favorites.FavoritesController
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu
import ru.syneren.talan.presentation.screen.home.HomeController
import ru.syneren.talan.presentation.screen.interactive_view.GetBuyerOfferGroupsByCityIdAndTypeUseCase
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveOffer
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveViewController
import ru.syneren.talan.presentation.screen.main_screen.adapters.BannerStoriesAdapter
import ru.syneren.talan.presentation.screen.main_screen.adapters.BuyerMainPromotionAdapter
import ru.syneren.talan.presentation.screen.main_screen.adapters.BuyerMainRcAdapter
import ru.syneren.talan.presentation.screen.promotions.cards.event.EventCardController
import ru.syneren.talan.presentation.screen.promotions.cards.special_offer.SpecialOfferCardController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.BuyerResidentialComplexController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.FilterBuilder
import ru.syneren.talan.presentation.screen.search_result.SearchResultController
import ru.syneren.talan.presentation.screen.story.main.StoryController

/**
 * Screen controller typed by its view state, methods, router, statistic, presenter and Args; as
 * ChildWithBottomMenu it lives under a screen with a bottom menu, and every use case it holds is
 * injected and then handed to the presenter in createPresenter.
 */
class MainScreenController :
    ScreenController<MainScreenView.State, MainScreenView.Methods, MainScreenView.InitialState, MainScreenRouter, MainScreenStatistic, MainScreenPresenter, MainScreenController.Args>(),
    ChildWithBottomMenu {

    /**
     * Assigned in onCreateView; the toolbar getter, every state setter and initView read it, so
     * touching any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mainScreenBinding: MainScreenBinding

    /**
     * Passed as the first constructor argument of MainScreenPresenter.
     */
    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    internal var selectCityAdapter: SelectCityAdapter<CityModel>? = null

    @Inject
    lateinit var getBuyerMainCityStateUseCase: GetBuyerMainCityStateUseCase

    @Inject
    lateinit var updateUserCityUseCase: UpdateUserCityUseCase

    @Inject
    lateinit var getStoriesUseCase: GetStoriesUseCase

    @Inject
    lateinit var getBuyerOfferGroupsByCityIdAndTypeUseCase: GetBuyerOfferGroupsByCityIdAndTypeUseCase

    @Inject
    lateinit var getBuyerMainAggregationUseCase: GetBuyerMainAggregationUseCase

    @Inject
    lateinit var getPromotionsForCurrentCityUseCase: GetPromotionsForCurrentCityUseCase

    @Inject
    lateinit var getSearchResultCountByFilterStructureUseCase: GetSearchResultCountByFilterStructureUseCase

    @Inject
    lateinit var buildFilterStructureUseCase: BuildFilterStructureUseCase

    @Inject
    lateinit var getRealEstateListUseCase: GetRealEstateListUseCase

    /**
     * The "snackbar" qualifier selects which UiResolver binding is injected; the resolver is
     * passed to the presenter.
     */
    @Inject
    @field:Named("snackbar")
    lateinit var uiResolver: UiResolver

    @Inject
    lateinit var getAgencyAwardBannerUseCase: GetAgencyAwardBannerUseCase

    @Inject
    lateinit var popupShower: PopupShower

    @Inject
    lateinit var getPromotionForPopup: GetPromotionForPopupUseCase

    @Inject
    lateinit var makePromotionForPopupViewed: MakePromotionPopupViewed

    @Inject
    lateinit var dialogHolder: GlobalDialogHolder

    @Inject
    @field:Named("public")
    lateinit var preferences: Preferences

    /**
     * Banner managers for stories, residential complexes and promotions; initView creates them,
     * and the matching state setters forward converted states to them.
     */
    private lateinit var storiesStateManager: BannerStateManager<StoryModel>
    private lateinit var rcStateManager: BannerStateManager<IOfferGroupModel>
    private lateinit var promotionStateManager: BannerStateManager<PromotionModel>

    /**
     * One-shot update prompt: the flag is cleared before the popup is shown, so a later initView
     * on the same PopupShower does not show it again.
     */
    private fun recommendUpdate() {
        if (popupShower.needShowPopupWithUpdate) {
            popupShower.needShowPopupWithUpdate = false
            popupShower.recommendUpdatePopup()
        }
    }

    override val toolbar get() = mainScreenBinding.mainScreenToolbar

    /**
     * Navigation target for the presenter; each method either pushes a controller or delegates tab
     * switching to the parent.
     */
    override val screenRouter: MainScreenRouter = object : MainScreenRouter {
        // Created through Class.newInstance, so StoryController needs a public no-argument
        // constructor; it gets the tapped story's id plus the whole list, presumably to page
        // between stories.
        override fun toStory(story: StoryModel, stories: List<StoryModel>) {
            conductorRouter.pushController(
                RouterTransaction.with(
                    StoryController::class.java.newInstance().apply {
                        args = StoryController.Args(story.id, stories)
                    }
                ).applyHorizontalAnimation(touchDispatcher)
            )
        }

        // The safe cast makes this a no-op when the parent is not a HomeController.
        override fun toAllPromotions() {
            (parentController as? HomeController)?.selectPromotionsProgramatically()
        }

        // The type decides which card opens and which cast runs; a model whose class does not
        // match its type would throw ClassCastException, and any other type is ignored.
        override fun toPromotion(promotionModel: PromotionModel) {
            when (promotionModel.type) {
                PromotionType.EVENTS -> {
                    pushController(
                        RouterTransaction.with(EventCardController(promotionModel as EventModel))
                    )
                }
                PromotionType.SPECIAL_OFFER -> {
                    pushController(
                        RouterTransaction.with(SpecialOfferCardController(promotionModel as SpecialOfferModel))
                    )
                }
                else -> {}
            }
        }

        // Opens the complex card with both the offer group and the city, set as Args on a
        // reflectively created controller.
        override fun toResidentialComplex(offerGroupModel: OfferGroupModel, cityModel: CityModel) {
            pushController(
                RouterTransaction.with(
                    BuyerResidentialComplexController::class.java.newInstance().apply {
                        args = BuyerResidentialComplexController.Args(
                                offerGroupModel, cityModel
                            )
                    }
                )
            )
        }

        // Only the filter builder goes into SearchResultController.Args; an ApiRequestException
        // raised while building or pushing is caught, so navigation simply does not happen in that
        // case.
        override fun toSearchResults(filterBuilder: FilterBuilder, onlyWithAward: Boolean) {
            try {
                pushController(
                    RouterTransaction.with(
                        SearchResultController::class.java.newInstance().apply {
                            args = SearchResultController.Args(filterBuilder)
                        }
                    )
                )
            } catch (exception: ApiUseCase.ApiRequestException) {
            }
        }

        override fun toInteractive(
            complexId: String?,
            buildingName: String?,
            type: InteractiveOffer.Type,
            cityId: String
        ) {
            // Built outside apply because, inside it, the local val args would shadow the
            // controller's property; that is why the assignment below is written this.args.
            val args = InteractiveViewController.Args(
                type = type,
                complexId = complexId,
                block = buildingName,
                cityId = cityId
            )
            pushController(
                RouterTransaction.with(
                    InteractiveViewController::class.java.newInstance().apply {
                        this.args = args
                    }
                )
            )
        }

        override fun toFavorites() {
            pushController(RouterTransaction.with(FavoritesController()))
        }

        // Opens the contact form with the same horizontal animation used for stories.
        override fun toContactManager(cityModel: CityModel) {
            pushController(
                RouterTransaction.with(DisclaimerContactFormController()).applyHorizontalAnimation(touchDispatcher)
            )
        }

        // Like toAllPromotions, this depends on the parent being a HomeController and does nothing
        // otherwise.
        override fun toAcademy() {
            (parentController as? HomeController)?.selectAcademyProgrammatically()
        }
    }

    override val viewMethods: MainScreenView.Methods = MainScreenControllerViewMethods(this)

    override val statistic: MainScreenStatistic = MainScreenStatisticLogger()

    override val argsSerializer = Args.serializer()

    /**
     * Each property setter stores the value in its backing field first, then renders it, so
     * reading a property back returns the last assigned state.
     */
    override fun createViewState(view: View): MainScreenView.State {
        return object : MainScreenView.State {
            /**
             * Null means the city is still unknown: the progress indicator replaces the city name
             * and the call button is hidden; a non-null state shows the current city's name.
             */
            override var cityState: MainScreenView.CityState? = null
                set(value) {
                    field = value
                    value?.let {
                        mainScreenBinding.mainScreenCityText.visible = true
                        mainScreenBinding.mainScreenCityText.setText(value.currentCity.name)
                        mainScreenBinding.mainScreenProgress.visible = false
                        mainScreenBinding.mainScreenBtnCall.visible = true
                    } ?: run {
                        mainScreenBinding.mainScreenCityText.visible = false
                        mainScreenBinding.mainScreenProgress.visible = true
                        mainScreenBinding.mainScreenBtnCall.visible = false
                    }
                }

            /**
             * Stories are sorted with sortedStories before reaching the banner.
             */
            override var stories: MainScreenView.StoriesState =
                MainScreenView.StoriesState.Loading
                set(value) {
                    field = value
                    val state: BannerStateManager.State<StoryModel> = when (value) {
                        MainScreenView.StoriesState.Loading -> BannerStateManager.State.Loading()
                        MainScreenView.StoriesState.Error -> BannerStateManager.State.Error()
                        is MainScreenView.StoriesState.Success -> {
                            // Sort models.
                            value.stories = value.stories.sortedStories()
                            BannerStateManager.State.Success(value.stories)
                        }
                    }
                    storiesStateManager.setState(state)
                }

            override var offerGroups: MainScreenView.OfferGroupState =
                MainScreenView.OfferGroupState.Loading
                set(value) {
                    field = value
                    // Offer groups are sorted ascending by sortPosition only for display; unlike
                    // stories, the stored state keeps the original order.
                    val state: BannerStateManager.State<IOfferGroupModel> = when (value) {
                        MainScreenView.OfferGroupState.Loading -> BannerStateManager.State.Loading()
                        MainScreenView.OfferGroupState.Error -> BannerStateManager.State.Error()
                        is MainScreenView.OfferGroupState.Success -> {
                            BannerStateManager.State.Success(
                                value.offerGroups.sortedBy { it.sortPosition }
                            )
                        }
                    }
                    rcStateManager.setState(state)
                }

            /**
             * Loading and Error are compared with ==, while Success is matched by type; a value
             * matching none of the branches changes nothing.
             */
            override var promotionState: MainScreenView.PromotionState =
                MainScreenView.PromotionState.Loading
                set(value) {
                    field = value
                    when {
                        value == MainScreenView.PromotionState.Loading -> {
                            promotionStateManager.setState(BannerStateManager.State.Loading())
                        }
                        value == MainScreenView.PromotionState.Error -> {
                            promotionStateManager.setState(BannerStateManager.State.Error())
                        }
                        value is MainScreenView.PromotionState.Success -> {
                            // Shows at most five promotions, the lowest sortPosition first; for 8
                            // promotions positions 1..5 are shown and allItemsLoaded is true,
                            // while an empty list gives no items and allItemsLoaded false.
                            promotionStateManager.setState(
                                BannerStateManager.State.Success(
                                    value.promotions.sortedBy { it.sortPosition }.take(5),
                                    allItemsLoaded = value.promotions.size > 0
                                )
                            )
                        }
                    }
                }

            /**
             * Loading hides every category tile and shows the loader; Success hides the loader and
             * shows each tile only when the list holds that type.
             */
            override var buyerRealEstateTypesState: MainScreenView.RealEstateTypeState =
                MainScreenView.RealEstateTypeState.Loading
                set(value) {
                    field = value
                    when {
                        value == MainScreenView.RealEstateTypeState.Loading -> {
                            mainScreenBinding.mainScreenAllRealtyLoader.visible = true
                            mainScreenBinding.mainScreenApartments.visible = false
                            mainScreenBinding.mainScreenApartmentsPresale.visible = false
                            mainScreenBinding.mainScreenPantries.visible = false
                            mainScreenBinding.mainScreenGarages.visible = false
                            mainScreenBinding.mainScreenCommercial.visible = false
                            mainScreenBinding.mainScreenFavorites.visible = false
                        }
                        value is MainScreenView.RealEstateTypeState.Success -> {
                            mainScreenBinding.mainScreenAllRealtyLoader.visible = false
                            // For a list of [Apartment, Garage] only the apartment and garage
                            // tiles become visible, while favorites is shown on every Success
                            // regardless of the list.
                            mainScreenBinding.mainScreenApartmentsPresale.visible = value.buyerRealEstateTypes.any { it is BuyerMainRealEstateType.ApartmentPresale }
                            mainScreenBinding.mainScreenApartments.visible = value.buyerRealEstateTypes.any { it is BuyerMainRealEstateType.Apartment }
                            mainScreenBinding.mainScreenPantries.visible = value.buyerRealEstateTypes.any { it is BuyerMainRealEstateType.Pantry }
                            mainScreenBinding.mainScreenGarages.visible = value.buyerRealEstateTypes.any { it is BuyerMainRealEstateType.Garage }
                            mainScreenBinding.mainScreenCommercial.visible = value.buyerRealEstateTypes.any { it is BuyerMainRealEstateType.Commercial }
                            mainScreenBinding.mainScreenFavorites.visible = true
                        }
                    }
                }

            /**
             * Directly mirrors the flag onto the award banner's visibility.
             */
            override var showBannerAgencyAward: Boolean = false
                set(value) {
                    field = value
                    mainScreenBinding.mainScreenAgencyAwardBanner.visible = value
                }
        }
    }

    /**
     * Arguments are positional, so their order has to follow MainScreenPresenter's constructor;
     * every field must already be injected, because reading an unset lateinit throws.
     */
    override fun createPresenter(): MainScreenPresenter = MainScreenPresenter(
        dependencies,
        getBuyerMainCityStateUseCase,
        updateUserCityUseCase,
        getStoriesUseCase,
        getBuyerOfferGroupsByCityIdAndTypeUseCase,
        getPromotionsForCurrentCityUseCase, getBuyerMainAggregationUseCase,
        getSearchResultCountByFilterStructureUseCase, buildFilterStructureUseCase,
        getRealEstateListUseCase, uiResolver, getAgencyAwardBannerUseCase,
        makePromotionForPopupViewed, getPromotionForPopup
    )

    /**
     * The binding is kept for the screen's lifetime and its root becomes the controller's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        mainScreenBinding = MainScreenBinding.inflate(inflater)
        return mainScreenBinding.root
    }

    /**
     * The progress indicator is shown up front and stays until a non-null cityState hides it.
     */
    override fun initView(view: View, initialViewState: MainScreenView.InitialState) {
        super.initView(view, initialViewState)
        recommendUpdate()
        mainScreenBinding.mainScreenProgress.visible = true
        // Hide default toolbar title and options icons
        this.appCompatActivity?.run {
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
        }

        mainScreenBinding.mainScreenRefresh.apply {
            applyDefaultStyle()
            // The spinner is dismissed right away instead of waiting for the reload;
            // presenter.onRefresh drives the actual loading states.
            setOnRefreshListener {
                presenter.onRefresh()
                isRefreshing = false
            }
        }

        // Tapping anywhere on the toolbar starts city selection through the presenter.
        mainScreenBinding.mainScreenToolbar.setOnClickListener {
            presenter.onSelectCityClick()
        }

        // While stories load, the banner shows 8 placeholder items.
        storiesStateManager = BannerStateManager(
            bannerStateView = mainScreenBinding.buyerMainStoriesBanner,
            entitiesAdapter = BannerStoriesAdapter {
                presenter.onStoryClick(it)
            },
            loadingItemsCount = 8
        )


        // No placeholders are requested for the residential complex banner while it loads.
        rcStateManager = BannerStateManager(
            bannerStateView = mainScreenBinding.mainScreenResidentialComplexBanner,
            entitiesAdapter = BuyerMainRcAdapter { offerGroup ->
                presenter.onOfferGroupClick(offerGroup)
            },
            loadingItemsCount = 0
        )
        // Pull-to-refresh is disabled while this banner scrolls so horizontal swipes do not start
        // a refresh; since the promotions banner sets the same flag, whichever reported last
        // decides.
        rcStateManager.onScrollChanged {
            mainScreenBinding.mainScreenRefresh.isEnabled =
                it == BannerStateManager.ScrollState.IDLE
        }

        // needLoadMore is a bound reference to the presenter's onLoadPromotions, which the manager
        // can call to request more promotions; one placeholder item shows while loading.
        promotionStateManager = BannerStateManager(
            bannerStateView = mainScreenBinding.mainScreenPromotionsBanner,
            entitiesAdapter = BuyerMainPromotionAdapter { promotion ->
                presenter.onPromotionClick(promotion)
            },
            needLoadMore = presenter::onLoadPromotions,
            loadingItemsCount = 1
        )
        promotionStateManager.onScrollChanged {
            mainScreenBinding.mainScreenRefresh.isEnabled =
                it == BannerStateManager.ScrollState.IDLE
        }

        // Each category tile maps to a RealEstateData pair: apartments are NEW with ONLY_SALE,
        // presale is NEW with ONLY_PRESALE, and pantries, garages and commercial all use
        // ONLY_SALE.
        mainScreenBinding.mainScreenApartments.setOnClickListener {
            presenter.onRealEstateTypeClick(RealEstateData(RealEstateType.NEW, DataType.ONLY_SALE))
        }
        mainScreenBinding.mainScreenApartmentsPresale.setOnClickListener {
            presenter.onRealEstateTypeClick(
                RealEstateData(
                    RealEstateType.NEW, DataType.ONLY_PRESALE
                )
            )
        }
        mainScreenBinding.mainScreenPantries.setOnClickListener {
            presenter.onRealEstateTypeClick(RealEstateData(RealEstateType.PANTRY, DataType.ONLY_SALE))
        }
        mainScreenBinding.mainScreenGarages.setOnClickListener {
            presenter.onRealEstateTypeClick(RealEstateData(RealEstateType.GARAGE, DataType.ONLY_SALE))
        }
        mainScreenBinding.mainScreenCommercial.setOnClickListener {
            presenter.onRealEstateTypeClick(
                RealEstateData(
                    RealEstateType.COMMERCIAL,
                    DataType.ONLY_SALE
                )
            )
        }

        mainScreenBinding.mainScreenFavorites.setOnClickListener {
            presenter.onFavoritesClick()
        }
        mainScreenBinding.mainScreenAcademy.setOnClickListener {
            presenter.onAcademyClick()
        }

        // The agency award banner opens search results through the presenter's award-specific
        // handler.
        mainScreenBinding.mainScreenAgencyAwardBanner.setOnClickListener {
            presenter.toSearchResultAward()
        }

        mainScreenBinding.mainScreenBtnCall.setOnClickListener {
            presenter.onCallClick()
        }

        // The disclaimer text and its click handler are set only when the controller has an
        // activity; otherwise the view is left untouched.
        activity?.let { activity ->
            mainScreenBinding.mainScreenDisclaimer.buildText(SearchResultTooltipBuilder(activity))
            mainScreenBinding.mainScreenDisclaimer.setOnClickListener {
                presenter.onDisclaimerClick()
            }
        }

    }

    /**
     * Carries no fields; its generated serializer backs argsSerializer above.
     */
    @Serializable
    class Args : ScreenArgs<MainScreenController>()

}
