/*
 * Drives the search results screen. It builds or restores a filter structure, loads offers page by
 * page in the chosen sort order, and fetches the screen model that sets the available sort orders,
 * the promotion button and the sale banner. It also fetches the user's default city and city
 * state. onCreate starts the city lookups and then either builds a filter structure from the
 * filter builder or reuses the stored one, taking any filter the filter storage hands over.
 * updateScreen reloads everything from the first page, while onOffersListBottomReached continues
 * from the saved paging state. The view reads its data through viewStateProxy; loadedOffers,
 * pagingState, selectedOrder and cityName are kept next to it through storeByOwner.
 */
package ru.syneren.talan.presentation.screen.search_result

import android.util.Log
import mu.KLogging
import ru.syneren.app_framework.api.PagingApiUseCase
import ru.syneren.app_framework.api.PagingState
import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.search.SearchOrder
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.BuyerSearchResultScreenModel
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.interactor.filterstructure.GetSearchResultScreenModelUseCase
import ru.syneren.talan.interactor.residential.DataType
import ru.syneren.talan.interactor.searchResult.PagingSearchUseCase
import ru.syneren.talan.interactor.source.FilterStorage
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainCityStateUseCase
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByComplexRealEstateType
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByRealEstateType
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ByRoomCount
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.FilterBuilder

class SearchResultPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getBuyerSearchResultScreenModelUseCase: GetSearchResultScreenModelUseCase,
    pagingSearchUseCase: PagingSearchUseCase,
    buildBuyerFilterStructureUseCase: BuildFilterStructureUseCase,
    private val favoriteCheckerPresenter: FavoriteCheckerPresenter,
    private val filterBuilder: FilterBuilder,
    private val filterStorage: FilterStorage,
    getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
    getBuyerMainCityStateUseCase: GetBuyerMainCityStateUseCase
) : LifecyclePresenter<SearchResultViewState,
        SearchResultViewMethods,
        SearchResultInitialState,
        SearchResultRouter,
        SearchResultStatistics>(dependencies) {

    /**
     * Every paging request uses this order, and it becomes currentOrder whenever the screen model
     * is rebuilt.
     */
    private var selectedOrder by storeByOwner(initialValue = SearchOrder.PRICE_ASC)
    /**
     * Cursor for the next page: refreshOffersList resets it to Started, and each successful page
     * replaces it with the result's newPagingState.
     */
    private var pagingState: PagingState by storeByOwner(initialValue = PagingState.Started)
    /**
     * Offers gathered over all pages so far; after each page the whole list, not just the new
     * page, is pushed to the view.
     */
    private var loadedOffers: List<OfferWithOfferGroup> by storeByOwner(initialValue = emptyList())
    /**
     * Passed to the filter and promotion statistics events, and keeps its initial value until the
     * default city lookup completes.
     */
    private var cityName: String by storeByOwner(initialValue = "")

    override val viewInitialState = SearchResultInitialState(
        realEstateType = filterBuilder.realEstateType
    )

    private val getDefaultUserCityUseCaseExecutor = getDefaultUserCityUseCase.onObtain { deferred, _ ->
        cityName = deferred.await().name
    }

    /**
     * A newly built structure triggers a full reload without the pull-to-refresh indicator.
     */
    private val buildFilterStructureUseCaseExecutor = buildBuyerFilterStructureUseCase.onObtain { deferred, _ ->
        viewStateProxy.filterStructure = deferred.await()
        updateScreen(false)
    }
    private val pagingSearchExecutor = pagingSearchUseCase.onObtain { deferred, _ ->
        try {
            // The paging spinner appears only when the global loader is hidden, so the first load
            // after creation shows just the global loader.
            if (!viewStateProxy.isGlobalLoadingShowed) {
                viewStateProxy.isPagingLoadingShowed = true
            }

            val result = deferred.await()
            // Pages are appended: with 20 offers loaded and a page of 20 returned, the view gets
            // 40. refreshOffersList clears the list first, so a fresh search starts from the first
            // page alone.
            loadedOffers = loadedOffers + result.offers
            viewStateProxy.offersList = loadedOffers
            pagingState = result.newPagingState
        } catch (e: PagingApiUseCase.AllPagesLoadedException) {
            logger.error(e) { "All search pages already loaded" }
        } finally {
            // All three loaders are cleared on success and on failure alike.
            viewStateProxy.isGlobalLoadingShowed = false
            viewStateProxy.isPagingLoadingShowed = false
            viewStateProxy.isRefreshingShowed = false
        }
    }

    private val getCityStateUseCaseExecutor =
        getBuyerMainCityStateUseCase.onObtain { deferred, _ ->
            runCatching {
                val cityState = deferred.await()
                // The city state is set only when none exists yet or when the current city's id
                // differs from the loaded one. A result for the same city keeps the existing
                // state.
                if (viewStateProxy.cityState?.let { current -> current.currentCity.id == cityState.currentCity.id } != true) {
                    viewStateProxy.cityState = SearchResultView.CityState(
                        cityState.pos,
                        cityState.all
                    )
                    Log.d("CityState", viewStateProxy.cityState.toString())
                }
            }.onFailure {
                // On failure cityState keeps its previous value, which may be null; in that case
                // onContactManagerClick does nothing.
                Log.e("JCD", "", it)
            }
        }

    private val getSearchResultScreenModelUseCaseExecutor: UseCaseExecutor<BuyerSearchResultScreenModel, GetSearchResultScreenModelUseCase.Params> =
        getBuyerSearchResultScreenModelUseCase.onObtain { deferred, _ ->
            try {
                deferred.await().run {
                    viewStateProxy.initialDataState = InitialDataState(
                        sortOrderInfo = SortOrderInfo(
                            allOrders = if (isDiscountEnabled && viewInitialState.realEstateType != RealEstateType.NEW) {
                                SearchOrder.values().toList()
                            } else {
                                listOf(SearchOrder.PRICE_ASC, SearchOrder.PRICE_DESC)
                            },
                            currentOrder = selectedOrder
                        ),
                        promotionButtonEnabled = isDiscountEnabled && viewInitialState.realEstateType == RealEstateType.NEW,
                        saleBannerUrl = realEstateSale?.image?.takeIf { it.isNotBlank() }
                    )
                }
            } catch (e: Throwable) {
                // The error is logged and rethrown, so the executor still sees the failure.
                logger.error(e) { }
                throw e
            }
        }


    override fun onCreate() {
        super.onCreate()
        getDefaultUserCityUseCaseExecutor.execute()
        getCityStateUseCaseExecutor.execute()
        // A null structure means none has been built or restored yet, so it is built from the
        // filter builder. Otherwise the existing structure is reused.
        if (viewStateProxy.filterStructure == null) {
            buildFilterStructureUseCaseExecutor.execute(
                BuildFilterStructureUseCase.Params(
                    cityId = filterBuilder.cityId,
                    realEstateType = filterBuilder.realEstateType,
                    complex = (filterBuilder as? ByComplexRealEstateType)?.complex,
                    dataType = when (filterBuilder) {
                        is ByRealEstateType -> filterBuilder.dataType
                        is ByComplexRealEstateType -> filterBuilder.dataType
                        else -> DataType.ALL
                    },
                    selectedRooms = (filterBuilder as? ByRoomCount)?.let { listOf(it.roomCount) }.orEmpty(),
                    onlyPromotion = filterBuilder.onlyWithPromotion,
                )
            )
            // The global loader is shown here; the paging executor's finally block hides it once
            // the first page arrives or fails.
            viewStateProxy.isGlobalLoadingShowed = true
        } else {
            var isNewFilter = false
            // When pop delivers a structure, it replaces the current one, both requests reload,
            // and the list scrolls to the top.
            filterStorage.pop {
                isNewFilter = true
                viewStateProxy.filterStructure = it
                updateScreen(false)
                viewStateProxy.isGlobalLoadingShowed = true
                viewMethods.scrollToTop()
            }
            // Without a new filter, a reload happens only if no offer list was ever delivered;
            // otherwise the existing list stays.
            if (!isNewFilter && viewStateProxy.offersList == null) {
                updateScreen(false)
                viewStateProxy.isGlobalLoadingShowed = true
            }
        }
    }

    /**
     * Each property is bound through storeByOwner to the matching view state property and starts
     * from the default given.
     */
    override fun createViewStateProxy(viewState: SearchResultViewState) = object : SearchResultViewState {
        override var filterStructure: FilterStructure? by storeByOwner(viewState::filterStructure, null)
        override var initialDataState: InitialDataState? by storeByOwner(viewState::initialDataState, null)
        override var isGlobalLoadingShowed: Boolean by storeByOwner(viewState::isGlobalLoadingShowed, false)
        override var isPagingLoadingShowed: Boolean by storeByOwner(viewState::isPagingLoadingShowed, false)
        override var offersList: List<OfferWithOfferGroup>? by storeByOwner(viewState::offersList, null)
        override var isRefreshingShowed: Boolean by storeByOwner(viewState::isRefreshingShowed, false)
        override var cityState: SearchResultView.CityState? by storeByOwner(viewState::cityState, null)
    }

    fun refresh() {
        updateScreen(true)
    }

    /**
     * Requests the screen model first and then the offers. Both steps are skipped when there is no
     * filter structure.
     */
    internal fun updateScreen(withRefreshingShowing: Boolean) {
        viewStateProxy.isRefreshingShowed = withRefreshingShowing
        refreshInitialData()
        refreshOffersList()
    }

    /**
     * The accumulated list and cursor are reset before the request, so its result is appended to
     * an empty list. The request itself always starts from PagingState.Started.
     */
    private fun refreshOffersList() {
        loadedOffers = emptyList()
        pagingState = PagingState.Started

        viewStateProxy.filterStructure?.let { filterStructure ->
            pagingSearchExecutor.execute(
                PagingSearchUseCase.Params(
                    pagingState = PagingState.Started,
                    filterStructure = filterStructure,
                    order = selectedOrder,
                )
            )
        }
    }

    private fun refreshInitialData() {
        viewStateProxy.filterStructure?.let {
            getSearchResultScreenModelUseCaseExecutor.execute(GetSearchResultScreenModelUseCase.Params(it))
        }
    }

    fun showPathFavorite(offerModel: OfferModel, isChecked: Boolean) {
        viewMethods.showFavoritePath(offerModel)
    }

    /**
     * Picking the current order again does nothing. A change reloads only the offers, not the
     * screen model. Only the two price orders get a sort name for statistics; any other order logs
     * an empty name.
     */
    fun onOrderChanged(orderInfo: SearchOrder) {
        if (orderInfo != selectedOrder) {
            selectedOrder = orderInfo
            refreshOffersList()
            statistic.logSelectSort(
                sortName = when (orderInfo) {
                    SearchOrder.PRICE_ASC -> "Сначала недорогие"
                    SearchOrder.PRICE_DESC -> "Сначала дорогие"
                    else -> ""
                }
            )
        }
    }

    fun onItemClick(offerWithGroup: OfferWithOfferGroup) {
        router.toOfferCard(offerWithGroup)
        statistic.logClickApartmentFromList()
    }

    fun onFilterClick() {
        viewStateProxy.filterStructure?.let {
            router.toFilters(it)
            statistic.logFilterClick(cityName)
        }
    }

    fun onDisclaimerClick() {
        viewMethods.showInfo()
    }

    fun onContactManagerClick() {
        // Does nothing if the city state has not loaded or failed to load.
        viewStateProxy.cityState?.let { router.toContactManager(it.currentCity) }
    }

    /**
     * Continues from the saved cursor; once all pages are loaded, the executor's
     * AllPagesLoadedException handler leaves the list unchanged.
     */
    fun onOffersListBottomReached() {
        viewStateProxy.filterStructure?.let {
            pagingSearchExecutor.execute(
                PagingSearchUseCase.Params(
                    pagingState = pagingState,
                    filterStructure = it,
                    order = selectedOrder
                )
            )
        }
    }

    /**
     * Favorite handling is delegated: onCheck reapplies favorites in the view, and toFavorites
     * lets the checker open the favorites screen.
     */
    fun onFavoriteCheck(offerModel: OfferModel, isFavorite: Boolean) {
        favoriteCheckerPresenter.setFavorite(
            offer = offerModel,
            isChecked = isFavorite,
            onCheck = { viewMethods.applyFavorites() },
            toFavorite = router::toFavorites
        )
    }

    /**
     * Opens promotion-only results with a copy of the current builder whose promotion flag is
     * true. The first two kinds also reset their data type to ALL. Since this when is an
     * expression with no else branch, these three cases must cover every builder type.
     */
    fun onlyPromotionClick() {
        statistic.logClickOnlyWithPromotion(cityName)

        router.toSearchResultsPromotion(
            when (filterBuilder) {
                is ByRealEstateType -> ByRealEstateType(filterBuilder.cityId, filterBuilder.realEstateType, true, DataType.ALL)
                is ByComplexRealEstateType -> ByComplexRealEstateType(filterBuilder.cityId, filterBuilder.realEstateType, true, filterBuilder.complex, DataType.ALL)
                is ByRoomCount -> ByRoomCount(filterBuilder.cityId, filterBuilder.realEstateType, true, filterBuilder.roomCount)
            }
        )
    }

    fun onBack() {}

    /**
     * The companion provides the logger used by the paging and screen model executors.
     */
    companion object : KLogging()
}
