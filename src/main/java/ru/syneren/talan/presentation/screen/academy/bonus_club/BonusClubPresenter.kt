/*
 * Drives the bonus club screen. On create it either shows the bonus club data passed in or loads
 * it through the use case, and it separately fetches the wallet. Load results flow into the view
 * state proxy as Loading, Success or Error, plus the city name. The navigation handlers read that
 * proxy: each logs a statistic only once a city name is known, and the history, conditions and
 * short-conditions actions act only while the state is Success. onDestroy cancels the wallet
 * fetch.
 */
package ru.syneren.talan.presentation.screen.academy.bonus_club

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.EventModel
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.academy.BonusClubData
import ru.syneren.talan.entity.academy.TalanMarketProduct
import ru.syneren.talan.entity.academy.Wallet
import ru.syneren.talan.interactor.academy.GetBonusClubDataUseCase
import ru.syneren.talan.interactor.academy.GetWalletUseCase

class BonusClubPresenter(
    dependencies: LifecyclePresenter.Dependencies,
    getBonusClubDataUseCase: GetBonusClubDataUseCase,
    bonusClubData: BonusClubData? = null,
    val getWalletUseCase: GetWalletUseCase
) : LifecyclePresenter<
        BonusClubState,
        BonusClubMethods,
        BonusClubInitialState,
        BonusClubRouter,
        BonusClubStatistic>(dependencies) {

    /**
     * Holds the wallet fetch started in onCreate so that onDestroy can cancel it.
     */
    private var updateWalletJob: Job? = null

    /**
     * Each run sets Loading before awaiting, so a reload shows progress again. On success, the
     * data and its city name are stored. On any exception, the error is reported to Crashlytics
     * and the state becomes Error.
     */
    private val getBonusClubData: UseCaseExecutor<BonusClubData, GetBonusClubDataUseCase.Params> =
        onObtain(getBonusClubDataUseCase) { deferred, _ ->
            viewStateProxy.state = BonusClubState.BonusClubState.Loading
            try {
                val data = deferred.await()
                viewStateProxy.state = BonusClubState.BonusClubState.Success(data)
                viewStateProxy.cityName = data.cityName
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                viewStateProxy.state = BonusClubState.BonusClubState.Error
            }
        }

    override val viewInitialState = BonusClubInitialState(bonusClubData)

    /**
     * Each property is delegated through storeByOwner to the same property of the given view
     * state.
     */
    override fun createViewStateProxy(viewState: BonusClubState) = object : BonusClubState {
        override var cityName: String? by storeByOwner(
            viewState::cityName,
            null
        )
        override var state: BonusClubState.BonusClubState by storeByOwner(
            viewState::state,
            BonusClubState.BonusClubState.Loading
        )
    }

    /**
     * Runs the use case on the IO dispatcher and hands the wallet back in the caller's context.
     */
    private suspend fun getWallet(): Wallet = withContext(Dispatchers.IO) {
        getWalletUseCase.execute(GetWalletUseCase.Params(), this)
    }

    private fun updateWallet() {

        // The scope is built here rather than bound to the presenter, so the job is kept for
        // cancellation. Any exception is swallowed, and the view is updated only on success.
        updateWalletJob = CoroutineScope(Dispatchers.Main).launch {
            try {
                val data = getWallet()
                viewMethods.updateWallet(data)
            } catch (e: Exception) {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        updateWalletJob?.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        // Passed-in data skips the load and is shown as Success at once; the wallet is fetched in
        // both cases.
        if (viewInitialState.bonusClubData == null) {
            getBonusClubData.execute(GetBonusClubDataUseCase.Params())
        } else {
            viewStateProxy.state = BonusClubState.BonusClubState.Success(viewInitialState.bonusClubData)
            viewStateProxy.cityName = viewInitialState.bonusClubData.cityName
        }
        updateWallet()
    }

    fun toEvents() {
        viewStateProxy.cityName?.let { statistic.logShowEvents(it) }
        router.toEvents()
    }

    fun toEvent(promotionModel: PromotionModel) {
        // Only EventModel instances are logged and opened; other promotions are ignored.
        if (promotionModel is EventModel) {
            viewStateProxy.cityName?.let { statistic.logShowEvent(it, promotionModel.name) }
            router.toEvent(promotionModel)
        }
    }

    fun toProducts() {
        viewStateProxy.cityName?.let { statistic.logShowTalanProducts(it) }
        router.showMarketProducts()
    }

    fun toProduct(talanMarketProduct: TalanMarketProduct) {
        viewStateProxy.cityName?.let { statistic.logShowTalanProduct(it,talanMarketProduct.title) }
        router.showMarketProduct(talanMarketProduct)
    }

    fun toRatingTable() {
        viewStateProxy.cityName?.let { statistic.logRatingTable(it) }
        router.ratingTable()
    }

    fun toHistoryOperation() {
        viewStateProxy.cityName?.let { statistic.logShowHistoryOperation(it) }
        // The logging above runs even when no navigation follows. Navigation needs Success with
        // history data whose accrual or write-off list is non-empty; if both lists are empty,
        // nothing opens.
        if (viewStateProxy.state is BonusClubState.BonusClubState.Success) {
            val newHistoryData = (viewStateProxy.state as BonusClubState.BonusClubState.Success).bonusClubData.wallet.historyData

            if (newHistoryData != null){
                if (newHistoryData.accrualList.isNotEmpty() || newHistoryData.writeOffList.isNotEmpty())
                    router.historyOperation((viewStateProxy.state as BonusClubState.BonusClubState.Success).bonusClubData.wallet.historyData)
            }
        }
    }

    fun condition() {
        viewStateProxy.cityName?.let { statistic.logShowInfo(it) }
        if (viewStateProxy.state is BonusClubState.BonusClubState.Success) {
            viewMethods.openLink((viewStateProxy.state as BonusClubState.BonusClubState.Success).bonusClubData.conditionUrl)
        }
    }

    fun shortConditions() {
        if (viewStateProxy.state is BonusClubState.BonusClubState.Success) {
            if ((viewStateProxy.state as BonusClubState.BonusClubState.Success).bonusClubData.shortCondition.isNotEmpty()) {
                viewMethods.shortConditions((viewStateProxy.state as BonusClubState.BonusClubState.Success).bonusClubData.shortCondition)
            }
        }
    }

    /**
     * Re-runs the data load only; the wallet is not fetched again.
     */
    fun reload(){
        getBonusClubData.execute(GetBonusClubDataUseCase.Params())
    }
}
