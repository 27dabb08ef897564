/*
 * Shows the user's reservations, split into approved, pending and canceled tabs, and routes taps
 * on them to offer cards, bottom sheets, deal registration, chats and the DDU request form.
 * onCreateView builds the injected ReserveContract.View, and each request to reserveExecutor runs
 * the reserve use case and hands its deferred result to reloadReserve. The loaded
 * ReserveScreenData is kept in the reserve field, survives through the saved instance state, and
 * drives the per-tab viewed flags and the badge on the parent HomeController. Favorite-folder
 * dialogs open in a child router on the container captured in onCreateView, so those calls need
 * the view to have been created first.
 */
package ru.syneren.talan.presentation.screen.reserve

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bluelinelabs.conductor.RouterTransaction

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.syneren.anko.bundleOf
import ru.syneren.sl.ApiException
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.OfferWithOfferGroup
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.RealEstateType
import ru.syneren.talan.entity.ReserveModel
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.entity.payment_way.PaymentWay
import ru.syneren.talan.extensions.RESERVE_CATEGORY
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.GetPaymentWaysUseCase
import ru.syneren.talan.interactor.GetReserveUseCase
import ru.syneren.talan.interactor.MakeOrdersViewedUseCase
import ru.syneren.talan.interactor.ReserveScreenData
import ru.syneren.talan.interactor.chat.ClearingUnreadChatUseCase
import ru.syneren.talan.interactor.chat.GetChatsUseCase
import ru.syneren.talan.interactor.city.GetCityOfficeToMapUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.extensions.getOrNull
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver
import ru.syneren.talan.interactor.popup.GetNeedShowPopupMapUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.buyer.interactive_view.toReserveOfferGroup
import ru.syneren.talan.presentation.common.extensions.startDial
import ru.syneren.talan.presentation.common.extensions.contains
import ru.syneren.talan.presentation.screen.complaint.ComplaintController
import ru.syneren.talan.presentation.screen.favorites.dialog.SelectFavoritesFolderController
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu
import ru.syneren.talan.presentation.screen.home.HomeController
import ru.syneren.talan.presentation.screen.interactive_view.AvailableOfferGroup
import ru.syneren.talan.presentation.screen.interactive_view.DialogScope
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.offer_card.OfferCardController
import ru.syneren.talan.presentation.screen.online_transaction.info_screen.OnlineTransactionInfoController
import ru.syneren.talan.presentation.screen.reserve_form.ReserveFormController
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController
import ru.syneren.talan.view.screen_transition.HorizontalChangeDirection
import ru.syneren.talan.view.screen_transition.applyHorizontalAnimation
import ru.syneren.sl.statistics.logCustomEvent
import ru.syneren.app_framework.api.onObtain
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.api.executor

/**
 * Implements the screen contract for the view and acts as the DialogScope passed to the offer
 * bottom sheet.
 */
class ReserveController(bundle: Bundle) : BaseController(bundle), ReserveContract.Controller, ChildWithBottomMenu, DialogScope {

    constructor() : this(Bundle.EMPTY)
    /**
     * Puts the ids into the argument bundle under the key "ids"; the no-argument constructor uses
     * an empty bundle.
     */
    constructor(ids: List<String>) : this(bundleOf("ids" to ids))

    @Inject
    lateinit var clearingUnreadChatUseCase: ClearingUnreadChatUseCase
    @Inject
    lateinit var getReserveUseCase: GetReserveUseCase
    @Inject
    lateinit var getPaymentWaysUseCase: GetPaymentWaysUseCase
    @Inject
    lateinit var getCityOfficeToMapUseCase: GetCityOfficeToMapUseCase
    @Inject
    lateinit var makeOrdersViewedUseCase: MakeOrdersViewedUseCase
    @Inject
    lateinit var dialogHolder: GlobalDialogHolder
    @Inject
    lateinit var getNeedShowPopupMapUseCase: GetNeedShowPopupMapUseCase
    @Inject
    lateinit var favoritesResultObserver: FavoritesResultObserver
    @Inject
    lateinit var favoriteCheckerPresenter: FavoriteCheckerPresenter
    @Inject
    lateinit var sendDduUseCase: SendDduUseCase
    @Inject
    lateinit var getOfferItemsByIdsUseCase: GetOffersByIdsUseCase
    @Inject
    lateinit var getDefaultCityUseCase: GetDefaultUserCityUseCase
    /**
     * The qualifier selects one particular DeferredUseCase binding; toBottomOfferSheet calls it
     * with a Bundle that holds the offer id under "id".
     */
    @Inject
    @Named("get_order_by_id")
    lateinit var getOrderByOfferId: DeferredUseCase<OrderModel?>

    /**
     * Set to true when the user goes to online deal registration through toDeal.
     */
    private var isClickOnRegisterOfDeal = false

