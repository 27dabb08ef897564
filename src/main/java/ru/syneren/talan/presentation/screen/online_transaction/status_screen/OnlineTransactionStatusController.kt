/*
 * Runs the Conductor screen that lists the statuses of one online transaction, built from either a
 * passed transaction item or an order id. The presenter is created from the screen args and the
 * injected use cases. The view state's observable setters toggle the loading, error and list views
 * and pass lists to the adapter. The router object pushes the chat, video consultation, purchase
 * web view and documents screens. The binding must be inflated in onCreateView before the toolbar,
 * view state setters or adapter tooltip use it.
 */
package ru.syneren.talan.presentation.screen.online_transaction.status_screen

import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.syneren.anko.dip
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.app_framework.ui.ScreenArgs
import ru.syneren.talan.R
import ru.syneren.talan.databinding.OnlineTransactionStatusScreenBinding
import ru.syneren.talan.entity.form.Reason
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.entity.online_transaction.TransactionMainItem
import ru.syneren.talan.entity.online_transaction.TransactionStatus
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.extensions.logStatisticsCustomEvent
import ru.syneren.talan.interactor.online_transaction.GetStatusesOnlineTransactionUseCase
import ru.syneren.talan.interactor.online_transaction.GetTransactionItemByOrderIdUseCase
import ru.syneren.talan.interactor.popup.NeedShowNotificationTrableUseCase
import ru.syneren.talan.presentation.activity.NotificationTrableActivity
import ru.syneren.talan.presentation.activity.touchDispatcher
import ru.syneren.talan.presentation.base.ScreenController
import ru.syneren.talan.presentation.common.extensions.applyDefaultElevation
import ru.syneren.talan.presentation.common.extensions.appCompatActivity
import ru.syneren.talan.presentation.common.extensions.visible
import ru.syneren.talan.presentation.common.tooltip.TooltipHelper
import ru.syneren.talan.presentation.screen.online_transaction.documents_screen.OnlineTransactionDocumentsController
import ru.syneren.talan.presentation.screen.online_transaction.web_view.WebViewOnlineTransactionController
import ru.syneren.talan.presentation.screen.video_consultation.VideoConsultationController
import ru.syneren.talan.presentation.screen.web_page_viewer.WebPageViewerController
import ru.syneren.talan.view.MainConsultantView
import ru.syneren.talan.view.screen_transition.HorizontalChangeDirection
import ru.syneren.talan.view.screen_transition.applyHorizontalAnimation
import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusViewState.Status

class OnlineTransactionStatusController : ScreenController<OnlineTransactionStatusViewState, OnlineTransactionStatusViewMethods, OnlineTransactionStatusInitialState, OnlineTransactionStatusRouter, OnlineTransactionStatusStatistics, OnlineTransactionStatusPresenter, OnlineTransactionStatusController.Args>() {

    /**
     * Both fields are nullable with default null, so the screen can be opened with a full item,
     * with only an order id, or with both; the presenter receives both unchanged, and the class is
     * serializable so argsSerializer can store and restore it.
     */
    @Serializable
    class Args(val transactionItem: TransactionItem? = null, val orderId: String? = null) :
        ScreenArgs<OnlineTransactionStatusController>()

    override val argsSerializer: KSerializer<Args>
        get() = Args.serializer()

    @Inject
    lateinit var dependencies: LifecyclePresenter.Dependencies

    @Inject
    lateinit var getStatusesOnlineTransactionUseCase: GetStatusesOnlineTransactionUseCase

    @Inject
    lateinit var getTransactionItemByOrderIdUseCase: GetTransactionItemByOrderIdUseCase

    @Inject
    lateinit var needShowNotificationTrableUseCase: NeedShowNotificationTrableUseCase


    /**
     * Assigned only in onCreateView; any access before that, through the toolbar getter, the view
     * state setters or the tooltip lambda, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OnlineTransactionStatusScreenBinding

    override val toolbar: Toolbar get() = binding.onlineTransactionStatusScreenToolbar

    /**
     * Created on first use, either by the recycler view setup in initView or by the first Success
     * status. Item taps go to presenter::toStatus. The second callback ignores its first argument
     * and shows a white tooltip anchored on the tapped view inside the root, with empty text when
     * the controller has no application context.
     */
    private val adapter by lazy {
        OnlineTransactionStatusAdapter(presenter::toStatus) { it, view ->
            TooltipHelper.customTooltipWhite(
                view,
                binding.root,
                applicationContext?.getString(R.string.deal_step_tooltip) ?: ""
            )
        }
    }

    override val screenRouter: OnlineTransactionStatusRouter get() = router

