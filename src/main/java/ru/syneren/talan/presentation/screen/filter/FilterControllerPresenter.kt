/*
 * Drives a filter-editing screen. The presenter works on a Parcel deep copy of the incoming
 * FilterStructure held in viewInitialState, and each user action changes that copy and then reruns
 * use cases on Dispatchers.IO. Most setters call updateResultCount, which only refreshes the
 * result count. Status, clear, city and type changes call updateAggregation, which refreshes the
 * field bounds and then calls updateResultCount. Each refresh cancels the previous job of its
 * kind, and all jobs run in one Main scope that onDestroy cancels. acceptFilter stores the edited
 * copy, while onBackPressed brings back the constructor's untouched structure.
 */
package ru.syneren.talan.presentation.screen.filter

import android.os.Bundle
import android.os.Parcel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.interactor.GetCityListUseCase
import ru.syneren.talan.interactor.GetGroupedRoomCountInfoUseCase
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.GetRealEstateListByIdsUseCase
import ru.syneren.talan.interactor.GetRealEstateModelsToFilterUseCase
import ru.syneren.talan.interactor.UpdateUserCityUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.filterstructure.ApartmentsFilter
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.interactor.filterstructure.GetSearchAggregationByMainFilterFields
import ru.syneren.talan.interactor.filterstructure.GetSearchResultCountByFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.IComplexes
import ru.syneren.talan.interactor.filterstructure.selectIntoFilterStructureComplexes
import ru.syneren.talan.interactor.filterstructure.withFilters
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.interactor.search.SearchAggregation
import ru.syneren.talan.interactor.source.FilterStorage
import ru.syneren.talan.presentation.common.resolution.UiResolution
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.filter.FilterControllerState.StateBookmarks
import ru.syneren.talan.presentation.screen.filter.FilterControllerState.StateFilter

/**
 * The filterStructure parameter is only copied in the shown code, never edited, so onBackPressed
 * can restore it as the pre-edit state.
 */
