/*
 * Drives the transaction info screen. Back and next clicks are logged through statistics. Next
 * also asks the router to open the deal parameters with the transaction item given at
 * construction.
 */
package ru.syneren.talan.presentation.owner.online_transaction.info_screen

import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.online_transaction.TransactionItem

class OnlineTransactionInfoPresenter(dependencies: LifecyclePresenter.Dependencies,
                                     private val transactionItem: TransactionItem) : LifecyclePresenter<
        OnlineTransactionInfoViewState,
        OnlineTransactionInfoViewMethods,
        OnlineTransactionInfoInitialState,
        OnlineTransactionInfoRouter,
        OnlineTransactionInfoStatistics
        >(dependencies) {
    override val viewInitialState = OnlineTransactionInfoInitialState()

    override fun createViewStateProxy(viewState: OnlineTransactionInfoViewState): OnlineTransactionInfoViewState {

        return object : OnlineTransactionInfoViewState{}
    }

    // Only logs the event; no router method is called.
    fun onBack() {
        statistic.logToBack()

    }

    fun nextButton() {
        statistic.logToNext()
        // Logging runs before navigation, so the event is recorded before the router is asked to
        // leave the screen.
        router.toParametersOfDeal(transactionItem)
    }

}