    private val router = object : OnlineTransactionStatusRouter {

        override fun toBack() {
        }

        // Starts a separate activity rather than pushing a controller; nothing happens while the
        // controller is detached from an activity.
        override fun toNotificationTrable() {
            activity?.apply {
                val intent = Intent(this, NotificationTrableActivity::class.java)
                startActivity(intent)
            }
        }

        override fun toChat(id: String) {
            // Every step of chat navigation sits inside the try, so any exception from formatting,
            // instantiation or pushing is only printed and the tap has no visible effect.
            try {
                val url = applicationContext?.run {
                    // The chat id is substituted into the chat_url template; without an
                    // application context both url and title fall back to empty strings and the
                    // page is still pushed.
                    String.format(getString(R.string.chat_url), id)
                } ?: ""
                val title = applicationContext?.run {
                    getString(R.string.chat_title)
                } ?: ""
                val controller =
                    WebPageViewerController::class.java.newInstance().apply {
                        args = WebPageViewerController.Args(title, url, "", false)
                    }

                // Unlike the other routes, this push uses the custom horizontal animation with
                // direction UP instead of the default transaction changes.
                RouterTransaction.with(controller).applyHorizontalAnimation(
                    touchDispatcher = touchDispatcher,
                    direction = HorizontalChangeDirection.UP
                ).let(::pushController)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        override fun toVideoConsultation(reason: Reason) {
            val controller =
                VideoConsultationController::class.java.newInstance().apply {
                    args = VideoConsultationController.Args(reason)
                }


            controller.let(RouterTransaction::with).let(::pushController)
        }

        override fun toWebView(link: String?) {
            // Nothing is pushed without a link or when the controller is not attached to an
            // activity.
            link ?: return
            activity?.run {
                // The title comes from the make_a_purchase string and is passed together with the
                // link to the web view screen.
                val title = getString(R.string.make_a_purchase)
                val controller =
                    WebViewOnlineTransactionController::class.java.newInstance().apply {
                        args = WebViewOnlineTransactionController.Args(title, link)
                    }

                controller.let(RouterTransaction::with).let(::pushController)
            }
        }

        override fun toDocuments(transactionMainItem: TransactionMainItem) {
            val controller =
                OnlineTransactionDocumentsController::class.java.newInstance().apply {
                    args = OnlineTransactionDocumentsController.Args(transactionMainItem)
                }


            controller.let(RouterTransaction::with).let(::pushController)
        }


    }


    override val viewMethods = object : OnlineTransactionStatusViewMethods {
        // Shows a short fixed internal-error toast when an activity is attached, then always
        // leaves the screen through the back handler, even if no toast was shown.
        override fun error() {
            activity?.apply {
                Toast.makeText(this, "Внутренняя ошибка", Toast.LENGTH_SHORT).show()
            }
            conductorRouter.handleBack()
        }
    }

    override fun createViewState(view: View): OnlineTransactionStatusViewState {
        return object : OnlineTransactionStatusViewState {

            /**
             * Only stores the value; the empty callback makes no change to the views.
             */
            override var transactionItem by Delegates.observable<TransactionItem?>(null) { prop, old, new ->

            }

            /**
             * Inside the callback the property already holds the new value. A title of "123" is
             * formatted into the during_the_transaction_number template, while null or empty shows
             * the plain during_the_transaction text. The non-null assertion relies on the
             * preceding check.
             */
            override var title: String? by Delegates.observable<String?>(null) { prop, old, new ->
                if (title.isNotNullOrEmpty()) {
                    binding.onlineTransactionStatusScreenTitle.text = String.format(
                        view.context.getString(R.string.during_the_transaction_number),
                        title!!
                    )
                } else {
                    binding.onlineTransactionStatusScreenTitle.text =
                        view.context.getString(R.string.during_the_transaction)
                }
            }

            /**
             * The initial Loading value does not run the callback, because observable only reacts
             * to assignments, so the views keep their layout defaults until the first status is
             * set. After that, each branch shows exactly one of the loading view, the error view
             * and the swipe-refresh list.
             */
            override var status by Delegates.observable<OnlineTransactionStatusViewState.Status>(OnlineTransactionStatusViewState.Status.Loading) { prop, old, new ->
                if (new == OnlineTransactionStatusViewState.Status.Error) {
                    binding.onlineTransactionStatusScreenLoading.visible = false
                    binding.onlineTransactionStatusScreenInternetError.visible = true
                    binding.onlineTransactionStatusScreenSwipeRefresh.visible = false
                } else if (new == OnlineTransactionStatusViewState.Status.Loading) {
                    binding.onlineTransactionStatusScreenLoading.visible = true
                    binding.onlineTransactionStatusScreenInternetError.visible = false
                    binding.onlineTransactionStatusScreenSwipeRefresh.visible = false
                } else if (new is OnlineTransactionStatusViewState.Status.Success) {
                    binding.onlineTransactionStatusScreenLoading.visible = false
                    binding.onlineTransactionStatusScreenInternetError.visible = false
                    binding.onlineTransactionStatusScreenSwipeRefresh.visible = true
                    // Stops the spinner started by a pull-to-refresh, so a refresh that ends in
                    // Success clears the indicator before the new list is shown.
                    binding.onlineTransactionStatusScreenSwipeRefresh.isRefreshing = false
                    adapter.refresh(new.listStatuses)
                }
            }

        }
    }

    /**
     * Reads the injected lateinit fields, so injection must already have run when the base class
     * calls this.
     */
    override fun createPresenter(): OnlineTransactionStatusPresenter {
        return OnlineTransactionStatusPresenter(
            dependencies = dependencies,
            transactionItem = args.transactionItem,
            orderId = args.orderId,
            getStatusesOnlineTransactionUseCase = getStatusesOnlineTransactionUseCase,
            needShowNotificationTrableUseCase = needShowNotificationTrableUseCase,
            getTransactionItemByOrderIdUseCase = getTransactionItemByOrderIdUseCase
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = OnlineTransactionStatusScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(view: View, initialViewState: OnlineTransactionStatusInitialState) {
        super.initView(view, initialViewState)

        binding.onlineTransactionStatusScreenToolbar.applyDefaultElevation()

        // setHasOptionsMenu is what routes the home arrow tap to onOptionsItemSelected; nothing is
        // set up when the host is not an AppCompat activity or has no action bar.
        appCompatActivity?.run {
            supportActionBar?.let {
                it.setHomeAsUpIndicator(R.drawable.ic_back_black_24dp)
                setHasOptionsMenu(true)
                it.setDisplayHomeAsUpEnabled(true)
            }
        }

        // The chat widget appears only when a transaction item with a non-empty chat id was
        // passed; a screen opened with only an order id never shows it.
        val chatId = args.transactionItem?.orderModel?.chatId
        if (chatId.isNotNullOrEmpty()) {
            binding.root.run {
                addView(
                    MainConsultantView(context).apply {
                        (layoutParams as FrameLayout.LayoutParams).apply {
                            // Bottom and end gravity pins the widget to the lower trailing corner
                            // of the root, over the list.
                            gravity = Gravity.BOTTOM or Gravity.END
                        }.let {
                            layoutParams = it
                        }
                        // The click uses the chat id captured when the view was created, not any
                        // item loaded later by the presenter.
                        setOnClickListener {
                            router.toChat(chatId!!)
                        }
                    }
                )
            }
        }

        // Pull-to-refresh and the error view's retry button both hand control to the presenter,
        // which decides the next status.
        binding.onlineTransactionStatusScreenSwipeRefresh.setOnRefreshListener {
            presenter.onRefresh()
        }

        binding.onlineTransactionStatusScreenInternetError.setBtnClick {
            presenter.onInternetError()
        }

        binding.onlineTransactionStatusScreenRecyclerView.apply {
            adapter = this@OnlineTransactionStatusController.adapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // 16dp horizontal inset applied to every item that receives offsets.
                private val spacing = context.dip(16)

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // For example, with attached children at positions 0, 1 and 2, item 0 gets
                    // 16dp sides and a 12dp top, while items 1 and 2 each get 16dp sides and a
                    // 12dp bottom. As a result, 12dp sits above the first card and below each
                    // later card, with no bottom gap on item 0.
                    val itemPosition = parent.getChildAdapterPosition(view)
                    // Views being removed have no adapter position and keep the rect as passed in.
                    if (itemPosition == RecyclerView.NO_POSITION) return

                    var first = RecyclerView.NO_POSITION

                    parent.apply {
                        for (i in 0 until childCount) {
                            val childAdapterPosition = getChildAdapterPosition(getChildAt(i))
                            // first starts at NO_POSITION, so the first valid child always passes.
                            // Afterwards, a child whose position is lower than the last accepted
                            // one is skipped.
                            if (childAdapterPosition >= first) {
                                if (itemPosition == 0) {
                                    outRect.set(spacing, context.dip(12), spacing, 0)
                                } else if (itemPosition == childAdapterPosition) {
                                    outRect.set(spacing, 0, spacing, context.dip(12))
                                }

                                first = childAdapterPosition
                            }
                        }
                    }
                }
            })


        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true consumes the home tap after the back handler has run.
            android.R.id.home -> {
                conductorRouter.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override val statistic = object : OnlineTransactionStatusStatistics {
        override fun logClickOnStatus(transactionStatus: TransactionStatus?) {
            // The parameter is the toString of a one-entry map, for example "{StatusOnlineDeal
            // =<title>}", which keeps the trailing space of the key; a null status produces
            // "=null".
            logStatisticsCustomEvent("online_deal", "ClickOnButton", mapOf("StatusOnlineDeal " to transactionStatus?.title).toString())
        }
        override fun logClickBackWithStatus(transactionStatus: TransactionStatus?) {
            logStatisticsCustomEvent("online_deal", "ClickOnBack", mapOf("StatusOnlineDeal " to transactionStatus?.title).toString())
        }
        override fun logClickDocuments() {
            logStatisticsCustomEvent("online_deal", "click back on info screen")
        }
        override fun logClickOnChatWidget(id: String) {
            // The chat id argument is not included in the logged event.
            logStatisticsCustomEvent("OnlineDealWidgetChat", "ClickOnChat")
        }
    }
}
