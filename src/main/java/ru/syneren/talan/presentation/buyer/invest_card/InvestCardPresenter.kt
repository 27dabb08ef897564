/*
 * Loads one invest product card by product id and city id and feeds it to the screen state. On
 * creation, if the state holds no product yet, it runs the use case. The executor raises the
 * loading flag, awaits the result, and stores the product and city in the view state proxy. On any
 * failure it logs, shows an error and leaves the screen. The click handlers record a statistic and
 * hand the stored product or city to the router.
 */
package ru.syneren.talan.presentation.buyer.invest_card

import android.util.Log
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.sl.model.InvestProduct
import ru.syneren.talan.entity.CityModel

class InvestCardPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getInvestProductByIdUseCase: GetInvestProductByIdUseCase,
    val investProductId: String,
    val investCityId: String
) : LifecyclePresenter<InvestcardView.State, InvestcardView.Methods, InvestcardView.InitialState, InvestCardRouter, InvestcardStatistic>(dependencies) {

    override val viewInitialState = InvestcardView.InitialState()

    /**
     * Each property is bound through storeByOwner to the matching property of the given view
     * state, with null or false as its default.
     */
    override fun createViewStateProxy(viewState: InvestcardView.State) = object : InvestcardView.State {
        override var investProduct: InvestProduct? by storeByOwner(viewState::investProduct, null)
        override var city: CityModel? by storeByOwner(viewState::city, null)
        override var isLoading: Boolean by storeByOwner(viewState::isLoading, false)
    }

    val getInvestProductByIdExecutor = getInvestProductByIdUseCase.onObtain { deferred, _ ->
        try {
            viewStateProxy.isLoading = true
            val card = deferred.await()
            viewStateProxy.investProduct = card.investProduct
            viewStateProxy.city = card.city
        } catch (e: Throwable) {
            Log.e("JCD", "", e)
            viewMethods.showError()
            router.back()
        } finally {
            // Runs on success and on failure, so the loading flag never stays set after the
            // request ends.
            viewStateProxy.isLoading = false
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The guard skips a second request when the state already holds a product.
        if (viewStateProxy.investProduct == null) {
            getInvestProductByIdExecutor.execute(GetInvestProductByIdUseCase.Params(investProductId, investCityId))
        }
    }

    fun onPresentationClicked() {
        // This requires that the card has loaded, because investProduct must be non-null here.
        router.toPresentation(viewStateProxy.investProduct!!)
    }

    fun toCall() {
        statistic.logToCall()
        // Until a city has loaded, the call step is skipped and only the statistic is logged.
        viewStateProxy.city?.let { router.call(it.clientPhone) }
    }

    fun toContacts(investAmount: Int) {
        statistic.logToContacts()
        router.toContacts(viewStateProxy.city!!, viewStateProxy.investProduct!!)
    }

    fun toInvestRequest(investAmount: Int) {
        statistic.logToRequest()
        router.toInvestRequest(viewStateProxy.investProduct!!)
    }

    fun back() {
        router.back()
    }
}
