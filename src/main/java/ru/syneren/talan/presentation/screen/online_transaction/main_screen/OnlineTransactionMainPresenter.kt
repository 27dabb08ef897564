package ru.syneren.talan.presentation.screen.online_transaction.main_screen

import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.interactor.chat.ClearingUnreadChatUseCase
import ru.syneren.talan.interactor.chat.GetChatsUseCase
import ru.syneren.talan.interactor.online_transaction.GetOnlineTransactionsUseCase

/**
 * The realtor's online deals with their chats. The ids GetChatsUseCase returns are the chats with
 * unread messages.
 */
class OnlineTransactionMainPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getOnlineTransactionsUseCase: GetOnlineTransactionsUseCase,
    getChatsUseCase: GetChatsUseCase,
    clearingUnreadChatUseCase: ClearingUnreadChatUseCase
) : LifecyclePresenter<OnlineTransactionMainViewState, OnlineTransactionMainViewMethods,
        OnlineTransactionMainInitialState, OnlineTransactionMainRouter, OnlineTransactionMainStatistics>(dependencies) {

    override val viewInitialState = OnlineTransactionMainInitialState()

    override fun createViewStateProxy(viewState: OnlineTransactionMainViewState) =
        object : OnlineTransactionMainViewState {
            override var status: OnlineTransactionMainViewState.Status by storeByOwner(
                viewState::status,
                OnlineTransactionMainViewState.Status.Loading
            )
        }

    /**
     * Stays empty until getChats succeeds, so isUnread answers false for every id before then. A
     * failed reload keeps whatever ids were there before.
     */
    private var unreadChatsIds: List<String> = emptyList()

    private val getOnlineTransactions = onObtain(getOnlineTransactionsUseCase) { deferred, _ ->
        viewStateProxy.status = OnlineTransactionMainViewState.Status.Loading
        try {
            val list = deferred.await()
            // An empty list leaves the status at Loading, and the view learns of it only through
            // onEmptyResult.
            if (list.isEmpty()) {
                viewMethods.onEmptyResult()
            } else {
                viewStateProxy.status = OnlineTransactionMainViewState.Status.Success(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewStateProxy.status = OnlineTransactionMainViewState.Status.Error
        }
    }

    private val getChats = onObtain(getChatsUseCase) { deferred, _ ->
        try {
            // Either load may finish first. If the deals are not shown yet, redrawList does
            // nothing and the later Success appears with the ids already in place. If the deals
            // are shown, they are republished with the new ids.
            unreadChatsIds = deferred.await()
            redrawList()
        } catch (e: Exception) {
            // Without the list every chat reads as read.
            e.printStackTrace()
        }
    }

    private val clearingUnreadChat = onObtain(clearingUnreadChatUseCase) { deferred, _ ->
        try {
            deferred.await()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        updateData()
    }

    fun updateData() {
        getOnlineTransactions.execute()
        getChats.execute()
    }

    /**
     * Shows the loaded deals again, so their unread marks follow unreadChatsIds.
     */
    private fun redrawList() {
        // Loading and Error have no deals to mark, so they are left alone.
        val status = viewStateProxy.status
        if (status is OnlineTransactionMainViewState.Status.Success) {
            // A new Success with the same list is assigned. Success is a plain class, so the new
            // object never equals the old one.
            viewStateProxy.status = OnlineTransactionMainViewState.Status.Success(status.list)
        }
    }

    fun toTransaction(transactionItem: TransactionItem) {
        statistic.logClickOnTransactionStatus()
        router.toTransactionStatus(transactionItem)
    }

    /**
     * The documents open only when the deal has them and a deal number to ask them by.
     */
    fun toDocuments(transactionItem: TransactionItem) {
        // For example, a deal with dealsHasDocument true but no dealNumber gives false. The
        // statistic records false, and documentsNotAvailable is called instead of the router.
        val available = transactionItem.orderModel.dealsHasDocument &&
                transactionItem.orderModel.dealNumber != null
        statistic.logClickOnDocuments(available)
        if (available) router.toDocuments(transactionItem) else viewMethods.documentsNotAvailable()
    }

    /**
     * A finished deal's flat is the client's, so it opens as "my real estate"; otherwise the offer
     * card opens.
     */
    fun toOfferCard(transactionItem: TransactionItem) {
        if (transactionItem.orderModel.dealStatus == OrderModel.DealStatus.Finished) {
            router.toMyRealEstateCard(transactionItem)
        } else {
            router.toOfferCard(transactionItem)
        }
    }

    fun isUnread(chatId: String): Boolean = unreadChatsIds.contains(chatId)

    fun toChat(chatId: String) {
        router.toChat(chatId)
        clearingUnreadChat.execute(ClearingUnreadChatUseCase.Params(chatId))
        // The mark is cleared locally without waiting for the clearing call, whose failure is only
        // printed. Kotlin's minus removes only the first copy, so a repeated id would still be
        // unread.
        unreadChatsIds = unreadChatsIds - chatId
        redrawList()
    }
}
