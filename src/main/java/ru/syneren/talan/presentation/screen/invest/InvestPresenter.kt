/*
 * Loads the user's default city when the presenter is created, then asks for invest products for
 * that city's id. The outcome is published as Loading, Success or Error through the view state
 * proxy. The loaded city is kept so that the click handler can log the click and route to the
 * chosen product with it.
 */
package ru.syneren.talan.presentation.screen.invest

import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.sl.model.InvestProduct
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.extensions.logClickInvestItem
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.presentation.buyer.invest_card.GetInvestProductsUseCase

class InvestPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
    getInvestProductsUseCase:GetInvestProductsUseCase
) : LifecyclePresenter<InvestView.State, InvestView.Methods, InvestView.InitialState, InvestRouter, InvestStatistic>(dependencies) {

    private var city: DefaultUserCityInfo? =null
    override val viewInitialState: InvestView.InitialState = InvestView.InitialState()

    val getDefaultUserCityExecutor = getDefaultUserCityUseCase.onObtain { result, _: Unit ->
        try {
            city = result.await()
            // Products are requested only after the city has been obtained. Any throwable here,
            // including a null city reaching the !! operator, leaves the screen in Error.
            getInvestProductsExecutor.execute(GetInvestProductsUseCase.Params(city!!.id))
        } catch (expt: Throwable) {
            viewStateProxy.investState = InvestView.InvestState.Error
        }
    }

    private val getInvestProductsExecutor = getInvestProductsUseCase.onObtain { result, _: GetInvestProductsUseCase.Params ->
        try {
            viewStateProxy.investState = InvestView.InvestState.Success(result.await())
        } catch (expt: Throwable) {
            viewStateProxy.investState = InvestView.InvestState.Error
        }
    }

    override fun createViewStateProxy(viewState: InvestView.State): InvestView.State {
        return object : InvestView.State {
            /**
             * The screen shows Loading until one of the two executors replaces this value.
             */
            override var investState: InvestView.InvestState by storeInSession(viewState::investState, InvestView.InvestState.Loading)
        }
    }

    override fun onCreate() {
        super.onCreate()
        getDefaultUserCityExecutor.execute()
    }

    fun toInvest(investProduct: InvestProduct){
        // If no city has loaded yet, the click is logged with an empty city name.
        Statistic.logClickInvestItem(city?.name ?: "", investProduct)
        // This requires the city to have loaded, because city!! throws while it is still null.
        router.toInvest(investProduct, city!!)
    }
}