class FilterControllerPresenter constructor(
    dependencies: LifecyclePresenter.Dependencies,
    private val filterStructure: FilterStructure,
    private val getSearchResultCountByFilterStructureUseCase: GetSearchResultCountByFilterStructureUseCase,
    private val getOfferGroupsUseCase: GetOfferGroupsUseCase,
    private val getCityListUseCase: GetCityListUseCase,
    private val getRealEstateListByIdsUseCase: GetRealEstateListByIdsUseCase,
    private val getRealEstateModelsToFilter: GetRealEstateModelsToFilterUseCase,
    private val addFilterStructureToBookmarkUseCase: DeferredUseCase<Unit>,
    private val getSearchAggregationByMainFilterFieldsUseCase: GetSearchAggregationByMainFilterFields,
    private val getGroupedRoomCountInfoUseCase: GetGroupedRoomCountInfoUseCase,
    internal val buildFilterStructureUseCase: BuildFilterStructureUseCase,
    private val filterStorage: FilterStorage,
    private val updateUserCityUseCase: UpdateUserCityUseCase,
    private val uiResolver: UiResolver
) : LifecyclePresenter<
        FilterControllerState, FilterControllerMethods, FilterControllerInitialState, FilterControllerRouter, FilterControllerStatistic>(
    dependencies
) {
    /**
     * Blocks launched here start on the main thread, so viewMethods and viewStateProxy writes
     * inside them need no switch; blocking work moves to IO through withContext in the suspend
     * helpers.
     */
    private val coroutine = CoroutineScope(Dispatchers.Main)

    /**
     * Each field keeps the latest launch of one kind so the next request can cancel it, which lets
     * only the newest aggregation, count or bookmark save reach the view.
     */
    private var aggregationsJob: Job? = null
    private var updateResultJob: Job? = null
    private var saveBookmarksJob: Job? = null
    /**
     * Unlike the three fields above, this job is never cancelled; selectResidentialComplex reads
     * it to ignore taps while a load is still running.
     */
    private var selectResidentialComplexJob: Job? = null

    // Deep copy through a Parcel, so edits on the screen don't touch the original structure
    override val viewInitialState: FilterControllerInitialState = FilterControllerInitialState(
        filterStructure = run {
            val parcel = Parcel.obtain()
            try {
                parcel.writeParcelable(filterStructure, 0)
                parcel.setDataPosition(0)
                // The class loader of FilterStructure resolves the concrete subclass written into
                // the parcel; the !! makes a null read throw while the presenter is being built.
                parcel.readParcelable<FilterStructure>(FilterStructure::class.java.classLoader)!!
            } finally {
                parcel.recycle()
            }
        }
    )

    override fun createViewStateProxy(viewState: FilterControllerState) =
        object : FilterControllerState {
            override var stateBookmarks by storeByOwner(viewState::stateBookmarks, StateBookmarks.Nope)
            override var state by storeByOwner(viewState::state, StateFilter.Loading)
        }

    /**
     * Both refreshes start at once and the clear button is synced right away. When the aggregation
     * run finishes it calls updateResultCount, which cancels the count job started here if that
     * job is still running.
     */
    override fun onCreate() {
        super.onCreate()
        updateAggregation()
        updateResultCount()
        onFilterChange()
    }

    /**
     * The result goes to showRoomInfo as a dialog getter, so it must be the list that showDialog
     * passes to the view.
     */
    internal suspend fun roomInfo() = withContext(Dispatchers.IO) {
        getGroupedRoomCountInfoUseCase.execute(Unit, this)
    }

    /**
     * Reads viewInitialState.filterStructure when it is called, so a structure replaced by newCity
     * or newRealEstateType is the one that gets aggregated; await suspends until the deferred
     * result is ready.
     */
    private suspend fun applyAggregation() = withContext(Dispatchers.IO) {
        return@withContext getSearchAggregationByMainFilterFieldsUseCase.execute(
            viewInitialState.filterStructure,
            this
        ).await()
    }

    /**
     * Counts results for whichever structure is current at call time; await suspends until the
     * deferred count is ready.
     */
    private suspend fun searchResultCount() = withContext(Dispatchers.IO) {
        return@withContext getSearchResultCountByFilterStructureUseCase.execute(
            viewInitialState.filterStructure, this
        ).await()
    }

    internal suspend fun cities() = withContext(Dispatchers.IO) {
        return@withContext getCityListUseCase.execute(Unit, this)
    }

    /**
     * Offer groups are requested for the city set on the current structure.
     */
    private suspend fun residentialComplexes() = withContext(Dispatchers.IO) {
        return@withContext getOfferGroupsUseCase.execute(
            GetOfferGroupsUseCase.Params(
                cityId = viewInitialState.filterStructure.cityModel.id
            ),
            this
        )
    }

    /**
     * For complex-based structures the request covers the selected complexes, or all known ones
     * when none are selected. Example: complexes {1: A, 2: B} with nothing selected sends [1, 2],
     * and with [2] selected sends [2]. Other structures send default params.
     */
    internal suspend fun realEstateTypes() = withContext(Dispatchers.IO) {
        val filterStructure = viewInitialState.filterStructure
        if (filterStructure is IComplexes) {
            val ids = when {
                filterStructure.selectedComplexes.isEmpty() -> {
                    filterStructure.complexes.keys.toMutableList()
                }
                else -> filterStructure.selectedComplexes
            }
            return@withContext getRealEstateModelsToFilter.execute(
                GetRealEstateModelsToFilterUseCase.Params(
                    complexes = ids
                ), this
            )
        } else {
            return@withContext getRealEstateModelsToFilter.execute(
                GetRealEstateModelsToFilterUseCase.Params(), this
            )
        }
    }

    /**
     * The button is turned off at once. The aggregation refresh then reloads the bounds, and its
     * finally block syncs the button again from isSelectedFilters.
     */
    fun clearFilter() {
        viewInitialState.filterStructure.clear()
        viewMethods.changeClearButtonState(false)
        updateAggregation()
    }

    /**
     * The room info dialog has no selection, so the show lambda ignores the second list.
     */
    fun showRoomInfo() = showDialog(
        show = { list, _ -> viewMethods.showRoomsInfo(list) },
        getter = ::roomInfo,
        selectedItem = listOf()
    )

    /**
     * A null price resets the lower bound to priceMin. Example: minPrice(null) with priceMin 1.5
     * sets priceFrom to 1.5, and 1.5 is what gets logged, because the log reads the field after
     * the fallback.
     */
    fun minPrice(price: Float?) {
        val filterStructure = viewInitialState.filterStructure
        filterStructure.priceFrom = price ?: filterStructure.priceMin
        updateResultCount()
        statistic.logSelectPriceFrom(filterStructure.priceFrom)
    }

    /**
     * Order matters: Loading is shown, aggregations are fetched and applied to the structure, the
     * view re-reads its fields, and only then is the count refreshed against the new bounds.
     */
    internal fun updateAggregation() {
        aggregationsJob?.cancel()
        aggregationsJob = coroutine.launchWithErrorHandler(
            UiResolution(uiResolver),
            onError = { viewStateProxy.state = StateFilter.Error },
            `finally` = { onFilterChange() }
        ) {
            // The Error state from the handler covers any failure. Either way, finally resyncs the
            // clear button.
            viewStateProxy.state = StateFilter.Loading
            val aggregations = applyAggregation()
            viewInitialState.filterStructure.applyAggregation(aggregations)
            viewMethods.updateFields()
            updateResultCount()
        }
    }

    private fun updateBuyerFilterAggregationsIfNeed(aggregations: SearchAggregation) {
        val shouldUpdate =
            viewInitialState.filterStructure is ApartmentsFilter
                    && (viewInitialState.filterStructure as ApartmentsFilter).rooms.isNotEmpty()
                    && (viewInitialState.filterStructure as ApartmentsFilter).rooms.size != aggregations.rooms.size
        if (shouldUpdate) {
            updateAggregation()
        }
    }

    /**
     * The Loading write comes first so the view shows progress until the count arrives. Any error
     * sets Error instead, and the finally block resyncs the clear button in both cases.
     */
    private fun updateResultCount() {
        updateResultJob?.cancel()
        updateResultJob = coroutine.launchWithErrorHandler(
            UiResolution(uiResolver),
            onError = { viewStateProxy.state = StateFilter.Error },
            `finally` = { onFilterChange() }
        ) {
            viewStateProxy.state = StateFilter.Loading
            viewStateProxy.state = StateFilter.Success(searchResultCount())
        }
    }

    /**
     * The clear button is enabled exactly when the structure reports selected filters.
     */
    private fun onFilterChange() {
        viewMethods.changeClearButtonState(viewInitialState.filterStructure.isSelectedFilters)
    }

    /**
     * Cancelling the scope stops every job still running on it, so no refresh or dialog writes
     * reach the view after destroy; any exception thrown here is only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            coroutine.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the three-argument loadFilters on IO with this presenter. Callers pass only the value
     * that changed and leave the other one null.
     */
    private suspend fun loadFilters(
        cityModel: CityModel? = null,
        realEstateModel: RealEstateModel? = null
    ): FilterStructure = withContext(Dispatchers.IO) {
        loadFilters(realEstateModel, this@FilterControllerPresenter, cityModel)
    }

    /**
     * Mirrors minPrice: null resets the upper bound to priceMax, and the logged value is the one
     * after the fallback.
     */
    fun maxPrice(price: Float?) {
        val filterStructure = viewInitialState.filterStructure
        filterStructure.priceTo = price ?: filterStructure.priceMax
        updateResultCount()
        statistic.logSelectPriceTo(filterStructure.priceTo)
    }

    /**
     * Same pattern for area: null falls back to areaMin, then the count refreshes and the final
     * value is logged.
     */
    fun minArea(area: Int?) {
        val filterStructure = viewInitialState.filterStructure
        filterStructure.areaFrom = area ?: filterStructure.areaMin
        updateResultCount()
        statistic.logSelectAreaFrom(filterStructure.areaFrom)
    }

    /**
     * Null falls back to areaMax. Only the count refreshes, not the aggregation.
     */
    fun maxArea(area: Int?) {
        val filterStructure = viewInitialState.filterStructure
        filterStructure.areaTo = area ?: filterStructure.areaMax
        updateResultCount()
        statistic.logSelectAreaTo(filterStructure.areaTo)
    }

    /**
     * withFilters passes the call on by structure kind, and only apartment and commercial actions
     * are given here. The count is refreshed after the call whatever the kind.
     */
    fun minFloor(floor: Int?) {
        viewInitialState.filterStructure.withFilters(
            apartment = MinFloorNewApartmentsAction(floor, this),
            commercial = MinFloorCommercialFiltersAction(floor, this)
        )
        updateResultCount()
    }

    fun maxFloor(floor: Int?) {
        viewInitialState.filterStructure.withFilters(
            apartment = MaxFloorNewApartmentsAction(floor, this),
            commercial = MaxFloorCommercialFiltersAction(floor, this)
        )
        updateResultCount()
    }

    /**
     * A toggle with no argument, given only for apartment structures.
     */
    fun firstFloor() {
        viewInitialState.filterStructure.withFilters(
            apartment = FirstFloorToggleAction
        )
        updateResultCount()
    }

    /**
     * The last-floor counterpart of firstFloor, again only for apartments.
     */
    fun lastFloor() {
        viewInitialState.filterStructure.withFilters(
            apartment = LastFloorToggleAction
        )
        updateResultCount()
    }

    /**
     * The early return keeps a repeated tap on the current status from refreshing aggregations. An
     * id that matches none of the three branches leaves the status unchanged but still reaches
     * updateAggregation. Only the two non-null statuses are logged.
     */
    fun chooseOnlyStatusPrice(id: Int) {
        if (viewInitialState.filterStructure.status.value == id) return
        when (id) {
            FilterStructure.Status.ONLY_WITH_PRICE.value -> {
                statistic.logOnlyWithPrice()
                viewInitialState.filterStructure.status = FilterStructure.Status.ONLY_WITH_PRICE
            }
            FilterStructure.Status.ONLY_WITH_PRESALE.value -> {
                statistic.logOnlyWithPresale()
                viewInitialState.filterStructure.status = FilterStructure.Status.ONLY_WITH_PRESALE
            }
            FilterStructure.Status.NULL.value -> {
                viewInitialState.filterStructure.status = FilterStructure.Status.NULL
            }
        }
        updateAggregation()
    }

    /**
     * The current city is passed as the only selected item so the dialog can mark it.
     */
    fun selectCity() = showDialog(
        show = ShowCitySelect(viewMethods),
        getter = CitiesProvider(this),
        selectedItem = listOf(viewInitialState.filterStructure.cityModel)
    )

    /**
     * No UiResolution or onError is passed here, unlike the count and aggregation refreshes.
     */
    fun selectResidentialComplex() {
        if (selectResidentialComplexJob?.isActive == true) return
        selectResidentialComplexJob = coroutine.launchWithErrorHandler {
            val offerGroups = residentialComplexes()
            // Complex-based filters show their own complexes with multiple choice. Parking and
            // storeroom show the loaded offer groups, preselecting the one whose id is the chosen
            // complex; with none chosen, the preselection is empty.
            viewInitialState.filterStructure.withFilters(
                apartment = ResidentialOfferForNewApartments(this@FilterControllerPresenter),
                commercial = ResidentialOfferForCommercial(this@FilterControllerPresenter),
                garage = ResidentialOfferForGarage(this@FilterControllerPresenter, offerGroups),
                pantry = ResidentialOfferForPantry(this@FilterControllerPresenter, offerGroups)
            )
        }
    }

    /**
     * The current real-estate type is preselected in the same way as the city.
     */
    fun selectRealEstateType() = showDialog(
        show = ShowRealEstateTypeSelect(viewMethods),
        getter = RealEstateTypesProvider(this),
        selectedItem = listOf(viewInitialState.filterStructure.realEstateModel)
    )

    /**
     * Districts apply only to secondary structures.
     */
    fun selectDistricts(selected: String, isChecked: Boolean) {
        viewInitialState.filterStructure.withFilters(
            secondary = SelectDistrict(isChecked, selected)
        )
        updateResultCount()
    }

    /**
     * Rooms, blocks, tags, sections and the number field apply only to apartment structures; each
     * one refreshes just the count.
     */
    fun selectRoom(selected: String, isChecked: Boolean) {
        viewInitialState.filterStructure.withFilters(
            apartment = SelectRoom(isChecked, selected, this)
        )
        updateResultCount()
    }

    fun selectBlock(selected: String, isChecked: Boolean) {
        viewInitialState.filterStructure.withFilters(
            apartment = SelectBlock(isChecked, selected)
        )
        updateResultCount()
    }

    fun selectTag(selected: String, isChecked: Boolean) {
        viewInitialState.filterStructure.withFilters(
            apartment = SelectTagUpdate(isChecked, this, selected)
        )
        updateResultCount()
    }

    fun onNumberChanged(number: Int?) {
        viewInitialState.filterStructure.withFilters(
            apartment = OnNumberChangedAction(number, this)
        )
        updateResultCount()
    }

    fun selectSection(selected: String, isChecked: Boolean) {
        viewInitialState.filterStructure.withFilters(
            apartment = SelectSectionUpdate(isChecked, selected, this)
        )
        updateResultCount()
    }

    /**
     * Delivery term and acceptance date have separate actions for apartment and commercial
     * structures.
     */
    fun termDelivery(selected: String, isChecked: Boolean) {
        viewInitialState.filterStructure.withFilters(
            apartment = TermDeliveryApartmentsUpdate(isChecked, selected, this),
            commercial = TermDeliveryCommercialUpdate(isChecked, selected, this)
        )
        updateResultCount()
    }

    fun dateAcceptance(selected: String, isChecked: Boolean) {
        viewInitialState.filterStructure.withFilters(
            apartment = DateAcceptanceNewApartmentsFilterAction(isChecked, selected, this),
            commercial = DateAcceptanceCommercialFiltersAction(isChecked, selected, this)
        )
        updateResultCount()
    }

    /**
     * Only opens the naming dialog; the save itself happens in saveAsBookmarks.
     */
    fun clickSaveBookmarks() {
        viewMethods.showSaveBookmarks()
    }

    /**
     * House status applies only to the house kind.
     */
    fun selectStatusHome(selected: String, isChecked: Boolean) {
        viewInitialState.filterStructure.withFilters(
            house = SelectStatusHomeUpdate(isChecked, selected, this)
        )
        updateResultCount()
    }

    /**
     * The getter runs inside the coroutine and the dialog opens only after it returns. The job is
     * not stored, so a repeated tap starts another load, and only onDestroy cancels it.
     */
    private fun <T> showDialog(
        show: (items: List<T>, selectedItems: List<T>) -> Unit,
        getter: suspend () -> List<T>,
        selectedItem: List<T>
    ) {
        coroutine.launchWithErrorHandler {
            show(getter(), selectedItem)
        }
    }

    fun newCity(cityModel: CityModel, check: Boolean, dismiss: () -> Unit) {
        dismiss()
        // The city is set on the current structure first. The rebuilt structure then replaces it,
        // and only then are its bounds loaded.
        viewInitialState.filterStructure.cityModel = cityModel
        coroutine.launchWithErrorHandler {
            viewInitialState.filterStructure = loadFilters(
                cityModel = cityModel
            )
            // updateAggregation reads viewInitialState.filterStructure, so this refresh fetches
            // bounds for the newly loaded structure.
            updateAggregation()
        }
    }

    /**
     * Garage and pantry actions get the dismiss callback, while apartment and commercial actions
     * get the check flag; no count or aggregation refresh is started here.
     */
    fun newResidentialComplex(
        offerGroupModel: OfferGroupModel,
        check: Boolean,
        dismiss: () -> Unit
    ) {
        viewInitialState.filterStructure.withFilters(
            apartment = NewResidentialComplexNewApartmentsAction(check, offerGroupModel, this),
            commercial = NewResidentialComplexCommercialFiltersAction(check, offerGroupModel, this),
            garage = NewResidentialComplexGarageFiltersAction(dismiss, offerGroupModel, this),
            pantry = NewResidentialComplexPantryFiltersAction(dismiss, offerGroupModel, this)
        )
    }

    /**
     * The new type is set on the current structure before the copy, so the copy already carries
     * it. The old complex selection is then moved into the reloaded structure before aggregations
     * refresh.
     */
    fun newRealEstateType(realEstateModel: RealEstateModel, check: Boolean, dismiss: () -> Unit) {
        dismiss()
        viewInitialState.filterStructure.realEstateModel = realEstateModel
        coroutine.launchWithErrorHandler {
            // Deep copy of the current structure to carry its selected complexes over
            val parcel = Parcel.obtain()
            val previousFilterStructure = try {
                parcel.writeParcelable(viewInitialState.filterStructure, 0)
                parcel.setDataPosition(0)
                parcel.readParcelable<FilterStructure>(FilterStructure::class.java.classLoader)!!
            } finally {
                parcel.recycle()
            }
            viewInitialState.filterStructure = loadFilters(
                realEstateModel = realEstateModel
            )
            selectIntoFilterStructureComplexes(
                from = previousFilterStructure,
                to = viewInitialState.filterStructure
            )
            updateAggregation()
        }
    }

    /**
     * Joins the names of the selected complexes with ", " and hands them to the callback together
     * with the Statistic object. Example: complexes {1: A, 2: B, 3: C} with [1, 3] selected gives
     * "A, C", and an empty selection gives an empty string.
     */
    internal fun setLogCreateBookmarks(complexes: IComplexes, statistic: (Statistic, String) -> Unit) {
        statistic(
            Statistic,
            complexes.complexes
                .filter { complexes.selectedComplexes.contains(it.key) }
                .values
                .joinToString()
        )
    }

    /**
     * The save actions run on the structure before the job starts. Success is logged only after
     * addIntoFavorite returns; on failure stateBookmarks becomes Error and nothing is logged.
     */
    fun saveAsBookmarks(bookmarkName: String) {
        viewInitialState.filterStructure.withFilters(
            apartment = SaveNewApartmentsBookmarks(this),
            commercial = SaveCommercialBookmarks(this)
        )

        saveBookmarksJob?.cancel()
        saveBookmarksJob = coroutine.launchWithErrorHandler(
            UiResolution(uiResolver),
            onError = {
                viewStateProxy.stateBookmarks = StateBookmarks.Error
            }
        ) {
            viewStateProxy.stateBookmarks = StateBookmarks.Loading
            addIntoFavorite(bookmarkName)
            viewStateProxy.stateBookmarks = StateBookmarks.Success
            viewInitialState.filterStructure.withFilters(
                apartment = { setLogCreateBookmarks(it, LogClickSaveFilter) },
                commercial = { setLogCreateBookmarks(it, SaveAsBookmarksAction) }
            )
        }
    }

    /**
     * The bookmark use case receives the name and the whole current structure as a Parcelable,
     * under the keys "name" and "structure".
     */
    private suspend fun addIntoFavorite(favoriteName: String): Unit = withContext(Dispatchers.IO) {
        val params = Bundle().apply {
            putString("name", favoriteName)
            putParcelable("structure", viewInitialState.filterStructure)
        }
        addFilterStructureToBookmarkUseCase.execute(params, this).await()
    }

    /**
     * The structure is stored right away, before the coroutine starts. If updateCity throws, the
     * exception leaves the block before router.accept, so the screen does not navigate.
     */
    fun acceptFilter() {
        filterStorage.put(viewInitialState.filterStructure)
        coroutine.launchWithErrorHandler {
            updateCity()
            router.accept()
        }
    }

    /**
     * The user's city is updated from the city on the structure being accepted.
     */
    private suspend fun updateCity(): Unit = withContext(Dispatchers.IO) {
        executor(updateUserCityUseCase).execute(
            UpdateUserCityUseCase.Params.ByCityId(
                cityId = viewInitialState.filterStructure.cityModel.id
            )
        )
    }

    /**
     * Edits to the copy are discarded. From here on viewInitialState points at the constructor's
     * structure, so any later edit would change that object directly.
     */
    fun onBackPressed() {
        viewInitialState.filterStructure = filterStructure
    }
}
