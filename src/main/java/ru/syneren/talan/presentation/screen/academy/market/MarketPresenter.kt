/*
 * Loads the talan market data once, when the presenter is created, and publishes it as the
 * Loading, Success or Error state kept in the session. Opening a product logs the city from the
 * loaded data together with the product title, then routes to the product screen.
 */
package ru.syneren.talan.presentation.screen.academy.market

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Deferred
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.academy.AcademyMarketData
import ru.syneren.talan.entity.academy.TalanMarketProduct
import ru.syneren.talan.interactor.academy.GetAcademyMarketDataUseCase

class MarketPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getAcademyMarketDataUseCase: GetAcademyMarketDataUseCase
) : LifecyclePresenter<MarketState, MarketMethods, MarketInitialState, MarketRouter, MarketStatistic>(dependencies) {

    /**
     * Loading is set before the await; any failure is reported to Crashlytics and shown as Error.
     */
    private val getAcademyMarketData = onObtain(getAcademyMarketDataUseCase) { data: Deferred<AcademyMarketData>, _ ->
        viewStateProxy.state = MarketState.State.Loading
        try {
            // await rethrows a failure of the deferred load, and the catch below turns it into
            // Error.
            viewStateProxy.state = MarketState.State.Success(data.await())
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            viewStateProxy.state = MarketState.State.Error
        }
    }

    override val viewInitialState = MarketInitialState()

    override fun createViewStateProxy(viewState: MarketState) = object : MarketState {
        // Loading is the value used until a load result has been stored.
        override var state: MarketState.State by storeInSession(viewState::state, MarketState.State.Loading)
    }

    override fun onCreate() {
        super.onCreate()
        // Params carries nothing here, so every onCreate makes the same market request.
        getAcademyMarketData.execute(GetAcademyMarketDataUseCase.Params())
    }

    fun showProduct(talanMarketProduct: TalanMarketProduct) {
        // If the data is not loaded yet (Loading or Error), the city is an empty string and the
        // event is still logged.
        val cityName = (viewStateProxy.state as? MarketState.State.Success)?.academyMarketData?.cityName.orEmpty()
        statistic.logShowMarketProduct(cityName, talanMarketProduct.title)
        router.toProduct(talanMarketProduct)
    }
}
