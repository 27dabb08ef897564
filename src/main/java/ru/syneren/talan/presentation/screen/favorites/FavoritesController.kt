/*
 * Drives the favorites screen as the controller side of FavoritesContract. It is a Conductor
 * controller that gets its use cases and its FavoritesContract.View injected, loads favorites,
 * folders, offer groups, similar offers and awards into shared lists and maps, and routes user
 * actions to use cases and navigation. loadFavoritesList rebuilds all of that state from scratch,
 * while single deletions patch the local root list and notify the view by position; moves and
 * closing the offer sheet trigger a full reload. Screen state moves between INITIAL, SELECTION and
 * MOVE through mode, and injection in onContextAvailable must happen before onCreateView starts
 * the first load.
 */
package ru.syneren.talan.presentation.screen.favorites

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.android.popup_shower.PopupShower
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.agency.Award
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.extensions.logFavoritesDeleteClick
import ru.syneren.talan.extensions.logFavoritesMoveClick
import ru.syneren.talan.extensions.logFavoritesSelectionModeActivate
import ru.syneren.talan.extensions.logFavoritesSelectionModeCancel
import ru.syneren.talan.extensions.logFavoritesUncheckClick
import ru.syneren.talan.extensions.logOpenOfferCardFromFavorites
import ru.syneren.talan.extensions.logRemoveFromFavoritesFromFavorites
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.GetPaymentWaysUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardsUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.favorites.GetSimilarRealEstateUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesFolderListUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesListForFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesListUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.MoveFavoritesListToFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesListFromFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFromRootFolderFavoritesUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.buyer.interactive_view.toReserveOfferGroup
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController
import ru.syneren.talan.presentation.screen.favorites.folder.FavoritesFolderController
import ru.syneren.talan.presentation.screen.favorites.view.FavoritesOfferItemView
import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel
import ru.syneren.talan.presentation.screen.interactive_view.AvailableOfferGroup
import ru.syneren.talan.presentation.screen.interactive_view.DialogScope
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController
import ru.syneren.app_framework.api.onObtain

class FavoritesController : BaseController, FavoritesContract.Controller, DialogScope {
    /**
     * Conductor recreates a controller through its Bundle constructor, so this one must stay; the
     * no-argument one passes an empty bundle.
     */
    constructor(bundle: Bundle) : super(bundle)
    constructor() : this(Bundle.EMPTY)

    @Inject lateinit var getFavoritesListUseCase: GetFavoritesListUseCase
    @Inject lateinit var getFavoritesFolderListUseCase: GetFavoritesFolderListUseCase
    @Inject lateinit var getFavoritesListForFolderUseCase: GetFavoritesListForFolderUseCase
    @Inject lateinit var getPaymentWaysUseCase: GetPaymentWaysUseCase
    @Inject lateinit var addFavoritesFolderUseCase: AddFavoritesFolderUseCase
    @Inject lateinit var removeFromFavoritesUseCase: RemoveFromRootFolderFavoritesUseCase
    @Inject lateinit var moveFavoritesListToFolderUseCase: MoveFavoritesListToFolderUseCase
    @Inject lateinit var removeFavoritesListFromFolderUseCase: RemoveFavoritesListFromFolderUseCase
    @Inject lateinit var removeFavoritesFolderUseCase: RemoveFavoritesFolderUseCase
    @Inject lateinit var getSimilarRealEstateUseCase: GetSimilarRealEstateUseCase
    @Inject lateinit var getOfferItemsByIdsUseCase: GetOffersByIdsUseCase
    @Inject lateinit var getOfferGroupsUseCase: GetOfferGroupsUseCase
    /**
     * Resolved by its qualifier and run with a Bundle whose "id" is the offer id; it yields the
     * order, if any, shown in the offer sheet.
     */
    @Inject @Named("get_order_by_id") lateinit var getOrderByOfferId: DeferredUseCase<OrderModel>
    @Inject lateinit var isInFavoritesUseCase: IsInFavoritesUseCase

    @Inject lateinit var getAwardsUseCase: GetAgencyAwardsUseCase

    @Inject lateinit var getDefaultCityUseCase: GetDefaultUserCityUseCase
    @Inject lateinit var favoritesResultObserver: FavoritesResultObserver
    @Inject lateinit var dialogHolder: GlobalDialogHolder
    @Inject lateinit var popupShower: PopupShower

