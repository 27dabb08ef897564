/*
 * Home screen presenter: on creation it loads the reserve and academy-notification results that
 * set badges on the view, and it turns link clicks into routes. Link loads fetch offers or offer
 * groups on the IO dispatcher and then navigate. The partner-program flow loads an action model
 * and then a state built from it. Every coroutine here is started in one Main-dispatcher scope
 * whose parent job is cancelled in onDestroy, after which nothing new can start.
 */
package ru.syneren.talan.presentation.screen.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.syneren.app_framework.api.execute
import ru.syneren.app_framework.presentation.LifecyclePresenter
import ru.syneren.talan.R
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.entity.partnerProgram.ParnerProgramModel
import ru.syneren.talan.entity.partnerProgram.PartnerProgramState
import ru.syneren.talan.interactor.DefaultUserCityInfo
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.GetReserveUseCase
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramAction
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramStateUseCase
import ru.syneren.talan.interactor.academy.GetAcademyNotificationUseCase
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase

/**
 * getReserveUseCase and getAcademyNotificationUseCase are plain parameters, read only by the lazy
 * executors below.
 */
class HomePresenter(
    dependencies: LifecyclePresenter.Dependencies,
        getReserveUseCase: GetReserveUseCase,
        getAcademyNotificationUseCase: GetAcademyNotificationUseCase,
        private val getPartnerProgramAction: GetPartnerProgramAction,
        private val getPartnerProgramState: GetPartnerProgramStateUseCase,
        private val userDataStorage: UserDataStorage,
        private val citiesReader: CitiesReader,
        private val getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
        private val getOffersByIdsUseCase: GetOffersByIdsUseCase,
        private val getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase,
) : LifecyclePresenter<HomeViewState, HomeViewMethods, HomeInitialState, HomeRouter, HomeStatistics>(dependencies) {

    private var currPosition: Int = 0
    /**
     * A SupervisorJob parent means one failed child does not cancel its siblings or the scope
     * itself.
     */
    private val job = SupervisorJob()
    /**
     * The Main dispatcher keeps viewMethods and router calls on the main thread; IO work is moved
     * off it with withContext.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Held separately so onDisappear can stop the startup work while the scope stays usable for
     * later clicks.
     */
    private var actualJob: Job? = null

    /**
     * Built on first use in onCreate; a non-null awaited result highlights the academy item, and
     * any exception leaves it unchanged.
     */
    private val academyNotificationExecutor by lazy {
        getAcademyNotificationUseCase.onObtain { dResult, _ ->
            try {
                viewMethods.highlightAcademy(dResult.await() != null)
            } catch (e: Exception) {
                // Ошибку пропускаем
            }
        }
    }

    /**
     * Shows the reserve badge when the awaited data reports unviewed items; on failure the error
     * is logged and the badge is left as it is.
     */
    private val reserveExecutor by lazy {
        getReserveUseCase.onObtain { data, _ ->
            try {
                viewMethods.showReserveBadge(data.await().containsNotViewed)
            } catch (e: Throwable) {
                HomeController.logger.error(e) { "error while download reserve" }
            }
        }
    }

    /**
     * With no saved city it picks the city of highest weight, so weights 3, 7 and 5 give the city
     * of weight 7. An empty list makes first() throw, which launchLogged catches and turns into a
     * route to main.
     */
    private suspend fun userCity() = withContext(Dispatchers.IO) {
        val selectedCityId = userDataStorage.userSelectedCityId
        if (selectedCityId == null) {
            citiesReader.read().sortedByDescending { it.weight }.first()
        } else {
            citiesReader.read(listOf(selectedCityId)).first()
        }
    }

    private suspend fun getDefaultUserCity(): DefaultUserCityInfo = withContext(Dispatchers.IO) {
        getDefaultUserCityUseCase.execute(this)
    }

    /**
     * Returns a map keyed by id; callers look up the id they asked for, and a missing entry means
     * no navigation.
     */
    private suspend fun getOfferByIds(ids: List<String>): Map<String, OfferModel> = withContext(Dispatchers.IO) {
        getOffersByIdsUseCase.execute(GetOffersByIdsUseCase.Params(ids), this)
    }

    private suspend fun getOfferGroupsByIds(ids: List<String>): List<OfferGroupModel> = withContext(Dispatchers.IO) {
        getOfferGroupsByIdsUseCase(this, ids, true).await()
    }

    override fun onCreate() {
        super.onCreate()

        // The delay keeps actualJob active for a minute after both executes are started, so
        // cancelling it in onDisappear or onDestroy interrupts that wait.
        actualJob = scope.launch {
            reserveExecutor.execute()
            academyNotificationExecutor.execute(GetAcademyNotificationUseCase.Params())

            delay(60_000)
        }
    }

    override val viewInitialState = HomeInitialState()

    override fun createViewStateProxy(viewState: HomeViewState) = object : HomeViewState {}

    /**
     * Once the parent job is cancelled, later launches in scope never run, so link clicks after
     * destruction do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        actualJob?.cancel()
        job.cancel()
    }

    override fun onDisappear() {
        super.onDisappear()
        actualJob?.cancel()
    }

    /**
     * A null action result is turned into an exception, so partnerProgram's onError shows the
     * message and routes to main.
     */
    private suspend fun partnerProgramAction(): ParnerProgramModel {
        return withContext(Dispatchers.IO) {
            getPartnerProgramAction(scope).await()
                    ?: throw Exception("Action mode did not load")
        }
    }

    private suspend fun getPartnerProgram(actionModel: ParnerProgramModel): PartnerProgramState {
        return withContext(Dispatchers.IO) {
            // The state request depends on the action model's monthCount, so the two loads must
            // run in this order.
            getPartnerProgramState(actionModel.monthCount, scope).await()
        }
    }

    /**
     * The indicator is shown before the loads; the error lambda prints the trace, shows a message
     * and routes to main, and the finally lambda hides the indicator.
     */
    fun partnerProgram() {
        scope.launchWithErrorHandler(onError = { error ->
            error.printStackTrace()
            viewMethods.showMessage(R.string.push_history_open_link_error)
            router.toMain()
        }, `finally` = { viewMethods.hideLoadingIndicator() }) {
            viewMethods.showLoadingIndicator()

            val actionModel = partnerProgramAction()
            val partnerProgramState = getPartnerProgram(actionModel)
            router.toPartnerProgram(actionModel, partnerProgramState)
        }
    }

    fun onBottomNavigationClick(position: Int) {
        currPosition = position
        viewMethods.toScreen(position)
    }

    /**
     * An offer that is not found means no navigation and no error.
     */
    fun garagesPlan(itemId: String) {
        launchLogged("offer") {
            getOfferByIds(listOf(itemId))[itemId]?.let {
                router.toGarage(it)
            }
        }
    }

    fun pantriesPlan(itemId: String) {
        launchLogged("offer") {
            getOfferByIds(listOf(itemId))[itemId]?.let {
                router.toPantry(it)
            }
        }
    }

    /**
     * Only the first "block" and "section" pairs are used, and a blank value becomes null: for
     * [("block","2"),("section"," ")] this gives block "2" and section null. A missing group
     * routes to main.
     */
    fun chessBoard(itemId: String, params: List<Pair<String, String>>) {
        launchLogged("offer group", onError = { router.toMain() }) {
            getOfferGroupsByIds(listOf(itemId)).find { it.id == itemId }?.let {
                val block = params.find { it.first == "block" }?.second?.takeIf { block -> block.isNotBlank() }
                val section = params.find { it.first == "section" }?.second?.takeIf { section -> section.isNotBlank() }
                router.toChessBoard(it, userCity(), block, section)
            } ?: router.toMain()
        }
    }

    /**
     * As in chessBoard, a group whose id does not match routes to main, and the user city is
     * resolved only after the group is found.
     */
    fun complex(itemId: String) {
        launchLogged("offer group", onError = { router.toMain() }) {
            getOfferGroupsByIds(listOf(itemId)).find { it.id == itemId }?.let {
                router.toComplex(it, userCity())
            } ?: router.toMain()
        }
    }

    /**
     * Launches a link's load: a failure other than cancellation is logged and then onError runs,
     * so it never reaches the scope's supervisor job unhandled.
     */
    private fun launchLogged(what: String, onError: () -> Unit = {}, block: suspend CoroutineScope.() -> Unit) =
        scope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets onDisappear or onDestroy stop the load without
                // logging it or running onError.
                throw e
            } catch (e: Exception) {
                HomeController.logger.error(e) { "error while loading $what" }
                onError()
            }
        }
}
