/*
 * Runs the search-results screen: createPresenter hands the injected use cases and the screen's
 * filter builder to SearchResultPresenter, which drives the UI by assigning properties on the view
 * state from createViewState and by calling viewMethods and screenRouter. User input from the
 * list, the sort spinner, pull-to-refresh, the filter button, the promotions button and the
 * disclaimer is wired to presenter calls in initView. onCreateView assigns binding and container,
 * and initView creates both adapters, so view-state setters that touch them need both steps to
 * have run first. Favorite toggles reach the presenter through favoritesResultObserver, which is
 * subscribed in initView and cleared in onDestroyView.
 */
package ru.syneren.talan.presentation.screen.search_result

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.dip
import ru.syneren.anko.support_v4.nestedScrollView
import ru.syneren.anko.textResource
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.databinding.BuyerSearchResultBinding
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.interactor.filterstructure.GetSearchResultScreenModelUseCase
import ru.syneren.talan.interactor.residential.DataType
import ru.syneren.talan.interactor.searchResult.PagingSearchUseCase
import ru.syneren.talan.interactor.source.FilterStorage
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.EndScrollingListener
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.applyDefaultStyle
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.onItemSelectedListener
import ru.syneren.talan.presentation.common.extensions.setImageUrl
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.buildText
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.common.screen_transition.applyHorizontalAnimation
import ru.syneren.talan.presentation.screen.disclaimer_contact_form.DisclaimerContactFormController
import ru.syneren.talan.presentation.screen.favorites.FavoritesController
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController
import ru.syneren.talan.presentation.screen.filter.FilterController
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainCityStateUseCase
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController
import ru.syneren.talan.presentation.screen.promotions.cards.PromotionCardController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByRealEstateType
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.FilterBuilder