    /**
     * Filled by setView during ControllerInjector.inject. Every other method and the mode property
     * reach the view through this field, so none may run before injection.
     */
    internal lateinit var view: FavoritesContract.View

    /**
     * Built on the first folder creation, not at construction, so the injected use case already
     * exists when onObtain is called.
     */
    private val addFavoritesFolderExecutor by lazy {
        // reload so that the newly created folder is shown
        addFavoritesFolderUseCase.onObtain(AddFavoritesFolderExecutorLambda(this))
    }

    /**
     * Every assignment, even of the same value, switches the view to the mode and calls
     * view.dataUpdated(). The view must be set before mode is first assigned.
     */
    override var mode: FavoritesContract.Mode by ModeObservableProperty(FavoritesContract.Mode.INITIAL, this)

    /**
     * Offer groups from the last load. Offers find their group by matching offer.housingComplex to
     * the group id, and the name is used in statistics and navigation.
     */
    override val groupList = mutableListOf<OfferGroupModel>()
    /**
     * Folders from the last load with the root folder filtered out, so it may be empty even when
     * root favorites exist.
     */
    override val folderList = mutableListOf<FavoritesFolder>()

    /**
     * Keyed by folder id, including FavoritesFolder.ROOT_ID. The lists hold the same models as
     * favoritesMap, minus any favorite whose offer was not found.
     */
    override val folderItemsMap = mutableMapOf<Long, MutableList<FavoritesItemModel>>()
    /**
     * Keyed by FavoritesItem.itemId, and holds only favorites whose offer could be fetched.
     */
    override val favoritesMap = mutableMapOf<String, FavoritesItemModel>()

    /**
     * Id of the favorite whose similar offer was opened last. checkOpenSimilar consumes it once
     * and resets it.
     */
    override var openSimilar = ""

    init {
        // Without this, Conductor does not call onCreateOptionsMenu or onOptionsItemSelected for
        // this controller.
        setHasOptionsMenu(true)
    }

    @SuppressLint("MissingSuperCall")
    @Inject
    override fun setView(view: FavoritesContract.View) {
        this.view = view
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        // Injection happens here because a context is needed and it comes before onCreateView,
        // which already uses view and the use cases.
        ControllerInjector.inject(this)
    }

