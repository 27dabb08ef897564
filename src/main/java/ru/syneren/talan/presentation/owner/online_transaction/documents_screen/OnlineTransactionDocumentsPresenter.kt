/*
 * Sends the documents of one online transaction. clickSend passes the transaction id to the send
 * use case. The obtain callback then shows a loader, awaits the Boolean result and reports success
 * or error through the view methods. The view state here holds nothing, so all feedback goes
 * through direct view calls.
 */
package ru.syneren.talan.presentation.owner.online_transaction.documents_screen

import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.online_transaction.TransactionMainItem
import ru.syneren.talan.interactor.online_transaction.SendOnlineTransactionDocumentsUseCase

class OnlineTransactionDocumentsPresenter(dependencies: LifecyclePresenter.Dependencies,
                                          sendDocumentsUseCase: SendOnlineTransactionDocumentsUseCase,
                                          private val transactionMainItem: TransactionMainItem) : LifecyclePresenter<
        OnlineTransactionDocumentsViewState,
        OnlineTransactionDocumentsViewMethods,
        OnlineTransactionDocumentsInitialState,
        OnlineTransactionDocumentsRouter,
        OnlineTransactionDocumentsStatistics>(dependencies) {
    override val viewInitialState = OnlineTransactionDocumentsInitialState()

    /**
     * The use case answers false when the request fails, which shows the error dialog.
     */
    private val sendDocuments: UseCaseExecutor<Boolean, SendOnlineTransactionDocumentsUseCase.Params> = sendDocumentsUseCase.onObtain {
        deferred, _ ->

        viewMethods.showLoading(true)

        // A true result shows success. A false result and any thrown Exception both end in
        // showError, so the user sees a single error path.
        try {
            if (deferred.await()) viewMethods.showSuccess() else viewMethods.showError()
        }catch (e: Exception) {
            viewMethods.showError()
        }finally {
            // finally hides the loader on every outcome, so a failed or thrown request never
            // leaves it showing.
            viewMethods.showLoading(false)
        }
    }

    fun clickSend() {

        // Only the id of the transaction item given to the constructor goes into the request
        // params.
        sendDocuments.execute(SendOnlineTransactionDocumentsUseCase.Params(transactionMainItem.id))

    }

    override fun createViewStateProxy(viewState: OnlineTransactionDocumentsViewState): OnlineTransactionDocumentsViewState {

        // The given view state is ignored, and an empty object comes back because this view state
        // has no fields to store.
        return object : OnlineTransactionDocumentsViewState{}
    }


}
