/*
 * Shows the offers saved in one favorites folder and lets the user open, delete, move to another
 * folder and share them. The group list, folder-to-items map and favorites map come from
 * FavoritesHolder. Edits to the items map and the favorites map here therefore reach every other
 * reader of that holder. The mode property drives a three-step state machine, INITIAL, SELECTION
 * and MOVE; back steps down one level, and each assignment redraws the view through its observable
 * delegate. Use cases run inside scope.launchWithErrorHandler, each is awaited, and only then is
 * the local items list changed and the view told which rows changed.
 */
package ru.syneren.talan.presentation.screen.favorites.folder

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.bundleOf

import com.bluelinelabs.conductor.RouterTransaction

import javax.inject.Inject
import javax.inject.Named

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.favorites.FavoritesFolder
import ru.syneren.talan.entity.favorites.FavoritesItem
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.extensions.logClickToShareFromFavorites
import ru.syneren.talan.extensions.logRemoveFromFavoritesFromFavorites
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.GetPaymentWaysUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.MoveFavoritesListToFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesListFromFolderUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFromRootFolderFavoritesUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.buyer.interactive_view.toReserveOfferGroup
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.screen.favorites.FavoritesHolder
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController
import ru.syneren.talan.presentation.screen.favorites.view.FavoritesOfferItemView
import ru.syneren.talan.presentation.screen.favorites.viewmodel.FavoritesItemModel
import ru.syneren.talan.presentation.screen.interactive_view.AvailableOfferGroup
import ru.syneren.talan.presentation.screen.interactive_view.DialogScope
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController
import ru.syneren.app_framework.api.onObtain

/**
 * Dependencies are filled in by ControllerInjector in onContextAvailable, so no injected field may
 * be touched from the constructor or init block.
 */
