/*
 * Loads the deal stages of one order for the current user and flattens them into a single ordered
 * list of TransactionStatus entries, with the stage title from the response. Past stages are
 * marked COMPLETE, the current stage AWAIT and upcoming stages NOT_BEGIN. Two private mappers
 * convert the two stage types the API returns. Params supplies the TransactionItem whose order id
 * is queried.
 */
package ru.syneren.talan.interactor.online_transaction

import kotlinx.coroutines.CoroutineScope
import ru.syneren.app_framework.api.UseCase
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.model.CurrentOnlineDealStage
import ru.syneren.sl.model.OnlineDealStageHistoryItem
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.entity.online_transaction.TransactionStatus
import ru.syneren.talan.entity.online_transaction.TransactionStatusAnswer
import ru.syneren.talan.interactor.source.UserDataStorage

class GetStatusesOnlineTransactionUseCase(
    private val ordersApi: OrdersApi,
    private val userDataStorage: UserDataStorage
) : UseCase<TransactionStatusAnswer, GetStatusesOnlineTransactionUseCase.Params> {

    override suspend fun execute(params: Params, scope: CoroutineScope): TransactionStatusAnswer {
        val uid = userDataStorage.uid
        val id = params.transactionItem.orderModel.id
        val response = ordersApi.getDynamicOrderuserByUseridByOrderidDeal(id, uid)
        val statuses = mutableListOf<TransactionStatus>()
        // The list order is the timeline: previous stages first, then exactly one current stage,
        // then future ones, so these three steps must stay in this order.
        statuses.addAll(response.previous.map { it.toTransactionStatus(TransactionStatus.Status.COMPLETE) })
        statuses.add(response.current.toTransactionStatus(TransactionStatus.Status.AWAIT))
        statuses.addAll(response.future.map { it.toTransactionStatus(TransactionStatus.Status.NOT_BEGIN) })
        return TransactionStatusAnswer(response.title, statuses)
    }

    private fun CurrentOnlineDealStage.toTransactionStatus(
        status: TransactionStatus.Status
    ): TransactionStatus {
        // Title fills both of the first two arguments, and the fourth is always null for a current
        // stage.
        return TransactionStatus(
            this.title,
            this.title,
            this.description,
            null,
            this.button.text,
            this.status,
            status,
            this.hint,
            this.button.link,
            this.started.toLong()
        )
    }

    /**
     * History items give only NAME and FINISHED, so the text and link arguments are empty strings,
     * the API-status argument is null, and a missing FINISHED becomes 0L.
     */
    private fun OnlineDealStageHistoryItem.toTransactionStatus(
        status: TransactionStatus.Status
    ): TransactionStatus {
        return TransactionStatus(
            NAME,
            NAME,
            "",
            null,
            "",
            null,
            status,
            "",
            "",
            FINISHED?.toLong() ?: 0L
        )
    }

    class Params(
        val transactionItem: TransactionItem
    )
}