class SearchResultController : ScreenController<
        SearchResultViewState, SearchResultViewMethods,
        SearchResultInitialState, SearchResultRouter,
        SearchResultStatistics, SearchResultPresenter,
        SearchResultController.Args
        >() {

    // Reads the lateinit binding, so this throws if it is accessed before onCreateView.
    override val toolbar: Toolbar?
        get() = binding.buyerSearchResultToolbar

    // Dependencies are filled by field injection; being lateinit, any of them read before
    // injection throws UninitializedPropertyAccessException.
    @field: Inject
    lateinit var popupShower: PopupShower
    @field: Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies
    @field: Inject
    lateinit var getSearchResultScreenModelUseCase: GetSearchResultScreenModelUseCase
    @field: Inject
    lateinit var dialogHolder: GlobalDialogHolder
    @field: Inject
    lateinit var pagingSearchUseCase: PagingSearchUseCase
    @field: Inject
    lateinit var buildFilterStructureUseCase: BuildFilterStructureUseCase
    @Inject
    lateinit var favoriteCheckerPresenter: FavoriteCheckerPresenter
    @Inject
    lateinit var favoritesResultObserver: FavoritesResultObserver
    @Inject
    lateinit var filtersStorage: FilterStorage
    @Inject
    lateinit var isInFavoritesUseCase: IsInFavoritesUseCase
    @Inject
    lateinit var getDefaultUserCityUseCase: GetDefaultUserCityUseCase
    @Inject
    @Named("snackbar")
    lateinit var uiResolver: UiResolver
    @Inject
    @Named("public")
    lateinit var preferences: Preferences
    @Inject
    lateinit var getBuyerMainCityStateUseCase: GetBuyerMainCityStateUseCase


    // Both adapters are created in initView, so view-state setters must not run before it.
    private lateinit var offersAdapter: BuyerOffersAdapter
    internal lateinit var orderAdapter: BuyerOrderAdapter
    private lateinit var binding: BuyerSearchResultBinding
    // Kept from onCreateView so showFavoritePath can attach a child router to it later.
    private lateinit var container: ViewGroup

    // Fires when the list scrolls to its end and asks the presenter for the next page; its
    // onDataLoaded is called every time offersList is replaced.
    private val endScrollingListener = EndScrollingListener {
        presenter.onOffersListBottomReached()
    }

    // Turns the presenter's navigation requests into Conductor transactions on this screen's
    // router.
    override val screenRouter = object : SearchResultRouter {
        override fun toFilters(filterStructure: FilterStructure) {
            // FilterController is built by reflection with newInstance, so it needs a public
            // no-argument constructor, and its args are set before the push.
            conductorRouter.pushController(
                RouterTransaction.with(
                    FilterController::class.java.newInstance().apply {
                        args = FilterController.Args(filterStructure)
                    }
                )
            )
        }

        override fun back() {
            conductorRouter.handleBack()
        }

        override fun toOfferCard(offerWithGroup: OfferWithOfferGroup) {
            conductorRouter.pushController(
                    RouterTransaction.with(OfferCardController(offerWithGroup.offer, offerWithGroup.offerGroupModel))
            )
        }

        override fun toPromotion(promotionModel: PromotionModel) {
            conductorRouter.pushController(
                       RouterTransaction.with(PromotionCardController(promotionModel))
            )
        }

        override fun toFavorites() {
            conductorRouter.pushController(
                    RouterTransaction.with(FavoritesController(Bundle()))
            )
        }

        override fun toContactManager(cityModel: CityModel?) {
            pushController(
                    RouterTransaction.with(DisclaimerContactFormController()).applyHorizontalAnimation(
                            touchDispatcher
                    )
            )
        }

        // Pushes a fresh instance of this same controller with the new filter builder, so the
        // current results stay on the back stack beneath it.
        override fun toSearchResultsPromotion(filterBuilder: FilterBuilder) {
            conductorRouter.pushController(
                RouterTransaction.with(
                    SearchResultController::class.java.newInstance().apply {
                        args = Args(filterBuilder)
                    }
                ).applyHorizontalAnimation(
                touchDispatcher
            ))
        }
    }

    override val statistic = SearchResultStatisticsImpl()

    // Imperative UI actions the presenter invokes that are not modelled as view-state properties.
    override val viewMethods = object : SearchResultViewMethods {
        // Scrolls the list back to its first item and expands the app bar so the header is visible
        // again.
        override fun scrollToTop() {
            binding.buyerSearchResultRecycler.smoothScrollToPosition(0)
            binding.buyerSearchResultRecycler.itemAnimator?.endAnimations()
            binding.buyerSearchCoordinatorContainer.nestedScrollView {}.fullScroll(View.FOCUS_UP)
            binding.buyerSearchCoordinatorContainer.nestedScrollView {}.scrollTo(0, 0)
            binding.buyerSearchAppBar.setExpanded(true)
        }

        // Opens an expanded bottom sheet; the contact button first tells the presenter and then
        // dismisses, so the navigation request is made before the sheet goes away.
        override fun showInfo() {
            dialogHolder.bottomSheetDialogExpanded {
                setContentView(R.layout.search_result_info_view)
                setDefaultWhiteBackground()

                findViewById<View>(R.id.searchResultInfoViewBtnClose)?.setOnClickListener {
                    dismiss()
                }
                findViewById<View>(R.id.searchResultInfoViewBtnContactManager)?.setOnClickListener {
                    presenter.onContactManagerClick()
                    dismiss()
                }
            }
        }

        // Rebinds every row so that favorite marks are redrawn after they change.
        override fun applyFavorites() {
            offersAdapter.notifyDataSetChanged()
        }

        // setRoot on the child router tied to the saved container replaces any folder picker
        // already shown there instead of stacking another.
        override fun showFavoritePath(offerModel: OfferModel) {
            getChildRouter(container).setRoot(
                RouterTransaction.with(
                    SelectFavoritesFolderController::class.java.newInstance().apply {
                        args = SelectFavoritesFolderController.Args(offerModel, null)
                    }
                )
            )
        }

    }


    // Each property setter stores the value and then pushes it straight into the views or
    // adapters.
    override fun createViewState(view: View): SearchResultViewState {
        return object : SearchResultViewState {
            /**
             * A null list reaches the adapter as an empty list, so clearing the results empties
             * the rows.
             */
            override var offersList: List<OfferWithOfferGroup>? = null
                set(offersList) {
                    field = offersList
                    Log.i("JCD","OFFERS ${this.offersList?.map { it.offer.id }}")
                    offersAdapter.offers = offersList.orEmpty()
                    endScrollingListener.onDataLoaded()
                }

            override var isPagingLoadingShowed: Boolean = false
                set(isShowing) {
                    field = isShowing
                    offersAdapter.showProgress = isShowing
                }

            override var isRefreshingShowed: Boolean = false
                set(isRefreshing) {
                    field = isRefreshing
                    binding.buyerSearchResultRefresh.isRefreshing = isRefreshing
                }

            /**
             * A null value only updates the field and leaves the spinner, promotions button and
             * banner as they were.
             */
            override var initialDataState: InitialDataState? = null
                set(value) {
                    field = value
                    if (value != null) {
                        // The spinner selection is the position of the current order within the
                        // list of all orders.
                        orderAdapter.items = value.sortOrderInfo.allOrders
                        binding.buyerSearchResultOrderSpinner.setSelection(orderAdapter.items.indexOf(value.sortOrderInfo.currentOrder))
                        // Hidden whenever this screen's filters already limit results to
                        // promotions, even if the presenter enables the button.
                        binding.searchResultToOnlyPromotion.visible = value.promotionButtonEnabled && !args.filters.onlyWithPromotion
                        binding.buyerSearchResultSaleBanner.run {
                            // The banner is shown and loaded only when a URL is present; a null
                            // URL hides it.
                            value.saleBannerUrl?.also {
                                visible = true
                                setImageUrl(it)
                            } ?: run { visible = false }
                        }
                    }
                }

            /**
             * The global progress indicator and the list are mutually exclusive, so one of them is
             * always hidden.
             */
            override var isGlobalLoadingShowed: Boolean = false
                set(isShowing) {
                    field = isShowing
                    binding.buyerSearchResultProgress.visible = isShowing
                    binding.buyerSearchResultRecycler.visible = !isShowing
                }

            /**
             * Plain stored property; assigning it changes nothing on screen.
             */
            override var cityState: SearchResultView.CityState? = null

            /**
             * The badge shows the selected-filter count only when it is above zero; for example 3
             * selected filters show "3", while a null structure or a count of 0 hides it.
             */
            override var filterStructure: FilterStructure? = null
                set(value) {
                    field = value
                    binding.buyerSearchResultFilterBadge.let { badge ->
                        badge.visible = (value?.selectedFilters() ?: 0) > 0
                        badge.text = value?.selectedFilters()?.toString()
                    }
                }
        }
    }

    // Only inflates and stores references; listeners and adapters are attached later in initView.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        this.container = container
        binding = BuyerSearchResultBinding.inflate(inflater)
        return binding.root
    }

    // Unsubscribes before the view is torn down so favorite events stop reaching the presenter
    // once the view is gone.
    override fun onDestroyView(view: View) {
        favoritesResultObserver.unsubscribeAll()
        super.onDestroyView(view)
    }

    // Wires every view to its adapter or to presenter calls; it runs after onCreateView, because
    // it uses binding.
    override fun initView(view: View, initialViewState: SearchResultInitialState) {
        super.initView(view, initialViewState)

        // Each favorite check event is forwarded with its offer and the new checked state.
        favoritesResultObserver.observe {
            presenter.onFavoriteCheck(it.offerModel, it.isChecked)
        }

        // The up button and options menu are set up only when the host activity exposes a support
        // action bar.
        appCompatActivity?.supportActionBar?.let {
            setHasOptionsMenu(true)
            it.setHomeButtonEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // NEW and SECOND share the apartment title; any other real estate type throws
        // UnsupportedRealEstateTypeException, so the screen cannot open for it.
        binding.buyerSearchResultToolbarTitle.setText(
                when (initialViewState.realEstateType) {
                    RealEstateType.NEW, RealEstateType.SECOND -> R.string.buyer_search_result_title_apartment
                    RealEstateType.HOUSE -> R.string.buyer_search_result_title_house
                    RealEstateType.COMMERCIAL -> R.string.buyer_search_result_title_commercial
                    else -> throw UnsupportedRealEstateTypeException(initialViewState.realEstateType)
                }
        )
        // A promotions-only filter overrides the type-based title set just above.
        if(args.filters.onlyWithPromotion) {
            binding.buyerSearchResultToolbarTitle.textResource = R.string.buyer_search_result_title_promotion
        }

        // The spinner's adapter is created here and stored in the field that initialDataState
        // later fills with sort orders.
        binding.buyerSearchResultOrderSpinner.apply {
            orderAdapter = BuyerOrderAdapter(context)
            this.adapter = orderAdapter

            // The dropdown width must wait for the app bar's first layout, because before
            // measurement its width is still zero.
            binding.buyerSearchAppBar.viewTreeObserver.addOnGlobalLayoutListener(
                    AfterMeasuredLayoutListener(binding.buyerSearchAppBar, this@apply)
            )
            // The selected position is mapped back to its sort order, which is sent to the
            // presenter.
            onItemSelectedListener {
                onItemSelected { _, _, pos, _ -> orderAdapter.getOrderInfoByIndex(pos).let {
                    presenter.onOrderChanged(it)
                } }
            }
        }
        binding.buyerSearchResultRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(HorizontalDividerDecoration.Builder(context)
                    .colorRes(R.color.pale_grey_three)
                    .size(dip(1))
                    .build())
            // The adapter starts with its paging progress showing, so a loading row is visible
            // until the view state sets isPagingLoadingShowed.
            offersAdapter = BuyerOffersAdapter(
                    onItemClick = {
                        presenter.onItemClick(it)
                    },
                    onFavoritesItemClick = { offerWithOfferGroup, isDetailedInfo ->
                        presenter.showPathFavorite(offerWithOfferGroup.offer, isDetailedInfo )
                    }
            ).also {
                // Assigns the lateinit field inside also, so the adapter line below and the
                // view-state setters use this same instance.
                this@SearchResultController.offersAdapter = it
                it.showProgress = true
            }

            adapter = this@SearchResultController.offersAdapter

            isNestedScrollingEnabled = true
            // Attaches the end-of-list listener that triggers paging.
            addOnScrollListener(endScrollingListener)
        }

        binding.buyerSearchResultToolbarBtnFilter.setOnClickListener {
            presenter.onFilterClick()
        }
        binding.buyerSearchResultRefresh.apply {
            applyDefaultStyle()
            // Pull-to-refresh asks the presenter to reload; the spinner is stopped only when the
            // view state sets isRefreshingShowed to false.
            setOnRefreshListener {
                presenter.refresh()
            }
        }

        binding.searchResultToOnlyPromotion.setOnClickListener {
            presenter.onlyPromotionClick()
        }

        // Any controller the popup shower produces is pushed onto this screen's router.
        popupShower.showTwoViewsPopup {
            conductorRouter.pushController(it)
        }

        // The safe cast yields null for filter builders that are not ByRealEstateType, so only
        // presale-only searches hide the sort spinner and restore the toolbar elevation.
        if((args.filters as? ByRealEstateType)?.dataType == DataType.ONLY_PRESALE) {
            binding.buyerSearchResultOrderSpinner.visible = false
            binding.buyerSearchResultToolbar.applyDefaultElevation()
        }

        // The disclaimer is built and made clickable only when the controller is attached to an
        // activity, because building the text needs one.
        activity?.also { activity ->
            binding.searchResultDisclaimer.buildText(DisclaimerTextBuilder(activity))
            binding.searchResultDisclaimer.setOnClickListener {
                presenter.onDisclaimerClick()
            }
        }

    }

    // Reads args.filters, so the screen's args must already be set when the presenter is created.
    override fun createPresenter() = SearchResultPresenter(
        dependencies,
        getSearchResultScreenModelUseCase,
        pagingSearchUseCase,
        buildFilterStructureUseCase,
        favoriteCheckerPresenter,
        args.filters,
        filtersStorage,
        getDefaultUserCityUseCase,
        getBuyerMainCityStateUseCase
    )

    // Args is restored through kotlinx.serialization, so the FilterBuilder it holds must be
    // serializable as well.
    override val argsSerializer: KSerializer<Args> = Args.serializer()

    @Serializable
    class Args(val filters: FilterBuilder) : ScreenArgs<SearchResultController>()

    // The presenter is told about back before the default back handling runs, and the default
    // result is returned unchanged.
    override fun handleBack(): Boolean {
        presenter.onBack()
        return super.handleBack()
    }

    // The toolbar home button goes through the router's back handling, the same path as system
    // back, rather than popping the controller directly.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            conductorRouter.handleBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