    /**
     * Built lazily so the injected use case is present at first access; the callback receives both
     * the deferred result and the call params.
     */
    internal val needShowFeedbackPopupExecutor by lazy {
        onObtain(getNeedShowPopupMapUseCase) { deferred, params -> showFeedbackPopupIfNeeded(deferred, params) }
    }

    /**
     * Lazy because the use cases are injected after construction; each execute runs
     * getReserveUseCase again and passes its deferred result to reloadReserve.
     */
    private val reserveExecutor by lazy {
        onObtain(getReserveUseCase) { deferred, unit -> reloadReserve(deferred, unit) }
    }

    private val makeOrdersViewedExecutor by lazy {
        executor(makeOrdersViewedUseCase)
    }

    /**
     * getChatsUseCase is declared further down but injected before first use; the lazy delegate
     * means it is read only when this executor is first touched.
     */
    internal val chatsExecutor by lazy {
        onObtain(getChatsUseCase) { deferred, unit -> fetchChatsIds(deferred, unit) }
    }

    /**
     * The result is only awaited so the request completes; nothing is read from it.
     */
    private val clearingUnreadChatExecutor by lazy {
        onObtain(clearingUnreadChatUseCase) { deferred, _ -> deferred.await() }
    }


    internal lateinit var view: ReserveContract.View

    /**
     * Tab index restored from the saved instance state; setReserve applies it to the view only
     * while the view has no tab of its own (-1).
     */
    private var currentTabIndex: Int? = null

    /**
     * Null until the first load or a restore; onCreateView shows the loading indicator while it is
     * null and shows the cached data otherwise.
     */
    internal var reserve: ReserveScreenData? = null

    @Inject
    lateinit var getChatsUseCase: GetChatsUseCase

    /**
     * Ids of chats that count as unread for isUnread.
     */
    internal var chatsIds = listOf<String>()

    /**
     * Captured in onCreateView; both favorite handlers build a child router on it, and the
     * lateinit throws if they run before any view was created.
     */
    private lateinit var mainContainer: ViewGroup

    init {
        // Without this call, Conductor would not call onCreateOptionsMenu for this controller.
        setHasOptionsMenu(true)
    }

    @Inject
    override fun setView(view: ReserveContract.View) {
        this.view = view
    }


    /**
     * Cached data is shown at once, for example after a restore, but a fresh load is requested
     * every time, so the list is refreshed whenever the view is rebuilt.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): ReserveView {
        val view = view.createView(container)
        mainContainer = container
        if (reserve == null) view.showLoadingIndicator()
        else setReserve()
        loadOrderList()
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Subscribed on every attach and released with unsubscribeAll in onDetach, so listeners do
        // not pile up across reattachments.
        favoritesResultObserver.observe {
            this.view.setFavoriteChecked(it.isChecked)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // The safe cast yields null when the controller has no activity at that moment.
        this.view.onDetach(this.activity as AppCompatActivity?)
        favoritesResultObserver.unsubscribeAll()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        view.onCreateOptionMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onReservePressed(reserveModel: ReserveModel) {
        // NEW, SECOND, COMMERCIAL and HOUSE open a full offer card, while GARAGE and PANTRY open
        // the bottom sheet; any other type does nothing.
        when (reserveModel.offer.realEstateType) {
            RealEstateType.NEW, RealEstateType.SECOND, RealEstateType.COMMERCIAL, RealEstateType.HOUSE -> {
                router.pushController(RouterTransaction.with(OfferCardController(reserveModel.offer)))
            }
            RealEstateType.GARAGE, RealEstateType.PANTRY -> {
                toBottomOfferSheet(reserveModel.offer, reserveModel.offerGroup)
            }
            else -> {
            }
        }
    }

    override fun toComplaintController() {
        router.pushController(RouterTransaction.with(ComplaintController()))
    }

    /**
     * Only the offer is forwarded; setRoot replaces any controller already shown in the child
     * router.
     */
    override fun onFavoriteItemCheck(offer: OfferModel, offerGroup: OfferGroupModel, isActivated: Boolean, refreshList: () -> Unit) {
        getChildRouter(mainContainer)
            .setRoot(RouterTransaction.with(SelectFavoritesFolderController::class.java.newInstance().also {
                it.args = SelectFavoritesFolderController.Args(offer, null)
            }))
    }


