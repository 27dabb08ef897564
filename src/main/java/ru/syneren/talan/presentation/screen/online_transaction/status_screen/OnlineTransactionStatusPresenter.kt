/*
 * Runs a screen that shows the statuses of one online transaction. On appear it uses the
 * transaction item it was given, or fetches one by order id, then checks whether to open a
 * notification screen and loads the statuses. The results go through the view-state proxy as a
 * title and a Loading, Success or Error status. The mutable transactionItem field is the state the
 * steps share: load() requires it to be non-null, so statuses are loaded only after the item is
 * set. User actions log statistics and then hand navigation to the router.
 */
package ru.syneren.talan.presentation.screen.online_transaction.status_screen

import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.entity.online_transaction.TransactionMainItem
import ru.syneren.talan.entity.online_transaction.TransactionStatus
import ru.syneren.talan.extensions.isNotNullOrEmpty
import ru.syneren.talan.interactor.online_transaction.GetStatusesOnlineTransactionUseCase
import ru.syneren.talan.interactor.online_transaction.GetTransactionItemByOrderIdUseCase
import ru.syneren.talan.interactor.popup.NeedShowNotificationTrableUseCase
import ru.syneren.talan.presentation.screen.online_transaction.status_screen.OnlineTransactionStatusViewState.Status

class OnlineTransactionStatusPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    private var transactionItem: TransactionItem?,
    private val orderId: String?,
    getStatusesOnlineTransactionUseCase: GetStatusesOnlineTransactionUseCase,
    needShowNotificationTrableUseCase: NeedShowNotificationTrableUseCase,
    getTransactionItemByOrderIdUseCase: GetTransactionItemByOrderIdUseCase
) : LifecyclePresenter<
        OnlineTransactionStatusViewState,
        OnlineTransactionStatusViewMethods,
        OnlineTransactionStatusInitialState,
        OnlineTransactionStatusRouter,
        OnlineTransactionStatusStatistics
        >(dependencies) {

    override val viewInitialState: OnlineTransactionStatusInitialState =
        OnlineTransactionStatusInitialState()

    // Fetches the item by order id, then stores it in both the field and the view state before
    // calling load(), because load() dereferences the field with !!. Any exception in this block
    // calls the view's error method instead of setting an Error status.
    private val getTransactionItemByOrderId = onObtain(
        getTransactionItemByOrderIdUseCase
    ) { deferred, _ ->
        viewStateProxy.status = OnlineTransactionStatusViewState.Status.Loading
        try {
            val item = deferred.await()
            transactionItem = item
            viewStateProxy.transactionItem = item
            needShowNotificationTrable.execute(
                NeedShowNotificationTrableUseCase.NotificationControllers.DEALS
            )
            load()
        } catch (exception: Exception) {
            viewMethods.error()
        }
    }

    // Opens the notification screen only when the use case, run for the DEALS controller, returns
    // true.
    private val needShowNotificationTrable = onObtain(
        needShowNotificationTrableUseCase
    ) { deferred, _ ->
        if (deferred.await()) {
            router.toNotificationTrable()
        }
    }

    // Loading is set before awaiting, so each refresh shows it again. On success, the result's
    // title and statuses fill the view state; any exception is printed and turns into the Error
    // status.
    private val getStatusesOnlineTransaction = onObtain(
        getStatusesOnlineTransactionUseCase
    ) { deferred, _ ->
        viewStateProxy.status = OnlineTransactionStatusViewState.Status.Loading
        try {
            deferred.await().run {
                viewStateProxy.title = title
                viewStateProxy.status =
                    OnlineTransactionStatusViewState.Status.Success(statuses)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            viewStateProxy.status =
                OnlineTransactionStatusViewState.Status.Error
        }
    }

    // Each property reads and writes the matching view-state property through storeByOwner, with
    // null passed for the item and title and Loading for the status.
    override fun createViewStateProxy(viewState: OnlineTransactionStatusViewState) =
        object : OnlineTransactionStatusViewState {
            override var transactionItem by storeByOwner(viewState::transactionItem, null)
            override var title by storeByOwner(viewState::title, null)
            override var status: Status by storeByOwner(
                viewState::status,
                Status.Loading
            )
        }

    // There are three cases: a given item is shown at once and loaded; with no item, an order id
    // starts the fetch that continues the same chain; with neither, the view error is shown and
    // nothing loads.
    override fun onAppear() {
        super.onAppear()
        if (transactionItem == null) {
            if (orderId != null) {
                getTransactionItemByOrderId.execute(
                    GetTransactionItemByOrderIdUseCase.Params(
                        orderId
                    )
                )
            } else {
                viewMethods.error()
            }
        } else {
            viewStateProxy.transactionItem = transactionItem
            needShowNotificationTrable.execute(
                NeedShowNotificationTrableUseCase.NotificationControllers.DEALS
            )
            load()
        }
    }

    // Precondition: transactionItem must be non-null, which onAppear and the order-id fetch ensure
    // before calling this.
    private fun load() {
        getStatusesOnlineTransaction.execute(
            GetStatusesOnlineTransactionUseCase.Params(
                transactionItem!!
            )
        )
    }

    // Refresh and the internet-error retry both just run the status request again.
    fun onRefresh() = load()

    fun onInternetError() = load()

    // The logged status comes from lastActiveStatus, not from the clicked one; the clicked status
    // only supplies the link.
    fun toStatus(transactionStatus: TransactionStatus) {
        statistic.logClickOnStatus(lastActiveStatus())
        router.toWebView(transactionStatus.link)
    }

    fun back() {
        statistic.logClickBackWithStatus(lastActiveStatus())
        router.toBack()
    }

    // Needs the item and its order's deal number to be non-null, or the !! operators throw.
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun toDocuments(transactionStatus: TransactionStatus) {
        statistic.logClickDocuments()
        TransactionMainItem(
            id = transactionItem!!.orderModel.id,
            name = transactionItem!!.orderModel.dealNumber!!
        ).also {
            router.toDocuments(it)
        }
    }

    // First loaded status that has a button, or null while statuses aren't loaded
    private fun lastActiveStatus() = viewStateProxy.status.run {
        // For example, statuses [A with no button text, B with "Pay", C with "Sign"] give B, while
        // Loading or Error give null.
        when(this) {
            is OnlineTransactionStatusViewState.Status.Success -> {
                this.listStatuses.find { it.buttonString.isNotNullOrEmpty() }
            }
            else -> null
        }
    }

}