class FavoritesFolderController(
    bundle: Bundle
) : BaseController(bundle),
    FavoritesFolderContract.Controller,
    DialogScope {

    /**
     * Executed in toBottomOfferSheet with a bundle holding the offer id under "id"; the awaited
     * order is handed to the bottom sheet.
     */
    @Inject
    @Named("get_order_by_id")
    lateinit var getOrderByOfferId: DeferredUseCase<OrderModel>

    /**
     * Packs the folder into the args bundle under ARG_FOLDER, because Conductor recreates
     * controllers through the Bundle constructor and the folder must survive that.
     */
    constructor(folder: FavoritesFolder) : this(
        Bundle().apply {
            putParcelable(ARG_FOLDER, folder)
        })

    /**
     * Assigned only through the injected setView, so any use before ControllerInjector.inject
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var contractView: FavoritesFolderContract.View

    @Inject
    override fun setView(view: FavoritesFolderContract.View) {
        contractView = view
    }

    @Inject
    lateinit var addFavoritesFolderUseCase: AddFavoritesFolderUseCase

    @Inject
    lateinit var removeFavoritesListFromFolderUseCase: RemoveFavoritesListFromFolderUseCase

    @Inject
    lateinit var removeFromFavoritesUseCase: RemoveFromRootFolderFavoritesUseCase

    @Inject
    lateinit var moveFavoritesListToFolderUseCase: MoveFavoritesListToFolderUseCase

    @Inject
    lateinit var getFavoritesShareLink: GetFavoritesShareLink

    @Inject
    lateinit var isInFavoritesUseCase: IsInFavoritesUseCase

    @Inject
    lateinit var favoritesResultObserver: FavoritesResultObserver

    @Inject
    lateinit var getDefaultCityUseCase: GetDefaultUserCityUseCase

    @Inject
    lateinit var dialogHolder: GlobalDialogHolder

    @Inject
    lateinit var getPaymentWaysUseCase: GetPaymentWaysUseCase

    @Inject
    lateinit var getOfferItemsByIdsUseCase: GetOffersByIdsUseCase

    private lateinit var mainContainer: ViewGroup

    /**
     * Lazy so the executor is built on first use, after injection; the new folder and params are
     * handed to AddFavoritesFolderLambda, which gets this controller.
     */
    private val addFavoritesFolderExecutor by lazy {
        addFavoritesFolderUseCase.onObtain { newFolder, params ->
            AddFavoritesFolderLambda(this@FavoritesFolderController)(newFolder, params)
        }
    }

    /**
     * Awaits the share link and opens the system chooser with a plain-text ACTION_SEND intent
     * carrying the link; the chooser gets no title.
     */
    val getFavoritesShareLinkExecutor: UseCaseExecutor<String, GetFavoritesShareLink.Params> by lazy {
        getFavoritesShareLink.onObtain { deferred, _ ->
            val link = deferred.await()
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, link)
                    },
                    null
                )
            )
        }
    }

    /**
     * The !! throws at construction if the args bundle has no folder under ARG_FOLDER.
     */
    override val folder: FavoritesFolder =
        args.getParcelable(ARG_FOLDER)!!
    /**
     * Reads FavoritesHolder.groupList once, when the controller is constructed; it is used to find
     * an offer's housing complex by id.
     */
    override val groupList: MutableList<OfferGroupModel> =
        FavoritesHolder.groupList

    /**
     * Id of the favorite whose similar offers were opened; the empty string means none, and
     * checkOpenSimilar compares each row against it.
     */
    override var openSimilar = ""

    override val folderList: MutableList<FavoritesFolder>
    override val folderItemsMap: MutableMap<Long, MutableList<FavoritesItemModel>>
    override val favoritesMap: MutableMap<String, FavoritesItemModel>

    /**
     * folderList is a new list of move targets: the holder's folders without this one, plus a
     * synthetic root folder at index 0. Example: holder folders [A(1), B(2)] viewed from A give
     * [root, B]. Adding root here does not touch the holder's list, while the two maps below are
     * the holder's own instances.
     */
    init {
        folderList =
            FavoritesHolder.folderList.filter { it.id != folder.id }
                .toMutableList()
                .apply {
                    add(0, FavoritesFolder("Общая папка").apply {
                        id = FavoritesFolder.ROOT_ID
                    }
                    )
                }
        folderItemsMap = FavoritesHolder.folderItemsMap
        favoritesMap = FavoritesHolder.favoritesMap

        // Needed so Conductor calls onCreateOptionsMenu and onOptionsItemSelected for this
        // controller.
        setHasOptionsMenu(true)
    }

    /**
     * Injection waits for a context, so it runs here, before onCreateView uses contractView.
     */
    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    /**
     * The mode is reset after the view exists because each mode assignment redraws through the
     * view. The container is kept for the child router in onFavoriteCheck.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = contractView.createView(container)
        mode = FavoritesFolderContract.Mode.INITIAL
        mainContainer = container
        return view
    }

    /**
     * Each favorite toggle result is forwarded to the view only while attached; onDetach drops the
     * subscriptions.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        favoritesResultObserver.observe {
            contractView.setFavoriteChecked(it.isChecked)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        favoritesResultObserver.unsubscribeAll()
    }

    /**
     * The contract view adds its items before the base class handles the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        contractView.onCreateOptionsMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOpenDialog(dialogInterface: DialogInterface) {
        // No-Op
    }

    /**
     * Uses the non-short-circuit or so the base handler always runs, even when the view has
     * already consumed the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        contractView.onOptionsItemSelected(item) or super.onOptionsItemSelected(item)

    /**
     * Observable fires on every assignment, even when the value is unchanged. Each one switches
     * the view, including the menu's share item, to the mode and redraws the list.
     */
    override var mode: FavoritesFolderContract.Mode by FavoritesFolderModeObservable(FavoritesFolderContract.Mode.INITIAL, this)

    /**
     * MOVE goes back to SELECTION and SELECTION to INITIAL; in INITIAL the screen closes. The
     * result is always true, so the router never handles back on its own.
     */
    override fun handleBack(): Boolean {
        return when (mode) {
            FavoritesFolderContract.Mode.SELECTION -> {
                mode = FavoritesFolderContract.Mode.INITIAL
                true
            }
            FavoritesFolderContract.Mode.MOVE -> {
                mode = FavoritesFolderContract.Mode.SELECTION
                true
            }
            else -> {
                onBackPressed()
                true
            }
        }
    }

    /**
     * Clears the shared FavoritesHolder before leaving, so the next folder screen starts from
     * fresh data.
     */
    override fun onBackPressed() {
        FavoritesHolder.clear()
        router.popCurrentController()
    }

    /**
     * Delegates to the OfferModel overload, which looks the favorite up by offer id.
     */
    fun deleteFavorite(offerModel: OfferModel) {
        onOfferItemDeleted(offerModel)
    }

    /**
     * The group is matched on the offer's housingComplex and may be null. NEW, SECOND, COMMERCIAL
     * and HOUSE open a full card even without a group. PANTRY and GARAGE need a group to show the
     * bottom sheet; other types do nothing.
     */
    override fun onOfferItemPressed(favorites: FavoritesItemModel) {
        val group = groupList.firstOrNull { group -> group.id == favorites.offer.housingComplex }
        when (favorites.offer.realEstateType) {
            RealEstateType.NEW,
            RealEstateType.SECOND,
            RealEstateType.COMMERCIAL,
            RealEstateType.HOUSE -> router.pushController(
                RouterTransaction.with(
                    OfferCardController(
                        favorites.offer,
                        group
                    )
                )
            )
            RealEstateType.PANTRY, RealEstateType.GARAGE -> {

                group ?: return
                toBottomOfferSheet(favorites.offer, group)
            }
            else -> {
            }
        }
    }

    /**
     * Records the id before opening the card, so when the list redraws checkOpenSimilar reopens
     * the similar section of that row.
     */
    override fun clickSimilar(favoritesOfferId: String, offerModel: OfferModel) {
        openSimilar = favoritesOfferId
        router.pushController(
            RouterTransaction.with(
                OfferCardController(
                    offerModel
                )
            )
        )
    }

    /**
     * Reloads the offer by id on the IO dispatcher and falls back to the passed offer if the
     * result map has no entry. The order is then fetched and awaited. Only after both does the
     * expanded bottom sheet appear, wired back to this controller for favorites, reserve and
     * favorite-button callbacks.
     */
    fun toBottomOfferSheet(offer: OfferModel, offerGroup: OfferGroupModel) {
        scope.launchWithErrorHandler {
            val offerParams = bundleOf("id" to offer.id)
            val offerModel = withContext(Dispatchers.IO) {
                getOfferItemsByIdsUseCase.execute(GetOffersByIdsUseCase.Params(listOf(offer.id)), scope)[offer.id] ?: offer
            }
            val getOrderDeff = getOrderByOfferId.execute(offerParams, scope)
            val orderModel = getOrderDeff.await()

            dialogHolder.bottomSheetOfferKimDialogExpended(
                offerModel, offerGroup, emptyList(), orderModel, this@FavoritesFolderController,
                BottomOfferSheetAction(offer, this@FavoritesFolderController, offerGroup, offerModel),
                { isActivated -> onFavoriteCheck(offerModel, isActivated) },
                { image -> onSetFavoriteButton(image) })

        }
    }

    /**
     * Lets the contract view style the sheet's favorite button.
     */
    fun onSetFavoriteButton(image: ImageView) {
        contractView.onSetFavoriteButton(image)
    }

    /**
     * The isActivated flag is not read: every call shows the folder picker. setRoot on the child
     * router in mainContainer replaces any picker already shown. This needs onCreateView to have
     * run, and nothing happens without an activity.
     */
    fun onFavoriteCheck(offerModel: OfferModel, isActivated: Boolean) {
        activity?.let {
            val router =
                getChildRouter(mainContainer)
            val args = SelectFavoritesFolderController.Args(
                offerModel,
                null
            )
            router.setRoot(
                RouterTransaction.with(
                    SelectFavoritesFolderController::class.java.newInstance().apply {
                        this.args = args
                    })
            )
        }

    }

    /**
     * Opens the dialer with the phone number; nothing happens when the controller has no activity.
     */
    fun onConsultationClick(phone: String) {
        activity?.let {
            it.startDial(phone)
        }
    }

    /**
     * Pushes the reserve form, converting the available group into the form's own group type.
     */
    fun onReserveClick(
        offer: OfferModel,
        offerGroup: AvailableOfferGroup,
        city: DefaultUserCityInfo,
        paymentWays: List<PaymentWay>
    ) {
        router.pushController(
            RouterTransaction.with(
                ReserveFormController::class.java.newInstance().apply {
                    args = ReserveFormController.Args(
                        offer = offer,
                        offerGroup = offerGroup.toReserveOfferGroup(),
                        paymentWays = paymentWays,
                        cityInfo = city
                    )
                }
            )
        )
    }

    /**
     * first throws NoSuchElementException inside the launched block if no favorite has this offer
     * id. The row index is looked up after the remove call returns, and the view is only notified
     * if the item is still in the list, so positions stay in step with the adapter.
     */
    override fun onOfferItemDeleted(offerModel: OfferModel) {
        scope.launchWithErrorHandler(
            resolution = contractView.uiResolution
        ) {
            val offerItem = favoritesMap.values.first { it.offer.id == offerModel.id }
            val group = groupList.firstOrNull { it.id == offerItem.offer.housingComplex }
            Statistic.logRemoveFromFavoritesFromFavorites(offerItem.offer, group?.name.orEmpty())
            val args = Bundle().apply {
                putParcelableArrayList("items", arrayListOf(offerItem.item))
                putParcelable(ARG_FOLDER, FavoritesFolder("").apply {
                    id = folder.id
                })
            }
            removeFavoritesListFromFolderUseCase.execute(args, scope).await()
            // getValue throws if the shared map has no list for this folder.
            val folderItems = folderItemsMap.getValue(folder.id)
            val position = folderItems.indexOf(offerItem)
            if (position >= 0) {
                folderItems.removeAt(position)
                contractView.itemDeleted(position)
            }
        }
    }

    /**
     * Same flow as the OfferModel overload but starts from the row model, so no lookup by offer id
     * is needed.
     */
    override fun onOfferItemDeleted(favorites: FavoritesItemModel) {
        scope.launchWithErrorHandler(
            resolution = contractView.uiResolution
        ) {

            val group = groupList.firstOrNull { it.id == favorites.offer.housingComplex }
            Statistic.logRemoveFromFavoritesFromFavorites(favorites.offer, group?.name.orEmpty())

            val args = Bundle().apply {
                putParcelableArrayList("items", arrayListOf(favorites.item))
                putParcelable(ARG_FOLDER, FavoritesFolder("").apply {
                    id = folder.id
                })
            }
            removeFavoritesListFromFolderUseCase.execute(args, scope).await()
            val folderItems = folderItemsMap.getValue(folder.id)
            val position = folderItems.indexOf(favorites)
            if (position >= 0) {
                folderItems.removeAt(position)
                contractView.itemDeleted(position)
            }
        }
    }

    /**
     * Acts only in MOVE mode. The selection map is reduced to keys flagged true; for example
     * {a=true, b=false} gives [a]. An empty selection just returns to INITIAL.
     */
    override fun onFolderPressed(favoritesFolder: FavoritesFolder) {
        if (FavoritesFolderContract.Mode.MOVE != mode) {
            return
        } else {
            val selectedFavorites = contractView.selectedFavorites.filterValues { it }.keys.toList()
            if (selectedFavorites.isNotEmpty()) {
                scope.launchWithErrorHandler(
                    resolution = contractView.uiResolution,
                    onError = {
                        mode = FavoritesFolderContract.Mode.INITIAL
                    }
                ) {
                    val args = Bundle().apply {
                        putParcelable("from_folder", FavoritesFolder("").apply {
                            id = folder.id
                        })
                        putParcelable("to_folder", favoritesFolder)
                        // Keys of selectedFavorites are FavoritesItem values, so they can be
                        // copied straight into the parcelable list.
                        putParcelableArrayList("items", ArrayList<FavoritesItem>(selectedFavorites))
                    }
                    moveFavoritesListToFolderUseCase.execute(args, scope).await()
                    // Only this folder's list is pruned here; the target folder's list in the map
                    // is not changed by this code.
                    folderItemsMap.getValue(folder.id).removeAll { selectedFavorites.contains(it.item) }
                    mode = FavoritesFolderContract.Mode.INITIAL
                    contractView.dataUpdated()
                }
            } else {
                mode = FavoritesFolderContract.Mode.INITIAL
                return
            }
        }
    }

    /**
     * A long press on a row enters selection mode.
     */
    override fun onLongPressed() {
        mode = FavoritesFolderContract.Mode.SELECTION
    }

    override fun onAddFolderPressed() {
        contractView.showAddFolderDialog()
    }

    override fun onAddFolderNegativePressed() {
        contractView.hideAddFolderDialog()
    }

    /**
     * Hides the dialog first; the created folder is handled by AddFavoritesFolderLambda through
     * the lazy executor.
     */
    override fun onAddFolderPositivePressed(folderName: String) {
        contractView.hideAddFolderDialog()
        addFavoritesFolderExecutor.execute(AddFavoritesFolderUseCase.Params(folderName))
    }

    override fun onCloseSelectionModePressed() {
        mode = FavoritesFolderContract.Mode.INITIAL
    }

    /**
     * Mirrors handleBack: leaving move mode keeps the current selection mode.
     */
    override fun onCloseMoveModePressed() {
        mode = FavoritesFolderContract.Mode.SELECTION
    }

    override fun onMoveSelectedFavoritesPressed() {
        mode = FavoritesFolderContract.Mode.MOVE
    }

    /**
     * True only in INITIAL mode with at least one item; a missing map entry counts as empty.
     */
    override fun isShareMenuItemEnabled(): Boolean =
        mode == FavoritesFolderContract.Mode.INITIAL &&
            !folderItemsMap[folder.id].isNullOrEmpty()

    /**
     * Shares every offer in this folder; a missing entry gives an empty list.
     */
    override fun onSharePressed() {
        Statistic.logClickToShareFromFavorites()
        val offers = folderItemsMap[folder.id]?.map { it.offer } ?: emptyList()
        getFavoritesShareLinkExecutor.execute(GetFavoritesShareLink.Params(offers))
    }

    /**
     * The dialog is shown only when at least one row is flagged true, and it starts with deletion
     * limited to this folder.
     */
    override fun onDeleteSelectedFavoritesPressed() {
        val selectedFavorites = contractView.selectedFavorites.filterValues { it }
        if (selectedFavorites.isNotEmpty()) {
            contractView.showConfirmDeleteSelectedFavoritesDialog(false)
        }
    }

    /**
     * Selection is read again after the dialog closes. In the this-folder branch, favoritesMap
     * keeps its entries and only this folder's list shrinks. In the all-folders branch, entries
     * are removed from favoritesMap and the item is stripped from every folder in folderList (root
     * included, this one excluded), then from this folder. getValue throws for a folder without a
     * list. No row-level notify is sent: the final mode assignment redraws the list.
     */
    override fun onConfirmDeleteSelectedPositivePressed(isDeleteFromAllFolders: Boolean) {
        contractView.hideConfirmDeleteSelectedFavoritesDialog()
        scope.launchWithErrorHandler(
            resolution = contractView.uiResolution,
            onError = {
                mode = FavoritesFolderContract.Mode.INITIAL
            }
        ) {
            val selectedFavorites = contractView.selectedFavorites.filterValues { it }.keys.toList()
            if (selectedFavorites.isNotEmpty()) {
                if (!isDeleteFromAllFolders) {
                    val args = Bundle().apply {
                        putParcelableArrayList("items", ArrayList<FavoritesItem>(selectedFavorites))
                        putParcelable(ARG_FOLDER, FavoritesFolder("").apply {
                            id = folder.id
                        })
                    }
                    removeFavoritesListFromFolderUseCase.execute(args, scope).await()
                    val folderItems = folderItemsMap.getValue(folder.id)
                    selectedFavorites.forEach { selectedFavorite ->
                        favoritesMap[selectedFavorite.itemId]?.let { item ->
                            val group = groupList.firstOrNull { group -> group.id == item.offer.housingComplex }
                            Statistic.logRemoveFromFavoritesFromFavorites(item.offer, group?.name.orEmpty())
                        }
                        folderItems.removeAll { it.item == selectedFavorite }
                    }
                } else {
                    val args = Bundle().apply {
                        putParcelableArrayList("items", ArrayList<FavoritesItem>(selectedFavorites))
                    }
                    removeFromFavoritesUseCase.execute(args, scope).await()
                    val folderItems = folderItemsMap.getValue(folder.id)
                    selectedFavorites.forEach { selectedFavorite ->
                        favoritesMap.remove(selectedFavorite.itemId)?.let {
                            val group = groupList.firstOrNull { group -> group.id == it.offer.housingComplex }
                            Statistic.logRemoveFromFavoritesFromFavorites(it.offer, group?.name.orEmpty())
                        }
                        folderList.forEach {
                            val folderItemsInner = folderItemsMap.getValue(it.id)
                            folderItemsInner.removeAll { model -> model.item == selectedFavorite }
                        }
                        folderItems.removeAll { it.item == selectedFavorite }
                    }
                }
            }
            // Reached whether or not anything was selected. The onError handler also resets the mode
            // when the delete fails.
            mode = FavoritesFolderContract.Mode.INITIAL
        }
    }

    /**
     * Closes the dialog without touching the selection or the mode.
     */
    override fun onConfirmDeleteSelectedNegativePressed() {
        contractView.hideConfirmDeleteSelectedFavoritesDialog()
    }

    /**
     * Called for each bound row; only the row whose favorite id matches openSimilar reopens its
     * similar section.
     */
    override fun checkOpenSimilar(favoritesOfferId: String, view: FavoritesOfferItemView) {
        if (openSimilar == favoritesOfferId) {
            view.openSimilar()
        }
    }

    companion object {
        /**
         * The same key names the folder in this controller's args and in the bundles passed to the
         * remove use case.
         */
        const val ARG_FOLDER: String = "folder"
    }
}