    fun toBottomOfferSheet(offer: OfferModel, offerGroup: OfferGroupModel) {

        // The offer is loaded on the IO dispatcher first, and only then is the order requested and
        // awaited, so the sheet opens with both values; errors go to launchWithErrorHandler.
        scope.launchWithErrorHandler {
            val offerChild = withContext(Dispatchers.IO) { NewOfferLoader(this@ReserveController, offer).load() }
            val orderModel = getOrderByOfferId.execute(Bundle().apply { putString("id", offer.id) }, scope).await()
            dialogHolder.bottomSheetOfferKimDialogExpended(
                offerModel = offerChild,
                offerGroup = offerGroup,
                order = orderModel,
                dialogScope = this@ReserveController,
                onClick = OfferClickHandler(offerChild, this@ReserveController, offerGroup),
                onFavoriteCheck = FavoriteCheckHandler(this@ReserveController, offerChild),
                onSetFavoriteButton = FavoriteButtonHandler(this@ReserveController)
            )
        }
    }

    fun onSetFavoriteButton(image: ImageView) {
        view.onSetFavoriteButton(image)
    }

    /**
     * Runs only while an activity is attached; the isActivated flag is not used.
     */
    fun onFavoriteCheck(offerModel: OfferModel, isActivated: Boolean) {
        activity?.let {
            getChildRouter(mainContainer)
                .setRoot(RouterTransaction.with(SelectFavoritesFolderController::class.java.newInstance().also {
                    it.args = SelectFavoritesFolderController.Args(offerModel, null)
                }))
        }
    }

    /**
     * Opens the dialer with the given phone number through the activity.
     */
    fun onConsultationClick(phone: String) {
        activity?.apply {
            startDial(phone)
        }
    }

    /**
     * Converts the available offer group to the group type that the reserve form expects before
     * pushing the form.
     */
    fun onReserveClick(offer: OfferModel, offerGroup: AvailableOfferGroup, city: DefaultUserCityInfo, paymentWays: List<PaymentWay>) {
        router.pushController(RouterTransaction.with(
            ReserveFormController::class.java.newInstance().also {
                it.args = ReserveFormController.Args(
                        offer,
                        offerGroup.toReserveOfferGroup(),
                        paymentWays,
                        cityInfo = city
                    )
            }
        ))
    }


    /**
     * Marks orders viewed in memory only, so the view can drop its markers at once;
     * tabViewedStorage persists the flag.
     */
    private fun tabViewedView(reserves: List<ReserveModel>?) {
        reserves?.forEach { it.order.viewed = true }
    }

    /**
     * Sends only the ids still unviewed: with orders A (viewed) and B (not viewed) the params hold
     * [B]. tabViewedView sets viewed on these same objects, so running it first leaves the list
     * empty.
     */
    private fun tabViewedStorage(reserves: List<ReserveModel>?) {
        if (reserves == null) return
        val filtered = reserves
            .filter { it.order.viewed.not() }
            .map { it.order.id }
        makeOrdersViewedExecutor.execute(
            MakeOrdersViewedUseCase.Params(filtered)
        )
    }

    override fun approvedTabViewedView() {
        tabViewedView(reserve?.approved)
    }

    override fun pendingTabViewedView() {
        tabViewedView(reserve?.pending)
    }

    override fun canceledTabViewedView() {
        tabViewedView(reserve?.canceled)
    }

    override fun approvedTabViewedStorage() {
        tabViewedStorage(reserve?.approved)
    }

    override fun pendingTabViewedStorage() {
        tabViewedStorage(reserve?.pending)
    }

    override fun canceledTabViewedStorage() {
        tabViewedStorage(reserve?.canceled)
    }

    /**
     * Index 0 is approved, 1 is pending and 2 is canceled; any other index or a missing reserve
     * gives false.
     */
    override fun isTabNotView(currentTabIndex: Int): Boolean {
        return when (currentTabIndex) {
            0 -> reserve?.approved?.contains { !it.order.viewed } ?: false
            1 -> reserve?.pending?.contains { !it.order.viewed } ?: false
            2 -> reserve?.canceled?.contains { !it.order.viewed } ?: false
            else -> false
        }
    }

    /**
     * The badge is updated only when the parent controller is a HomeController.
     */
    override fun checkReserve() {
        (parentController as? HomeController)?.showReserveBadge(reserve?.containsNotViewed ?: false)
    }

    override fun refreshReserve() {
        loadOrderList()
    }

    private fun loadOrderList() {
        reserveExecutor.execute()
    }

