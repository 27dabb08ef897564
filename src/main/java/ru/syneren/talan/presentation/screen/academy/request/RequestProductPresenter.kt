/*
 * Drives the product reservation screen. On creation it starts loading the wallet balance and the
 * current user, and it writes each result into viewStateProxy, whose properties delegate to
 * storeByOwner with null defaults. Sending a request first logs the click, then runs the reserve
 * use case with the chosen product and the entered realtor details. Every result arrives through
 * an onObtain callback that awaits a Deferred: the balance and user callbacks ignore failures,
 * while the reservation callback tells the view about success or error and logs analytics.
 */
package ru.syneren.talan.presentation.screen.academy.request

import ru.syneren.app_framework.api.execute
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Deferred
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.UserServerModel
import ru.syneren.talan.entity.academy.BalanceData
import ru.syneren.talan.entity.academy.TalanMarketProduct
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.academy.GetWalletBalanceUseCase
import ru.syneren.talan.interactor.academy.ReserveTalanProductUseCase

class RequestProductPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getUserUseCase: GetUserUseCase,
    talanMarketProduct: TalanMarketProduct,
    getWalletBalanceUseCase: GetWalletBalanceUseCase,
    requestTalanProductUseCase: ReserveTalanProductUseCase
) :
    LifecyclePresenter<RequestProductState, RequestProductViewMethods, RequestProductInitialState, RequestProductRouter, RequestProductStatistic>(
        dependencies
    ) {

    /**
     * Built from the constructor's product; requestProduct and the success log read the product
     * and its title from here.
     */
    override val viewInitialState: RequestProductInitialState =
        RequestProductInitialState(talanMarketProduct = talanMarketProduct)

    override fun createViewStateProxy(viewState: RequestProductState): RequestProductState {
        return object : RequestProductState {
            override var balance: BalanceData? by storeByOwner(viewState::balance, null)
            override var userServerModel: UserServerModel? by storeByOwner(viewState::userServerModel, null)
        }
    }

    override fun onCreate() {
        super.onCreate()
        getWalletBalance.execute()
        getUser.execute()
    }

    private val getWalletBalance = onObtain(getWalletBalanceUseCase) { deferred: Deferred<BalanceData>, _ ->
        try {
            // Before any successful load the balance keeps the proxy's null default.
            viewStateProxy.balance = deferred.await()
        } catch (t: Exception) {
            // a failed load leaves the balance unchanged
        }
    }

    private val getUser =
        onObtain(getUserUseCase) { deferred: Deferred<UserServerModel>, _ ->
            try {
                viewStateProxy.userServerModel = deferred.await()
            } catch (t: Exception) {
                // a failed load leaves the user unchanged
            }
        }

    /**
     * The click is logged with the product title before the request starts, so it is logged even
     * when the reservation later fails.
     */
    fun requestProduct(realtorName: String, realtorSurname: String, realtorPhone: String) {
        statistic.logClickSend(viewInitialState.talanMarketProduct.title)
        sentRequest.execute(
            ReserveTalanProductUseCase.Params(
                viewInitialState.talanMarketProduct,
                realtorName,
                realtorSurname,
                realtorPhone
            )
        )
    }

    private val sentRequest =
        onObtain(requestTalanProductUseCase) { deferred: Deferred<Boolean>, _ ->
            viewMethods.showLoading()
            try {
                // A false result and a thrown exception both end in showError, but only exceptions
                // are recorded in Crashlytics.
                if (deferred.await()) {
                    viewMethods.showSuccess()
                    // The success event is logged only when the reservation returns true.
                    statistic.logSuccessReserve(viewInitialState.talanMarketProduct.title)
                } else {
                    viewMethods.showError()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                viewMethods.showError()
            }
        }

    fun onErrorDataClick() {
        router.toSupportScreen()
    }
}
