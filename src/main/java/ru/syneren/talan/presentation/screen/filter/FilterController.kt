/*
 * Runs a search-filter screen: it shows the fields that fit the current kind of FilterStructure,
 * fills them with its values and limits, and passes every user edit to FilterControllerPresenter.
 * The presenter drives the view in two ways: it calls viewMethods to refresh fields or open
 * selection sheets and dialogs, and it sets properties on the object from createViewState to show
 * loading, result counts and bookmark progress. Injected use cases are only handed to the
 * presenter here. onCreateView must inflate binding before initView, the state setters or
 * updateFields touch any view.
 */
package ru.syneren.talan.presentation.screen.filter

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.alert
import ru.syneren.anko.dip
import ru.syneren.anko.textColorResource
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.FilterControllerBinding
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.entity.RoomCountInfoGroup
import ru.syneren.talan.interactor.GetCityListUseCase
import ru.syneren.talan.interactor.GetGroupedRoomCountInfoUseCase
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.GetRealEstateListByIdsUseCase
import ru.syneren.talan.interactor.GetRealEstateModelsToFilterUseCase
import ru.syneren.talan.interactor.UpdateUserCityUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.CommercialFilters
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.interactor.filterstructure.GarageFilters
import ru.syneren.talan.interactor.filterstructure.GetSearchAggregationByMainFilterFields
import ru.syneren.talan.interactor.filterstructure.GetSearchResultCountByFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.HouseFilters
import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter
import ru.syneren.talan.interactor.filterstructure.PantryFilters
import ru.syneren.talan.interactor.filterstructure.SecondApartmentsFilter
import ru.syneren.talan.interactor.filterstructure.withFilters
import ru.syneren.talan.interactor.source.FilterStorage
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.decoration.HorizontalDividerDecoration
import ru.syneren.talan.presentation.common.dialog.BottomSheetDialogExpanded
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.getRealSize
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.setPluralsText
import ru.syneren.talan.presentation.common.showKeyboard
import ru.syneren.talan.presentation.common.resolution.UiResolver
import ru.syneren.talan.presentation.screen.filter.FilterControllerState.StateBookmarks
import ru.syneren.talan.presentation.screen.filter.FilterControllerState.StateFilter
import ru.syneren.talan.presentation.screen.filter.adapter.RoomsCountAdapter
import ru.syneren.talan.presentation.screen.filter.adapter.SelectBottomSheetAdapter
import ru.syneren.talan.presentation.screen.main_screen.INameModel
import ru.syneren.talan.presentation.screen.main_screen.SelectCityView

/**
 * Screen controller tying together the filter state, view methods, router, statistics, presenter
 * and the serializable Args that carry the starting FilterStructure.
 */
