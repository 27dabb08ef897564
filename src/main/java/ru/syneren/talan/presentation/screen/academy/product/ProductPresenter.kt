/*
 * Drives a product screen from the product it is opened with. On create it runs one load that
 * awaits the wallet balance, then asks whether this product is reserved, and stores both as a
 * single value in the view state. Reserving logs the title and hands the product to the router.
 */
package ru.syneren.talan.presentation.screen.academy.product

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.academy.BalanceData
import ru.syneren.talan.entity.academy.TalanMarketProduct
import ru.syneren.talan.interactor.academy.GetWalletBalanceUseCase
import ru.syneren.talan.interactor.academy.IsReservedUseCase

class ProductPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    talanMarketProduct: TalanMarketProduct,
    getWalletBalance: GetWalletBalanceUseCase,
    val isReservedUseCase: IsReservedUseCase
) : LifecyclePresenter<ProductState, ProductMethods, ProductInitialState, ProductRouter, ProductStatistic>(dependencies) {

    /**
     * Runs only when execute is called from onCreate, so viewInitialState, declared below, is
     * already set when isReserved reads it. The balance is awaited before the reservation check
     * starts.
     */
    private val productData = onObtain(getWalletBalance) { productDataAsync, _ ->
        viewStateProxy.productData = ProductState.ProductData(
            productDataAsync.await(),
            isReserved()
        )
    }

    override val viewInitialState: ProductInitialState = ProductInitialState(talanMarketProduct)

    /**
     * Queries by product id on the IO dispatcher, passing this coroutine scope to the use case.
     */
    private suspend fun isReserved(): Boolean = withContext(Dispatchers.IO) {
        isReservedUseCase.execute(IsReservedUseCase.Params(viewInitialState.talanMarketProduct.id), this)
    }

    override fun createViewStateProxy(viewState: ProductState): ProductState {
        return object : ProductState {
            override var productData: ProductState.ProductData? by storeInSession(viewState::productData, null)
        }
    }

    override fun onCreate() {
        super.onCreate()
        productData.execute()
    }

    /**
     * Logs the product title before routing with the full product.
     */
    fun toReserve() {
        statistic.logToReserve(viewInitialState.talanMarketProduct.title)
        router.toReserve(viewInitialState.talanMarketProduct)
    }
}
