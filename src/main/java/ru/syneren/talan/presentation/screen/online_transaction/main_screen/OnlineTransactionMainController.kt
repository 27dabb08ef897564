/*
 * Shows the user's online transactions in a list and routes from each item to its status,
 * documents, offer or chat screens. The controller builds its presenter from injected use cases
 * and a lazily created adapter whose callbacks are bound presenter methods. Setting the view
 * state's status switches between the loading, error and list panels, and a success status also
 * refreshes the adapter. Navigation goes through a private router object that pushes Conductor
 * transactions. The binding is assigned in onCreateView, so the toolbar getter, the view methods
 * and the view state all need that call to have happened first.
 */
package ru.syneren.talan.presentation.screen.online_transaction.main_screen

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.RouterTransaction
import kotlinx.serialization.Serializable
import javax.inject.Inject
import ru.syneren.anko.dip
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.OnlineTransactionMainScreenBinding
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.entity.online_transaction.TransactionMainItem
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.interactor.chat.ClearingUnreadChatUseCase
import ru.syneren.talan.interactor.chat.GetChatsUseCase
import ru.syneren.talan.interactor.online_transaction.GetOnlineTransactionsUseCase
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder
import ru.syneren.talan.presentation.screen.online_transaction.documents_screen.OnlineTransactionDocumentsController
import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusController
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.toMyOfferScreen
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.toOfferCard
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController
import ru.syneren.talan.view.DialogCheckList
import ru.syneren.talan.view.screen_transition.HorizontalChangeDirection
import ru.syneren.talan.view.screen_transition.applyHorizontalAnimation

