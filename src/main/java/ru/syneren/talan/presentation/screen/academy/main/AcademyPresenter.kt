/*
 * Drives the academy main screen by starting two loads, the main page data and the last operation,
 * both on creation and on reload. The page state moves from Loading to Success or Error. A
 * successful load then looks up the city name. Click statistics are logged only once that name is
 * set. Click handlers log statistics first and then ask the router to navigate.
 */
package ru.syneren.talan.presentation.screen.academy.main

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.syneren.app_framework.api.UseCaseExecutor
import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.entity.academy.OperationData
import ru.syneren.talan.interactor.academy.GetAcademyMainDataUseCase
import ru.syneren.talan.interactor.academy.GetLastOperationUseCase
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.UserDataStorage

class AcademyPresenter @Inject constructor(
    dependencies: Dependencies,
    getAcademyMainDataUseCase: GetAcademyMainDataUseCase,
    @Named("cache") private val citiesReader: CitiesReader,
    getLastOperationUseCase: GetLastOperationUseCase,
    private val userDataStorage: UserDataStorage
) : LifecyclePresenter<AcademyState, AcademyMethods, AcademyInitialState, AcademyRouter, AcademyStatistic>(
    dependencies
) {

    private val getAcademyInfoExecutor = onObtain(getAcademyMainDataUseCase) { deferredData, _ ->
        viewStateProxy.state = AcademyState.PageState.Loading
        try {
            val mainData = deferredData.await()
            viewStateProxy.state = AcademyState.PageState.Success(mainData)
            // The lookup runs only after Success is published, so cityName keeps its previous
            // value until the read completes.
            cityName(mainData.cityId)
        } catch (e: Exception) {
            Log.i("JCD", "", e)
            FirebaseCrashlytics.getInstance().apply {
                recordException(e)
            }
            viewStateProxy.state = AcademyState.PageState.Error
        }
    }


    private val getLastOperation = onObtain(getLastOperationUseCase) { deferred, _ ->
        try {
            val lastOperation = deferred.await()
            // A null result means there is nothing to show, and the view is not called.
            lastOperation?.let { viewMethods.operation(it) }
        } catch (e: Exception) {
            // Failure to load the last operation is ignored
        }
    }

    override val viewInitialState: AcademyInitialState = AcademyInitialState()

    /**
     * Reads on the IO dispatcher; if the reader returns no city for the id, cityName becomes null.
     */
    suspend fun cityName(cityId: String) = withContext(Dispatchers.IO) {
        viewStateProxy.cityName = citiesReader.read(listOf(cityId)).firstOrNull()?.name
    }

    /**
     * Each property is delegated through storeByOwner to the matching viewState property, with
     * Loading and null passed as defaults.
     */
    override fun createViewStateProxy(viewState: AcademyState): AcademyState {
        return object : AcademyState {
            override var cityName: String? by storeByOwner(viewState::cityName, null)
            override var state: AcademyState.PageState by storeByOwner(
                viewState::state, AcademyState.PageState.Loading
            )
        }
    }

    fun onAllPromotionsClick() {
        // Logged only when a city name is known; the navigation below runs either way.
        viewStateProxy.cityName?.also { cityName ->
            statistic.logClickPromotions(cityName)
        }
        router.toPromotions()
    }

    fun onBonusClubClick() {
        viewStateProxy.cityName?.also { cityName ->
            statistic.logClickBonusClub(cityName)
        }
        router.toBonusClub()
    }

    fun onPromotionClick(promotionModel: PromotionModel) {
        viewStateProxy.cityName?.also { cityName ->
            statistic.logClickPromotion(promotionModel.name, cityName)
        }
        router.toPromotion(promotionModel)
    }

    fun toSertificate() {
        statistic.logClickOnCertificates()
        router.onCertificates(userDataStorage.guid)
    }

    fun reload() {
        // Restarts the same two loads as onCreate, with default Params.
        getAcademyInfoExecutor.execute(GetAcademyMainDataUseCase.Params())
        getLastOperation.execute()
    }

    override fun onCreate() {
        super.onCreate()
        getAcademyInfoExecutor.execute(GetAcademyMainDataUseCase.Params())
        getLastOperation.execute()
    }

    fun operationClick(operationData: OperationData) {
        // Only ACCRUAL navigates, to the market; any other operation type does nothing.
        when (operationData.operation) {
            OperationData.Operation.ACCRUAL -> router.toMarket()
            else -> {
            }
        }
    }

    fun clickOnShowMore() {
        // Only logs, and only with a known city name; no navigation happens.
        viewStateProxy.cityName?.also { cityName ->
            statistic.logClickOnDescription(cityName)
        }
    }

}