class FilterController :
    ScreenController<FilterControllerState, FilterControllerMethods, FilterControllerInitialState, FilterControllerRouter, FilterControllerStatistic, FilterControllerPresenter, FilterController.Args>() {

    /**
     * Each injected field below is used only in createPresenter, so injection must finish before
     * the presenter is created.
     */
    @Inject
    lateinit var presenterDependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getSearchAggregationByMainFilterFieldsUseCase: GetSearchAggregationByMainFilterFields

    @Inject
    lateinit var getRealEstateListByIdsUseCase: GetRealEstateListByIdsUseCase

    @Inject
    lateinit var getOfferGroupsUseCase: GetOfferGroupsUseCase

    @Inject
    lateinit var getCityListUseCase: GetCityListUseCase

    @Inject
    lateinit var getSearchResultCountByFilterStructureUseCase: GetSearchResultCountByFilterStructureUseCase

    @Inject
    lateinit var getGroupedRoomCountInfoUseCase: GetGroupedRoomCountInfoUseCase

    @Inject
    lateinit var buildFilterStructureUseCase: BuildFilterStructureUseCase

    @Inject
    lateinit var updateUserCityUseCase: UpdateUserCityUseCase

    @Inject
    lateinit var getRealEstateModelsToFilter: GetRealEstateModelsToFilterUseCase

    @Inject
    lateinit var filterStorage: FilterStorage

    /**
     * The qualifier picks the snackbar-based UiResolver binding among several named ones.
     */
    @Inject
    @Named("snackbar")
    lateinit var uiResolver: UiResolver

    /**
     * The qualifier picks the deferred use case that saves the current filter structure as a
     * bookmark.
     */
    @Inject
    @Named("add_filter_structure_to_bookmark")
    lateinit var addFilterStructureToBookmarkUseCase: DeferredUseCase<Unit>

    /**
     * Set in onCreateView; being lateinit, reading it before inflation throws instead of yielding
     * null.
     */
    internal lateinit var binding: FilterControllerBinding

    /**
     * Circular spinner shown at the end of the submit button while the result count loads; it is
     * built in initView.
     */
    private var progressDrawable: Drawable? = null

    /**
     * Cycles the spinner's level. Loading starts it, Error and Success cancel it, and
     * onDestroyView cancels and drops it.
     */
    private var progressDrawableAnimator: ObjectAnimator? = null

    /**
     * The selection sheet currently open, kept so that opening another one cancels it first.
     */
    private var bottomSheetDialogExpanded: BottomSheetDialogExpanded? = null

    /**
     * The open save-bookmark alert, dismissed before a new one is shown so that two never stack.
     */
    internal var addBookmarkDialog: DialogInterface? = null

    override val argsSerializer: KSerializer<Args> = Args.serializer()

    /**
     * Back and accept both just pop this screen through the Conductor router; returning the chosen
     * filter is left to other code.
     */
    override val screenRouter: FilterControllerRouter = object : FilterControllerRouter {
        override fun back() {
            conductorRouter.handleBack()
        }

        override fun accept() {
            conductorRouter.handleBack()
        }
    }

    override val statistic: FilterControllerStatistic = FilterControllerStatisticImpl()

    override val viewMethods: FilterControllerMethods = object : FilterControllerMethods {
        // Delegates to the controller's private updateFields, which reads the filter from the
        // presenter's initial view state.
        override fun updateFields() {
            this@FilterController.updateFields()
        }

        override fun showRoomsInfo(roomCountInfoList: List<RoomCountInfoGroup>) {
            // No dialog is shown while the controller has no activity, for example after it
            // detaches.
            activity?.let {
                val dialog = BottomSheetDialogExpanded(it)
                dialog.setContentView(R.layout.rooms_count_dialog)
                dialog.setDefaultWhiteBackground()
                // Only the close button dismisses the sheet here; the list itself takes no clicks.
                dialog.findViewById<View>(R.id.roomsCountDialogBtnClose)?.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.findViewById<RecyclerView>(R.id.roomsCountDialogRecycler)?.also {
                    it.layoutManager = LinearLayoutManager(it.context)
                    it.adapter = RoomsCountAdapter(roomCountInfoList)
                    // The predicate accepts every position, so each row gets a grey divider; sizes
                    // are converted from dp so they scale with screen density.
                    it.addItemDecoration(
                        HorizontalDividerDecoration(
                            { _, _ -> true },
                            ContextCompat.getColor(it.context, R.color.pale_grey_three),
                            it.dip(1),
                            it.dip(20),
                            it.dip(20),
                            false,
                            false
                        )
                    )
                }
                dialog.show()
            }
        }

        override fun changeClearButtonState(isActive: Boolean) {
            // Enabled state and text colour change together, so a disabled button also looks
            // inactive.
            binding.filterBtnClear.isEnabled = isActive
            if (isActive) {
                binding.filterBtnClear.textColorResource = R.color.text_blue
            } else {
                binding.filterBtnClear.textColorResource = R.color.deactive_button
            }
        }

        override fun showCitySelect(cities: List<CityModel>, selectedItem: List<CityModel>) {
            activity?.let {
                val title = it.getString(R.string.select_city)
                // Picking a city is reported to the presenter through FilterControllerNewCityRef;
                // the other two pickers follow the same pattern with their own callback types.
                bottomSheet(title, cities, FilterControllerNewCityRef(presenter), selectedItem)
            }
        }

        override fun showRealEstateTypeSelect(
            realEstateTypes: List<RealEstateModel>,
            selectedItem: List<RealEstateModel>
        ) {
            activity?.let {
                val title = it.getString(R.string.estate_type)
                bottomSheet(title, realEstateTypes, FilterControllerNewRealEstateTypeRef(presenter), selectedItem)
            }
        }

        override fun showResidentialOffer(
            offerGroupModels: List<OfferGroupModel>,
            selectedItems: List<OfferGroupModel>
        ) {
            activity?.let {
                val title = it.getString(R.string.residential_complex)
                bottomSheet(title, offerGroupModels, FilterControllerNewResidentialComplexRef(presenter), selectedItems)
            }
        }

        // Shared builder for the city, estate-type and residential-complex pickers. Any T that
        // implements INameModel can be listed, and onClick gets the item, its new checked state
        // and a callback.
        private fun <T : INameModel> bottomSheet(
            title: String,
            list: List<T>,
            onClick: (model: T, checked: Boolean, clearViewType: () -> Unit) -> Unit,
            selectedItem: List<T>
        ) {
            activity?.let {
                // Cancels any sheet already open so only one picker is shown and tracked at a
                // time.
                bottomSheetDialogExpanded?.cancel()
                val dialog = BottomSheetDialogExpanded(it)
                val cityView = SelectCityView(dialog.context).apply {
                    activity?.let {
                        val real = it.getRealSize()
                        // Caps the list height at 70% of the real screen height; on a 2400 px tall
                        // screen the cap is (2400 * 0.7).toInt() = 1680 px.
                        setMaxViewHeight((real.y * 0.7).toInt())
                    }
                }
                dialog.setContentView(cityView)
                dialog.setDefaultWhiteBackground()

                // The picker layout is shared with city selection, so its arrow is hidden and its
                // title replaced for each use.
                cityView.findViewById<View>(R.id.buyerSelectCityArrow)?.visible = false
                cityView.findViewById<TextView>(R.id.select_city_title)?.text = title
                cityView.findViewById<View>(R.id.buyerSelectCityBtnClose)?.setOnClickListener {
                    // The reference is cleared before dismissing so a later bottomSheet call does
                    // not cancel a sheet that is already gone.
                    bottomSheetDialogExpanded = null
                    dialog.dismiss()
                }
                cityView.findViewById<RecyclerView>(R.id.buyerSelectCityRecyclerView)?.also {
                    // Fixed size lets the RecyclerView skip relayout when only item contents
                    // change.
                    it.setHasFixedSize(true)
                    it.layoutManager = LinearLayoutManager(it.context)
                    val decoration = HorizontalDividerDecoration.Builder(it.context)
                        .colorRes(R.color.pale_grey_three)
                        .margins(it.dip(16))
                        .sizeRes(R.dimen.select_city_item_divider_size)
                        .showFirstDivider()
                        .build()
                    it.addItemDecoration(decoration)
                    // Short change animation so toggling a checkbox row does not cross-fade
                    // slowly.
                    it.itemAnimator?.changeDuration = 100
                    // The click wrapper gets the full list and the dialog, so a click can look up
                    // the model and act on the sheet; the selection is copied into a new mutable
                    // list that the adapter can change.
                    it.adapter = SelectBottomSheetAdapter<T>(FilterControllerBottomSheetItemClick(onClick, list, dialog)).apply {
                        cities = list
                        selectedItems = selectedItem.toMutableList<INameModel>()
                    }
                }
                dialog.show()
                // Stored only after show(), so a failed build leaves the earlier reference
                // untouched.
                bottomSheetDialogExpanded = dialog
            }
        }

        override fun showSaveBookmarks() {
            addBookmarkDialog?.dismiss()
            // alert returns null when there is no activity, and then nothing is stored or shown.
            addBookmarkDialog = activity?.alert(SaveBookmarksDialogBuilder(this@FilterController))?.show()
            // Opens the soft keyboard right away, since the dialog built by
            // SaveBookmarksDialogBuilder is filled in by typing.
            activity?.showKeyboard()
        }
    }

    /**
     * Screen arguments; filterStructure is the filter the presenter starts from.
     */
    @Serializable
    class Args(val filterStructure: FilterStructure) : ScreenArgs<FilterController>()

    /**
     * Read through binding, so it is only valid after onCreateView.
     */
    override val toolbar: Toolbar? get() = binding.filterToolbar

    override fun initView(view: View, initialViewState: FilterControllerInitialState) {
        super.initView(view, initialViewState)

        // Gives the toolbar the app's standard shadow.
        binding.filterToolbar.applyDefaultElevation()

        // Shows a black back arrow in the action bar; its taps arrive in onOptionsItemSelected as
        // android.R.id.home.
        appCompatActivity?.supportActionBar?.apply {
            setDefaultDisplayHomeAsUpEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHasOptionsMenu(true)
            setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
        }

        // The drawable is created with the view's theme so themed colours resolve; a null drawable
        // leaves both the drawable and the animator unset.
        progressDrawable = ResourcesCompat.getDrawable(
            view.context.resources,
            R.drawable.bg_circular_progress,
            view.context.theme
        )?.apply {
            // Animate the progress drawable by cycling its level
            progressDrawableAnimator = ObjectAnimator.ofInt(this, "level", 0, 10000).apply {
                // Drawable levels span 0 to 10000; with REVERSE and INFINITE the level climbs for
                // one second, falls for one second, and repeats until cancelled.
                duration = 1000
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        }

        // Cancels the animator from the block above before a new drawable and animator replace the
        // fields.
        progressDrawableAnimator?.cancel()
        progressDrawable = ResourcesCompat.getDrawable(
            view.context.resources,
            R.drawable.bg_circular_progress,
            view.context.theme
        )?.apply {
            progressDrawableAnimator = ObjectAnimator.ofInt(this, "level", 0, 10000).apply {
                duration = 1000
                repeatMode = ObjectAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
        }

        // Wires each control to its presenter call; the presenter applies the change and pushes a
        // new state back.
        binding.run {
            filterBtnSubmit.setOnClickListener {
                presenter.acceptFilter()
            }

            filterBtnClear.setOnClickListener {
                presenter.clearFilter()
            }

            filterControllerCity.setOnClickListener {
                presenter.selectCity()
            }

            filterControllerRealEstateType.setOnClickListener {
                presenter.selectRealEstateType()
            }

            filterControllerResidential.onClick {
                presenter.selectResidentialComplex()
            }

            // Tag and detail callbacks are Ref wrappers around the presenter, each forwarding one
            // kind of selection.
            filterControllerRoom.onTagChecked(FilterControllerSelectRoomRef(presenter))
            filterControllerRoom.onDetailsClick(FilterControllerShowRoomInfoRef(presenter))
            filterControllerBlock.onTagChecked(FilterControllerSelectBlockRef(presenter))
            filterControllerSection.onTagChecked(FilterControllerSelectSectionRef(presenter))
            buyerFilterNumberApartment.onValueChanged { presenter.onNumberChanged(it) }
            filterControllerTermDelivery.onTagChecked(FilterControllerTermDeliveryRef(presenter))
            filterControllerDateAcceptance.onTagChecked(FilterControllerDateAcceptanceRef(presenter))
            filterControllerStatusHouse.onTagChecked(FilterControllerSelectStatusHomeRef(presenter))
            filterControllerDistricts.onTagChecked(FilterControllerSelectDistrictsRef(presenter))

            // Price values are widened to Float for the presenter, and a cleared field passes null
            // through the safe call; area and floor values pass unchanged.
            filterPriceField.onValueFromChanged { presenter.minPrice(it?.toFloat()) }
            filterPriceField.onValueToChanged { presenter.maxPrice(it?.toFloat()) }
            filterOnlyWithPrice.setListener { presenter.chooseOnlyStatusPrice(it) }
            filterAreaField.onValueFromChanged { presenter.minArea(it) }
            filterAreaField.onValueToChanged { presenter.maxArea(it) }

            filterFloorField.onValueFromChanged { presenter.minFloor(it) }
            filterFloorField.onValueToChanged { presenter.maxFloor(it) }

            // These two checkboxes only tell the presenter a toggle happened; the checked state
            // comes back through updateApartment.
            filterExceptFirst.setOnClickListener { presenter.firstFloor() }
            filterExceptLast.setOnClickListener { presenter.lastFloor() }

            bookmarkButton.setOnClickListener {
                presenter.clickSaveBookmarks()
            }

            buyerFilterTagsField.onTagChecked(FilterControllerSelectTagRef(presenter))

            // Sets the fixed label of each field; values and options are filled later by the
            // update methods.
            filterControllerCity.setData(R.string.city)
            filterControllerRealEstateType.setData(R.string.estate_type)
            filterControllerResidential.setData(R.string.residential_complex)
            filterControllerRoom.setData(R.string.room_count)
            filterControllerBlock.setData(R.string.home)
            filterControllerSection.setData(R.string.porch)
            filterControllerTermDelivery.setData(R.string.term_of_delivery)
            filterControllerDateAcceptance.setData(R.string.date_acceptance)
            filterControllerStatusHouse.setData(R.string.home_status)
            filterControllerDistricts.setData(R.string.district)
            buyerFilterTagsField.setData(R.string.tags)
        }
    }

    /**
     * Inflated without a parent, so the framework adds the root to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FilterControllerBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView(view: View) {
        // Stops the endless animator so it does not keep running after the view is gone; a later
        // initView builds a new one.
        progressDrawableAnimator?.cancel()
        progressDrawableAnimator = null
        super.onDestroyView(view)
    }

    override fun createPresenter(): FilterControllerPresenter {
        // The arguments must stay in the order of the presenter constructor; args.filterStructure
        // is the starting filter.
        return FilterControllerPresenter(
            presenterDependencies,
            args.filterStructure,
            getSearchResultCountByFilterStructureUseCase,
            getOfferGroupsUseCase,
            getCityListUseCase,
            getRealEstateListByIdsUseCase,
            getRealEstateModelsToFilter,
            addFilterStructureToBookmarkUseCase,
            getSearchAggregationByMainFilterFieldsUseCase,
            getGroupedRoomCountInfoUseCase,
            buildFilterStructureUseCase,
            filterStorage,
            updateUserCityUseCase,
            uiResolver
        )
    }

    override fun createViewState(view: View): FilterControllerState {
        // Each setter stores the value first, so reading the property reflects the latest state,
        // and then updates the views.
        return object : FilterControllerState {
            override var stateBookmarks: StateBookmarks = StateBookmarks.Nope
                set(value) {
                    field = value
                    when (value) {
                        is StateBookmarks.Nope -> {
                            // Nope is the default, so the bookmark button starts active and ready
                            // to save.
                            binding.bookmarkButton.showAsActive()
                        }

                        is StateBookmarks.Error -> {

                        }

                        is StateBookmarks.Loading -> {
                            binding.bookmarkButton.showProgress()
                        }

                        is StateBookmarks.Success -> {
                            binding.bookmarkButton.showAsCompleted()
                        }
                    }
                }
            /**
             * Starts as Loading without running this setter, so the spinner appears only when the
             * presenter assigns a state.
             */
            override var state: StateFilter = StateFilter.Loading
                set(value) {
                    field = value
                    when (value) {
                        is StateFilter.Loading -> {
                            binding.run {
                                // Puts the spinner at the end of the submit button while the count
                                // request runs.
                                filterBtnSubmit.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    progressDrawable,
                                    null
                                )
                                // Remove padding offset caused by loading indicator
                                filterBtnSubmit.compoundDrawablePadding = -(progressDrawable?.intrinsicWidth ?: 0)
                                // Restarts the level cycle each time loading begins, since Error
                                // and Success cancel it.
                                progressDrawableAnimator?.start()
                            }
                        }

                        is StateFilter.Error -> {
                            // A failed request takes the spinner away, as Success does.
                            binding.run {
                                filterBtnSubmit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                progressDrawableAnimator?.cancel()
                            }
                        }

                        is StateFilter.Success -> {
                            // Only Success hides filterProgress, so the form content stays hidden
                            // until the first successful count.
                            val filteredOffersCount = value.offerCount
                            binding.run {
                                filterProgress.visible = false
                                filterBtnSubmit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                progressDrawableAnimator?.cancel()
                                // A positive count enables submit with plural text, for example 3
                                // gives the quantity-3 form filled with 3; zero disables submit
                                // and shows the no-results message.
                                if (filteredOffersCount > 0) {
                                    filterBtnSubmit.isEnabled = true
                                    filterBtnSubmit.setPluralsText(
                                        R.plurals.filter_suggestions,
                                        filteredOffersCount,
                                        filteredOffersCount
                                    )
                                } else {
                                    filterBtnSubmit.isEnabled = false
                                    filterBtnSubmit.setText(R.string.filter_no_suggestions)
                                }
                            }
                        }

                        else -> {
                        }
                    }
                    // Runs after every state change, so the form and the full progress view are
                    // never shown together.
                    binding.run {
                        filterContent.visible = !filterProgress.visible
                    }
                }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles the toolbar back arrow set up in initView; other items go to the default
        // handling.
        return if (item.itemId == android.R.id.home) {
            conductorRouter.handleBack()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Shows the views that fit the filter kind, hides the rest, then fills them. The hide pass
     * runs after the show pass, so a view in both lists ends hidden. For PantryFilters and
     * GarageFilters that covers the price, floor, area, apartment and residential views. The
     * per-kind update that follows then sets price visibility again through forAllViews.
     */
    private fun updateFields() {
        val filterStructure = presenter.viewInitialState.filterStructure
        val viewsForShow = getUsedViews(filterStructure)
        viewsForShow.forEach {
            it.visible = true
        }
        val uselessViews = getUselessViews(filterStructure)
        uselessViews.forEach {
            it.visible = false
        }
        // The first two references resolve to different updateApartment overloads, chosen by the
        // parameter type withFilters expects in each position.
        presenter.viewInitialState.filterStructure.withFilters(
            ::updateApartment,
            ::updateApartment,
            ::updateCommercial,
            ::updateHouseFilters,
            ::updatePantryFilters,
            ::updateGarageFilters
        )
    }


    /**
     * Fills the fields common to every filter kind: city, estate type, price, area and the
     * price-status choice. It uses view!!, so it must only run while the view exists.
     */
    private fun forAllViews(filterStructure: FilterStructure) {
        binding.run {
            filterControllerCity.setData(filterStructure.cityModel.name)
            filterControllerRealEstateType.setData(filterStructure.realEstateModel.nomString(view!!.context))

            // Overrides any earlier show or hide of the price section: it is visible only when the
            // maximum price is positive.
            filterSectionPrice.visible = filterStructure.priceMax > 0
            filterPriceField.run {
                // -1 means no value: the field is then cleared, while hints stay unchanged when
                // the limit is -1. For example, priceFrom -1f gives an empty "from" field, and
                // priceMin 1999.9f gives a hint of 1999, because toInt truncates.
                if (filterStructure.priceFrom != -1f) {
                    valueFrom = filterStructure.priceFrom.toInt()
                } else {
                    valueFrom = null
                }
                if (filterStructure.priceTo != -1f) {
                    valueTo = filterStructure.priceTo.toInt()
                } else {
                    valueTo = null
                }
                if (filterStructure.priceMin != -1f) {
                    hintFrom = filterStructure.priceMin.toInt()
                }
                if (filterStructure.priceMax != -1f) {
                    hintTo = filterStructure.priceMax.toInt()
                }
            }
            filterAreaField.run {
                // Area uses the same -1 rule as price but is already an Int, so nothing is
                // truncated.
                if (filterStructure.areaFrom != -1) {
                    valueFrom = filterStructure.areaFrom
                } else {
                    valueFrom = null
                }
                if (filterStructure.areaTo != -1) {
                    valueTo = filterStructure.areaTo
                } else {
                    valueTo = null
                }
                if (filterStructure.areaMin != -1) {
                    hintFrom = filterStructure.areaMin
                }
                if (filterStructure.areaMax != -1) {
                    hintTo = filterStructure.areaMax
                }
            }
            // A forced status locks the choice. ONLY_WITH_PRICE hides only the toggle, while
            // ONLY_WITH_PRESALE hides the whole price section, including the visibility set above.
            if (filterStructure.isForceStatus) {
                when (filterStructure.status) {
                    FilterStructure.Status.ONLY_WITH_PRICE -> {
                        binding.filterOnlyWithPrice.visible = false
                    }

                    FilterStructure.Status.ONLY_WITH_PRESALE -> {
                        filterSectionPrice.visible = false
                    }

                    else -> {}
                }
            }
            // Offers the two status options and selects the one given by the status's value.
            filterOnlyWithPrice.setData(
                listOf(R.string.only_with_price, R.string.only_with_presale),
                filterStructure.status.value
            )
        }
    }

    /**
     * Resale apartments show districts, rooms, floor limits and the two floor checkboxes; the
     * common fields are filled last.
     */
    private fun updateApartment(filterStructure: SecondApartmentsFilter) {
        binding.run {
            filterControllerDistricts.updateData(filterStructure.districts, filterStructure.selectedDistricts)
            filterControllerRoom.updateData(filterStructure.rooms, filterStructure.selectedRooms)

            filterExceptFirst.visible = true
            filterExceptLast.visible = true

            filterExceptFirst.isChecked = filterStructure.withoutFirstFloor
            filterExceptLast.isChecked = filterStructure.withoutLastFloor

            filterFloorField.run {
                // Same -1 rule as price and area: -1 clears the value and leaves the hint as it
                // was.
                if (filterStructure.floorFrom != -1) {
                    valueFrom = filterStructure.floorFrom
                } else {
                    valueFrom = null
                }
                if (filterStructure.floorTo != -1) {
                    valueTo = filterStructure.floorTo
                } else {
                    valueTo = null
                }
                if (filterStructure.floorMin != -1) {
                    hintFrom = filterStructure.floorMin
                }
                if (filterStructure.floorMax != -1) {
                    hintTo = filterStructure.floorMax
                }
            }
            forAllViews(filterStructure)
        }
    }

    /**
     * Hides the apartment section when rooms, block and section are all hidden; only the
     * new-apartment update calls this, after its own visibility changes.
     */
    private fun updateViews() {
        binding.run {
            if (!filterControllerRoom.visible && !filterControllerBlock.visible && !filterControllerSection.visible) {
                filterSectionApartmentFilter.visible = false
            }
        }
    }

    private fun updateApartment(filterStructure: NewApartmentsFilter) {
        binding.run {
            filterControllerResidential.updateData(filterStructure.complexes, filterStructure.selectedComplexes)
            filterControllerRoom.updateData(filterStructure.rooms, filterStructure.selectedRooms)

            // A block list shows only if it has entries and the filter allows blocks and sections;
            // otherwise it is GONE and takes no space.
            filterControllerBlock.also {
                it.visibility =
                    if (filterStructure.blocks.isNotEmpty() && filterStructure.areBlocksAndSectionsAvailable) View.VISIBLE else View.GONE
                it.updateData(filterStructure.blocks, filterStructure.selectedBlocks)
            }

            // The tag header and field show only when tags exist; selected tags are matched by
            // their tag_title.
            buyerFilterTags.visible = filterStructure.tags.isNotEmpty()
            buyerFilterTagsField.visible = filterStructure.tags.isNotEmpty()
            buyerFilterTagsField.updateData(filterStructure.getTagsMap(), filterStructure.selectionTags.map { it.tag_title })

            filterControllerSection.also {
                it.visibility =
                    if (filterStructure.sections.isNotEmpty() && filterStructure.areBlocksAndSectionsAvailable) View.VISIBLE else View.GONE
                it.updateData(
                    filterStructure.sections,
                    filterStructure.selectedSections
                )
            }
            // Delivery terms and acceptance dates map each value to itself, so the shown label and
            // the key are the same string.
            filterControllerTermDelivery.updateData(
                filterStructure.termsDelivery.map { it to it }.toMap(),
                filterStructure.selectedTermsDelivery
            )
            filterControllerDateAcceptance.updateData(
                filterStructure.dateAcceptance.map { it to it }.toMap(),
                filterStructure.selectedDateAcceptance
            )
            filterFloorField.run {
                if (filterStructure.floorFrom != -1) {
                    valueFrom = filterStructure.floorFrom
                } else {
                    valueFrom = null
                }
                if (filterStructure.floorTo != -1) {
                    valueTo = filterStructure.floorTo
                } else {
                    valueTo = null
                }
                if (filterStructure.floorMin != -1) {
                    hintFrom = filterStructure.floorMin
                }
                if (filterStructure.floorMax != -1) {
                    hintTo = filterStructure.floorMax
                }
            }
            filterExceptFirst.visible = true
            filterExceptLast.visible = true
            filterExceptFirst.isChecked = filterStructure.withoutFirstFloor
            filterExceptLast.isChecked = filterStructure.withoutLastFloor

            // The apartment number field appears only for new apartments; every other update hides
            // it.
            buyerFilterNumberApartment.value = filterStructure.number
            buyerFilterNumberApartment.visible = true

            // updateViews must run after the block and section visibility above, since it reads
            // that visibility.
            forAllViews(filterStructure)
            updateViews()
        }
    }

    private fun updateCommercial(filterStructure: CommercialFilters) {
        binding.run {
            filterControllerResidential.updateData(filterStructure.complexes, filterStructure.selectedComplexes)
            // Commercial selections are converted with toList because updateData takes lists.
            filterControllerTermDelivery.updateData(
                filterStructure.termsDelivery.map { it to it }.toMap(),
                filterStructure.selectedTermsDelivery.toList()
            )
            filterControllerDateAcceptance.updateData(
                filterStructure.dateAcceptance.map { it to it }.toMap(),
                filterStructure.selectedDateAcceptance.toList()
            )
            filterFloorField.run {
                if (filterStructure.floorFrom != -1) {
                    valueFrom = filterStructure.floorFrom
                } else {
                    valueFrom = null
                }
                if (filterStructure.floorTo != -1) {
                    valueTo = filterStructure.floorTo
                } else {
                    valueTo = null
                }
                if (filterStructure.floorMin != -1) {
                    hintFrom = filterStructure.floorMin
                }
                if (filterStructure.floorMax != -1) {
                    hintTo = filterStructure.floorMax
                }
            }

            // Commercial filters have no apartment number and no floor checkboxes, so these are
            // hidden even though the floor range stays visible.
            buyerFilterNumberApartment.visible = false
            filterExceptFirst.visible = false
            filterExceptLast.visible = false

            forAllViews(filterStructure)
        }
    }

    private fun updateHouseFilters(filterStructure: HouseFilters) {
        binding.run {
            // Houses show only the status tags beyond the common price and area fields.
            filterControllerStatusHouse.updateData(
                filterStructure.statuses,
                filterStructure.selectedStatuses
            )

            buyerFilterNumberApartment.visible = false

            forAllViews(filterStructure)
        }
    }

    private fun updatePantryFilters(filterStructure: PantryFilters) {
        binding.run {
            // Pantry and garage filters hold a single selected complex, wrapped in a one-item list
            // for updateData.
            filterControllerResidential.updateData(filterStructure.complexes, listOf(filterStructure.selectedComplex))

            buyerFilterNumberApartment.visible = false

            forAllViews(filterStructure)
        }
    }

    private fun updateGarageFilters(filterStructure: GarageFilters) {
        binding.run {
            filterControllerResidential.updateData(filterStructure.complexes, listOf(filterStructure.selectedComplex))

            buyerFilterNumberApartment.visible = false

            forAllViews(filterStructure)
        }
    }

    /**
     * Views to hide for each filter kind. The when is exhaustive without else, so adding a
     * FilterStructure subtype will not compile until it is listed here and in getUsedViews. City
     * and estate type are hidden for every kind.
     */
    private fun getUselessViews(filter: FilterStructure): List<View> =
        when (filter) {
            is NewApartmentsFilter -> {
                listOf(
                    binding.filterControllerStatusHouse,
                    binding.filterControllerDistricts,
                    binding.filterControllerRealEstateType,
                    binding.filterControllerCity
                )
            }

            is SecondApartmentsFilter -> {
                listOf(
                    binding.filterControllerResidential,
                    binding.filterControllerBlock,
                    binding.filterControllerSection,
                    binding.filterControllerTermDelivery,
                    binding.filterControllerDateAcceptance,
                    binding.filterControllerStatusHouse,
                    binding.buyerFilterTags,
                    binding.filterControllerRealEstateType,
                    binding.filterControllerCity
                )
            }

            is CommercialFilters -> {
                listOf(
                    binding.filterControllerStatusHouse,
                    binding.filterControllerDistricts,
                    binding.filterSectionApartmentFilter,
                    binding.buyerFilterTags,
                    binding.filterControllerRealEstateType,
                    binding.filterControllerCity
                )
            }

            is HouseFilters -> {
                listOf(
                    binding.filterControllerResidential,
                    binding.filterControllerRoom,
                    binding.filterControllerBlock,
                    binding.filterControllerSection,
                    binding.filterControllerTermDelivery,
                    binding.filterControllerDateAcceptance,
                    binding.filterSectionFloor,
                    binding.filterSectionApartmentFilter,
                    binding.filterControllerDistricts,
                    binding.buyerFilterTags,
                    binding.filterControllerRealEstateType,
                    binding.filterControllerCity
                )
            }

            is PantryFilters -> {
                listOf(
                    binding.filterSectionApartmentFilter,
                    binding.filterControllerResidential,
                    binding.filterSectionPrice,
                    binding.filterSectionFloor,
                    binding.filterSectionArea,
                    binding.filterControllerDistricts,
                    binding.buyerFilterTags,
                    binding.filterControllerRealEstateType,
                    binding.filterControllerCity
                )
            }

            is GarageFilters -> {
                listOf(
                    binding.filterSectionApartmentFilter,
                    binding.filterControllerResidential,
                    binding.filterSectionPrice,
                    binding.filterSectionFloor,
                    binding.filterSectionArea,
                    binding.filterControllerDistricts,
                    binding.buyerFilterTags,
                    binding.filterControllerRealEstateType,
                    binding.filterControllerCity
                )
            }
        }

    /**
     * Views to show for each filter kind; updateFields applies this list before getUselessViews,
     * so a view named in both ends hidden.
     */
    private fun getUsedViews(filter: FilterStructure): List<View> =
        when (filter) {
            is NewApartmentsFilter -> {
                listOf(
                    binding.filterControllerResidential,
                    binding.filterSectionApartmentFilter,
                    binding.filterControllerRoom,
                    binding.filterControllerResidential,
                    binding.filterSectionPrice,
                    binding.filterSectionArea,
                    binding.filterSectionFloor,
                    binding.filterControllerTermDelivery,
                    binding.filterControllerDateAcceptance,
                    binding.buyerFilterTags
                )
            }

            is SecondApartmentsFilter -> {
                listOf(
                    binding.filterControllerDistricts,
                    binding.filterSectionApartmentFilter,
                    binding.filterControllerRoom,
                    binding.filterSectionPrice,
                    binding.filterSectionArea,
                    binding.filterSectionFloor
                )
            }

            is CommercialFilters -> {
                listOf(
                    binding.filterControllerResidential,
                    binding.filterSectionPrice,
                    binding.filterSectionArea,
                    binding.filterControllerDateAcceptance,
                    binding.filterControllerTermDelivery
                )
            }

            is HouseFilters -> {
                listOf(
                    binding.filterControllerStatusHouse,
                    binding.filterSectionPrice,
                    binding.filterSectionArea
                )
            }

            is PantryFilters -> {
                listOf(
                    binding.filterSectionApartmentFilter,
                    binding.filterControllerResidential,
                    binding.filterSectionPrice,
                    binding.filterSectionFloor,
                    binding.filterSectionArea
                )
            }

            is GarageFilters -> {
                listOf(
                    binding.filterSectionApartmentFilter,
                    binding.filterControllerResidential,
                    binding.filterSectionPrice,
                    binding.filterSectionFloor,
                    binding.filterSectionArea
                )
            }
        }

    /**
     * The presenter is told about back before the base class handles it and returns whether it was
     * consumed.
     */
    override fun handleBack(): Boolean {
        presenter.onBackPressed()
        return super.handleBack()
    }
}