    private lateinit var mainContainer: ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The local view is the created layout, and the right side still reads the injected
        // contract view. Each view creation starts a fresh full load.
        val view = view.createView(container)
        loadFavoritesList(FavoritesContract.Mode.INITIAL)
        // Kept as the host of the child router used by onFavoriteCheck, which fails if it runs
        // before any view was created.
        mainContainer = container
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        this.view.onAttach(view)
        // The subscription is paired with unsubscribeAll in onDetach, so each attach adds one
        // observer and detach drops it.
        favoritesResultObserver.observe {
            this.view.setFavoriteChecked(it.isChecked)
        }
        // Any popup controller the shower supplies is pushed on this screen's router.
        popupShower.showTwoViewsPopup { router.pushController(it) }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        favoritesResultObserver.unsubscribeAll()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        view.onCreateOptionsMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem)
            = when(item.itemId) {
        android.R.id.home -> {
            router.handleBack()
            true
        }
        else -> view.onOptionsItemSelected(item) or super.onOptionsItemSelected(item)
    }

    /**
     * Back steps one level down the modes: MOVE goes to SELECTION, SELECTION goes to INITIAL, and
     * only INITIAL leaves back handling to the base class.
     */
    override fun handleBack() = when (mode) {
        FavoritesContract.Mode.SELECTION -> {
            mode = FavoritesContract.Mode.INITIAL
            true
        }
        FavoritesContract.Mode.MOVE -> {
            mode = FavoritesContract.Mode.SELECTION
            true
        }
        else -> super.handleBack()
    }

    fun deleteFavorite(offerModel: OfferModel) {
        onOfferItemDeleted(offerModel)
    }

    override fun onAddFolderPressed() {
        view.showAddFolderDialog()
    }

    override fun onAddFolderNegativePressed() {
        view.hideAddFolderDialog()
    }

    override fun onAddFolderPositivePressed(folderName: String) {
        view.hideAddFolderDialog()
        // The folder name is passed as given. No check for blank or duplicate names happens here.
        addFavoritesFolderExecutor.execute(AddFavoritesFolderUseCase.Params(folderName))
    }

    override fun onOfferItemPressed(favorites: FavoritesItemModel) {
        Statistic.logOpenOfferCardFromFavorites()
        // Null when no group's id matches the offer's housingComplex.
        val offerGroup = groupList.find { favorites.offer.housingComplex == it.id }
        when (favorites.offer.realEstateType) {
            // These types open the full offer card, which also accepts a missing group.
            RealEstateType.NEW, RealEstateType.SECOND, RealEstateType.COMMERCIAL, RealEstateType.HOUSE -> {
                router.pushController(RouterTransaction.with(OfferCardController(favorites.offer, offerGroup)))
            }
            RealEstateType.GARAGE, RealEstateType.PANTRY -> {
                // Garage and pantry offers open only as a bottom sheet, and nothing opens when no
                // matching group was found.
                offerGroup?.let { toBottomOfferSheet(favorites.offer, it) }
            }
        }
    }

    fun toBottomOfferSheet(offer: OfferModel, offerGroup: OfferGroupModel) {
        // The fetch runs on Dispatchers.IO. The order lookup and the dialog run back on the
        // scope's own context after the switch returns.
        scope.launchWithErrorHandler {
            val args = Bundle().apply {
                putString("id", offer.id)
            }

            val interactiveState = withContext(Dispatchers.IO) {
                // fetchOffer throws if no offer comes back for this id, ending the coroutine
                // before the sheet is shown.
                fetchOffer(this@FavoritesController, offer)
            }
            // The args bundle carries the offer id under "id", which is what this qualified use
            // case is run with.
            val existingOrder = getOrderByOfferId.execute(args, scope).await()
            dialogHolder.bottomSheetOfferKimDialogExpended(
                    offerModel = interactiveState,
                    offerGroup = offerGroup,
                    order = existingOrder,
                    dialogScope = this@FavoritesController,
                    onClick = OfferSheetAction(offer, this@FavoritesController, offerGroup, interactiveState),
                    onFavoriteCheck = { isActivated -> onFavoriteCheck(interactiveState, isActivated) },
                    onSetFavoriteButton = OfferSheetImageSetup(this@FavoritesController),
                    dismissListener = { loadFavoritesList(FavoritesContract.Mode.INITIAL) }
            )
        }
    }

    fun onSetFavoriteButton(image: ImageView) {
        view.onSetFavoriteButton(image)
    }

    fun onFavoriteCheck(offerModel: OfferModel, isActivated: Boolean) {
        (activity ?: return).let {
            // setRoot replaces whatever the child router in mainContainer held. Each call
            // therefore shows a single folder picker for the given offer.
            getChildRouter(mainContainer).apply {
                setRoot(
                        RouterTransaction.with(
                                SelectFavoritesFolderController().apply {
                                    args = SelectFavoritesFolderController.Args(offerModel, null)
                                }
                        )
                )
            }
        }
    }

    fun onConsultationClick(phone: String) {
        // Does nothing when the controller is not attached to an activity.
        activity?.let { it.startDial(phone) }
    }

    fun onReserveClick(
            offer: OfferModel,
            offerGroup: AvailableOfferGroup,
            city: DefaultUserCityInfo,
            paymentWays: List<PaymentWay>
    ) {
        router.pushController(
                RouterTransaction.with(
                        ReserveFormController().apply {
                            // The available group is converted with toReserveOfferGroup, because
                            // ReserveFormController.Args takes that form.
                            args = ReserveFormController.Args(offer, offerGroup.toReserveOfferGroup(), paymentWays, cityInfo = city)
                        }
                )
        )
    }

    override fun onClickOfferModel(favoriteId: String, offerModel: OfferModel) {
        // Remembered so that checkOpenSimilar can reopen this favorite's similar block when its
        // row is bound again after returning.
        openSimilar = favoriteId
        router.pushController(RouterTransaction.with(OfferCardController(offerModel)))
    }

    override fun onOfferItemDeleted(offerModel: OfferModel) {
        scope.launchWithErrorHandler(resolution = view.uiResolution) {
            // first throws when no loaded favorite has this offer id, which ends the coroutine
            // before anything is logged or removed.
            val favoritesItemModel = favoritesMap.values.first { it.offer.id == offerModel.id }
            val offerGroup = groupList.find { favoritesItemModel.offer.housingComplex == it.id }
            Statistic.logRemoveFromFavoritesFromFavorites(favoritesItemModel.offer, offerGroup?.name ?: "")
            val args = Bundle().apply {
                putParcelableArrayList("items", arrayListOf(favoritesItemModel.item))
                // Removal targets the root folder only, through a folder object whose id is set to
                // ROOT_ID.
                putParcelable("folder", FavoritesFolder("").apply { id = FavoritesFolder.ROOT_ID })
            }
            removeFavoritesListFromFolderUseCase.execute(args, scope).await()
            // Only the local root list is patched, and favoritesMap keeps the entry. Example:
            // removing index 1 of a 3-item list calls itemDeleted(1), while removing the last item
            // calls dataUpdated().
            folderItemsMap[FavoritesFolder.ROOT_ID]?.let {
                val position = it.indexOf(favoritesItemModel)
                if (position >= 0) {
                    it.removeAt(position)
                    if (it.isEmpty()) {
                        view.dataUpdated()
                    } else {
                        view.itemDeleted(position)
                    }
                }
            }
        }
    }

    /**
     * Same flow as the OfferModel overload, but the caller supplies the model, so no lookup can
     * fail. indexOf matches the model in the root list by equality.
     */
    override fun onOfferItemDeleted(favorites: FavoritesItemModel) {
        scope.launchWithErrorHandler(resolution = view.uiResolution) {
            val offerGroup = groupList.find { favorites.offer.housingComplex == it.id }
            Statistic.logRemoveFromFavoritesFromFavorites(favorites.offer, offerGroup?.name ?: "")
            val removeBundle = Bundle().apply {
                putParcelableArrayList("items", arrayListOf(favorites.item))
                putParcelable("folder", FavoritesFolder("").apply { id = FavoritesFolder.ROOT_ID })
            }
            removeFavoritesListFromFolderUseCase.execute(removeBundle, scope).await()
            folderItemsMap[FavoritesFolder.ROOT_ID]?.let {
                val position = it.indexOf(favorites)
                if (position >= 0) {
                    it.removeAt(position)
                    if (it.isEmpty()) {
                        view.dataUpdated()
                    } else {
                        view.itemDeleted(position)
                    }
                }
            }
        }
    }

    override fun onFolderPressed(favoritesFolder: FavoritesFolder) {
        when (mode) {
            FavoritesContract.Mode.MOVE -> {
                // The view's selection map can hold false entries for unchecked items, so only
                // keys mapped to true are moved.
                val selected = view.selectedFavorites.filterValues { it }
                val items = ArrayList<FavoritesItem>(selected.keys)

                if (items.isNotEmpty()) {
                    // finally returns to INITIAL whether the move succeeds or fails.
                    scope.launchWithErrorHandler(
                            resolution = view.uiResolution,
                            `finally` = { mode = FavoritesContract.Mode.INITIAL }) {
                        val args = Bundle().apply {
                            // Moves always start from the root folder, whatever folder the items
                            // are shown in.
                            putParcelable("from_folder", FavoritesFolder("").apply { id = FavoritesFolder.ROOT_ID })
                            putParcelable("to_folder", favoritesFolder)
                            putParcelableArrayList("items", ArrayList(items))
                        }
                        moveFavoritesListToFolderUseCase.execute(args, scope).await()
                        // loadFavoritesList starts its own coroutine, and its finally sets INITIAL
                        // again after this block's finally has already done so.
                        loadFavoritesList(FavoritesContract.Mode.INITIAL)
                    }
                } else {
                    mode = FavoritesContract.Mode.INITIAL
                }
            }
            else -> {
                // The current collections are handed over through FavoritesHolder before the
                // folder screen is pushed.
                FavoritesHolder.groupList = groupList
                FavoritesHolder.favoritesMap = favoritesMap
                FavoritesHolder.folderItemsMap = folderItemsMap
                FavoritesHolder.folderList = folderList
                router.pushController(RouterTransaction.with(FavoritesFolderController(favoritesFolder)))
            }
        }
    }

    override fun onLongPressed() {
        Statistic.logFavoritesSelectionModeActivate()
        mode = FavoritesContract.Mode.SELECTION
    }

    override fun onCloseSelectionModePressed() {
        Statistic.logFavoritesSelectionModeCancel()
        mode = FavoritesContract.Mode.INITIAL
    }

    override fun onCloseMoveModePressed() {
        mode = FavoritesContract.Mode.SELECTION
    }

    override fun onMoveSelectedFavoritesPressed() {
        Statistic.logFavoritesMoveClick()
        mode = FavoritesContract.Mode.MOVE
    }

    override fun onDeleteSelectedFavoritesPressed() {
        Statistic.logFavoritesDeleteClick()
        val selectedItems = view.selectedFavorites.filterValues { it }
        val selectedFolders = view.selectedFolders.filterValues { it }
        if (selectedItems.isNotEmpty() || selectedFolders.isNotEmpty()) {
            // The flag is true only when favorites are selected and at least one non-root folder
            // exists. Selecting only folders passes false.
            view.showConfirmDeleteSelectedFavoritesDialog(selectedItems.isNotEmpty() && folderList.isNotEmpty())
        }
    }

    /**
     * Selected items are deleted first, then selected folders. finally returns to INITIAL even
     * on failure.
     */
    override fun onConfirmDeleteSelectedPositivePressed(isDeleteFromAllFolders: Boolean) {
        view.hideConfirmDeleteSelectedFavoritesDialog()

        scope.launchWithErrorHandler(
                resolution = view.uiResolution,
                `finally` = { mode = FavoritesContract.Mode.INITIAL }) {

            // Keys mapped to false are unchecked entries, so only true ones count. With nothing
            // selected this whole block is skipped and folder deletion still runs.
            view.selectedFavorites
                    .filterValues { it }
                    .keys
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        when (isDeleteFromAllFolders) {
                            true -> {
                                // The "items" key holds the whole selected list in one call.
                                // loadFavoritesList instead passes single items under "item".
                                val removeArgs = Bundle().apply {
                                    putParcelableArrayList("items", ArrayList(it))
                                }

                                removeFromFavoritesUseCase.execute(removeArgs, scope).await()
                                // Returning here when the root list is missing also skips folder
                                // deletion below, though finally still resets the mode.
                                val favorites = folderItemsMap[FavoritesFolder.ROOT_ID] ?: return@launchWithErrorHandler
                                it.forEach { item ->
                                    favoritesMap.remove(item.itemId)?.let { model -> Statistic.logRemoveFromFavoritesFromFavorites(model.offer, groupList.find { group -> model.offer.housingComplex == group.id }?.name ?: "") }
                                    // getValue throws if a folder in folderList has no entry in
                                    // folderItemsMap. After a completed load every fetched folder
                                    // has one.
                                    folderList.forEach { folder -> folderItemsMap.getValue(folder.id).removeAll { model -> model.item.itemId == item.itemId } }
                                    favorites.removeAll { model -> model.item.itemId == item.itemId }
                                }
                            }
                            else -> {
                                val args = Bundle().apply {
                                    putParcelableArrayList("items", ArrayList(it))
                                    putParcelable("folder", FavoritesFolder("").apply { id = FavoritesFolder.ROOT_ID })
                                }

                                // Removal from the root folder only. Other folders and
                                // favoritesMap keep these items, so only the root list changes
                                // locally.
                                removeFavoritesListFromFolderUseCase.execute(args, scope).await()
                                val favorites = folderItemsMap[FavoritesFolder.ROOT_ID] ?: return@launchWithErrorHandler
                                it.forEach { item ->
                                    favoritesMap[item.itemId]?.let { model -> Statistic.logRemoveFromFavoritesFromFavorites(model.offer, groupList.find { group -> model.offer.housingComplex == group.id }?.name ?: "") }
                                    favorites.removeAll { model -> model.item.itemId == item.itemId }
                                }
                            }
                        }
                    }


            val selectedFolders = view.selectedFolders.filterValues { it }
            val folders = ArrayList<FavoritesFolder>(selectedFolders.keys)
            // Mode is set here as well as in finally, so the view is refreshed before the
            // coroutine ends.
            if (folders.isEmpty()) {
                mode = FavoritesContract.Mode.INITIAL
                return@launchWithErrorHandler
            }

            val args = Bundle().apply {
                putParcelableArrayList("folders", folders)
            }
            removeFavoritesFolderUseCase.execute(args, scope).await()

            // Only folderList is updated here; folderItemsMap keeps the deleted folders' entries.
            folderList.removeAll(folders)
            mode = FavoritesContract.Mode.INITIAL
        }
    }

    override fun onConfirmDeleteSelectedNegativePressed() {
        view.hideConfirmDeleteSelectedFavoritesDialog()
    }

    override fun onUncheckAllClick() {
        // Only logs the click; nothing else is done here.
        Statistic.logFavoritesUncheckClick()
    }

    override fun onOpenDialog(dialogInterface: DialogInterface) {
    }

    /**
     * Full reload that rebuilds all shared lists and maps. finally sets the requested mode and
     * hides the indicator on both success and error, and the mode assignment refreshes the view.
     */
    fun loadFavoritesList(onCompleteMode: FavoritesContract.Mode) = scope.launchWithErrorHandler(
            resolution = view.uiResolution,
            `finally` = {
                mode = onCompleteMode
                view.hideLoadingIndicator()
            }
    ) {
        // The indicator goes up inside the coroutine, so it appears only once the coroutine starts
        // running.
        view.showLoadingIndicator()

        // Clearing before the fetch means a failed fetch leaves groupList empty rather than stale.
        groupList.clear()
        groupList.addAll(withContext(Dispatchers.IO) { getOfferGroupsUseCase.execute(GetOfferGroupsUseCase.Params(), scope) })

        val favoritesList = getFavoritesListUseCase.execute(scope = scope).await()
        val offersById = withContext(Dispatchers.IO) {
            // The withContext block's own scope is passed here, while the other calls get the
            // controller's scope.
            getOfferItemsByIdsUseCase.execute(GetOffersByIdsUseCase.Params(favoritesList.map { it.itemId }), this)
        }
        // Cleared only after the offers arrive, so favoritesMap keeps its old content if the
        // fetches above fail. It stays partly filled if a later step fails.
        favoritesMap.clear()

        val similarRealEstates = withContext(Dispatchers.IO) { getSimilarRealEstateUseCase.execute(GetSimilarRealEstateUseCase.Params(favoritesList.map { it.itemId }), scope) }
        val awards = withContext(Dispatchers.IO) { getAwardsUseCase.execute(Unit, scope) }
        // Favorites whose offer was not returned are removed from favorites instead of shown.
        // Example: favorites a and b with only a's offer found gives favoritesMap {a}, and b is
        // removed.
        favoritesList.forEach { item ->
            offersById[item.itemId]?.let { offer ->
                val similarOffers = mutableListOf<Pair<OfferModel, Award?>>()
                // Each similar offer is paired with the award whose offerId matches it, or with
                // null when none does.
                similarRealEstates[item.itemId]?.forEach { similarRealEstateOffer ->
                    similarOffers += similarRealEstateOffer to awards.find { it.offerId == similarRealEstateOffer.id }
                }
                favoritesMap[item.itemId] = FavoritesItemModel(
                        item,
                        offer,
                        similarOffers,
                        awards.find { it.offerId == item.itemId }

                )
            } ?: removeFromFavoritesUseCase.execute(Bundle().apply { putParcelable("item", item) }, scope).await()
        }

        val folders = getFavoritesFolderListUseCase.execute(scope = scope).await()
        folderItemsMap.clear()
        folders.forEach {
            val folderArgs = Bundle().apply { putParcelable("folder", it) }
            val folder = getFavoritesListForFolderUseCase.execute(folderArgs, scope).await()

            // Folder contents are mapped through favoritesMap, so items whose offer was missing
            // drop out. A folder holding a and b in the example above keeps only a's model.
            folderItemsMap[it.id] = folder.mapNotNull { favoritesMap[it.itemId] }.toMutableList()
        }
        folderList.clear()
        // The root folder keeps its entry in folderItemsMap but is left out of folderList.
        folderList.addAll(folders.filter { it.id != FavoritesFolder.ROOT_ID })


        // Also done in finally. Setting it here refreshes the view as soon as the body succeeds.
        mode = onCompleteMode
        view.hideLoadingIndicator()
    }

    /**
     * One-shot: the similar block opens for the matching row only once, and other rows are left
     * alone.
     */
    override fun checkOpenSimilar(favoritesOfferId: String, view: FavoritesOfferItemView) {
        if (openSimilar == favoritesOfferId) {
            view.openSimilar()
            openSimilar = ""
        }
    }
}
