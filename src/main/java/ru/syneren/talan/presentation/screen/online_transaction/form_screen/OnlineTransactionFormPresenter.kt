/*
 * Turns the transaction form's inputs into a send request for the order held in transactionItem,
 * and reacts to the outcome. sendForm logs the apply click, converts the chosen variants and the
 * count text into SendFormForTransactionUseCase.Params, and passes them to the sendFormTransaction
 * executor. The handler registered through onObtain then shows loading and awaits the result.
 * After that it either goes to the deal screen or shows an error. back only logs the click and
 * asks the view to show its back action.
 */
package ru.syneren.talan.presentation.screen.online_transaction.form_screen

import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.online_transaction.TransactionItem
import ru.syneren.talan.interactor.online_transaction.SendFormForTransactionUseCase
import ru.syneren.talan.view.online_transaction.CountOfPartyFormVariantView
import ru.syneren.talan.view.online_transaction.PayVariantFormView
import ru.syneren.talan.view.online_transaction.PropertyVariantFormView

class OnlineTransactionFormPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    sendFormForTransactionUseCase: SendFormForTransactionUseCase,
    private val transactionItem: TransactionItem
) : LifecyclePresenter<
        OnlineTransactionFormViewState,
        OnlineTransactionFormViewMethods,
        OnlineTransactionFormInitialState,
        OnlineTransactionFormRouter,
        OnlineTransactionFormStatistics>(dependencies) {

    private val sendFormTransaction: UseCaseExecutor<Boolean, SendFormForTransactionUseCase.Params> =
        onObtain(sendFormForTransactionUseCase) { deferred, _ ->
            viewMethods.loading(true)
            try {
                deferred.await()
                // Alerts are hidden only after the await returns without throwing, and before the
                // router leaves for the deal screen.
                viewMethods.hideAlerts()
                router.toDeal(transactionItem)
            } catch (e: Exception) {
                viewMethods.showError()
            } finally {
                viewMethods.loading(false)
            }
        }

    override val viewInitialState: OnlineTransactionFormInitialState =
        OnlineTransactionFormInitialState()

    override fun createViewStateProxy(viewState: OnlineTransactionFormViewState) = object : OnlineTransactionFormViewState {}

    fun sendForm(
        payVariantFormView: PayVariantFormView.PayVariant,
        motherString: String,
        bankName: String,
        xRow: String,
        propertyVariants: List<PropertyVariantFormView.PropertyVariant>,
        count: String,
        partyVariants: List<CountOfPartyFormVariantView.PartyVariant>
    ) {
        statistic.logClickApply()
        val id = transactionItem.orderModel.id
        val data = payVariantFormView.data
        // Only the data of each selected property variant is sent, in the list's order.
        val list = propertyVariants.map { it.data }
        // Empty or non-numeric count text throws NumberFormatException here, after the click is
        // already logged and before any request is executed.
        val parsedNumber = Integer.parseInt(count)
        // Each flag is true if that variant appears at least once. For example, [TEEN, FOREIGN]
        // gives teen=true, junior=false and foreign=true, and an empty list gives all false.
        val teen = partyVariants.any { it == CountOfPartyFormVariantView.PartyVariant.TEEN }
        val junior = partyVariants.any { it == CountOfPartyFormVariantView.PartyVariant.JUNIOR }
        val foreign = partyVariants.any { it == CountOfPartyFormVariantView.PartyVariant.FOREIGN }
        sendFormTransaction.execute(
            SendFormForTransactionUseCase.Params(
                id,
                data,
                motherString,
                bankName,
                xRow,
                list,
                parsedNumber,
                teen,
                junior,
                foreign
            )
        )
    }

    fun back() {
        statistic.logClickBack()
        viewMethods.showBack()
    }
}