    internal fun setReserve() {
        // -1 means the view has no tab selected; it then takes the restored index, or stays -1
        // when none was saved.
        if (view.currentTabIndex == -1) view.currentTabIndex = currentTabIndex ?: -1
        // A null reserve still delivers an empty ReserveScreenData so the view leaves its loading
        // state.
        reserve?.let { setupReserve -> view.reserveListLoaded(setupReserve) }
            ?: view.reserveListLoaded(ReserveScreenData())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        reserve?.let { outState.putParcelable(RESERVE_KEY, it) }
        if (this::view.isInitialized) {
            // let runs here even when the field is null, so the view's current tab is written
            // whenever the view is initialized.
            currentTabIndex.let { outState.putInt(TAB_KEY, view.currentTabIndex) }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getOrNull returns null for a missing key, and the reserve then stays as it was.
        savedInstanceState.getOrNull<ReserveScreenData>(RESERVE_KEY)?.let { reserve = it }
        // A missing TAB_KEY leaves this null, and setReserve then falls back to -1.
        currentTabIndex = savedInstanceState.getOrNull(TAB_KEY)
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        // The scroll position goes into the per-view bundle, separate from the instance state
        // saved above.
        outState.putParcelable(SCROLL_KEY, this.view.currentScrollState)
        super.onSaveViewState(view, outState)
    }

    override fun onRestoreViewState(view: View, savedViewState: Bundle) {
        super.onRestoreViewState(view, savedViewState)
        // The scroll state is restored only when the restored view is a ReserveView.
        if (view is ReserveView) {
            this.view.currentScrollState = savedViewState.getParcelable(SCROLL_KEY)
        }
    }

    override fun toDeal(reserveModel: ReserveModel) {
        isClickOnRegisterOfDeal = true
        logStatisticsCustomEvent("online_deal", "ClickGoToRegistration")
        // Passes the order together with its offer and offer group as one TransactionItem.
        router.pushController(RouterTransaction.with(OnlineTransactionInfoController::class.java.newInstance().also {
            it.args = OnlineTransactionInfoController.Args(TransactionItem(reserveModel.order, OfferWithOfferGroup(reserveModel.offer, reserveModel.offerGroup)))
        }))
    }

    override fun toChat(id: String) {
        try {
            router.pushController(
                RouterTransaction.with(
                    WebPageViewerController::class.java.newInstance().also {
                        // The URL comes from formatting the chat_url resource with the chat id;
                        // without an application context the title and URL become empty strings.
                        it.args = WebPageViewerController.Args(
                                applicationContext?.getString(R.string.chat_title) ?: "",
                                applicationContext?.let { context -> String.format(context.getString(R.string.chat_url), id) } ?: "", "",
                                false
                            )
                    }
                ).applyHorizontalAnimation(touchDispatcher, HorizontalChangeDirection.UP)
            )
            // Unread markers are cleared only after the push succeeds; any exception from either
            // step is printed and swallowed.
            clearingUnreadChatExecutor.execute(ClearingUnreadChatUseCase.Params(id))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Writes each event to Logcat and also sends it to the statistics service.
     */
    private fun logCustomEvent(category: String, action: String) {
        Log.d("StatisticsLogger", "$category action: $action")
        Statistic.logCustomEvent(category, action)
    }

    override fun showDduBottomsheet(reserveModel: ReserveModel) {
        logCustomEvent(RESERVE_CATEGORY, "OpenDduForm")
        view.showSendDduBottomsheet(dialogHolder, reserveModel)
    }

    /**
     * Each submit builds a new executor bound to this form's data.
     */
    override fun onSendDduClicked(reserveModel: ReserveModel, lastname: String, firstname: String, middlename: String, phone: String) {
        logCustomEvent(RESERVE_CATEGORY, "SendDduForm")
        // Order on success: log the event, reload the reserves, show the success alert, then hide
        // the sheet. Any failure shows the fail alert instead, and finally always turns the loader
        // off.
        val sendDduExecutor = onObtain(sendDduUseCase) { deferred, _ ->
            try {
                view.showSendDduBottomsheetLoader(true)
                deferred.await()
                logCustomEvent(RESERVE_CATEGORY, "DduFormSent")
                reserveExecutor.execute()
                view.showDduSentAlert(dialogHolder)
                view.hideSendDduBottomsheet()
                loadOrderList()
            } catch (e: ApiException) {
                // For API errors the response body is logged as the message.
                Log.e("JCD", e.responseBody, e)
                view.showDduFailAlert(dialogHolder)
            } catch (t: Throwable) {
                Log.e("JCD", "", t)
                view.showDduFailAlert(dialogHolder)
            } finally {
                view.showSendDduBottomsheetLoader(false)
            }
        }

        sendDduExecutor.execute(SendDduUseCase.Params(reserveModel.order.id, lastname, firstname, middlename, phone))
    }

    /**
     * A chat counts as unread when its id is in chatsIds.
     */
    override fun isUnread(chatId: String) = chatsIds.contains(chatId)

    /**
     * Bundle keys for the saved reserve data, scroll position and selected tab.
     */
    companion object {
        const val RESERVE_KEY = "reserve_key"
        const val SCROLL_KEY = "scroll_key"
        const val TAB_KEY = "tab_key"
    }

    /**
     * The DialogScope callback does nothing here.
     */
    override fun onOpenDialog(dialogInterface: DialogInterface) {
    }

}