class OnlineTransactionMainController :
    ScreenController<OnlineTransactionMainViewState, OnlineTransactionMainViewMethods, OnlineTransactionMainInitialState, OnlineTransactionMainRouter, OnlineTransactionMainStatistics, OnlineTransactionMainPresenter, OnlineTransactionMainController.Args>() {

    @Inject
    lateinit var globalDialogHolder: GlobalDialogHolder

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getOnlineTransactionsUseCase: GetOnlineTransactionsUseCase

    @Inject
    lateinit var getChatsUseCase: GetChatsUseCase

    @Inject
    lateinit var clearingUnreadChatUseCase: ClearingUnreadChatUseCase

    private lateinit var binding: OnlineTransactionMainScreenBinding
    /**
     * Created on first access, in initView or in a success status. The presenter must already
     * exist then, because the callbacks are bound references to that presenter instance.
     */
    private val adapter by lazy {
        OnlineTransactionMainAdapter(
            presenter::toTransaction,
            presenter::toDocuments,
            presenter::toOfferCard,
            presenter::isUnread,
            presenter::toChat
        )
    }

    /**
     * Every event is logged under the "online_deal" category.
     */
    override val statistic = object : OnlineTransactionMainStatistics {
        override fun logBackClick() = logStatisticsCustomEvent(
            "online_deal",
            "ClickBackFromOnlineDealScreen"
        )

        override fun logClickOnTransactionStatus() =
            logStatisticsCustomEvent("online_deal", "ClickOnDeal")

        // The flag picks which of the two event names is sent.
        override fun logClickOnDocuments(available: Boolean) = logStatisticsCustomEvent(
            "online_deal",
            if (available) "ClickOnAvailableDocuments" else "click on not available documents"
        )

    }

    override val viewMethods = object : OnlineTransactionMainViewMethods {
        // Holds the alert currently shown, so a repeated call first dismisses the old one and the
        // dialog's button can close it.
        private var dialog: AlertDialog? = null
        // Hides the list, loading and error panels, leaving only the empty panel on screen.
        override fun onEmptyResult() {
            binding.onlineTransactionMainLoading.visible = false
            binding.onlineTransactionMainSwipeRefresh.visible = false
            binding.onlineTransactionMainInternetError.visible = false
            binding.onlineTransactionMainEmpty.visible = true
        }

        // Builds a check-list dialog with the unavailable-documents message and a single button
        // whose action closes the dialog.
        override fun documentsNotAvailable() {
            dialog?.dismiss()
            dialog = globalDialogHolder.alert(res = R.style.AcceptanceDialogBackground) {
                setView(DialogCheckList(context).apply {
                    setData(
                        context.getString(R.string.documents_not_available_message),
                        null,
                        true,
                        R.string.good,
                        { dialog?.dismiss() }
                    )
                    setOnCancelListener { }

                })
            }
            // The width is fixed at 270dp and the height wraps its content. This happens only
            // while the controller has a view, because the dp conversion needs that view's
            // context.
            view?.let { dialog?.window?.setLayout(it.context.dip(270), WindowManager.LayoutParams.WRAP_CONTENT) }
        }
    }

    private val router = object : OnlineTransactionMainRouter {
        // toMyOfferScreen may return null. In that case the same offer, group and order are shown
        // in a bottom sheet scoped to this controller instead of on a pushed screen.
        override fun toMyRealEstateCard(transactionItem: TransactionItem) {
            val screen = conductorRouter.toMyOfferScreen(
                transactionItem.offerWithGroup.offer,
                transactionItem.offerWithGroup.offerGroupModel,
                transactionItem.orderModel
            )
            if (screen != null) {
                pushController(screen)
            } else {
                globalDialogHolder.bottomSheetOfferKimDialogExpended(
                    transactionItem.offerWithGroup.offer,
                    transactionItem.offerWithGroup.offerGroupModel,
                    order = transactionItem.orderModel,
                    dialogScope = this@OnlineTransactionMainController,
                    // The sheet's button is enabled only for a cancelled order; it opens the offer.
                    onClick = { toOfferCard(transactionItem) }
                )
            }
        }

        override fun toOfferCard(transactionItem: TransactionItem) {
                // Opens the card by offer id and real estate type. The router's own
                // toMyRealEstateCard path calls this from the bottom sheet's click.
                conductorRouter.toOfferCard(transactionItem.offerWithGroup.offer.id, transactionItem.offerWithGroup.offer.realEstateType)
        }


        // The whole transaction item is passed as the status screen's args.
        override fun toTransactionStatus(transactionItem: TransactionItem) {
            pushController(RouterTransaction.with(OnlineTransactionStatusController().apply {
                args = OnlineTransactionStatusController.Args(
                    transactionItem
                )
            }))
        }

        // Only the order id and deal number are passed. The order must have a non-null dealNumber,
        // or the !! throws before anything is pushed.
        override fun toDocuments(transactionItem: TransactionItem) {
            val args = TransactionMainItem(
                transactionItem.orderModel.id,
                transactionItem.orderModel.dealNumber!!
            )
            pushController(RouterTransaction.with(OnlineTransactionDocumentsController().apply {
                this.args = OnlineTransactionDocumentsController.Args(args)
            }))
        }

        // The chat URL comes from formatting the chat_url resource with the id. With no
        // application context, the URL and title fall back to blanks.
        override fun toChat(id: String) {
            try {
                val applicationContext = applicationContext
                val url = applicationContext?.let {
                    it.getString(R.string.chat_url).format(id)
                } ?: ""
                val title = applicationContext?.getString(R.string.chat_title) ?: ""
                val screenForTransition = RouterTransaction.with(
                    WebPageViewerController().apply {
                        this.args = WebPageViewerController.Args(
                            title,
                            url,
                            "",
                            false
                        )
                    }
                )
                // The web page slides in upward and uses the activity's touch dispatcher for the
                // animation.
                pushController(screenForTransition.applyHorizontalAnimation(
                    touchDispatcher,
                    HorizontalChangeDirection.UP
                ))
            } catch (t: Throwable) {
                // Any failure while building or pushing the screen is only printed, and no
                // navigation happens.
                t.printStackTrace()
            }
        }
    }
    /**
     * Exposes the private router to the base controller under the screen router type.
     */
    override val screenRouter get() = router
    override val argsSerializer = Args.serializer()
    override val toolbar: Toolbar get() = binding.onlineTransactionMainToolbar
    /**
     * The status starts as Loading without running the setter. Each later assignment stores the
     * value and then sets the visibility of the four panels.
     */
    override fun createViewState(view: View) = object : OnlineTransactionMainViewState {
        override var status: OnlineTransactionMainViewState.Status = OnlineTransactionMainViewState.Status.Loading
            set(value) {
                field = value
                when (value) {
                    OnlineTransactionMainViewState.Status.Error -> {
                        binding.onlineTransactionMainEmpty.visible = false
                        binding.onlineTransactionMainInternetError.visible = true
                        binding.onlineTransactionMainLoading.visible = false
                        binding.onlineTransactionMainSwipeRefresh.visible = false
                    }
                    OnlineTransactionMainViewState.Status.Loading -> {
                        binding.onlineTransactionMainEmpty.visible = false
                        binding.onlineTransactionMainInternetError.visible = false
                        binding.onlineTransactionMainLoading.visible = true
                        binding.onlineTransactionMainSwipeRefresh.visible = false
                    }
                    is OnlineTransactionMainViewState.Status.Success -> {
                        binding.onlineTransactionMainInternetError.visible = false
                        binding.onlineTransactionMainLoading.visible = false
                        binding.onlineTransactionMainSwipeRefresh.visible = true
                        adapter.refresh(value.list)
                    }
                }
            }
    }

    /**
     * Uses the injected fields, so injection has to finish before the presenter is created.
     */
    override fun createPresenter() =
        OnlineTransactionMainPresenter(
            dependencies,
            getOnlineTransactionsUseCase,
            getChatsUseCase,
            clearingUnreadChatUseCase
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = OnlineTransactionMainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, initialViewState: OnlineTransactionMainInitialState) {
        super.initView(view, initialViewState)
        // The back indicator and options menu are set up only when the activity has a support
        // action bar. That is what routes the home click to onOptionsItemSelected.
        binding.onlineTransactionMainToolbar.apply {
            applyDefaultElevation()
            appCompatActivity?.supportActionBar?.let {
                it.setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
                setHasOptionsMenu(true)
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
        // The retry button on the error panel reloads the data.
        binding.onlineTransactionMainInternetError.setBtnClick {
            presenter.updateData()
        }
        // The pull-to-refresh spinner is cleared at once, so the screen's own loading state is the
        // only progress shown.
        binding.onlineTransactionMainSwipeRefresh.setOnRefreshListener {
            presenter.updateData()
            binding.onlineTransactionMainSwipeRefresh.isRefreshing = false
        }
        binding.onlineTransactionMainRecyclerView.also {
            it.adapter = adapter
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context)
            // Adds 16dp side margins. The first item gets a 16dp top, and every other item gets a
            // 12dp top. The last item also gets a 16dp bottom. With three items the offsets are
            // (16,16,16,0), (16,12,16,0) and (16,12,16,16). A single item matches position 0
            // first, so it gets no bottom margin.
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                private val field = it.context.dip(16)
                private val fieldOfOffer = it.context.dip(12)
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val childPosition = parent.getChildAdapterPosition(view)
                    // A view that is being removed has no adapter position and keeps its offsets
                    // unchanged.
                    if (childPosition == RecyclerView.NO_POSITION) return
                    var maxPosition = -1
                    (0 until parent.childCount).forEach { i ->
                        parent.getChildAdapterPosition(parent.getChildAt(i)).also { position ->
                            if (position >= maxPosition) {
                                when (childPosition) {
                                    0 -> outRect.set(
                                        field,
                                        field,
                                        field,
                                        0
                                    )
                                    // Compared against the adapter's full item count, not the
                                    // number of attached children.
                                    adapter.itemCount - 1 -> outRect.set(
                                        field,
                                        fieldOfOffer,
                                        field,
                                        field
                                    )
                                    else -> outRect.set(
                                        field,
                                        fieldOfOffer,
                                        field,
                                        0
                                    )
                                }
                                maxPosition = position
                            }
                        }
                    }
                }

            })
        }
    }

    /**
     * The toolbar's home button is treated as a back press on the Conductor router. Other items go
     * to the base handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                conductorRouter.handleBack();return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Carries no fields. It exists so the base controller can serialize this screen's args with
     * argsSerializer.
     */
    @Serializable
    class Args : ScreenArgs<OnlineTransactionMainController>()
}
